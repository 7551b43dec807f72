/*
 * Request sends a store id as text. Response returns the store's office, user and store ids,
 * login, name, reference number, a product selection balance, a deposit amount and a result
 * string. Request's storeId is a string while Response's StoreId is an int, so callers convert
 * between the two. Every accessor copies one field with no checks.
 */
package com.quadenix.android.models;

public class ValidateSPforDeposite {


    public static class Request {
        /**
         * storeId is lower-case here and is a separate field from the capitalized StoreId in
         * Response.
         */
        private String storeId;

        public String getStoreId() {
            return this.storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }

    public static class Response {
        private int OfficeId;
        private int UserId;
        private int StoreId;
        private String UserLogIn;
        /**
         * ProductSelectionBal and deposite are doubles returned as stored, with no rounding or
         * formatting here.
         */
        private double ProductSelectionBal;
        private String storeName;
        private String ReferenceNo;
        private String Add;
        private String OfficeStoreId;
        private String MobileNumber;
        private String LandLineNumber;
        private String EmailId;
        private String District;
        private double deposite;
        /**
         * result is a string, so any success check on it compares text rather than a number.
         */
        private String result;


        public double getDeposite() {
            return deposite;
        }

        public void setDeposite(double deposite) {
            this.deposite = deposite;
        }

        public int getStoreId() {
            return StoreId;
        }

        /**
         * The parameter is the lower-case storeId, but it sets the capitalized int StoreId field
         * of this class.
         */
        public void setStoreId(int storeId) {
            StoreId = storeId;
        }

        public double getProductSelectionBal() {
            return this.ProductSelectionBal;
        }

        public void setProductSelectionBal(double ProductSelectionBal) {
            this.ProductSelectionBal = ProductSelectionBal;
        }

        public int getOfficeId() {
            return this.OfficeId;
        }

        public void setOfficeId(int OfficeId) {
            this.OfficeId = OfficeId;
        }

        public int getUserId() {
            return this.UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setUserLogIn(String UserLogIn) {
            this.UserLogIn = UserLogIn;
        }

        public String getUserLogIn() {
            return this.UserLogIn;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreName() {
            return this.storeName;
        }

        public void setReferenceNo(String ReferenceNo) {
            this.ReferenceNo = ReferenceNo;
        }

        public String getReferenceNo() {
            return this.ReferenceNo;
        }

        public void setAdd(String Add) {
            this.Add = Add;
        }

        public String getAdd() {
            return this.Add;
        }

        public void setOfficeStoreId(String OfficeStoreId) {
            this.OfficeStoreId = OfficeStoreId;
        }

        public String getOfficeStoreId() {
            return this.OfficeStoreId;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getResult() {
            return this.result;
        }
    }
}
