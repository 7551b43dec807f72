/*
 * Carries one customer id string for a request, set either by the constructor or by the setter.
 */
package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

public class AccountRequests {

    public AccountRequests() {

    }

    public AccountRequests(String custId) {
        CustId = custId;
    }
    @Expose
    private String CustId;
    public String getCustID() {
        return CustId;
    }

    public void setCustID(String custId) {
        CustId = custId;
    }
}
