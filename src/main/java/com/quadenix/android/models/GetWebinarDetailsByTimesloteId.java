/*
 * Request picks a webinar slot by account id, webinar date and time slot id, all strings. Response
 * gives that slot's start and end time, host, webinar link, topic description, sub-topic list and
 * a probable attendee count. Fields and accessors are interleaved in the class body, but each
 * getter returns exactly what its setter stored.
 */
package com.quadenix.android.models;

public class GetWebinarDetailsByTimesloteId {

    public static class Response {
        private String EndTime;
        private String StartTime;
        private String HostedBy;
        private String WebinarLink;

        /**
         * probableAttendee is an int declared a few members below. It reads 0 until set, which
         * looks the same as a real count of zero.
         */
        public void setProbableAttendee(int probableAttendee) {
            this.probableAttendee = probableAttendee;
        }

        /**
         * SubTopicList is a single String, not a collection, so any splitting into separate
         * sub-topics is left to the caller.
         */
        public String getSubTopicList() {
            return SubTopicList;
        }

        public void setSubTopicList(String SubTopicList) {
            this.SubTopicList = SubTopicList;
        }

        public int getProbableAttendee() {
            return probableAttendee;
        }

        private int probableAttendee;

        private String TopicDesc;

        public String getTopicDesc() {
            return TopicDesc;
        }

        public void setTopicDesc(String  topicDesc) {
            this.TopicDesc = topicDesc;
        }
        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            this.StartTime = startTime;
        }

        public String getHostedBy() {
            return HostedBy;
        }

        public void setHostedBy(String hostedBy) {
            this.HostedBy = hostedBy;
        }

        public String getWebinarLink() {
            return WebinarLink;
        }

        public void setWebinarLink(String webinarLink) {
            this.WebinarLink = webinarLink;
        }

        private String SubTopicList;
    }

    public static class Request {

        private String AcctId;

        public String getAcctId() {
            return AcctId;
        }

        public void setAcctId(String acctId) {
            this.AcctId = acctId;
        }

        public String getWebinarDate() {
            return WebinarDate;
        }

        public void setWebinarDate(String webinarDate) {
            this.WebinarDate = webinarDate;
        }

        /**
         * WebinarDate and TimeSlotId are Strings, so the date format and id text are whatever the
         * caller supplies; nothing here checks them.
         */
        private String WebinarDate;


        public String getTimeSlotId() {
            return TimeSlotId;
        }

        public void setTimeSlotId(String timeSlotId) {
            this.TimeSlotId = timeSlotId;
        }

        private String TimeSlotId;
    }

}
