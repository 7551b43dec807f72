/*
 * Groups the data for creating a webinar. Request carries the topic, time slot, account, creator,
 * speaker and link details plus access_token, organizer_key and account_key, all as Strings.
 * Response carries a webinar key, a numeric webinar id and a message. Request is static and can be
 * built on its own, while Response is an inner class tied to an enclosing CreateWebinarModel. Both
 * classes declare a WebinarKey, and nothing here copies it from one to the other.
 */
package com.quadenix.android.models;

public class CreateWebinarModel {
    public static class Request {
        private String Topic;
        /**
         * Start and end times are plain Strings, and nothing here parses them or checks that the
         * end comes after the start.
         */
        private String StartDateTime;
        private String EndDateTime;
        private String TimeSlotId;
        private String AcctId;
        private String CreatorId;
        private String WebinarLink;
        private String TopicId;
        private String AccountType;
        /**
         * A single String, not a collection, so several subtopics must be packed into one text
         * value by the caller.
         */
        private String SubTopicList;
        /**
         * These three values are stored and returned as given. Their accessors keep the same
         * spelling, for example getAccess_token.
         */
        private String access_token;
        private String organizer_key;
        private String account_key;
        private String SpeakerName;
        private String TopicDesc;

        /**
         * This key is separate from Response's WebinarKey, so a key read from a Response must be
         * set here explicitly.
         */
        public String getWebinarKey() {
            return WebinarKey;
        }

        public void setWebinarKey(String webinarKey) {
            WebinarKey = webinarKey;
        }

        private String WebinarKey;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOrganizer_key() {
            return organizer_key;
        }

        public void setOrganizer_key(String organizer_key) {
            this.organizer_key = organizer_key;
        }

        public String getAccount_key() {
            return account_key;
        }

        public void setAccount_key(String account_key) {
            this.account_key = account_key;
        }

        public String getSpeakerName() {
            return SpeakerName;
        }

        public void setSpeakerName(String speakerName) {
            SpeakerName = speakerName;
        }

        public String getTopicDesc() {
            return TopicDesc;
        }

        public void setTopicDesc(String topicDesc) {
            TopicDesc = topicDesc;
        }


        public String getAcctId() {
            return AcctId;
        }

        public void setAcctId(String acctId) {
            AcctId = acctId;
        }

        public String getStartDateTime() {
            return StartDateTime;
        }

        public void setStartDateTime(String startDateTime) {
            StartDateTime = startDateTime;
        }

        public String getEndDateTime() {
            return EndDateTime;
        }

        public void setEndDateTime(String endDateTime) {
            EndDateTime = endDateTime;
        }

        public String getCreatorId() {
            return CreatorId;
        }

        public void setCreatorId(String creatorId) {
            CreatorId = creatorId;
        }


        public String getWebinarLink() {
            return WebinarLink;
        }

        public void setWebinarLink(String webinarLink) {
            WebinarLink = webinarLink;
        }

        public String getTopicId() {
            return TopicId;
        }

        public void setTopicId(String topicId) {
            TopicId = topicId;
        }

        public String getTopic() {
            return Topic;
        }

        public void setTopic(String topic) {
            Topic = topic;
        }

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }


          public String getSubTopicList() {
            return SubTopicList;
        }

        public void setSubTopicList(String subTopicList) {
            SubTopicList = subTopicList;
        }

        public String getTimeSlotId() {
            return TimeSlotId;
        }

        public void setTimeSlotId(String timeSlotId) {
            TimeSlotId = timeSlotId;
        }
    }

    /**
     * Not static, so each Response holds a reference to a CreateWebinarModel. Code outside the
     * class creates one with outer.new Response().
     */
    public class Response
    {
        private String WebinarKey;
        /**
         * WebinarId reads 0 until set, while WebinarKey and Retu_Message stay null.
         */
        private int WebinarId;
        private String Retu_Message;

        public String getWebinarKey() {
            return WebinarKey;
        }

        public void setWebinarKey(String webinarKey) {
            WebinarKey = webinarKey;
        }

        public int getWebinarId() {
            return WebinarId;
        }

        public void setWebinarId(int webinarId) {
            WebinarId = webinarId;
        }

        public String getRetu_Message() {
            return Retu_Message;
        }

        public void setRetu_Message(String retu_Message) {
            Retu_Message = retu_Message;
        }
    }

}
