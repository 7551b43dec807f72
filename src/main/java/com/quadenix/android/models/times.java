package com.quadenix.android.models;

/**
 * One start and end time of a webinar (GetWebinar.times), as a DateTimeRange holds them.
 */
public class times {
    private String startTime;
    private String endTime;
}
