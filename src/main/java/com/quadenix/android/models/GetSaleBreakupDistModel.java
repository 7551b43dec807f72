/*
 * Pairs a request holding a cycle id and a district id with a response row of five strings: group
 * owner customer number, customer name, generated sale, team name and cluster head. Both nested
 * classes are plain mutable holders. A caller fills a Request through its setters and reads a
 * Response back through its getters. No value is checked or converted on the way.
 */
package com.quadenix.android.models;

public class GetSaleBreakupDistModel {

    public static class Response {
        private String GroupOwnerCustNo;
        private String CustName;
        private String GeneratedSale;
        private String TeamName;
        private String ClusterHead;

        public void setGroupOwnerCustNo(String groupOwnerCustNo) {
            this.GroupOwnerCustNo = groupOwnerCustNo;
        }

        public String getGroupOwnerCustNo() {
            return GroupOwnerCustNo;
        }

        public void setCustName(String custName) {
            this.CustName = custName;
        }

        public String getCustName() {
            return CustName;
        }

        /**
         * GeneratedSale is kept as a String, so any sum or numeric sort on it needs the caller to
         * parse it first, and it stays null until set.
         */
        public void setGeneratedSale(String generatedSale) {
            this.GeneratedSale = generatedSale;
        }

        public String getGeneratedSale() {
            return GeneratedSale;
        }

        public void setTeamName(String teamName) {
            this.TeamName = teamName;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setClusterHead(String clusterHead) {
            ClusterHead = clusterHead;
        }

        public String getClusterHead() {
            return ClusterHead;
        }
    }

    public static class Request {
        /**
         * Cycleid and DistrictId are Strings even though they hold ids, so a caller turns any
         * number into text before setting them, for example 7 becomes "7".
         */
        private String  Cycleid;
        private String DistrictId;

        public String getDistrictId() {
            return DistrictId;
        }

        public void setDistrictId(String districtId) {
            this.DistrictId = districtId;
        }

        public String getCycleid() {
            return Cycleid;
        }

        public void setCycleid(String Cycleid) {
            this.Cycleid = Cycleid;
        }
    }

}
