/*
 * Holds one request with a cycle ID and a region, both Strings, behind plain accessors, with no
 * logic or defaults.
 */
package com.quadenix.android.models;

public class RegionWatchByName {

    public static class Request {
        private String CycleId;
        private String Region;

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            this.Region = region;
        }

        public String getCycleId() {
            return CycleId;
        }

        public void setCycleId(String cycleId) {
            this.CycleId = cycleId;
        }
    }
}
