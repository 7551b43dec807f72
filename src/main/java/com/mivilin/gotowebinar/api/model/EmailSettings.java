/*
 * Wraps a single on/off flag for one kind of e-mail, with a getter, a setter and a debugging
 * toString.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Settings of one kind of webinar e-mail
*/
public class EmailSettings {

    /**
     * Boxed Boolean with three states: true, false, or null when never set; unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean enabled;
    
    /**
    * Whether the e-mail is sent
    */
    public Boolean getEnabled() {
        return enabled;
    }
    
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class EmailSettings {\n");
        
        // enabled
        String enabled_str = JsonUtil.Stringify(enabled);
        if (enabled_str != null && !enabled_str.isEmpty())
            sb.append(String.format("  enabled: %s\n", enabled_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
