/*
 * Carries the fields sent to create a webinar, as a mutable bean whose setters store values as
 * given and whose getters return the stored references. Four fields start with non-null defaults:
 * type single_session, both password and on-demand flags false, and experience type CLASSIC. times
 * starts as an empty list and the rest start null. emailSettings links in a WebinarEmailSettings
 * object, and toString prints a header, then one line per field whose JsonUtil.Stringify result is
 * neither null nor empty, in declaration order, then a closing brace.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WebinarReqCreate {
    private String subject = null;
    private String description = null;
    /**
     * An empty list, not null, at construction; getTimes hands back this same list, so a caller
     * can add ranges to it directly instead of calling setTimes.
     */
    private List<DateTimeRange> times = new ArrayList<DateTimeRange>();
    private String timeZone = null;
    /**
     * These four defaults are set at construction, so a new instance already holds them and
     * toString treats them like any set value; only a setter call, including one passing null,
     * removes them.
     */
    private String type = "single_session";
    private Boolean isPasswordProtected = false;
    /**
     * Stays null unless set; the class does not tie it to isOndemand or check either against the
     * other.
     */
    private String recordingAssetKey = null;
    private Boolean isOndemand = false;
    private String experienceType = "CLASSIC";
    /**
     * Holds a reference, not a copy, so later changes to the WebinarEmailSettings object passed in
     * are visible through this request.
     */
    private WebinarEmailSettings emailSettings = null;
    

    /**
     * Topic of this upcoming webinar.
     * @return subject
     */
    public String getSubject() {
        return subject;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }

        
    /**
     * Description of this webinar
     * @return description
     */
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

        
    /**
     * Scheduled time(s) when the webinar will occur.
     * @return times
     */
    public List<DateTimeRange> getTimes() {
        return times;
    }
    public void setTimes(List<DateTimeRange> times) {
        this.times = times;
    }

        
    /**
     * Time settings under which the webinar will occur.
     * @return timeZone
     */
    public String getTimeZone() {
        return timeZone;
    }
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

        
    /**
     * Type of the webinar. Defaults to 'single_session'.
     * @return type
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

        
    /**
     * If true, a password is required to access the webinar.
     * @return isPasswordProtected
     */
    public Boolean getIsPasswordProtected() {
        return isPasswordProtected;
    }
    public void setIsPasswordProtected(Boolean isPasswordProtected) {
        this.isPasswordProtected = isPasswordProtected;
    }

        
    /**
     * Key of the recording asset.
     * @return recordingAssetKey
     */
    public String getRecordingAssetKey() {
        return recordingAssetKey;
    }
    public void setRecordingAssetKey(String recordingAssetKey) {
        this.recordingAssetKey = recordingAssetKey;
    }

        
    /**
     * If true, a training-on-demand will be created.
     * @return isOndemand
     */
    public Boolean getIsOndemand() {
        return isOndemand;
    }
    public void setIsOndemand(Boolean isOndemand) {
        // Takes a boxed Boolean, so null is accepted and overwrites the false default;
        // getIsOndemand then returns null, and unboxing it in an if throws NullPointerException.
        this.isOndemand = isOndemand;
    }

        
    /**
     * Experience type of the webinar. Defaults to 'CLASSIC'.
     * @return experienceType
     */
    public String getExperienceType() {
        return experienceType;
    }
    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

        
    /**
     * Custom Email settings for a webinar.
     * @return emailSettings
     */
    public WebinarEmailSettings getEmailSettings() {
        return emailSettings;
    }
    public void setEmailSettings(WebinarEmailSettings emailSettings) {
        this.emailSettings = emailSettings;
    }

        

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WebinarReqCreate {\n");
        
        String subjectJson = JsonUtil.Stringify(subject);
        if (subjectJson != null && !subjectJson.isEmpty()) {
            sb.append(String.format("  subject: %s\n", subjectJson));
        }
        
        String descriptionJson = JsonUtil.Stringify(description);
        if (descriptionJson != null && !descriptionJson.isEmpty()) {
            sb.append(String.format("  description: %s\n", descriptionJson));
        }
        
        // The times list goes to Stringify in one call, so with the default empty list it is
        // Stringify's output for an empty list that decides whether a times line appears.
        String timesJson = JsonUtil.Stringify(times);
        if (timesJson != null && !timesJson.isEmpty()) {
            sb.append(String.format("  times: %s\n", timesJson));
        }
        
        String timeZoneJson = JsonUtil.Stringify(timeZone);
        if (timeZoneJson != null && !timeZoneJson.isEmpty()) {
            sb.append(String.format("  timeZone: %s\n", timeZoneJson));
        }
        
        // On a fresh instance, type, isPasswordProtected, isOndemand and experienceType hold their
        // defaults rather than null, so their lines are built from those values.
        String typeJson = JsonUtil.Stringify(type);
        if (typeJson != null && !typeJson.isEmpty()) {
            sb.append(String.format("  type: %s\n", typeJson));
        }
        
        String isPasswordProtectedJson = JsonUtil.Stringify(isPasswordProtected);
        if (isPasswordProtectedJson != null && !isPasswordProtectedJson.isEmpty()) {
            sb.append(String.format("  isPasswordProtected: %s\n", isPasswordProtectedJson));
        }
        
        String recordingAssetKeyJson = JsonUtil.Stringify(recordingAssetKey);
        if (recordingAssetKeyJson != null && !recordingAssetKeyJson.isEmpty()) {
            sb.append(String.format("  recordingAssetKey: %s\n", recordingAssetKeyJson));
        }
        
        String isOndemandJson = JsonUtil.Stringify(isOndemand);
        if (isOndemandJson != null && !isOndemandJson.isEmpty()) {
            sb.append(String.format("  isOndemand: %s\n", isOndemandJson));
        }
        
        String experienceTypeJson = JsonUtil.Stringify(experienceType);
        if (experienceTypeJson != null && !experienceTypeJson.isEmpty()) {
            sb.append(String.format("  experienceType: %s\n", experienceTypeJson));
        }
        
        // emailSettings is passed to Stringify as one nested value and lands on a single line.
        String emailSettingsJson = JsonUtil.Stringify(emailSettings);
        if (emailSettingsJson != null && !emailSettingsJson.isEmpty()) {
            sb.append(String.format("  emailSettings: %s\n", emailSettingsJson));
        }
        
        

        sb.append("}\n");
        return sb.toString();
    }

}
