package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable data holder with no validation; every setter accepts null. All fields start null except
 * times, which starts as an empty list.
 */
public class BrokerWebinar {
    private Integer           numberOfRegistrants = null;
    private List<DateTimeRange> times               = new ArrayList<DateTimeRange>();
    private String            description         = null;
    private String            subject             = null;
    /**
     * inSession is a Boolean wrapper. Null means the value was never set, which is not the same as
     * false, and unboxing null into a boolean throws NullPointerException.
     */
    private Boolean           inSession           = null;
    private Long              organizerKey        = null;
    /**
     * webinarKey is a Long here, while CreatedWebinar holds its webinarKey as a String, so moving
     * a key between the two needs a conversion.
     */
    private Long              webinarKey          = null;
    private String            webinarID           = null;
    private String            timeZone            = null;
    private String            registrationUrl     = null;
    /**
     * experienceType is a free String. Nothing here limits it to the two values named in its
     * comment.
     */
    private String            experienceType      = null;

    /**
     * The total number of registrants configured for the Webinar.
     */
    public Integer getNumberOfRegistrants() {
        return this.numberOfRegistrants;
    }

    /**
     * The total number of registrants configured for the Webinar.
     */
    public void setNumberOfRegistrants(Integer numberOfRegistrants) {
        this.numberOfRegistrants = numberOfRegistrants;
    }

    /**
     * The list of all sessions in a series of Webinars and the date and time of
     * each.
     */
    public List<DateTimeRange> getTimes() {
        // Returns the stored list itself, so changes made by the caller alter this object.
        return this.times;
    }

    /**
     * The list of all sessions in a series of Webinars and the date and time of
     * each.
     */
    public void setTimes(List<DateTimeRange> times) {
        // Keeps the given reference rather than a copy. Passing null makes getTimes() return null
        // from then on.
        this.times = times;
    }

    /**
     * The Webinar description detailing what the Webinar is all about.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * The Webinar description detailing what the Webinar is all about.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The name of the Webinar.
     */
    public String getSubject() {
        return this.subject;
    }

    /**
     * The name of the Webinar.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Indicates whether at least one Webinar in the series is in session.
     */
    public Boolean getInSession() {
        return this.inSession;
    }

    /**
     * Indicates whether at least one Webinar in the series is in session.
     */
    public void setInSession(Boolean inSession) {
        this.inSession = inSession;
    }

    /**
     * The unique identifier associated with the certificate holder.
     */
    public Long getOrganizerKey() {
        return this.organizerKey;
    }

    /**
     * The unique identifier associated with the certificate holder.
     */
    public void setOrganizerKey(Long organizerKey) {
        this.organizerKey = organizerKey;
    }
    
    public Long getWebinarKey() {
        return this.webinarKey;
    }

    public void setWebinarKey(Long webinarKey) {
        this.webinarKey = webinarKey;
    }

    /**
     * The unique identifier of the Webinar series. The first occurrence of the
     * Webinar is 1.
     */
    public String getWebinarID() {
        return this.webinarID;
    }

    /**
     * The unique identifier of the Webinar series. The first occurrence of the
     * Webinar is 1.
     */
    public void setWebinarID(String webinarID) {
        this.webinarID = webinarID;
    }

    /**
     * The time zone used for returning start and end time properties of all
     * Webinars.
     */
    public String getTimeZone() {
        return this.timeZone;
    }

    /**
     * The time zone used for returning start and end time properties of all
     * Webinars.
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * The hyperlink to the Webinar's registration page.
     */
    public String getRegistrationUrl() {
        return this.registrationUrl;
    }

    /**
     * The hyperlink to the Webinar's registration page.
     */
    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    /**
     * Indicates the type of experience for a Webinar: webinar (GoToWebinar) or
     * video (GoToWebinar Save).
     */
    public String getExperienceType() {
        return this.experienceType;
    }

    /**
     * Indicates the type of experience for a Webinar: webinar (GoToWebinar) or
     * video (GoToWebinar Save).
     */
    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    /**
     * Builds debug text with one indented line per field, in declaration order, between "class
     * BrokerWebinar {" and "}". A field is left out when JsonUtil.Stringify yields null or an
     * empty string for it.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("class BrokerWebinar {\n");
        // Reused for every field, so each check applies only to the value just assigned.
        String jsonVal = null;

        jsonVal = JsonUtil.Stringify(this.numberOfRegistrants);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  numberOfRegistrants: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.times);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  times: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.description);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  description: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.subject);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  subject: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.inSession);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  inSession: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.organizerKey);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  organizerKey: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.webinarKey);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  webinarKey: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.webinarID);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  webinarID: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.timeZone);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  timeZone: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.registrationUrl);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  registrationUrl: %s\n", jsonVal));
        }
        jsonVal = JsonUtil.Stringify(this.experienceType);
        if (jsonVal != null && !jsonVal.isEmpty()) {
            sb.append(String.format("  experienceType: %s\n", jsonVal));
        }

        // The closing brace is always written, so an object with no printable field gives just the
        // two framing lines.
        sb.append("}\n");
        return sb.toString();
    }
}
