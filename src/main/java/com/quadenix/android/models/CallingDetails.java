/*
 * Groups two independent holders: Request carries five text values about a call, and Response
 * carries an int flag and a message. Neither class refers to the other or checks what it stores.
 */
package com.quadenix.android.models;

public class CallingDetails {
    /**
     * Static, so a Request can be created without a CallingDetails instance. Every field, the call
     * type id and the date included, is kept as a String and is null until set.
     */
    public static class Request {
        private String CallTypeId;
        private String CalledPersonName;
        private String CustID;
        private String CalledDate;
        private String MobileNo;

        public String getCallTypeId() {
            return CallTypeId;
        }

        public void setCallTypeId(String callTypeId) {
            CallTypeId = callTypeId;
        }

        public String getCalledPersonName() {
            return CalledPersonName;
        }

        public void setCalledPersonName(String calledPersonName) {
            CalledPersonName = calledPersonName;
        }

        public String getCustID() {
            return CustID;
        }

        public void setCustID(String custID) {
            CustID = custID;
        }

        public String getCalledDate() {
            return CalledDate;
        }

        public void setCalledDate(String calledDate) {
            CalledDate = calledDate;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String mobileNo) {
            MobileNo = mobileNo;
        }
    }

    public static class Response {
        /**
         * IsValid is an int rather than a boolean, so its meaning depends on the number stored. It
         * reads 0 until set.
         */
        private int IsValid;
        private String InfoMessage;

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int isValid) {
            IsValid = isValid;
        }

        public String getInfoMessage() {
            return InfoMessage;
        }

        public void setInfoMessage(String infoMessage) {
            InfoMessage = infoMessage;
        }
    }
}
