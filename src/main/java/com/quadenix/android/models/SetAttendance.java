/*
 * Request collects the nine values of one attendance entry, all as Strings, through setters only;
 * Response exposes the server's return value and message through getters only.
 */
package com.quadenix.android.models;

/**
 * Body and reply of /SetAttendance.
 */
public class SetAttendance {

    public static class Request {
        /**
         * Coordinates are kept as text, not numbers, as GPSTracker also keeps NetsurfApp.Latitude
         * and Longitude as String.valueOf of each fix.
         */
        private String Latitude;
        private String Longitude;
        private String City;
        private String Location;
        private String State;
        private String Status;
        private String UserId;
        private String Remarks;
        private String ActualMapLocation;

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public void setState(String state) {
            State = state;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public void setActualMapLocation(String actualMapLocation) {
            ActualMapLocation = actualMapLocation;
        }
    }

    /**
     * Has no setters or constructor arguments, so its values come only from the fields being
     * filled when the reply is read.
     */
    public static class Response {

        /**
         * 1 when the attendance was recorded.
         */
        private int Retu_Value;
        private String Retu_message;

        public int getRetu_Value() {
            return Retu_Value;
        }

        public String getRetu_message() {
            return Retu_message;
        }
    }

}
