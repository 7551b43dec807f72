/*
 * Pairs a Request carrying a cycle ID with a Response describing one stock row: ID and name,
 * regular and repurchase counts and amounts, state, district and a total amount. Only plain
 * storage happens here, and no value is computed from another.
 */
package com.quadenix.android.models;

public class StockModel {

    public static class Request {
        private String Cycleid;
        public String getCycleid() {
            return Cycleid;
        }

        public void setCycleid(String cycleId) {
            this.Cycleid = cycleId;
        }



    }

    public static class Response {
        private String SPID;
        private String Name;
        private int RegularCount;
        private int RepurchaseCount;
        private String State;
        private String District;

        /**
         * An int while RepurchaseAmount and TAmount are doubles, so summing them yields a double.
         */
        private int RegularAmount;
        private double RepurchaseAmount;

        /**
         * Stored as given; nothing in this class derives it from RegularAmount and
         * RepurchaseAmount.
         */
        private double TAmount;

        public void setSPID(String SPID) {
            this.SPID = SPID;
        }

        public String getSPID() {
            return SPID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public void setRegularCount(int regularCount) {
            this.RegularCount = regularCount;
        }

        public int getRegularCount() {
            return RegularCount;
        }
        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            this.District = district;
        }

        public int getRegularAmount() {
            return RegularAmount;
        }

        public void setRegularAmount(int regularAmount) {
            this.RegularAmount = regularAmount;
        }

        /**
         * RepurchaseCount has no setter under its own name; it is written through setState(int)
         * below.
         */
        public int getRepurchaseCount() {
            return RepurchaseCount;
        }

        // Sets RepurchaseCount.
        public void setState(int repurchaseCount) {
            this.RepurchaseCount = repurchaseCount;
        }
        public String getState() {
            return State;
        }

        /**
         * Overloaded with setState(int), and Java picks by argument type: setState("North") writes
         * State, while setState(3) writes RepurchaseCount.
         */
        public void setState(String state) {
            this.State = state;
        }

        public double getRepurchaseAmount() {
            return RepurchaseAmount;
        }

        public void setRepurchaseAmount(double repurchaseAmount) {
            this.RepurchaseAmount = repurchaseAmount;
        }
        public double getTAmount() {
            return TAmount;
        }

        public void setTAmount(double TAmount) {
            this.TAmount = TAmount;
        }


    }

}
