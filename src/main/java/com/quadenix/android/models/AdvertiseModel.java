package com.quadenix.android.models;

/**
 * Reply rows of GET /GetAdvertiseDetail; nothing reads their fields.
 */
public class AdvertiseModel {

    public static class Response {
    }

}
