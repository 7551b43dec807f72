/*
 * Carries the start and end of one session as two Date fields that are set and read independently
 * and printed by toString; nothing enforces that both are set or that the end comes after the
 * start.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.Date;

/**
* Start and end of one webinar session
*/
public class DateTimeRange {

    private Date startTime;
    private Date endTime;
    
    /**
    * Start of the session
    */
    public Date getStartTime() {
        return startTime;
    }
    
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
    
    /**
    * End of the session
    */
    public Date getEndTime() {
        return endTime;
    }
    
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
    
    /**
     * Prints startTime then endTime, each only when its stringified form is non-null and
     * non-empty, between the class header and a closing brace.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DateTimeRange {\n");
        
        // startTime
        String startTime_str = JsonUtil.Stringify(startTime);
        if (startTime_str != null && !startTime_str.isEmpty())
            sb.append(String.format("  startTime: %s\n", startTime_str));
    
        // endTime
        String endTime_str = JsonUtil.Stringify(endTime);
        if (endTime_str != null && !endTime_str.isEmpty())
            sb.append(String.format("  endTime: %s\n", endTime_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
