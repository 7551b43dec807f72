/*
 * Holds one point of a two-cycle comparison chart: a day label plus an amount for the current
 * cycle and one for the previous cycle. Gson's @Expose marks all three fields, and by default
 * their spellings are the JSON keys. Each field has a getter, a setter and a with* method that
 * sets it and returns this.
 */
package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

public class CycleCompareChart {


    @Expose
    private double CurrentCycleammount;
    @Expose
    private String Daynumber;
    @Expose
    private double PrevCycleammount;

    /**
     * 
     * @return
     *     The CurrentCycleammount
     */
    public double getCurrentCycleammount() {
        return CurrentCycleammount;
    }

    /**
     * 
     * @param CurrentCycleammount
     *     The CurrentCycleammount
     */
    public void setCurrentCycleammount(double CurrentCycleammount) {
        this.CurrentCycleammount = CurrentCycleammount;
    }

    /**
     * Assigns just as setCurrentCycleammount does but returns this, so calls chain, e.g. new
     * CycleCompareChart().withDaynumber(d).withCurrentCycleammount(120.5).
     */
    public CycleCompareChart withCurrentCycleammount(double CurrentCycleammount) {
        this.CurrentCycleammount = CurrentCycleammount;
        return this;
    }

    /**
     * 
     * @return
     *     The Daynumber
     */
    public String getDaynumber() {
        return Daynumber;
    }

    /**
     * 
     * @param Daynumber
     *     The Daynumber
     */
    public void setDaynumber(String Daynumber) {
        this.Daynumber = Daynumber;
    }

    public CycleCompareChart withDaynumber(String Daynumber) {
        this.Daynumber = Daynumber;
        return this;
    }

    /**
     * 
     * @return
     *     The PrevCycleammount
     */
    public double getPrevCycleammount() {
        return PrevCycleammount;
    }

    /**
     * 
     * @param PrevCycleammount
     *     The PrevCycleammount
     */
    public void setPrevCycleammount(double PrevCycleammount) {
        this.PrevCycleammount = PrevCycleammount;
    }

    public CycleCompareChart withPrevCycleammount(double PrevCycleammount) {
        this.PrevCycleammount = PrevCycleammount;
        return this;
    }

}
