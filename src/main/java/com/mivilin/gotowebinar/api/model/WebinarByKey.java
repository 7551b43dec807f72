/*
 * Holds the details of one webinar as a mutable bean: twenty fields, each with a getter that
 * returns the stored reference and a setter that replaces it, with no validation or copying. Every
 * field except times starts null, and times starts as an empty list. toString walks the fields in
 * declaration order and passes each to JsonUtil.Stringify. It writes one indented name-value line
 * for each result that is neither null nor empty, framed by a class header line and a closing
 * brace.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WebinarByKey {
    /**
     * Six locale constants whose names use an underscore, so a text value converts through
     * LocaleEnum.valueOf only when it matches a name exactly, such as en_US; a hyphenated en-US or
     * a lowercase form throws IllegalArgumentException. This enum is a separate type from
     * WebinarReqUpdate.LocaleEnum even though the constants match, so moving a value between the
     * two needs name() and valueOf.
     */
    public enum LocaleEnum {
        en_US,
        de_DE,
        es_ES,
        fr_FR,
        it_IT,
        zh_CN,
    };

    /**
     * Numeric and flag fields use boxed types so that null can mean the value was never set, which
     * a primitive long or boolean could not express.
     */
    private Long webinarKey = null;
    private String webinarID = null;
    private String subject = null;
    private String description = null;
    private Long organizerKey = null;
    private String organizerEmail = null;
    private String organizerName = null;
    /**
     * Starts as an empty list rather than null, so getTimes on a fresh instance can be iterated or
     * appended to without a null check; setTimes can still put null here.
     */
    private List<DateTimeRange> times = new ArrayList<DateTimeRange>();
    private String registrationUrl = null;
    /**
     * Unboxing a null Boolean throws NullPointerException, so a caller writing if
     * (w.getInSession()) fails on an instance where inSession was never set;
     * Boolean.TRUE.equals(w.getInSession()) returns false instead.
     */
    private Boolean inSession = null;
    private Boolean impromptu = null;
    private String type = null;
    private String timeZone = null;
    /**
     * Both counts can be null independently, so a check such as numberOfRegistrants >=
     * registrationLimit unboxes both and throws when either is unset; with 40 and 50 set it
     * evaluates 40 >= 50 and yields false.
     */
    private Integer numberOfRegistrants = null;
    private Integer registrationLimit = null;
    /**
     * Holds one of the six LocaleEnum constants or null.
     */
    private LocaleEnum locale = null;
    private String accountKey = null;
    private String recurrencePeriod = null;
    private String experienceType = null;
    private Boolean isPasswordProtected = null;
    

    /**
     * Unique numeric ID for this webinar.
     * @return webinarKey
     */
    public Long getWebinarKey() {
        return webinarKey;
    }
    public void setWebinarKey(Long webinarKey) {
        this.webinarKey = webinarKey;
    }

        
    /**
     * The webinar ID used in registration URLs.
     * @return webinarID
     */
    public String getWebinarID() {
        return webinarID;
    }
    public void setWebinarID(String webinarID) {
        this.webinarID = webinarID;
    }

        
    /**
     * Topic of this webinar.
     * @return subject
     */
    public String getSubject() {
        return subject;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }

        
    /**
     * Description of this webinar.
     * @return description
     */
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

        
    /**
     * Unique numeric key ID for the organizer of this webinar.
     * @return organizerKey
     */
    public Long getOrganizerKey() {
        return organizerKey;
    }
    public void setOrganizerKey(Long organizerKey) {
        this.organizerKey = organizerKey;
    }

        
    /**
     * Email address of the organizer.
     * @return organizerEmail
     */
    public String getOrganizerEmail() {
        return organizerEmail;
    }
    public void setOrganizerEmail(String organizerEmail) {
        this.organizerEmail = organizerEmail;
    }

        
    /**
     * Name of organizer.
     * @return organizerName
     */
    public String getOrganizerName() {
        return organizerName;
    }
    public void setOrganizerName(String organizerName) {
        this.organizerName = organizerName;
    }

        
    /**
     * Scheduled time(s) when the webinar will occur.
     * @return times
     */
    public List<DateTimeRange> getTimes() {
        // Returns the stored list itself, not a copy, so adding to or clearing the returned list
        // changes this object and anything else holding the same reference.
        return times;
    }
    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here; passing null replaces the initial empty list with null.
     */
    public void setTimes(List<DateTimeRange> times) {
        this.times = times;
    }

        
    /**
     * URL that participants can visit to register for this webinar.
     * @return registrationUrl
     */
    public String getRegistrationUrl() {
        return registrationUrl;
    }
    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

        
    /**
     * Indicates whether the organizer has launched this webinar.
     * @return inSession
     */
    public Boolean getInSession() {
        return inSession;
    }
    public void setInSession(Boolean inSession) {
        this.inSession = inSession;
    }

        
    /**
     * Indicates whether this webinar is impromptu.
     * @return impromptu
     */
    public Boolean getImpromptu() {
        return impromptu;
    }
    public void setImpromptu(Boolean impromptu) {
        this.impromptu = impromptu;
    }

        
    /**
     * Type of this webinar, e.g. single_session.
     * @return type
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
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
     * Number of registrants of this webinar.
     * @return numberOfRegistrants
     */
    public Integer getNumberOfRegistrants() {
        return numberOfRegistrants;
    }
    public void setNumberOfRegistrants(Integer numberOfRegistrants) {
        this.numberOfRegistrants = numberOfRegistrants;
    }

        
    /**
     * The maximum number of registrants for this webinar.
     * @return registrationLimit
     */
    public Integer getRegistrationLimit() {
        return registrationLimit;
    }
    public void setRegistrationLimit(Integer registrationLimit) {
        this.registrationLimit = registrationLimit;
    }

        
    /**
     * Locale of this webinar.
     * @return locale
     */
    public LocaleEnum getLocale() {
        return locale;
    }
    /**
     * Accepts only WebinarByKey.LocaleEnum; a WebinarReqUpdate.LocaleEnum value does not compile
     * here and must be converted by constant name first.
     */
    public void setLocale(LocaleEnum locale) {
        this.locale = locale;
    }

        
    /**
     * Unique key ID of the account to which this webinar belongs.
     * @return accountKey
     */
    public String getAccountKey() {
        return accountKey;
    }
    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

        
    /**
     * The period of recurrence of the webinar.
     * @return recurrencePeriod
     */
    public String getRecurrencePeriod() {
        return recurrencePeriod;
    }
    public void setRecurrencePeriod(String recurrencePeriod) {
        this.recurrencePeriod = recurrencePeriod;
    }

        
    /**
     * Experience type of this webinar, e.g. CLASSIC.
     * @return experienceType
     */
    public String getExperienceType() {
        return experienceType;
    }
    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

        
    /**
     * If true, a password is required to access the webinar session.
     * @return isPasswordProtected
     */
    public Boolean getIsPasswordProtected() {
        return isPasswordProtected;
    }
    public void setIsPasswordProtected(Boolean isPasswordProtected) {
        this.isPasswordProtected = isPasswordProtected;
    }

        

    @Override
    public String toString()  {
        // Builds the text in one StringBuilder: the header line, then one block per field in the
        // same order as the declarations, then the closing line.
        StringBuilder sb = new StringBuilder();
        sb.append("class WebinarByKey {\n");
        
        // Each block follows the same rule: the field goes through JsonUtil.Stringify, and a line
        // of two spaces, the field name, a colon and the result is added only when the result is
        // neither null nor empty, so whether unset fields appear depends on what Stringify returns
        // for them.
        String webinarKeyJson = JsonUtil.Stringify(webinarKey);
        if (webinarKeyJson != null && !webinarKeyJson.isEmpty()) {
            // The value is passed as a format argument, so a percent sign inside it is copied as
            // text and is not read as a format directive.
            sb.append(String.format("  webinarKey: %s\n", webinarKeyJson));
        }
        
        String webinarIDJson = JsonUtil.Stringify(webinarID);
        if (webinarIDJson != null && !webinarIDJson.isEmpty()) {
            sb.append(String.format("  webinarID: %s\n", webinarIDJson));
        }
        
        String subjectJson = JsonUtil.Stringify(subject);
        if (subjectJson != null && !subjectJson.isEmpty()) {
            sb.append(String.format("  subject: %s\n", subjectJson));
        }
        
        String descriptionJson = JsonUtil.Stringify(description);
        if (descriptionJson != null && !descriptionJson.isEmpty()) {
            sb.append(String.format("  description: %s\n", descriptionJson));
        }
        
        String organizerKeyJson = JsonUtil.Stringify(organizerKey);
        if (organizerKeyJson != null && !organizerKeyJson.isEmpty()) {
            sb.append(String.format("  organizerKey: %s\n", organizerKeyJson));
        }
        
        String organizerEmailJson = JsonUtil.Stringify(organizerEmail);
        if (organizerEmailJson != null && !organizerEmailJson.isEmpty()) {
            sb.append(String.format("  organizerEmail: %s\n", organizerEmailJson));
        }
        
        String organizerNameJson = JsonUtil.Stringify(organizerName);
        if (organizerNameJson != null && !organizerNameJson.isEmpty()) {
            sb.append(String.format("  organizerName: %s\n", organizerNameJson));
        }
        
        // The whole list is handed to Stringify in one call, so all scheduled ranges land on a
        // single times line rather than one line per range.
        String timesJson = JsonUtil.Stringify(times);
        if (timesJson != null && !timesJson.isEmpty()) {
            sb.append(String.format("  times: %s\n", timesJson));
        }
        
        String registrationUrlJson = JsonUtil.Stringify(registrationUrl);
        if (registrationUrlJson != null && !registrationUrlJson.isEmpty()) {
            sb.append(String.format("  registrationUrl: %s\n", registrationUrlJson));
        }
        
        String inSessionJson = JsonUtil.Stringify(inSession);
        if (inSessionJson != null && !inSessionJson.isEmpty()) {
            sb.append(String.format("  inSession: %s\n", inSessionJson));
        }
        
        String impromptuJson = JsonUtil.Stringify(impromptu);
        if (impromptuJson != null && !impromptuJson.isEmpty()) {
            sb.append(String.format("  impromptu: %s\n", impromptuJson));
        }
        
        String typeJson = JsonUtil.Stringify(type);
        if (typeJson != null && !typeJson.isEmpty()) {
            sb.append(String.format("  type: %s\n", typeJson));
        }
        
        String timeZoneJson = JsonUtil.Stringify(timeZone);
        if (timeZoneJson != null && !timeZoneJson.isEmpty()) {
            sb.append(String.format("  timeZone: %s\n", timeZoneJson));
        }
        
        String numberOfRegistrantsJson = JsonUtil.Stringify(numberOfRegistrants);
        if (numberOfRegistrantsJson != null && !numberOfRegistrantsJson.isEmpty()) {
            sb.append(String.format("  numberOfRegistrants: %s\n", numberOfRegistrantsJson));
        }
        
        String registrationLimitJson = JsonUtil.Stringify(registrationLimit);
        if (registrationLimitJson != null && !registrationLimitJson.isEmpty()) {
            sb.append(String.format("  registrationLimit: %s\n", registrationLimitJson));
        }
        
        String localeJson = JsonUtil.Stringify(locale);
        if (localeJson != null && !localeJson.isEmpty()) {
            sb.append(String.format("  locale: %s\n", localeJson));
        }
        
        String accountKeyJson = JsonUtil.Stringify(accountKey);
        if (accountKeyJson != null && !accountKeyJson.isEmpty()) {
            sb.append(String.format("  accountKey: %s\n", accountKeyJson));
        }
        
        String recurrencePeriodJson = JsonUtil.Stringify(recurrencePeriod);
        if (recurrencePeriodJson != null && !recurrencePeriodJson.isEmpty()) {
            sb.append(String.format("  recurrencePeriod: %s\n", recurrencePeriodJson));
        }
        
        String experienceTypeJson = JsonUtil.Stringify(experienceType);
        if (experienceTypeJson != null && !experienceTypeJson.isEmpty()) {
            sb.append(String.format("  experienceType: %s\n", experienceTypeJson));
        }
        
        String isPasswordProtectedJson = JsonUtil.Stringify(isPasswordProtected);
        if (isPasswordProtectedJson != null && !isPasswordProtectedJson.isEmpty()) {
            sb.append(String.format("  isPasswordProtected: %s\n", isPasswordProtectedJson));
        }
        
        

        // Every line, including this closing one, ends with a newline, so the returned text always
        // ends with a line break; an instance whose fields all yield null or empty output prints
        // only the header and this brace.
        sb.append("}\n");
        return sb.toString();
    }

}
