package com.quadenix.android.models;

/**
 * Body and reply rows of /SetUserLocation; nothing sets or reads their fields.
 */
public class LocationRequestData {

    public static class Request {
    }

    public static class Response {
    }

}
