/*
 * Groups a request holding two String ids, CNRIID and CustID, with a response pairing a category
 * name and a double Amount. Neither nested class has logic; each field has one setter and one
 * getter.
 */
package com.quadenix.android.models;

public class ProductCategoryForCNRIRetailers
{

    public static class Response
    {
        /**
         * Amount is a double, so sums of it can show binary rounding, such as 0.1 + 0.2 giving
         * 0.30000000000000004.
         */
        private double Amount;
        private String CategoryName;


        public void setAmount (double Amount)
        {
            this.Amount = Amount;
        }

        public void setCategoryName (String CategoryName)
        {
            this.CategoryName = CategoryName;
        }

        public double getAmount ()
        {
            return Amount;
        }

        public String getCategoryName ()
        {
            return CategoryName;
        }

    }

    public static class Request
    {
        private String CNRIID;

        private String CustID;

        public void setCNRIID(String CNRIID) {
            this.CNRIID = CNRIID;
        }
        public void setCustID(String CustID) {
            this.CustID = CustID;
        }
        public String getCNRIID() {
            return CNRIID;
        }
        public String getCustID() {
            return CustID;
        }
    }
}
