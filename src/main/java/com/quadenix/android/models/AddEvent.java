/*
 * Groups a Request that carries eight string values describing a scheduled program and a Response
 * that carries one int result. Both are plain holders: nothing is validated or converted, so date,
 * time and contact number are kept exactly as the caller's strings. Fields that are never set stay
 * null or 0.
 */
package com.quadenix.android.models;

public class AddEvent {


    public static class Request {
        private String ProgramType;

        private String Region;
        private String District;
        private String ProgramDate;
        private String ProgramTime;
        private String SalesUserID;
        private String ContactNumber;
        private String Venue;

        public String getProgramType() {
            return ProgramType;
        }

        public void setProgramType(String programType) {
            ProgramType = programType;
        }

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public String getProgramDate() {
            return ProgramDate;
        }

        public void setProgramDate(String programDate) {
            ProgramDate = programDate;
        }

        public String getProgramTime() {
            return ProgramTime;
        }

        public void setProgramTime(String programTime) {
            ProgramTime = programTime;
        }

        public String getSalesUserID() {
            return SalesUserID;
        }

        /**
         * The parameter is spelled salesUserId, but the setter writes SalesUserID, the field its
         * getter reads.
         */
        public void setSalesUserID(String salesUserId) {
            SalesUserID = salesUserId;
        }

        public String getContactNumber() {
            return ContactNumber;
        }

        public void setContactNumber(String contactNumber) {
            ContactNumber = contactNumber;
        }

        public String getVenue() {
            return Venue;
        }

        public void setVenue(String venue) {
            Venue = venue;
        }
    }


    public static class Response {


        /**
         * Retu_Val is written by setResult and read by getRetu_Val. The two accessor names differ
         * but share this one field, which reads 0 until it is set.
         */
        private int Retu_Val;

        public void setResult(int result) {
            Retu_Val = result;
        }

        public int getRetu_Val() {
            return Retu_Val;
        }

    }

}
