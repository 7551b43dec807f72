package com.quadenix.android.models;

/**
 * Body and reply rows of /GetAOList: the offices of a user.
 */
public class GetAOList {

    public static class Request {
        private String UserId;

        public void setUserId(String userId) {
            UserId = userId;
        }
    }

    public static class Response {
        private int Officeid;
        private String Officename;

        public int getOfficeid() {
            return Officeid;
        }

        public String getOfficename() {
            return Officename;
        }
    }

}
