package com.quadenix.android.models;

/**
 * The share links created for one webinar: whom each link was made for and the link itself.
 */
public class WebinarGetSourceList {

    public static class Request {
        private String WebinarId;

        public void setWebinarId(String webinarId) {
            WebinarId = webinarId;
        }
    }

    public static class Response {
        private String CustName;
        private String SharedMeetLink;

        public String getCustName() {
            return CustName;
        }

        public String getSharedMeetLink() {
            return SharedMeetLink;
        }
    }
}
