/*
 * Pairs an empty Request with a Response holding a region name, an image path and six int
 * counters. These are the four of RegionWiseCNGProbableCount.Response plus a Youngistan achieved
 * and probable pair. All access goes through plain getters and setters, with no checks or derived
 * values.
 */
package com.quadenix.android.models;

public class RegionWiseCNGProbableCountNew {

    public static class Request {
        /**
         * An empty constructor on a Request with no fields; building one needs no arguments.
         */
        public Request() {

        }
    }

    public static class Response {

        private String imagepath;

        private String Region;


        /**
         * All six counters are ints that default to 0 when never set.
         */
        private int ProbableCnt;
        private int AchievedCnt;
        private int AsmitaAchCnt;
        private int AsmitaProbleCnt;
        /**
         * The Youngistan pair follows the same achieved-and-probable pattern as the Asmita pair
         * above it.
         */
        private int YoungistanAchCnt;
        private int YoungistanProbleCnt;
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

        public int getYoungistanAchCnt() {
            return YoungistanAchCnt;
        }

        public void setYoungistanAchCnt(int youngistanAchCnt) {
            this.YoungistanAchCnt = youngistanAchCnt;
        }

        public int getYoungistanProbleCnt() {
            return YoungistanProbleCnt;
        }

        public void setYoungistanProbleCnt(int youngistanProbleCnt) {
            YoungistanProbleCnt = youngistanProbleCnt;
        }

    }
}
