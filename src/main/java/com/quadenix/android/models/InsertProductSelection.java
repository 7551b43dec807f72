/*
 * Request carries one product selection entry as strings: store id, office id, user id, remarks,
 * and three balances. The balances are the previous deposit, the previous product selection
 * balance and the new product selection balance. Response returns a single result string. No
 * balance is computed or checked here, so the request holds whatever figures the caller put in.
 */
package com.quadenix.android.models;

public class InsertProductSelection {

    public static class Response {
         /**
          * result is the only value returned and is null until setResult runs.
          */
         private String result;
         public void setResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }

    public static class Request {
        private String storeId;
        /**
         * The balances are Strings, so the caller formats them before setting, and nothing here
         * ties ProdSelBal to PreviousProdSelBal or PreviousDeposite.
         */
        private String PreviousDeposite;
        private String PreviousProdSelBal;
        private String ProdSelBal;
        private String Remarks;
        private String UserId;
        private String officeId;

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

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getPreviousDeposite() {
            return PreviousDeposite;
        }

        public void setPreviousDeposite(String previousDeposite) {
            this.PreviousDeposite = previousDeposite;
        }

        public String getPreviousProdSelBal() {
            return PreviousProdSelBal;
        }

        public void setPreviousProdSelBal(String previousProdSelBal) {
            this.PreviousProdSelBal = previousProdSelBal;
        }

        public String getProdSelBal() {
            return ProdSelBal;
        }

        public void setProdSelBal(String prodSelBal) {
            this.ProdSelBal = prodSelBal;
        }
        public String getOfficeId() {
            return officeId;
        }

        public void setOfficeId(String officeId) {
            this.officeId = officeId;
        }



    }

}
