/*
 * Request names only the creator; Response is one webinar row whose getters return the reply
 * fields unchanged, plus an expanded flag read through isExpanded.
 */
package com.quadenix.android.models;

/**
 * The webinars a sales user created, as WebinarAdapter lists them. The request names the creator
 * by the user's UserId.
 */
public class WebinarGetListForSalesManagers {

    public static class Request {
        private String CreatorId;

        public void setCreatorId(String creatorId) {
            CreatorId = creatorId;
        }
    }

    public static class Response {
        private int WebinarId;
        private String WebinarKey;
        private String TopicDesc;
        private String SpeakerName;
        private String HostedBy;
        /**
         * The date and both times stay as the strings received; nothing here parses or checks
         * them.
         */
        private String WebinarDate;
        private String StartTime;
        private String EndTime;
        private String probableAttendee;
        private String ImageURL;
        /**
         * IsMeeting and Editable are kept as ints and returned as they are; this class gives no
         * meaning to their values.
         */
        private int IsMeeting;
        private int Editable;
        private String WebinarLink;
        /**
         * Row state of the list, not part of the reply.
         */
        private transient boolean expanded;

        public int getWebinarId() {
            return WebinarId;
        }

        public String getWebinarKey() {
            return WebinarKey;
        }

        public String getTopicDesc() {
            return TopicDesc;
        }

        public String getSpeakerName() {
            return SpeakerName;
        }

        public String getHostedBy() {
            return HostedBy;
        }

        public String getWebinarDate() {
            return WebinarDate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getProbableAttendee() {
            return probableAttendee;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public int getIsMeeting() {
            return IsMeeting;
        }

        public int getEditable() {
            return Editable;
        }

        public String getWebinarLink() {
            return WebinarLink;
        }

        /**
         * This class has no setter for expanded, and a new row starts with it false.
         */
        public boolean isExpanded() {
            return expanded;
        }
    }
}
