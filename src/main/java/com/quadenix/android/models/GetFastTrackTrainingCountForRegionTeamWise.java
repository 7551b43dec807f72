/*
 * Pairs a Request holding a region and SPParameter with a Response holding one region's
 * ProbableCnt and AchievedCnt, all through plain accessors.
 */
package com.quadenix.android.models;

public class GetFastTrackTrainingCountForRegionTeamWise {


    public static class Request
    {
        private String region;
        private String SPParameter;
        public String getRegion() {
            return region;
        }
        public void setRegion(String region) {
            this.region = region;
        }
        public String getSPParameter() {
            return SPParameter;
        }
        public void setSPParameter(String SPParameter) {
            this.SPParameter = SPParameter;
        }



    }

    /**
     * The two counts are independent ints that start at 0. Nothing checks that AchievedCnt stays
     * within ProbableCnt, or that Region matches the request's region.
     */
    public static class Response
    {
        public int getProbableCnt()
        {
            return ProbableCnt;
        }

        public void setProbableCnt(int ProbableCnt)
        {
            this.ProbableCnt = ProbableCnt;
        }

        public int getAchievedCnt()
        {
            return AchievedCnt;
        }

        public void setAchievedCnt(int AchievedCnt)
        {
            this.AchievedCnt = AchievedCnt;
        }

        public void setRegion(String Region)
        {
            this.Region = Region;
        }
        public String getRegion()
        {
            return Region;
        }

        private int ProbableCnt;
        private int AchievedCnt;
        private String Region;
    }
}
