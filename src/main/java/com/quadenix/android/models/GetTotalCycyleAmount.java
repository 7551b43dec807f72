/*
 * Request names an office and a store by id strings. Response returns five totals as Strings:
 * regular, repurchase, cancelled receipt sale, all-cycle and top-up amount. No total is derived
 * from the others here, and each comes back exactly as it was set.
 */
package com.quadenix.android.models;

public class GetTotalCycyleAmount {

    public static class Response {
        /**
         * The amounts are Strings, so summing them needs a parse first; joining "100" and "50"
         * with + gives "10050", not 150.
         */
        private String TotalRegular;
        private String TotalRepurchase;
        private String CancelReciptSale;
        private String TotalAllCycle;
        private String Total_TopupAmount;

        public void setTotalRegular(String TotalRegular) {
            this.TotalRegular = TotalRegular;
        }

        public String getTotalRegular() {
            return TotalRegular;
        }

        public void setTotalRepurchase(String TotalRepurchase) {
            this.TotalRepurchase = TotalRepurchase;
        }

        public String getTotalRepurchase() {
            return TotalRepurchase;
        }

        public void setCancelReciptSale(String CancelReciptSale) {
            this.CancelReciptSale = CancelReciptSale;
        }

        public String getCancelReciptSale() {
            return CancelReciptSale;
        }

        public void setTotalAllCycle(String TotalAllCycle) {
            this.TotalAllCycle = TotalAllCycle;
        }

        public String getTotalAllCycle() {
            return TotalAllCycle;
        }

        public void setTotal_TopupAmount(String Total_TopupAmount) {
            this.Total_TopupAmount = Total_TopupAmount;
        }

        public String getTotal_TopupAmount() {
            return Total_TopupAmount;
        }
    }

    public static class Request {
        /**
         * Unlike the capitalised fields of Response, these two request fields use lowercase names,
         * and their accessors follow that spelling.
         */
        private String officeId;
        private String storeId;


        public String getOfficeId() {
            return officeId;
        }

        public void setOfficeId(String officeId) {
            this.officeId = officeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
