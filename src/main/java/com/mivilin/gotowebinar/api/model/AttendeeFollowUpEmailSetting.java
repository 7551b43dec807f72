/*
 * Stores two Boolean switches for a follow-up email to attendees: whether it is enabled and
 * whether a certificate is included. toString prints them.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* AttendeeFollowUpEmailSetting
*/
public class AttendeeFollowUpEmailSetting {

    /**
     * Boxed Boolean, so each flag has three states: true, false, or null when never set. An if
     * test on getEnabled() unboxes the value and throws NullPointerException when it is null.
     */
    private Boolean enabled;
    private Boolean includeCertificate;
    
    public Boolean getEnabled() {
        return enabled;
    }
    
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    public Boolean getIncludeCertificate() {
        return includeCertificate;
    }
    
    public void setIncludeCertificate(Boolean includeCertificate) {
        this.includeCertificate = includeCertificate;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttendeeFollowUpEmailSetting {\n");
        
        // enabled
        String enabled_str = JsonUtil.Stringify(enabled);
        if (enabled_str != null && !enabled_str.isEmpty())
            sb.append(String.format("  enabled: %s\n", enabled_str));
    
        // includeCertificate
        String includeCertificate_str = JsonUtil.Stringify(includeCertificate);
        if (includeCertificate_str != null && !includeCertificate_str.isEmpty())
            sb.append(String.format("  includeCertificate: %s\n", includeCertificate_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
