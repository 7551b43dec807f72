/*
 * Pairs an empty Request with a Response that holds a region name, an image path and four int
 * counters, all read and written through plain accessors.
 */
package com.quadenix.android.models;

public class RegionWiseCNGProbableCount {

    public static class Request {
        /**
         * The Request has no fields, so every instance carries no data and any one serves as well
         * as another.
         */
        public Request() {}
    }

    public static class Response {
        private String imagepath;

        private String Region;

        /**
         * Counters are ints that read 0 when never set, so an unset value and a real zero look the
         * same.
         */
        private int ProbableCnt;
        private int AchievedCnt;
        private int AsmitaAchCnt;
        private int AsmitaProbleCnt;

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            this.Region = region;
        }

        public String getImagepath() {  return imagepath; }

        public void setImagepath(String imagepath) {  this.imagepath = imagepath;}

        public int getProbableCnt() {
            return ProbableCnt;
        }

        public void setProbableCnt(int probableCnt) {
            this.ProbableCnt = probableCnt;
        }

        public int getAchievedCnt() {
            return AchievedCnt;
        }

        public void setAchievedCnt(int achievedCnt) {
            AchievedCnt = achievedCnt;
        }

        public int getAsmitaAchCnt() {
            return AsmitaAchCnt;
        }

        public void setAsmitaAchCnt(int asmitaAchCnt) {
            this.AsmitaAchCnt = asmitaAchCnt;
        }

        public int getAsmitaProbleCnt() {
            return AsmitaProbleCnt;
        }

        public void setAsmitaProbleCnt(int asmitaProbleCnt) {
            AsmitaProbleCnt = asmitaProbleCnt;
        }

    }
}
