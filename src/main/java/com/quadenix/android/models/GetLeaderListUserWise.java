/*
 * Holds the user id for a leader-list request and one returned row of CustID, CustNo, CustName and
 * UserId, all with plain accessors.
 */
package com.quadenix.android.models;

public class GetLeaderListUserWise {



    public static class Request
    {

        public String getUserId()
        {
            return UserId;
        }

        public void setUserId(String UserId)
        {
            this.UserId =UserId;
        }

        private String UserId;

    }

    /**
     * UserId is an int here but a String in Request, so comparing a row with its request needs a
     * conversion; ints that were never set read as 0.
     */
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

        public int getUserId()
        {
            return UserId;
        }

        public void setUserId(int UserId)
        {
            this.UserId = UserId;
        }

        public void setCustName(String CustName)
        {
            this.CustName = CustName;
        }

        public String getCustName() {
            return CustName;
        }
        public String getCustNo()
        {
            return CustNo;
        }
        public void setCustNo(String CustNo)
        {
            this.CustNo = CustNo;
        }
        private int CustID;

        private String CustNo;
        private String CustName;
        private int UserId;
    }
}
