/*
 * Pairs a Request carrying a sales user ID with a Response holding a cycle sale, a region, a
 * region sale and an image path, all as Strings.
 */
package com.quadenix.android.models;

public class SalesWidgetData {
    public static class Response {
       /**
        * Sale figures are Strings, so any arithmetic needs the caller to parse them first.
        */
       private String CycleSale;
       private String Region;
       private String RegionSale;
        private String imagepath;

        public void setCycleSale(String CycleSale) {
            this.CycleSale = CycleSale;
        }


        public String getCycleSale() {
            return CycleSale;
        }
        public void setRegion(String Region) {
            this.Region = Region;
        }
        public String getRegion() {
            return Region;
        }
        public String getRegionSale() {
            return RegionSale;
        }

        public void setRegionSale(String regionSale) {
            this.RegionSale = regionSale;
        }
        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }
    }
    public static class Request {
        private String salesUserID;

        public String getSalesUserID() {
            return salesUserID;
        }

        /**
         * The parameter is named customerId, but the value is stored in salesUserID.
         */
        public void setSalesUserID(String customerId) {
            this.salesUserID = customerId;
        }

    }

}
