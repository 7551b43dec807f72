/*
 * Pairs a Request carrying a user ID with a Response describing one employee: name, numeric ID,
 * achieved and total targets, and the current cycle as a String. Both classes only store values.
 */
package com.quadenix.android.models;

public class SalesExecutive {

   public static class Request {
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

    }

    public static class Response {

       private String EmployeeName;
       private int EmployeeId;
       /**
        * A double while TotalTarget is an int, so achieved divided by total is floating-point
        * division: 37.5 over 50 gives 0.75, and a total of 0 gives Infinity or NaN instead of an
        * exception.
        */
       private double AchivedTarget;
       private int TotalTarget;
       private String CurrentCycle;

        public int getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(int EmployeeId) {
            this.EmployeeId = EmployeeId;
        }
        public void setEmployeeName(String name) {
            this.EmployeeName = name;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setAchivedTarget(double Target) {
            this.AchivedTarget = Target;
        }

        public double getAchivedTarget() {
            return AchivedTarget;
        }

        public int getTotalTarget() {
            return TotalTarget;
        }

        public void setTotalTarget(int TotalTarget) {
            this.TotalTarget = TotalTarget;
        }

        public String getCurrentCycle() {
            return CurrentCycle;
        }

        public void setCurrentCycle(String CurrentCycle) {
            this.CurrentCycle = CurrentCycle;
        }
    }

}
