/*
 * Request carries a UserId string, and each Response pairs an int OfficeStoreId with a UserLogIn
 * string. Setters store values as given and getters return them unchanged.
 */
package com.quadenix.android.models;

public class GetSpList {

    public static class Response {
        /**
         * A primitive int, so an unset id reads as 0 rather than null, while the request side
         * passes its user id as text.
         */
        private int OfficeStoreId;
        private String UserLogIn;

        public int getOfficeStoreId() {
            return OfficeStoreId;
        }

        public void setOfficeStoreId(int officeStoreId) {
            OfficeStoreId = officeStoreId;
        }

        public String getUserLogIn() {
            return UserLogIn;
        }

        public void setUserLogIn(String userLogIn) {
            UserLogIn = userLogIn;
        }
    }

    public static class Request {
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
    }
}
