/*
 * Holds the request and response for a district lookup. Request carries a single SalesUserID
 * string, and each Response carries one District string; neither class checks or transforms its
 * value.
 */
package com.quadenix.android.models;

public class GetSalesUserDistricts {

    public static class Response {
        private String District;
        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            this.District = district;
        }
    }

    public static class Request {
        private String SalesUserID;

        public String getSalesUserID() {
            return SalesUserID;
        }

        public void setSalesUserID(String salesUserID) {
            SalesUserID = salesUserID;
        }
    }

}
