/*
 * Holds one cycle's id, name and start, end and system date strings, and turns the end and system
 * dates into the time left. Dates are parsed as month/day/year with a 12-hour clock and an English
 * AM/PM marker. The time left is EndDate minus SystemDate, so it is measured against the stored
 * system date, not the device clock. getRemainingFormatedTime() parses SystemDate and passes its
 * milliseconds to the overload that splits the gap into days, hours, minutes and seconds. The
 * calculations also store their results in remainingTimeInMiliseconds and systemDataTime, so those
 * fields reflect the latest call.
 */
package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CurrentCycleDetails {
    /**
     * When Gson is built with excludeFieldsWithoutExposeAnnotation, only these five annotated
     * fields are read or written, and the two long fields at the end are skipped.
     */
    @Expose
    private String CurrentCycle;
    @Expose
    private int CycleId;
    @Expose
    private String EndDate;
    @Expose
    private String StartDate;
    @Expose
    private String SystemDate;

    public String getCurrentCycle() {
        return CurrentCycle;
    }

    public void setCurrentCycle(String CurrentCycle) {
        this.CurrentCycle = CurrentCycle;
    }

    /**
     * Each with... method sets one field and returns this, so calls chain, for example new
     * CurrentCycleDetails().withStartDate(a).withEndDate(b).
     */
    public CurrentCycleDetails withCurrentCycle(String CurrentCycle) {
        this.CurrentCycle = CurrentCycle;
        return this;
    }

    /**
     * Boxes the int field on read. Passing null to setCycleId or withCycleId throws
     * NullPointerException when the value is unboxed.
     */
    public Integer getCycleId() {
        return CycleId;
    }

    public void setCycleId(Integer CycleId) {
        this.CycleId = CycleId;
    }

    public CurrentCycleDetails withCycleId(Integer CycleId) {
        this.CycleId = CycleId;
        return this;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public CurrentCycleDetails withEndDate(String EndDate) {
        this.EndDate = EndDate;
        return this;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public CurrentCycleDetails withStartDate(String StartDate) {
        this.StartDate = StartDate;
        return this;
    }

    public String getSystemDate() {
        return SystemDate;
    }

    public void setSystemDate(String SystemDate) {
        this.SystemDate = SystemDate;
    }

    public CurrentCycleDetails withSystemDate(String SystemDate) {
        this.SystemDate = SystemDate;
        return this;
    }

    /**
     * Returns EndDate minus SystemDate in milliseconds, keeping the sub-second part, and the
     * result goes negative once the end has passed. If either string fails to parse, the catch
     * leaves the field at its earlier value (0 on a fresh object), and that value is returned.
     */
    public long getRemainingTimeInMiliseconds() {
        try {
            // A new formatter is built on each call, because SimpleDateFormat keeps parse state
            // and is not safe to share between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm:ss aa", Locale.ENGLISH);
            systemDataTime = sdf.parse(SystemDate).getTime();
            remainingTimeInMiliseconds = sdf.parse(EndDate).getTime() - systemDataTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return remainingTimeInMiliseconds;
    }

    /**
     * Any value set here lasts only until the next getter call, because each getter recomputes the
     * field.
     */
    public void setRemainingTimeInMiliseconds(long remainingTimeInMiliseconds) {
        this.remainingTimeInMiliseconds = remainingTimeInMiliseconds;
    }

    /**
     * Only SystemDate is parsed here, and EndDate is parsed inside the overload. Any exception is
     * caught, and the all-zero array is returned.
     */
    public long[] getRemainingFormatedTime() {
        long[] time = new long[4];
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm:ss aa", Locale.ENGLISH);
            systemDataTime = sdf.parse(SystemDate).getTime();
            time = getRemainingFormatedTime(systemDataTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    // Splits the time left until EndDate into days, hours, minutes and seconds.
    public long[] getRemainingFormatedTime(long systemDate) {
        // Layout is {days, hours, minutes, seconds}. It stays all zero when under one second
        // remains, EndDate has passed or parsing fails. For example, 93,784,000 ms is 93,784 s,
        // giving {1, 2, 3, 4}. A unit that is 0 borrows one from the unit above, so 5 min 0 s
        // gives {0, 0, 4, 60} and 2 d 0 h 5 min 3 s gives {1, 24, 5, 3}.
        long time[] = new long[4];
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm:ss aa", Locale.ENGLISH);
            // The parameter is in milliseconds since the epoch, as Date.getTime returns. It takes
            // the place of SystemDate, which this overload never reads.
            remainingTimeInMiliseconds = sdf.parse(EndDate).getTime() - systemDate;


            // Integer division drops the milliseconds. Less than one full second left, or a
            // negative gap, skips the split and leaves zeros; for example, 999 ms gives 0.
            if ((remainingTimeInMiliseconds / 1000) > 0) {
                long seconds = remainingTimeInMiliseconds / 1000;
                // A day is 86,400 seconds, so 93,784 s gives 1 day with 7,384 s left, which splits
                // into 2 h, 3 min and 4 s.
                long days = seconds / (24 * 3600);
                time[0] = days;

                long remainingTime = seconds % (24 * 3600);
                long hours = remainingTime / 3600;
                time[1] = hours;

                if (days > 0 && hours == 0) {
                    hours = 24;
                    time[0] = days - 1;
                    time[1] = hours;
                }

                remainingTime = remainingTime % 3600;

                long minutes = remainingTime / 60;
                time[2] = minutes;
                // Runs after the day borrow, so hours may be 24 here. Exactly one day becomes {0,
                // 24, 0, 0}, then {0, 23, 60, 0} at this step, and {0, 23, 59, 60} after the
                // seconds borrow.
                if (hours > 0 && minutes == 0) {
                    minutes = 60;
                    time[1] = hours - 1;
                    time[2] = minutes;
                }

                long secs = remainingTime % 60;

                // The borrow fires only when seconds are zero. For 1 h 0 min 30 s, the minute
                // borrow gives {0, 0, 60, 30} and this branch is skipped.
                if (minutes > 0 && secs == 0) {
                    time[2] = minutes - 1;
                    secs = 60;
                }
                time[3] = secs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    long remainingTimeInMiliseconds;

    /**
     * Within this class it is written only when SystemDate parses in getRemainingTimeInMiliseconds
     * or getRemainingFormatedTime(), and it stays 0 until one of them succeeds.
     */
    public long systemDataTime;
}
