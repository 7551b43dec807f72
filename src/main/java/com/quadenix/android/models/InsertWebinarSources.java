/*
 * Request gathers what is needed to record a shared webinar. It holds an access token, organizer
 * key and account key, then account type and id, webinar key, id and customer number, the email
 * and customer id it is shared to, and the meet link. Response returns a message string and an int
 * WebinarSrcId. Both classes only hold values; no field is required or checked, so an unset field
 * stays null.
 */
package com.quadenix.android.models;

public class InsertWebinarSources {

    public static class Response {
        private String Retu_Message;
        /**
         * WebinarSrcId is an int and reads 0 if never set, so a missing id and an id of zero look
         * the same.
         */
        private int WebinarSrcId;

        public int getWebinarSrcId() {
            return WebinarSrcId;
        }

        public void setWebinarSrcId(int webinarSrcId) {
            this.WebinarSrcId = webinarSrcId;
        }

        public String getRetu_Message() {
            return Retu_Message;
        }

        public void setRetu_Message(String Retu_Message) {
            this.Retu_Message = Retu_Message;
        }

    }

    public static class Request {

        /**
         * The three snake_case accessors come before their fields and keep each field's exact
         * spelling, underscores included, unlike the camel-case accessors further down.
         */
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

        /**
         * access_token, organizer_key and account_key use lowercase snake_case names, while the
         * fields below are capitalised.
         */
        private String access_token;
        private String organizer_key;


        private String account_key;

        /**
         * All eight fields are Strings, including ids such as AcctId, WebinarId and ShareToCustId,
         * so a numeric id is turned into text before it is set.
         */
        private String AccountType;
        private String AcctId;
        private String WebinarKey;
        private String WebinarCustNo;
        private String SharedToEmailId;
        private String WebinarId;
        /**
         * SharedMeetLink and SharedToEmailId are stored as given, with no format check on the link
         * or the address.
         */
        private String SharedMeetLink;
        private String ShareToCustId;

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String accountType) {
            this.AccountType = accountType;
        }

        public String getAcctId() {
            return AcctId;
        }

        public void setAcctId(String acctId) {
            this.AcctId = acctId;
        }

        public String getWebinarKey() {
            return WebinarKey;
        }

        public void setWebinarKey(String webinarKey) {
            this.WebinarKey = webinarKey;
        }

        public String getWebinarCustNo() {
            return WebinarCustNo;
        }

        public void setWebinarCustNo(String webinarCustNo) {
            this.WebinarCustNo = webinarCustNo;
        }

        public String getSharedToEmailId() {
            return SharedToEmailId;
        }

        public void setSharedToEmailId(String sharedToEmailId) {
            this.SharedToEmailId = sharedToEmailId;
        }

        public String getWebinarId() {
            return WebinarId;
        }

        public void setWebinarId(String webinarId) {
            this.WebinarId = webinarId;
        }

        public String getSharedMeetLink() {
            return SharedMeetLink;
        }

        public void setSharedMeetLink(String sharedMeetLink) {
            this.SharedMeetLink = sharedMeetLink;
        }

        public String getShareToCustId() {
            return ShareToCustId;
        }

        public void setShareToCustId(String shareToCustId) {
            this.ShareToCustId = shareToCustId;
        }
    }

}
