/*
 * Describes one attendee of a webinar session: registrant key, name, email, total attendance time
 * in seconds, session key and a list of Attendance entries. Fields are set and read through
 * accessors without checks. toString prints each field, including the nested list, through
 * JsonUtil.Stringify, leaving out any whose rendering is null or empty.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class Attendee {

    /**
     * Keys and the attendance time are boxed Long values. An unset one reads as null rather than 0
     * and must be checked before unboxing to long.
     */
    private Long registrantKey;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Seconds as a Long; a value of 5400 means 90 minutes, found by dividing by 60.
     */
    private Long attendanceTimeInSeconds;
    private Long sessionKey;
    /**
     * Starts as an empty ArrayList, so getAttendance on a new object gives an empty list, not
     * null, until setAttendance stores something else.
     */
    private List<Attendance> attendance = new ArrayList<Attendance>();
    
    /**
    * Unique key of the registrant
    */
    public Long getRegistrantKey() {
        return registrantKey;
    }
    
    public void setRegistrantKey(Long registrantKey) {
        this.registrantKey = registrantKey;
    }
    
    public String getFirstName() {
        return firstName;
    }
    
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    
    public String getLastName() {
        return lastName;
    }
    
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    
    public String getEmail() {
        return email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    /**
    * Time in seconds the attendee spent in the webinar
    */
    public Long getAttendanceTimeInSeconds() {
        return attendanceTimeInSeconds;
    }
    
    public void setAttendanceTimeInSeconds(Long attendanceTimeInSeconds) {
        this.attendanceTimeInSeconds = attendanceTimeInSeconds;
    }
    
    /**
    * Key of the webinar session
    */
    public Long getSessionKey() {
        return sessionKey;
    }
    
    public void setSessionKey(Long sessionKey) {
        this.sessionKey = sessionKey;
    }
    
    /**
    * Times when the attendee attended the webinar
    */
    public List<Attendance> getAttendance() {
        // Returns the stored list itself, so adding to or clearing it changes this attendee.
        // setAttendance likewise keeps the caller's list and accepts null.
        return attendance;
    }
    
    public void setAttendance(List<Attendance> attendance) {
        this.attendance = attendance;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Attendee {\n");
        
        // registrantKey
        String registrantKey_str = JsonUtil.Stringify(registrantKey);
        if (registrantKey_str != null && !registrantKey_str.isEmpty())
            sb.append(String.format("  registrantKey: %s\n", registrantKey_str));
    
        // firstName
        String firstName_str = JsonUtil.Stringify(firstName);
        if (firstName_str != null && !firstName_str.isEmpty())
            sb.append(String.format("  firstName: %s\n", firstName_str));
    
        // lastName
        String lastName_str = JsonUtil.Stringify(lastName);
        if (lastName_str != null && !lastName_str.isEmpty())
            sb.append(String.format("  lastName: %s\n", lastName_str));
    
        // email
        String email_str = JsonUtil.Stringify(email);
        if (email_str != null && !email_str.isEmpty())
            sb.append(String.format("  email: %s\n", email_str));
    
        // attendanceTimeInSeconds
        String attendanceTimeInSeconds_str = JsonUtil.Stringify(attendanceTimeInSeconds);
        if (attendanceTimeInSeconds_str != null && !attendanceTimeInSeconds_str.isEmpty())
            sb.append(String.format("  attendanceTimeInSeconds: %s\n", attendanceTimeInSeconds_str));
    
        // sessionKey
        String sessionKey_str = JsonUtil.Stringify(sessionKey);
        if (sessionKey_str != null && !sessionKey_str.isEmpty())
            sb.append(String.format("  sessionKey: %s\n", sessionKey_str));
    
        // attendance
        String attendance_str = JsonUtil.Stringify(attendance);
        // The whole list goes to JsonUtil.Stringify in one call, so the entries are laid out
        // however that helper renders a List.
        if (attendance_str != null && !attendance_str.isEmpty())
            sb.append(String.format("  attendance: %s\n", attendance_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
