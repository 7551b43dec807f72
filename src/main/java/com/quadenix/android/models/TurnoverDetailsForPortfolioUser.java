/*
 * Holds one phase's turnover for a leg customer with the phase id, name, reference number and a
 * current-phase flag, and gives the turnover both as display text and as the raw number.
 */
package com.quadenix.android.models;

import com.quadenix.android.utilies.Utils;

public class TurnoverDetailsForPortfolioUser {

    private boolean IsCurrentPhase;
    private String LegReferenceNo;
    private int PhaseId;
    private String PhaseName;
    private int LegCustId;
    private double PhaseTurnover;

    public boolean isIsCurrentPhase() {
        return IsCurrentPhase;
    }

    public void setIsCurrentPhase(boolean IsCurrentPhase) {
        this.IsCurrentPhase = IsCurrentPhase;
    }

    public String getLegReferenceNo() {
        return LegReferenceNo;
    }

    public void setLegReferenceNo(String LegReferenceNo) {
        this.LegReferenceNo = LegReferenceNo;
    }

    public int getPhaseId() {
        return PhaseId;
    }

    public void setPhaseId(int PhaseId) {
        this.PhaseId = PhaseId;
    }

    public String getPhaseName() {
        return PhaseName;
    }

    public void setPhaseName(String PhaseName) {
        this.PhaseName = PhaseName;
    }

    public int getLegCustId() {
        return LegCustId;
    }

    public void setLegCustId(int LegCustId) {
        this.LegCustId = LegCustId;
    }

    /**
     * Formats on each call through Utils.getFormattedAmount and leaves the stored value unchanged.
     */
    public String getPhaseTurnover() {
        return Utils.getFormattedAmount(PhaseTurnover);
    }

    /**
     * Takes an int and widens it into the double field, so fractional amounts can't be set here;
     * 1500 is stored as 1500.0.
     */
    public void setPhaseTurnover(int PhaseTurnover) {
        this.PhaseTurnover = PhaseTurnover;
    }
    /**
     * Returns the raw double, autoboxed to Double, without the formatting that getPhaseTurnover
     * applies.
     */
    public Double getPhaseTurnoverUnFormated() {
        return PhaseTurnover;
    }
}
