/*
 * Pairs a Request carrying a meeting ID with a Response holding an int flag, a message and a host
 * URL, all behind plain accessors.
 */
package com.quadenix.android.models;

public class StartSalesMeeting {

    public static class Request {
        private String MeetingID;


        public String getMeetingID() {
            return MeetingID;
        }

        public void setMeetingID(String meetingID) {
            this.MeetingID = meetingID;
        }

    }

    public static class Response {

        /**
         * The class attaches no meaning to the values of Retu_flag; it is 0 until set.
         */
        private int Retu_flag;
        private String Retu_Message;
        /**
         * Null until set; nothing here checks that it is a well-formed URL.
         */
        private String MeetingHostUrl;

        public int getRetu_flag() {
            return Retu_flag;
        }

        public void setRetu_flag(int retu_flag) {
            this.Retu_flag = retu_flag;
        }

        public String getRetu_Message() {
            return Retu_Message;
        }

        public void setRetu_Message(String retu_Message) {
            this.Retu_Message = retu_Message;
        }

        public String getMeetingHostUrl() {
            return MeetingHostUrl;
        }

        public void setMeetingHostUrl(String meetingHostUrl) {
            this.MeetingHostUrl = meetingHostUrl;
        }

    }
}
