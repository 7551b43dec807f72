/*
 * Holds a side-by-side comparison of the current cycle and the last cycle. For each cycle it keeps
 * an int id and double Reg, Rep and Total counts and turnovers, fourteen @Expose fields in all.
 * Each field has a getter, a setter and a chaining with* method, and getString renders the whole
 * object as JSON.
 */
package com.quadenix.android.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class CycleCompareToDetail {

    /**
     * CurrentCycleId is an int, so it reads 0 until it is set and is never null; LastCycleId works
     * the same way.
     */
    @Expose
    private int CurrentCycleId;
    /**
     * Counts are declared double like the turnovers, so a whole count such as 12 is held as 12.0
     * and the getters return it that way.
     */
    @Expose
    private double CurrentCycleRegCount;
    @Expose
    private double CurrentCycleRegTurnover;
    @Expose
    private double CurrentCycleRepCount;
    @Expose
    private double CurrentCycleRepTurnover;
    /**
     * Total count and turnover are stored fields, not sums; setting Reg or Rep values leaves
     * CurrentCycleTotalCount and CurrentCycleTotalTurnover unchanged.
     */
    @Expose
    private double CurrentCycleTotalCount;
    @Expose
    private double CurrentCycleTotalTurnover;
    /**
     * The Last* fields mirror the Current* fields one for one, so a new metric needs a field on
     * each side plus its three accessors.
     */
    @Expose
    private int LastCycleId;
    @Expose
    private double LastCycleRegCount;
    @Expose
    private double LastCycleRegTurnover;
    @Expose
    private double LastCycleRepCount;
    @Expose
    private double LastCycleRepTurnover;
    @Expose
    private double LastCycleTotalCount;
    @Expose
    private double LastCycleTotalTurnover;

 
    public String getString() {
        Gson gson = new Gson();
       return  gson.toJson(this);
    }
  
    /**
     * 
     * @return
     *     The CurrentCycleId
     */
    public int getCurrentCycleId() {
        return CurrentCycleId;
    }

    /**
     * 
     * @param CurrentCycleId
     *     The CurrentCycleId
     */
    public void setCurrentCycleId(int CurrentCycleId) {
        this.CurrentCycleId = CurrentCycleId;
    }

    /**
     * Each with* method assigns exactly as its setter does and returns this, so an object can be
     * built in one expression, e.g. new
     * CycleCompareToDetail().withCurrentCycleId(7).withLastCycleId(6).
     */
    public CycleCompareToDetail withCurrentCycleId(int CurrentCycleId) {
        this.CurrentCycleId = CurrentCycleId;
        return this;
    }

    /**
     * 
     * @return
     *     The CurrentCycleRegCount
     */
    public double getCurrentCycleRegCount() {
        // Getters return the stored value as is, with no rounding or formatting, so display code
        // must format the doubles itself.
        return CurrentCycleRegCount;
    }

    /**
     * 
     * @param CurrentCycleRegCount
     *     The CurrentCycleRegCount
     */
    public void setCurrentCycleRegCount(double CurrentCycleRegCount) {
        this.CurrentCycleRegCount = CurrentCycleRegCount;
    }

    /**
     * Later calls overwrite earlier ones for the same field, e.g.
     * withCurrentCycleRegCount(3).withCurrentCycleRegCount(4) leaves 4.
     */
    public CycleCompareToDetail withCurrentCycleRegCount(double CurrentCycleRegCount) {
        this.CurrentCycleRegCount = CurrentCycleRegCount;
        return this;
    }

    /**
     * 
     * @return
     *     The CurrentCycleRegTurnover
     */
    public double getCurrentCycleRegTurnover() {
        return CurrentCycleRegTurnover;
    }

    /**
     * 
     * @param CurrentCycleRegTurnover
     *     The CurrentCycleRegTurnover
     */
    public void setCurrentCycleRegTurnover(double CurrentCycleRegTurnover) {
        this.CurrentCycleRegTurnover = CurrentCycleRegTurnover;
    }

    public CycleCompareToDetail withCurrentCycleRegTurnover(double CurrentCycleRegTurnover) {
        this.CurrentCycleRegTurnover = CurrentCycleRegTurnover;
        return this;
    }

    /**
     * 
     * @return
     *     The CurrentCycleRepCount
     */
    public double getCurrentCycleRepCount() {
        return CurrentCycleRepCount;
    }

    /**
     * 
     * @param CurrentCycleRepCount
     *     The CurrentCycleRepCount
     */
    public void setCurrentCycleRepCount(double CurrentCycleRepCount) {
        this.CurrentCycleRepCount = CurrentCycleRepCount;
    }

    public CycleCompareToDetail withCurrentCycleRepCount(double CurrentCycleRepCount) {
        this.CurrentCycleRepCount = CurrentCycleRepCount;
        return this;
    }

    /**
     * 
     * @return
     *     The CurrentCycleRepTurnover
     */
    public double getCurrentCycleRepTurnover() {
        return CurrentCycleRepTurnover;
    }

    /**
     * 
     * @param CurrentCycleRepTurnover
     *     The CurrentCycleRepTurnover
     */
    public void setCurrentCycleRepTurnover(double CurrentCycleRepTurnover) {
        this.CurrentCycleRepTurnover = CurrentCycleRepTurnover;
    }

    public CycleCompareToDetail withCurrentCycleRepTurnover(double CurrentCycleRepTurnover) {
        this.CurrentCycleRepTurnover = CurrentCycleRepTurnover;
        return this;
    }

    /**
     * 
     * @return
     *     The CurrentCycleTotalCount
     */
    public double getCurrentCycleTotalCount() {
        return CurrentCycleTotalCount;
    }

    /**
     * 
     * @param CurrentCycleTotalCount
     *     The CurrentCycleTotalCount
     */
    public void setCurrentCycleTotalCount(double CurrentCycleTotalCount) {
        this.CurrentCycleTotalCount = CurrentCycleTotalCount;
    }

    /**
     * Sets only the stored total, e.g. a Reg of 3 and a Rep of 4 make this 7 only if the caller
     * passes 7.
     */
    public CycleCompareToDetail withCurrentCycleTotalCount(double CurrentCycleTotalCount) {
        this.CurrentCycleTotalCount = CurrentCycleTotalCount;
        return this;
    }

    /**
     * 
     * @return
     *     The CurrentCycleTotalTurnover
     */
    public double getCurrentCycleTotalTurnover() {
        return CurrentCycleTotalTurnover;
    }

    /**
     * 
     * @param CurrentCycleTotalTurnover
     *     The CurrentCycleTotalTurnover
     */
    public void setCurrentCycleTotalTurnover(double CurrentCycleTotalTurnover) {
        this.CurrentCycleTotalTurnover = CurrentCycleTotalTurnover;
    }

    public CycleCompareToDetail withCurrentCycleTotalTurnover(double CurrentCycleTotalTurnover) {
        this.CurrentCycleTotalTurnover = CurrentCycleTotalTurnover;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleId
     */
    public int getLastCycleId() {
        return LastCycleId;
    }

    /**
     * 
     * @param LastCycleId
     *     The LastCycleId
     */
    public void setLastCycleId(int LastCycleId) {
        this.LastCycleId = LastCycleId;
    }

    public CycleCompareToDetail withLastCycleId(int LastCycleId) {
        this.LastCycleId = LastCycleId;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleRegCount
     */
    public double getLastCycleRegCount() {
        return LastCycleRegCount;
    }

    /**
     * 
     * @param LastCycleRegCount
     *     The LastCycleRegCount
     */
    public void setLastCycleRegCount(double LastCycleRegCount) {
        this.LastCycleRegCount = LastCycleRegCount;
    }

    public CycleCompareToDetail withLastCycleRegCount(double LastCycleRegCount) {
        this.LastCycleRegCount = LastCycleRegCount;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleRegTurnover
     */
    public double getLastCycleRegTurnover() {
        return LastCycleRegTurnover;
    }

    /**
     * 
     * @param LastCycleRegTurnover
     *     The LastCycleRegTurnover
     */
    public void setLastCycleRegTurnover(double LastCycleRegTurnover) {
        this.LastCycleRegTurnover = LastCycleRegTurnover;
    }

    public CycleCompareToDetail withLastCycleRegTurnover(double LastCycleRegTurnover) {
        this.LastCycleRegTurnover = LastCycleRegTurnover;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleRepCount
     */
    public double getLastCycleRepCount() {
        return LastCycleRepCount;
    }

    /**
     * 
     * @param LastCycleRepCount
     *     The LastCycleRepCount
     */
    public void setLastCycleRepCount(double LastCycleRepCount) {
        this.LastCycleRepCount = LastCycleRepCount;
    }

    public CycleCompareToDetail withLastCycleRepCount(double LastCycleRepCount) {
        this.LastCycleRepCount = LastCycleRepCount;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleRepTurnover
     */
    public double getLastCycleRepTurnover() {
        return LastCycleRepTurnover;
    }

    /**
     * 
     * @param LastCycleRepTurnover
     *     The LastCycleRepTurnover
     */
    public void setLastCycleRepTurnover(double LastCycleRepTurnover) {
        this.LastCycleRepTurnover = LastCycleRepTurnover;
    }

    public CycleCompareToDetail withLastCycleRepTurnover(double LastCycleRepTurnover) {
        this.LastCycleRepTurnover = LastCycleRepTurnover;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleTotalCount
     */
    public double getLastCycleTotalCount() {
        return LastCycleTotalCount;
    }

    /**
     * 
     * @param LastCycleTotalCount
     *     The LastCycleTotalCount
     */
    public void setLastCycleTotalCount(double LastCycleTotalCount) {
        this.LastCycleTotalCount = LastCycleTotalCount;
    }

    /**
     * Like the current-cycle total, this value is never derived from LastCycleRegCount and
     * LastCycleRepCount.
     */
    public CycleCompareToDetail withLastCycleTotalCount(double LastCycleTotalCount) {
        this.LastCycleTotalCount = LastCycleTotalCount;
        return this;
    }

    /**
     * 
     * @return
     *     The LastCycleTotalTurnover
     */
    public double getLastCycleTotalTurnover() {
        return LastCycleTotalTurnover;
    }

    /**
     * 
     * @param LastCycleTotalTurnover
     *     The LastCycleTotalTurnover
     */
    public void setLastCycleTotalTurnover(double LastCycleTotalTurnover) {
        this.LastCycleTotalTurnover = LastCycleTotalTurnover;
    }

    /**
     * Returning this lets a built object go straight into getString, e.g. new
     * CycleCompareToDetail().withLastCycleTotalTurnover(250.5).getString().
     */
    public CycleCompareToDetail withLastCycleTotalTurnover(double LastCycleTotalTurnover) {
        this.LastCycleTotalTurnover = LastCycleTotalTurnover;
        return this;
    }

}
