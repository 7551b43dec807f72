/*
 * Pairs a Request of five Strings (a user ID, remarks, netbanktrnsid, topupid and an office ID)
 * with a Response holding a single result String; both only store values.
 */
package com.quadenix.android.models;

public class RejectModel {
    public static class Request {

        private String UserId;
        private String Remarks;
        private String netbanktrnsid;
        private String topupid;
        private String officeId;
        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }
        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            this.Remarks = remarks;
        }
        public String getNetbanktrnsid() {
            return netbanktrnsid;
        }

        /**
         * This setter and the two after it keep a lowercase letter after set, so they must be
         * called as setnetbanktrnsid, settopupid and setofficeId.
         */
        public void setnetbanktrnsid(String netbanktrnsid) {
            this.netbanktrnsid = netbanktrnsid;

        }

        public String getTopupid() {
            return topupid;
        }

        public void settopupid(String topupid) {
            this.topupid = topupid;

        }

        /**
         * The getter is likewise getofficeId, while getNetbanktrnsid and getTopupid capitalise the
         * field name.
         */
        public String getofficeId() {
            return officeId;
        }

        public void setofficeId(String officeId) {
            this.officeId = officeId;

        }
    }
    public static class Response {
        private String result;
        

        public void setResult(String result) {
           this.result = result;
        }

        public String getResult() {
            return result;
        }


    }
}
