/*
 * Request carries one user id string. Response carries the int IsAttendanceDone, which reads 0
 * until it is set and is not interpreted here.
 */
package com.quadenix.android.models;

public class AttendanceStatus {


    public static class Request {
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
    }

    public static class Response {

        private int IsAttendanceDone;

        public int getIsAttendanceDone() {
            return IsAttendanceDone;
        }

        public void setIsAttendanceDone(int isAttendanceDone) {
            IsAttendanceDone = isAttendanceDone;
        }
    }

}
