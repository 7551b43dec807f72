/*
 * Carries the fields sent to change an existing webinar: subject, description, times, time zone,
 * locale and email settings, each stored and returned as given with no validation. All fields
 * start null except times, which starts as an empty list; the class has no type, password or
 * experience fields. toString prints a header, then a line for each field whose JsonUtil.Stringify
 * result is neither null nor empty, then a closing brace.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WebinarReqUpdate {
    /**
     * Same six constants as WebinarByKey.LocaleEnum but a distinct type; converting between them
     * goes through the constant name, for example
     * WebinarByKey.LocaleEnum.valueOf(u.getLocale().name()), which throws NullPointerException if
     * the locale is null.
     */
    public enum LocaleEnum {
        en_US,
        de_DE,
        es_ES,
        fr_FR,
        it_IT,
        zh_CN,
    };

    private String subject = null;
    private String description = null;
    /**
     * Unlike the other fields this starts as an empty list, so an untouched request still holds a
     * times value rather than null.
     */
    private List<DateTimeRange> times = new ArrayList<DateTimeRange>();
    private String timeZone = null;
    private LocaleEnum locale = null;
    private WebinarEmailSettings emailSettings = null;
    

    /**
     * Topic of this upcoming webinar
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
        // Returns the live list, so adding ranges through the getter changes this request without
        // a setter call.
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
     * Locale of the webinar.
     * @return locale
     */
    public LocaleEnum getLocale() {
        return locale;
    }
    public void setLocale(LocaleEnum locale) {
        this.locale = locale;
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
        sb.append("class WebinarReqUpdate {\n");
        
        String subjectJson = JsonUtil.Stringify(subject);
        if (subjectJson != null && !subjectJson.isEmpty()) {
            sb.append(String.format("  subject: %s\n", subjectJson));
        }
        
        String descriptionJson = JsonUtil.Stringify(description);
        if (descriptionJson != null && !descriptionJson.isEmpty()) {
            sb.append(String.format("  description: %s\n", descriptionJson));
        }
        
        String timesJson = JsonUtil.Stringify(times);
        if (timesJson != null && !timesJson.isEmpty()) {
            sb.append(String.format("  times: %s\n", timesJson));
        }
        
        String timeZoneJson = JsonUtil.Stringify(timeZone);
        if (timeZoneJson != null && !timeZoneJson.isEmpty()) {
            sb.append(String.format("  timeZone: %s\n", timeZoneJson));
        }
        
        // The locale constant goes through the same Stringify call as the string fields and is
        // left out only when that result is null or empty.
        String localeJson = JsonUtil.Stringify(locale);
        if (localeJson != null && !localeJson.isEmpty()) {
            sb.append(String.format("  locale: %s\n", localeJson));
        }
        
        String emailSettingsJson = JsonUtil.Stringify(emailSettings);
        if (emailSettingsJson != null && !emailSettingsJson.isEmpty()) {
            sb.append(String.format("  emailSettings: %s\n", emailSettingsJson));
        }
        
        

        sb.append("}\n");
        return sb.toString();
    }

}
