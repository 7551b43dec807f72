/*
 * Pairs a request shape and a response shape for a ranking call. Request carries a numeric user id
 * with string club and cycle ids. Response carries one ranked entry with club, customer, team and
 * location fields plus a total income. Each getter and setter copies one field with no checks, so
 * values stay 0, 0.0 or null until set. ClubId and Cycleid are strings in Request but ints in
 * Response, so callers convert between the two.
 */
package com.quadenix.android.models;

public class Top10Model {

    public static class Request {
        /**
         * UserId is an int here, while the UserId in TopAchievers.Request is a string.
         */
        private int UserId;
        private String ClubId;
        /**
         * Cycleid keeps its lower-case i, and its accessors use the same spelling.
         */
        private String Cycleid;

        public int getUserId() {
            return this.UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getClubId() {
            return this.ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public String getCycleid() {
            return this.Cycleid;
        }

        public void setCycleid(String Cycleid) {
            this.Cycleid = Cycleid;
        }
    }

    public static class Response {
        private int Cycleid;
        private int RankId;
        /**
         * RankLastCycle is kept as text while RankId is an int, so comparing the two needs parsing
         * first.
         */
        private String RankLastCycle;
        private int ClubId;
        private int ClubLevel;
        /**
         * TotalIncome is a double and is returned as stored, with no rounding or formatting here.
         */
        private double TotalIncome;
        private String ClubName;
        /**
         * CustNo is a text field kept alongside the numeric CustId.
         */
        private String CustNo;
        private String CustName;
        private String TeamName;
        private String District;
        /**
         * State, District, Taluka and Region are free text and are not checked against each other.
         */
        private String State;
        private String Taluka;
        private String Region;
        private int CustId;

        public int getRankId() {
            return this.RankId;
        }

        public void setRankId(int RankId) {
            this.RankId = RankId;
        }

        public void setRankLastCycle(String RankLastCycle) {
            this.RankLastCycle = RankLastCycle;
        }

        public String getRankLastCycle() {
            return this.RankLastCycle;
        }

        public void setClubId(int ClubId) {
            this.ClubId = ClubId;
        }

        public int getClubId() {
            return this.ClubId;
        }

        public double getTotalIncome() {
            return this.TotalIncome;
        }

        public void setTotalIncome(double TotalIncome) {
            this.TotalIncome = TotalIncome;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getClubName() {
            return this.ClubName;
        }

        public void setCustNo(String CustNo) {
            this.CustNo = CustNo;
        }

        public String getCustNo() {
            return this.CustNo;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getCustName() {
            return this.CustName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getTeamName() {
            return this.TeamName;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public String getDistrict() {
            return this.District;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getState() {
            return this.State;
        }

        public void setTaluka(String Taluka) {
            this.Taluka = Taluka;
        }

        public String getTaluka() {
            return this.Taluka;
        }

        public void setRegion(String Region) {
            this.Region = Region;
        }

        public String getRegion() {
            return this.Region;
        }

        public int getCycleid() {
            return this.Cycleid;
        }

        public void setCycleid(int Cycleid) {
            this.Cycleid = Cycleid;
        }

        public int getCustId() {
            return this.CustId;
        }

        public void setCustId(int CustId) {
            this.CustId = CustId;
        }

        public int getClubLevel() {
            return this.ClubLevel;
        }

        public void setClubLevel(int ClubLevel) {
            this.ClubLevel = ClubLevel;
        }

    }
}
