/*
 * Holds three access-code strings, one each for organizer, panelist and attendee. The codes are
 * set and read through plain accessors, and toString renders them as an indented text block.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Webinar Access Codes
*/
public class AccessCodes {

    /**
     * All three codes start as null and stay null until a setter runs. No setter checks its
     * argument, so null or empty values are stored as given.
     */
    private String organizer;
    private String panelist;
    private String attendee;
    
    /**
    * Access code to join webinar as Organizer
    */
    public String getOrganizer() {
        return organizer;
    }
    
    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }
    
    /**
    * Access code to join webinar as Panelist
    */
    public String getPanelist() {
        return panelist;
    }
    
    public void setPanelist(String panelist) {
        this.panelist = panelist;
    }
    
    /**
    * Access code to join webinar as Attendee
    */
    public String getAttendee() {
        return attendee;
    }
    
    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccessCodes {\n");
        
        // organizer
        String organizer_str = JsonUtil.Stringify(organizer);
        // A field line is added only when JsonUtil.Stringify returns a non-null, non-empty string.
        // Otherwise the field is left out, and the block still opens and closes.
        if (organizer_str != null && !organizer_str.isEmpty())
            sb.append(String.format("  organizer: %s\n", organizer_str));
    
        // panelist
        String panelist_str = JsonUtil.Stringify(panelist);
        if (panelist_str != null && !panelist_str.isEmpty())
            sb.append(String.format("  panelist: %s\n", panelist_str));
    
        // attendee
        String attendee_str = JsonUtil.Stringify(attendee);
        if (attendee_str != null && !attendee_str.isEmpty())
            sb.append(String.format("  attendee: %s\n", attendee_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
