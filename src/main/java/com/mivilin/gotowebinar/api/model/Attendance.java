/*
 * Holds one join-to-leave interval of an attendee as three nullable fields with plain getters and
 * setters, and renders them for debugging through toString. No method checks the values against
 * each other, so leaveTime may precede joinTime and the seconds count need not match the gap
 * between the two dates; a caller that needs them consistent must compare them itself.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.Date;

/**
* One interval in which an attendee was in the webinar
*/
public class Attendance {

    private Date joinTime;
    private Date leaveTime;
    /**
     * Boxed Integer so that an absent length stays null instead of reading as 0, as a primitive
     * int field would.
     */
    private Integer attendanceTimeInSeconds;
    
    /**
    * When the attendee joined
    */
    public Date getJoinTime() {
        return joinTime;
    }
    
    public void setJoinTime(Date joinTime) {
        this.joinTime = joinTime;
    }
    
    /**
    * When the attendee left
    */
    public Date getLeaveTime() {
        return leaveTime;
    }
    
    public void setLeaveTime(Date leaveTime) {
        this.leaveTime = leaveTime;
    }
    
    /**
    * Length of the interval in seconds
    */
    public Integer getAttendanceTimeInSeconds() {
        return attendanceTimeInSeconds;
    }
    
    public void setAttendanceTimeInSeconds(Integer attendanceTimeInSeconds) {
        this.attendanceTimeInSeconds = attendanceTimeInSeconds;
    }
    
    /**
     * Builds a brace-delimited block with one indented "name: value" line per field, in
     * declaration order; a field whose JsonUtil.Stringify result is null or empty gets no line at
     * all rather than a blank value.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Attendance {\n");
        
        // joinTime
        String joinTime_str = JsonUtil.Stringify(joinTime);
        if (joinTime_str != null && !joinTime_str.isEmpty())
            sb.append(String.format("  joinTime: %s\n", joinTime_str));
    
        // leaveTime
        String leaveTime_str = JsonUtil.Stringify(leaveTime);
        if (leaveTime_str != null && !leaveTime_str.isEmpty())
            sb.append(String.format("  leaveTime: %s\n", leaveTime_str));
    
        // attendanceTimeInSeconds
        String attendanceTimeInSeconds_str = JsonUtil.Stringify(attendanceTimeInSeconds);
        if (attendanceTimeInSeconds_str != null && !attendanceTimeInSeconds_str.isEmpty())
            sb.append(String.format("  attendanceTimeInSeconds: %s\n", attendanceTimeInSeconds_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
