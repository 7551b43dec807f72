/*
 * Groups the custom email settings of a webinar: three EmailSettings slots and one
 * AttendeeFollowUpEmailSetting slot, each starting null and replaced by its setter without
 * copying. toString prints a header, then one line per slot whose JsonUtil.Stringify result is
 * neither null nor empty, in declaration order, then a closing brace.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
 * Object that defines the custom emails settings of a webinar
 */
public class WebinarEmailSettings {
    private EmailSettings confirmationEmail = null;
    private EmailSettings reminderEmail = null;
    /**
     * The absentee slot shares the EmailSettings type with the confirmation and reminder slots,
     * while the attendee follow-up slot below takes a different type, so a value cannot be passed
     * from one follow-up setter to the other.
     */
    private EmailSettings absenteeFollowUpEmail = null;
    private AttendeeFollowUpEmailSetting attendeeFollowUpEmail = null;
    

    /**
     * Custom Confirmation Email Settings.
     * @return confirmationEmail
     */
    public EmailSettings getConfirmationEmail() {
        return confirmationEmail;
    }
    public void setConfirmationEmail(EmailSettings confirmationEmail) {
        this.confirmationEmail = confirmationEmail;
    }

        
    /**
     * Custom Reminder Email Settings.
     * @return reminderEmail
     */
    public EmailSettings getReminderEmail() {
        return reminderEmail;
    }
    public void setReminderEmail(EmailSettings reminderEmail) {
        this.reminderEmail = reminderEmail;
    }

        
    /**
     * Custom Absentee Follow-up Email Settings.
     * @return absenteeFollowUpEmail
     */
    public EmailSettings getAbsenteeFollowUpEmail() {
        return absenteeFollowUpEmail;
    }
    public void setAbsenteeFollowUpEmail(EmailSettings absenteeFollowUpEmail) {
        this.absenteeFollowUpEmail = absenteeFollowUpEmail;
    }

        
    /**
     * Custom Attendee Follow-up Email Settings.
     * @return attendeeFollowUpEmail
     */
    public AttendeeFollowUpEmailSetting getAttendeeFollowUpEmail() {
        return attendeeFollowUpEmail;
    }
    public void setAttendeeFollowUpEmail(AttendeeFollowUpEmailSetting attendeeFollowUpEmail) {
        this.attendeeFollowUpEmail = attendeeFollowUpEmail;
    }

        

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WebinarEmailSettings {\n");
        
        // Each nested settings object is passed whole to Stringify, so its text sits on one line
        // after the slot name, subject to the same null-or-empty check as every other slot.
        String confirmationEmailJson = JsonUtil.Stringify(confirmationEmail);
        if (confirmationEmailJson != null && !confirmationEmailJson.isEmpty()) {
            sb.append(String.format("  confirmationEmail: %s\n", confirmationEmailJson));
        }
        
        String reminderEmailJson = JsonUtil.Stringify(reminderEmail);
        if (reminderEmailJson != null && !reminderEmailJson.isEmpty()) {
            sb.append(String.format("  reminderEmail: %s\n", reminderEmailJson));
        }
        
        String absenteeFollowUpEmailJson = JsonUtil.Stringify(absenteeFollowUpEmail);
        if (absenteeFollowUpEmailJson != null && !absenteeFollowUpEmailJson.isEmpty()) {
            sb.append(String.format("  absenteeFollowUpEmail: %s\n", absenteeFollowUpEmailJson));
        }
        
        String attendeeFollowUpEmailJson = JsonUtil.Stringify(attendeeFollowUpEmail);
        if (attendeeFollowUpEmailJson != null && !attendeeFollowUpEmailJson.isEmpty()) {
            sb.append(String.format("  attendeeFollowUpEmail: %s\n", attendeeFollowUpEmailJson));
        }
        
        

        // With all four slots null, the text is just the header and this brace unless Stringify
        // returns non-empty text for null.
        sb.append("}\n");
        return sb.toString();
    }

}
