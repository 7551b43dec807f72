/*
 * Request carries a single account id string. Response describes one topic by its id, name, sort
 * order, an active value kept as text and a sharable boolean.
 */
package com.quadenix.android.models;

public class TopicList {

    public static class Request {
        private String AcctId;

        public String getAcctId() {
            return this.AcctId;
        }

        public void setAcctId(String AcctId) {
            this.AcctId = AcctId;
        }
    }

    public static class Response {
        /**
         * IsSharable is a real boolean reached through isSharable and setSharable, while IsActive
         * is kept as a string and must be parsed before use as a flag.
         */
        private boolean IsSharable;
        private String IsActive;
        /**
         * SortOrder is a string, so if it is compared as text "10" comes before "9".
         */
        private String SortOrder;
        private String TopicId;
        private String TopicName;

        public boolean isSharable() {
            return this.IsSharable;
        }

        public void setSharable(boolean sharable) {
            IsSharable = sharable;
        }

        public String getIsActive() {
            return this.IsActive;
        }

        public void setIsActive(String IsActive) {
            this.IsActive = IsActive;
        }

        public String getSortOrder() {
            return this.SortOrder;
        }

        public void setSortOrder(String SortOrder) {
            this.SortOrder = SortOrder;
        }

        public String getTopicId() {
            return this.TopicId;
        }

        public void setTopicId(String TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicName() {
            return this.TopicName;
        }

        public void setTopicName(String TopicName) {
            this.TopicName = TopicName;
        }
    }
}
