package com.quadenix.android.models;

/**
 * Body and reply rows of /GetProductCategoryForUserRepurchase; nothing sets or reads their fields.
 */
public class GetProductCategoryForUserRepurchase {

    public static class Request {
    }

    public static class Response {
    }

}
