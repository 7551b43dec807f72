/*
 * Holds a MthName and SPParameter pair with setters, with* methods that return this for chaining,
 * and getString, which turns the object into JSON with Gson.
 */
package com.quadenix.android.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class GetMonths {

    @Expose
    private String MthName;

    @Expose
    private String SPParameter;

    public String getMthName() {
        return MthName;
    }

    public void setMthName(String MthName) {
        this.MthName = MthName;
    }

    public GetMonths withMthName(String MthName) {
        this.MthName = MthName;
        return this;
    }

    public String getString() {
        return new Gson().toJson(this);
    }



    public String getSPParameter() {
        return SPParameter;
    }

    public void setSPParameter(String SPParameter) {
        this.SPParameter = SPParameter;
    }

    public GetMonths withSPParameter(String SPParameter) {
        this.SPParameter = SPParameter;
        return this;
    }


}
