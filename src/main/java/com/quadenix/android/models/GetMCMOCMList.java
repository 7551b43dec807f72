/*
 * Holds a type string for a customer-list request and one returned customer as CustID and
 * CustName. The type accessors are the lowercase gettype and settype, and an unset CustID reads as
 * 0.
 */
package com.quadenix.android.models;

public class GetMCMOCMList {



    public static class Request
    {

        public String gettype()
        {
            return type;
        }

        public void settype(String type)
        {
            this.type =type;
        }

        private String type;

    }

    public static class Response
    {
        public int getCustID()
        {
            return CustID;
        }

        public void setCustID(int CustID)
        {
            this.CustID = CustID;
        }

        public void setCustName(String CustName)
        {
            this.CustName = CustName;
        }

        public String getCustName() {
            return CustName;
        }

        private int CustID;

        private String CustName;

    }
}
