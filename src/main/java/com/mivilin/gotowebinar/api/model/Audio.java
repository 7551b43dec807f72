/*
 * Groups audio dial-in details: an AudioType, a map of String keys to CallNumbers, and a
 * PrivateInfo object. It has accessors and a toString that renders each through
 * JsonUtil.Stringify.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
* Audio dial-in information
*/
public class Audio {

    /**
     * No default, so type and privateInfo are null until their setters run.
     */
    private AudioType type;
    /**
     * Starts as an empty HashMap. getConfCallNumbers returns that map itself, so callers can put
     * entries into it directly, and the setter replaces it with the caller's map or null.
     */
    private Map<String, CallNumbers> confCallNumbers = new HashMap<String, CallNumbers>();
    private PrivateInfo privateInfo;
    
    /**
    * Audio type
    */
    public AudioType getType() {
        return type;
    }
    
    public void setType(AudioType type) {
        this.type = type;
    }
    
    /**
    * Conference call numbers
    */
    public Map<String, CallNumbers> getConfCallNumbers() {
        return confCallNumbers;
    }
    
    public void setConfCallNumbers(Map<String, CallNumbers> confCallNumbers) {
        this.confCallNumbers = confCallNumbers;
    }
    
    /**
    * Private Dial-In Information
    */
    public PrivateInfo getPrivateInfo() {
        return privateInfo;
    }
    
    public void setPrivateInfo(PrivateInfo privateInfo) {
        this.privateInfo = privateInfo;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Audio {\n");
        
        // type
        String type_str = JsonUtil.Stringify(type);
        if (type_str != null && !type_str.isEmpty())
            sb.append(String.format("  type: %s\n", type_str));
    
        // confCallNumbers
        String confCallNumbers_str = JsonUtil.Stringify(confCallNumbers);
        // The whole map is passed to JsonUtil.Stringify in one call, so how its entries are laid
        // out is up to that helper.
        if (confCallNumbers_str != null && !confCallNumbers_str.isEmpty())
            sb.append(String.format("  confCallNumbers: %s\n", confCallNumbers_str));
    
        // privateInfo
        String privateInfo_str = JsonUtil.Stringify(privateInfo);
        if (privateInfo_str != null && !privateInfo_str.isEmpty())
            sb.append(String.format("  privateInfo: %s\n", privateInfo_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
