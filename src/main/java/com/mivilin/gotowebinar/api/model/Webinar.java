/*
 * Holds one webinar's key, subject, description, session times, time zone and language, with plain
 * accessors and a toString for debugging. Sessions are a list of DateTimeRange objects, so a
 * webinar with several sessions carries one range per session in the same times list. The time
 * zone is a separate String, not part of each range, and nothing here converts the stored Dates
 * into that zone.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
* A webinar of an organizer
*/
public class Webinar {

    /**
     * Six locales in language_COUNTRY form, so name() yields strings such as "de_DE" directly and
     * renaming a constant changes that text.
     */
    public enum LocaleEnum {
        en_US,
        de_DE,
        es_ES,
        fr_FR,
        it_IT,
        zh_CN,
    };

    private Long webinarKey;
    private String subject;
    private String description;
    /**
     * Starts as an empty list so sessions can be added through getTimes() without a null check;
     * setTimes replaces the list outright and may set it to null.
     */
    private List<DateTimeRange> times = new ArrayList<DateTimeRange>();
    /**
     * Stored as free text and not checked against any time-zone database.
     */
    private String timeZone;
    private LocaleEnum locale;
    
    /**
    * Unique numeric key of the webinar
    */
    public Long getWebinarKey() {
        return webinarKey;
    }
    
    public void setWebinarKey(Long webinarKey) {
        this.webinarKey = webinarKey;
    }
    
    /**
    * Title
    */
    public String getSubject() {
        return subject;
    }
    
    public void setSubject(String subject) {
        this.subject = subject;
    }
    
    /**
    * Description
    */
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
    * Sessions of the webinar
    */
    public List<DateTimeRange> getTimes() {
        return times;
    }
    
    public void setTimes(List<DateTimeRange> times) {
        this.times = times;
    }
    
    /**
    * Time zone of the sessions
    */
    public String getTimeZone() {
        return timeZone;
    }
    
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
    
    /**
    * Language of the webinar
    */
    public LocaleEnum getLocale() {
        return locale;
    }
    
    public void setLocale(LocaleEnum locale) {
        this.locale = locale;
    }
    
    /**
     * Prints the six fields in declaration order, each only when its JsonUtil.Stringify result is
     * non-null and non-empty; times is passed to Stringify as one whole list, not one range at a
     * time.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Webinar {\n");
        
        // webinarKey
        String webinarKey_str = JsonUtil.Stringify(webinarKey);
        if (webinarKey_str != null && !webinarKey_str.isEmpty())
            sb.append(String.format("  webinarKey: %s\n", webinarKey_str));
    
        // subject
        String subject_str = JsonUtil.Stringify(subject);
        if (subject_str != null && !subject_str.isEmpty())
            sb.append(String.format("  subject: %s\n", subject_str));
    
        // description
        String description_str = JsonUtil.Stringify(description);
        if (description_str != null && !description_str.isEmpty())
            sb.append(String.format("  description: %s\n", description_str));
    
        // times
        String times_str = JsonUtil.Stringify(times);
        if (times_str != null && !times_str.isEmpty())
            sb.append(String.format("  times: %s\n", times_str));
    
        // timeZone
        String timeZone_str = JsonUtil.Stringify(timeZone);
        if (timeZone_str != null && !timeZone_str.isEmpty())
            sb.append(String.format("  timeZone: %s\n", timeZone_str));
    
        // locale
        String locale_str = JsonUtil.Stringify(locale);
        if (locale_str != null && !locale_str.isEmpty())
            sb.append(String.format("  locale: %s\n", locale_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
