/*
 * Request sends a customer number as text. Response returns that customer's numeric id, team and
 * club ids and names, with a Ret_Value code. Both are plain holders with one getter and setter per
 * field and no checks, so unset ints read as 0 and unset strings as null.
 */
package com.quadenix.android.models;

public class ValidateReferenceNo {

    public static class Request {
        private String CustNo;

        public String getCustNo() {
            return this.CustNo;
        }

        public void setCustNo(String CustNo) {
            this.CustNo = CustNo;
        }
    }

    public static class Response {
        private int CustId;
        /**
         * Ret_Value is an int kept as given, and no values of it are checked or named here.
         */
        private int Ret_Value;
        private int TeamId;
        private int ClubId;
        /**
         * CustNo appears in both Request and Response, so a response can be compared with the
         * number that was sent.
         */
        private String CustNo;
        /**
         * CustName, TeamName and ClubName are text kept beside their numeric ids; nothing here
         * keeps the two in step.
         */
        private String CustName;
        private String TeamName;
        private String ClubName;

        public int getCustId() {
            return this.CustId;
        }

        public void setCustId(int CustId) {
            this.CustId = CustId;
        }

        public int getRet_Value() {
            return this.Ret_Value;
        }

        public void setRet_Value(int Ret_Value) {
            this.Ret_Value = Ret_Value;
        }

        public int getTeamId() {
            return this.TeamId;
        }

        public void setTeamId(int TeamId) {
            this.TeamId = TeamId;
        }

        public int getClubId() {
            return this.ClubId;
        }

        public void setClubId(int ClubId) {
            this.ClubId = ClubId;
        }

        public String getClubName() {
            return this.ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getCustName() {
            return this.CustName;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getTeamName() {
            return this.TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getCustNo() {
            return this.CustNo;
        }

        public void setCustNo(String CustNo) {
            this.CustNo = CustNo;
        }
    }
}
