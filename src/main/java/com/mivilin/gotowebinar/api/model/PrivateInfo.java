/*
 * Holds the organizer's private dial-in text in one String field, read and replaced through a
 * getter and setter and printed by toString; the text is stored exactly as given, without trimming
 * or checks.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Private Dial-In Information
*/
public class PrivateInfo {

    private String text;
    
    /**
    * Dial-in text given by the organizer
    */
    public String getText() {
        return text;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrivateInfo {\n");
        
        // text
        String text_str = JsonUtil.Stringify(text);
        if (text_str != null && !text_str.isEmpty())
            sb.append(String.format("  text: %s\n", text_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
