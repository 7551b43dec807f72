/*
 * Groups a request holding one customer number and a response row describing one customer's
 * purchase with a name, phone, reference number, product category and last purchase date. Every
 * field is a String. Both nested classes are static holders with getters and setters.
 */
package com.quadenix.android.models;

public class GetAsmitaPortalPurchaseListmodel {

    public static class Response{

        private
        String LastPurchaseDate;

        private
        String ProductCategory;

        private
        String Name;

        private
        String PhoneNo;

        /**
         * RefNo is held as a String, like PhoneNo, so each value is stored as given, leading zeros
         * included.
         */
        private
        String RefNo;

        public void setLastPurchaseDate(String LastPurchaseDate){
        }
        public String getLastPurchaseDate(){
            return this.LastPurchaseDate;
        }
        public void setProductCategory(String ProductCategory){
        }
        public String getProductCategory(){
            return this.ProductCategory;
        }
        public void setName(String Name){
            this.Name = Name;
        }
        public String getName(){
            return this.Name;
        }
        public void setPhoneNo(String PhoneNo){
            this.PhoneNo = PhoneNo;
        }
        public String getPhoneNo(){
            return this.PhoneNo;
        }
        public void setRefNo(String RefNo){
            this.RefNo = RefNo;
        }
        public String getRefNo(){
            return this.RefNo;
        }
    }

    public static class Request{

        /**
         * CustNo is the request's only field and stays null until setCustNo is called.
         */
        private String CustNo;
        public void setCustNo(String CustNo){
            this.CustNo = CustNo;
        }
        public String getCustNo(){
            return this.CustNo;
        }
    }

}
