package com.quadenix.android.models;

/**
 * Cancels a webinar with a reason. The reply has the shape of CreateWebinarModel.Response
 * (WebinarKey, WebinarId, Retu_Message).
 */
public class WebinarCancelEntry {

    public static class Request {
        private String ReasonForCancel;
        private String WebinarId;
        private String AccountType;
        private String WebinarKey;
        private String access_token;
        private String account_key;
        private String organizer_key;

        public void setReasonForCancel(String reasonForCancel) {
            ReasonForCancel = reasonForCancel;
        }

        public void setWebinarId(String webinarId) {
            WebinarId = webinarId;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setWebinarKey(String webinarKey) {
            WebinarKey = webinarKey;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setAccount_key(String account_key) {
            this.account_key = account_key;
        }

        public void setOrganizer_key(String organizer_key) {
            this.organizer_key = organizer_key;
        }
    }

    public static class Response extends CreateWebinarModel.Response {
        public Response() {
            // CreateWebinarModel.Response is an inner class, so it is built on an outer instance.
            new CreateWebinarModel().super();
        }
    }
}
