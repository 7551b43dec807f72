/*
 * Has the same shape as the district lookup, for regions. Request carries one SalesUserID string,
 * and each Response carries one Region string, stored and returned unchanged.
 */
package com.quadenix.android.models;

public class GetSalesUserRegions {

    public static class Response {
        private String Region;
        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            this.Region = region;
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
