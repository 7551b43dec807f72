/*
 * Request takes a district id and a user id, both as strings. Each Response row carries one user's
 * office store id, user id, login, name, and the counters TOIn1213, TOCurin1314 and TOin1314. The
 * classes only hold values: setters store them as given and getters return them unchanged.
 */
package com.quadenix.android.models;

public class GetStockPointTOInDistUserWise {

    public static class Response {
        private int OfficeStoreId;
        /**
         * TOIn1213 and TOCurin1314 are ints that read 0 when never set, so 0 can't be told apart
         * from a missing value. TOin1314 is a separate String field and can be null.
         */
        private int TOIn1213;
        private int TOCurin1314;
        private int UserId;
        private String TOin1314;
        private String UserLogIn;
        private String UserName;

        public int getOfficeStoreId() {
            return OfficeStoreId;
        }

        public void setOfficeStoreId(int officeStoreId) {
            this.OfficeStoreId = officeStoreId;
        }

        public int getTOIn1213() {
            return TOIn1213;
        }

        public void setTOIn1213(int TOIn1213) {
            this.TOIn1213 = TOIn1213;
        }

        public int getTOCurin1314() {
            return TOCurin1314;
        }

        public void setTOCurin1314(int tOCurin1314) {
            TOCurin1314 = tOCurin1314;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            this.UserId = userId;
        }

        public void setUserLogIn(String userLogIn) {
            this.UserLogIn = userLogIn;
        }

        public String getTOin1314() {
            return TOin1314;
        }

        public void setTOin1314(String TOin1314) {
            this.TOin1314 = TOin1314;
        }

        public String getUserLogIn() {
            return UserLogIn;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserName() {
            return UserName;
        }
    }

    public static class Request {
        private String DistrictId;

        public String getUserId() {
            return UserId;
        }

        /**
         * UserId is declared after its getter. Java resolves a field the same way wherever it sits
         * in the class body.
         */
        private String UserId;

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getDistrictId() {
            return DistrictId;
        }

        public void setDistrictId(String districtId) {
            this.DistrictId = districtId;
        }
    }

}
