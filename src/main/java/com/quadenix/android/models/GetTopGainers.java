/*
 * Request selects a cycle, a club and a flag, all passed as strings. Each Response row describes
 * one customer: customer id and number, name, region, district, state, taluka, team, total income,
 * club id, name and level, a rank id, the rank last cycle and the cycle id. Both classes only
 * store and return values, with no parsing or validation.
 */
package com.quadenix.android.models;

public class GetTopGainers {

    public static class Response {
        private int CustId;
        private String CustName;
        private String Region;
        private String District;
        private String State;
        private String Taluka;
        private String TeamName;
        /**
         * TotalIncome stays a String, so ordering by income needs the caller to parse it. A plain
         * string compare would sort "1000" before "900", because '1' sorts before '9'.
         */
        private String TotalIncome;
        private String CustNo;
        private int ClubId;
        private String ClubName;
        /**
         * RankLastCycle is a String while RankId is an int, so comparing them needs a parse, and
         * Integer.parseInt throws on a null or non-numeric RankLastCycle.
         */
        private String RankLastCycle;
        private int RankId;
        private int Cycleid;

        public int getRankId() {
            return RankId;
        }

        public void setRankId(int rankId) {
            RankId = rankId;
        }

        public void setRankLastCycle(String RankLastCycle) {
            this.RankLastCycle = RankLastCycle;
        }

        public String getRankLastCycle() {
            return RankLastCycle;
        }

        public int getClubId() {
            return ClubId;
        }

        public void setClubId(int ClubId) {
            this.ClubId = ClubId;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getClubName() {
            return ClubName;
        }

        /**
         * ClubLevel is declared among the methods and reads 0 until setClubLevel runs; its
         * accessors come further down.
         */
        private int ClubLevel;

        public void setCustNo(String CustNo) {
            this.CustNo = CustNo;
        }

        public String getCustNo() {
            return CustNo;
        }

        public void setTotalIncome(String TotalIncome) {
            this.TotalIncome = TotalIncome;
        }

        public String getTotalIncome() {
            return TotalIncome;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public String getDistrict() {
            return District;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getCustName() {
            return CustName;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getState() {
            return State;
        }

        public void setTaluka(String Taluka) {
            this.Taluka = Taluka;
        }

        public String getTaluka() {
            return Taluka;
        }

        public void setRegion(String Region) {
            this.Region = Region;
        }

        public String getRegion() {
            return Region;
        }

        public int getClubLevel() {
            return ClubLevel;
        }

        public void setClubLevel(int clubLevel) {
            ClubLevel = clubLevel;
        }

        public int getCustId() {
            return CustId;
        }

        public void setCustId(int CustId) {
            this.CustId = CustId;
        }

        public int getCycleid() {
            return Cycleid;
        }

        public void setCycleid(int cycleid) {
            Cycleid = cycleid;
        }
    }

    public static class Request {
        /**
         * Cycleid and ClubId are Strings here but ints in Response. A value taken from a Response
         * must be turned into text, as with String.valueOf(3) giving "3", before it is set here.
         */
        private String Cycleid;
        private String ClubId;
        private String flag;

        public String getCycleid() {
            return Cycleid;
        }

        public void setCycleid(String Cycleid) {
            this.Cycleid = Cycleid;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        /**
         * The accessors use a lowercase f, getflag and setflag, matching the field, so callers
         * must use these exact names.
         */
        public String getflag() {
            return flag;
        }

        public void setflag(String flag) {
            this.flag = flag;
        }
    }

}
