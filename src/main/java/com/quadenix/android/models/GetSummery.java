/*
 * Request sends one UserId string, and Response holds a summary of eight values. These are counts
 * of regions, SPs and leaders assigned, the total target, the target achieved till the current
 * cycle, the balance target as on the current cycle, and the cycle as both a text label and an int
 * id. Each setter stores its argument as given, with no cross-check between figures. So TotTarget
 * need not equal achieved plus balance here: with 100, 60 and 30 all three are kept as set.
 */
package com.quadenix.android.models;

public class GetSummery {
    public static class Response {
        /**
         * All the counters are primitive ints and read 0 when no setter has run, so 0 cannot mark
         * a missing value.
         */
        private int TotRegionAssigned;
        /**
         * CurrentCycle holds the cycle as text while Cycleid holds an int; each is set on its own,
         * and this class does not keep them in step.
         */
        private String CurrentCycle;
        private int BalTargetasonCurrentCycle;
        private int NoofSPsAssigned;
        private int NoofLeadersAssigned;
        private int TargetAchivedTillCurrentCycle;
        private int TotTarget;
        private int Cycleid;


        public int getTotRegionAssigned() {
            return TotRegionAssigned;
        }

        public void setTotRegionAssigned(int totRegionAssigned) {
            TotRegionAssigned = totRegionAssigned;
        }

        public void setCurrentCycle(String currCycle) {
            CurrentCycle = currCycle;
        }

        public String getCurrentCycle() {
            return CurrentCycle;
        }

        public void setBalTargetasonCurrentCycle(int balTargetasonCurrentCycle) {
            this.BalTargetasonCurrentCycle = balTargetasonCurrentCycle;
        }

        public int getBalTargetasonCurrentCycle() {
            return BalTargetasonCurrentCycle;
        }

        public int getTotTarget() {
            return TotTarget;
        }

        public void setTotTarget(int totTarget) {
            TotTarget = totTarget;
        }

        public int getTargetAchivedTillCurrentCycle() {
            return TargetAchivedTillCurrentCycle;
        }

        public void setNoofLeadersAssigned(int noofLeadersSssigned) {
            NoofLeadersAssigned = noofLeadersSssigned;
        }

        public int getNoofLeadersAssigned() {

            return NoofLeadersAssigned;
        }

        public void setTargetAchivedTillCurrentCycle(int targetAch) {
            TargetAchivedTillCurrentCycle = targetAch;
        }

        public int getNoofSPsAssigned() {
            return NoofSPsAssigned;
        }

        public void setNoofSPsAssigned(int noofSPsAssigned) {
            this.NoofSPsAssigned = noofSPsAssigned;
        }

        public int getCycleid() {
            return Cycleid;
        }

        public void setCycleid(int cycleid) {
            Cycleid = cycleid;
        }
    }public static class Request {

        /**
         * The user id goes out as a String, even though every id in Response is an int.
         */
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
    }

}
