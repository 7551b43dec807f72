/*
 * Carries the two cycle ids, as strings, that name the span to compare. The constructor sets both
 * @Expose fields, and plain or chaining setters can replace either one later.
 */
package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

public class CycleCompareChartRequest {

    @Expose
    private String fromcycleId;
    @Expose
    private String tocycleId;

    
    /**
     * No no-argument constructor is declared, so code that builds this class must supply both ids;
     * a null is stored as given.
     */
    public CycleCompareChartRequest(String fromcycleId, String tocycleId){
        this.fromcycleId = fromcycleId;
        this.tocycleId = tocycleId;
    }
    /**
     * 
     * @return
     *     The fromcycleId
     */
    public String getfromcycleId() {
        return fromcycleId;
    }

    /**
     * 
     * @param fromcycleId
     *     The fromcycleId
     */
    public void setfromcycleId(String fromcycleId) {
        this.fromcycleId = fromcycleId;
    }

    public CycleCompareChartRequest withfromcycleId(String fromcycleId) {
        this.fromcycleId = fromcycleId;
        return this;
    }

    /**
     * 
     * @return
     *     The tocycleId
     */
    public String gettocycleId() {
        return tocycleId;
    }

    /**
     * 
     * @param tocycleId
     *     The tocycleId
     */
    public void settocycleId(String tocycleId) {
        this.tocycleId = tocycleId;
    }

    public CycleCompareChartRequest withtocycleId(String tocycleId) {
        this.tocycleId = tocycleId;
        return this;
    }


}
