/*
 * Holds one webinar record as a single flat class rather than a Request and Response pair. Its
 * fields are key, name, id, subject, description, organizer key, email and name, registration URL,
 * account key and a list of times entries. Each accessor reads or writes its field directly, with
 * no checks or defaults, so every field is null until set.
 */
package com.quadenix.android.models;

import java.util.ArrayList;

public class GetWebinar {

    private String webinarKey;
    private String name;
    private String webinarID;
    private String subject;

    public String getWebinarKey() {
        return webinarKey;
    }

    public void setWebinarKey(String webinarKey) {
        this.webinarKey = webinarKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebinarID() {
        return webinarID;
    }

    public void setWebinarID(String webinarID) {
        this.webinarID = webinarID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrganizerKey() {
        return organizerKey;
    }

    public void setOrganizerKey(String organizerKey) {
        this.organizerKey = organizerKey;
    }

    public String getOrganizerEmail() {
        return organizerEmail;
    }

    public void setOrganizerEmail(String organizerEmail) {
        this.organizerEmail = organizerEmail;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public void setOrganizerName(String organizerName) {
        this.organizerName = organizerName;
    }

    /**
     * Returns the very ArrayList this object holds, so a caller's edits to it change this
     * webinar's times; it is null until setTimes runs.
     */
    public ArrayList<times> getTimes() {
        return times;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
     * that list show through getTimes.
     */
    public void setTimes(ArrayList<times> times) {
        this.times = times;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /**
     * These fields sit after the accessors that use them, which Java allows because field
     * declarations are visible throughout the class body.
     */
    private String description;
    private String organizerKey;
    private String organizerEmail;
    private String organizerName;

    private String registrationUrl;
    private String accountKey;
    private ArrayList<times> times;
}
