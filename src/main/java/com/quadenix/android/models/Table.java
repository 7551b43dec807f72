/*
 * Holds one Region String behind a plain getter and setter.
 */
package com.quadenix.android.models;

public class Table {

    private String Region;

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        this.Region = region;
    }

}
