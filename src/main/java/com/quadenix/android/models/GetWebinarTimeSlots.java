/*
 * Request asks for slots by account id and webinar date. Each Response is one slot with start and
 * end time strings, an int Available, an int TimeSlotId and a string adsf. TimeSlotId is an int
 * here but a String in GetWebinarDetailsByTimesloteId.Request. So a slot id of 12 must become "12"
 * before it is set there.
 */
package com.quadenix.android.models;

public class GetWebinarTimeSlots {

    public static class Response {
        private String EndTime;
        private String StartTime;
        /**
         * Available is a primitive int and reads 0 when never set.
         */
        private int Available;
        private String adsf;

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            this.EndTime = endTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            this.StartTime = startTime;
        }

        public int getAvailable() {
            return Available;
        }

        public void setAvailable(int available) {
            this.Available = available;
        }

        public String getAdsf() {
            return adsf;
        }

        public void setAdsf(String adsf) {
            this.adsf = adsf;
        }

        /**
         * TimeSlotId is declared after its accessors and likewise reads 0 until setTimeSlotId
         * runs.
         */
        public int getTimeSlotId() {
            return TimeSlotId;
        }

        public void setTimeSlotId(int timeSlotId) {
            this.TimeSlotId = timeSlotId;
        }

        private int TimeSlotId;
    }

    public static class Request {

        private String AcctId;

        public String getAcctId() {
            return AcctId;
        }

        public void setAcctId(String acctId) {
            this.AcctId = acctId;
        }

        public String getWebinarDate() {
            return WebinarDate;
        }

        public void setWebinarDate(String webinarDate) {
            this.WebinarDate = webinarDate;
        }

        private String WebinarDate;
    }

}
