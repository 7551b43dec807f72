/*
 * Holds one point of a comparison chart: a Daynumber label with the current cycle's and previous
 * cycle's amounts. Each value has a plain setter and a with-method that sets the same field and
 * returns this, so calls chain. For example, new
 * LastCycleCompareChart().withDaynumber("3").withCurrentCycleammount(120).withPrevCycleammount(95)
 * builds a full point in one expression.
 */
package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

public class LastCycleCompareChart {
    @Expose
    private Integer CurrentCycleammount;
    @Expose
    private String Daynumber;
    @Expose
    private Integer PrevCycleammount;

    /**
     * @return The CurrentCycleammount
     */
    public Integer getCurrentCycleammount() {
        // The amounts are Integer objects and can be null, and unboxing a null one into an int
        // throws NullPointerException.
        return CurrentCycleammount;
    }

    /**
     * @param CurrentCycleammount The CurrentCycleammount
     */
    public void setCurrentCycleammount(Integer CurrentCycleammount) {
        this.CurrentCycleammount = CurrentCycleammount;
    }

    public LastCycleCompareChart withCurrentCycleammount(Integer CurrentCycleammount) {
        this.CurrentCycleammount = CurrentCycleammount;
        return this;
    }

    /**
     * @return The Daynumber
     */
    public String getDaynumber() {
        return Daynumber;
    }

    /**
     * @param Daynumber The Daynumber
     */
    public void setDaynumber(String Daynumber) {
        this.Daynumber = Daynumber;
    }

    public LastCycleCompareChart withDaynumber(String Daynumber) {
        this.Daynumber = Daynumber;
        return this;
    }

    /**
     * @return The PrevCycleammount
     */
    public Integer getPrevCycleammount() {
        return PrevCycleammount;
    }

    /**
     * @param PrevCycleammount The PrevCycleammount
     */
    public void setPrevCycleammount(Integer PrevCycleammount) {
        this.PrevCycleammount = PrevCycleammount;
    }

    public LastCycleCompareChart withPrevCycleammount(Integer PrevCycleammount) {
        this.PrevCycleammount = PrevCycleammount;
        return this;
    }

}
