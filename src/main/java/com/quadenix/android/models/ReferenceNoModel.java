/*
 * Pairs a Request and a Response as static nested data holders with no logic beyond field access.
 * The Request carries a customer number and a parent customer ID. The Response carries a customer
 * ID, an update status, a message, an integer validity flag and an image path.
 */
package com.quadenix.android.models;

public class ReferenceNoModel {

    public static class Request {
        /**
         * Stored as CustNo but read and written only through getReferenceNo and setReferenceNo.
         */
        private String CustNo;
        /**
         * Starts as "1", so a Request built without calling setParentCustId still holds that
         * value.
         */
        private String ParentCustID ="1";

        public String getReferenceNo() {
            return CustNo;
        }

        public void setReferenceNo(String referenceNo) {
            this.CustNo = referenceNo;
        }

        public String getParentCustId() {
            return ParentCustID;
        }

        public void setParentCustId(String parentCustId) {
            this.ParentCustID = parentCustId;
        }

    }

    public static class Response {

        private  int CustId;
        private  String TOUpdateStatus;
        private  String infoMessage;
        /**
         * An int rather than a boolean, so callers test it against numbers; it is 0 until set.
         */
        private int isValid;

        private String imagepath;

        public int getCustId() {
            return CustId;
        }

        public void setCustId(int custId) {
            CustId = custId;
        }

        public String getTOUpdateStatus() {
            return TOUpdateStatus;
        }

        public void setTOUpdateStatus(String TOUpdateStatus) {
            this.TOUpdateStatus = TOUpdateStatus;
        }

        public String getInfoMessage() {
            return infoMessage;
        }

        public void setInfoMessage(String infoMessage) {
            this.infoMessage = infoMessage;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }
    }


}
