/*
 * Holds summary numbers for a webinar's attendance: a registrant count plus four Float figures.
 * The figures are attendance percentage, average interest rating, average attentiveness and
 * average attendance time in seconds. The class only stores and returns these values; it computes
 * none of them and checks no ranges. toString prints each through JsonUtil.Stringify when the
 * result is non-empty.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Attendance statistics
*/
public class AttendanceStatistics {

    /**
     * Every field is boxed and has no default, so an unset statistic reads as null. Code that
     * unboxes one into int or float must check for null first, or it throws NullPointerException.
     */
    private Integer registrantCount;
    /**
     * No range is enforced, so the setter accepts negative values or values above 100 alike.
     */
    private Float percentageAttendance;
    private Float averageInterestRating;
    private Float averageAttentiveness;
    /**
     * A Float in seconds, per its getter's comment. Converting to minutes means dividing by 60;
     * for example, 1800.0 seconds gives 30 minutes.
     */
    private Float averageAttendanceTimeSeconds;
    
    /**
    * Number of registrants of the webinar
    */
    public Integer getRegistrantCount() {
        return registrantCount;
    }
    
    public void setRegistrantCount(Integer registrantCount) {
        this.registrantCount = registrantCount;
    }
    
    /**
    * Percentage of registrants who attended the webinar
    */
    public Float getPercentageAttendance() {
        return percentageAttendance;
    }
    
    public void setPercentageAttendance(Float percentageAttendance) {
        this.percentageAttendance = percentageAttendance;
    }
    
    /**
    * Average interest rating supplied by attendees
    */
    public Float getAverageInterestRating() {
        return averageInterestRating;
    }
    
    public void setAverageInterestRating(Float averageInterestRating) {
        this.averageInterestRating = averageInterestRating;
    }
    
    /**
    * Average attentiveness of attendees
    */
    public Float getAverageAttentiveness() {
        return averageAttentiveness;
    }
    
    public void setAverageAttentiveness(Float averageAttentiveness) {
        this.averageAttentiveness = averageAttentiveness;
    }
    
    /**
    * Average attendance time in seconds
    */
    public Float getAverageAttendanceTimeSeconds() {
        return averageAttendanceTimeSeconds;
    }
    
    public void setAverageAttendanceTimeSeconds(Float averageAttendanceTimeSeconds) {
        this.averageAttendanceTimeSeconds = averageAttendanceTimeSeconds;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttendanceStatistics {\n");
        
        // registrantCount
        String registrantCount_str = JsonUtil.Stringify(registrantCount);
        // Lines follow declaration order, registrantCount first. Each line is kept only when its
        // Stringify result is non-null and non-empty.
        if (registrantCount_str != null && !registrantCount_str.isEmpty())
            sb.append(String.format("  registrantCount: %s\n", registrantCount_str));
    
        // percentageAttendance
        String percentageAttendance_str = JsonUtil.Stringify(percentageAttendance);
        if (percentageAttendance_str != null && !percentageAttendance_str.isEmpty())
            sb.append(String.format("  percentageAttendance: %s\n", percentageAttendance_str));
    
        // averageInterestRating
        String averageInterestRating_str = JsonUtil.Stringify(averageInterestRating);
        if (averageInterestRating_str != null && !averageInterestRating_str.isEmpty())
            sb.append(String.format("  averageInterestRating: %s\n", averageInterestRating_str));
    
        // averageAttentiveness
        String averageAttentiveness_str = JsonUtil.Stringify(averageAttentiveness);
        if (averageAttentiveness_str != null && !averageAttentiveness_str.isEmpty())
            sb.append(String.format("  averageAttentiveness: %s\n", averageAttentiveness_str));
    
        // averageAttendanceTimeSeconds
        String averageAttendanceTimeSeconds_str = JsonUtil.Stringify(averageAttendanceTimeSeconds);
        if (averageAttendanceTimeSeconds_str != null && !averageAttendanceTimeSeconds_str.isEmpty())
            sb.append(String.format("  averageAttendanceTimeSeconds: %s\n", averageAttendanceTimeSeconds_str));
    
        // The closing line is appended whatever fields were printed, so the block is always closed
        // even when nothing sits inside it.
        sb.append("}\n");
        return sb.toString();
    }
}
