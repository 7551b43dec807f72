/*
 * Carries audio settings for an update: an AudioType, a PstnInfoUpdate and a PrivateInfoUpdate.
 * Unlike Audio, it holds no conference-number map or PrivateInfo.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Updated audio information
*/
public class AudioUpdate {

    /**
     * All three fields start null, and the setters store whatever they get, including null. There
     * is no check that type agrees with the info objects.
     */
    private AudioType type;
    private PstnInfoUpdate pstnInfo;
    private PrivateInfoUpdate privateInfo;
    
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
    * Public Dial-In information
    */
    public PstnInfoUpdate getPstnInfo() {
        return pstnInfo;
    }
    
    public void setPstnInfo(PstnInfoUpdate pstnInfo) {
        this.pstnInfo = pstnInfo;
    }
    
    /**
    * Private Dial-In information
    */
    public PrivateInfoUpdate getPrivateInfo() {
        return privateInfo;
    }
    
    public void setPrivateInfo(PrivateInfoUpdate privateInfo) {
        this.privateInfo = privateInfo;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AudioUpdate {\n");
        
        // type
        String type_str = JsonUtil.Stringify(type);
        // Each part gets its own line only when its Stringify text is non-null and non-empty. The
        // three checks are independent, so any subset of lines can appear.
        if (type_str != null && !type_str.isEmpty())
            sb.append(String.format("  type: %s\n", type_str));
    
        // pstnInfo
        String pstnInfo_str = JsonUtil.Stringify(pstnInfo);
        if (pstnInfo_str != null && !pstnInfo_str.isEmpty())
            sb.append(String.format("  pstnInfo: %s\n", pstnInfo_str));
    
        // privateInfo
        String privateInfo_str = JsonUtil.Stringify(privateInfo);
        if (privateInfo_str != null && !privateInfo_str.isEmpty())
            sb.append(String.format("  privateInfo: %s\n", privateInfo_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
