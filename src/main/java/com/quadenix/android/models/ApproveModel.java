/*
 * Pairs a Request of eleven string values describing an approval action with a Response holding
 * one result string. Every Request field has its own getter and setter, some with lowercase-led
 * names such as settopupid or gettype. All values, amount and Limit included, are kept as strings
 * without checks, so numeric parsing or validation is left to whoever fills or reads them.
 */
package com.quadenix.android.models;

public class ApproveModel {


    public static class Request {
        private String UserId;
        private String Remarks;
        private String officeId;
        private String topupid;
        private String netbanktrnsid;
        private String type;
        private String CustId;
        /**
         * amount and Limit are strings, so an empty or non-numeric value is stored as is.
         */
        private String amount;
        private String Limit;
        private String UserName;

        private String refno;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getNetbanktrnsid() {
            return netbanktrnsid;
        }

        /**
         * setnetbanktrnsid and settopupid write netbanktrnsid and topupid, while the matching
         * getters are spelled getNetbanktrnsid and getTopupid.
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

        public String getofficeId() {
            return officeId;
        }

        public void setofficeId(String officeId) {
            this.officeId = officeId;
        }

        public String gettype() {
            return type;
        }

        public void settype(String type) {
            this.type = type;
        }

        public String getCustId() {
            return CustId;
        }

        public void setCustId(String custId) {
            CustId = custId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLimit() {
            return Limit;
        }

        public void setLimit(String limit) {
            Limit = limit;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getRefno() {
            return refno;
        }

        public void setRefno(String refno) {
            this.refno = refno;
        }
    }


    public static class Response {

       /**
        * result is the only state of Response, and it stays null until setResult is called.
        */
       private String result;

        public void setResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }

}
