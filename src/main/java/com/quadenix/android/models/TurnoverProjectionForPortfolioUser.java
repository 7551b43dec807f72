/*
 * Holds one turnover projection row for a customer, with a heading, current phase, serial number,
 * count and label text. The projected amount is available both formatted and raw.
 */
package com.quadenix.android.models;

import com.quadenix.android.utilies.Utils;

public class TurnoverProjectionForPortfolioUser {

    private String Heading;
    private String CurrentPhase;
    private int CustID;
    private int SrNo;
    private int Cnt;
    private int TOProjection;
    /**
     * textLable, unlike the other fields, starts with a lower-case letter, and its accessors keep
     * that spelling.
     */
    private String textLable;

    public String getTextLable() {
        return textLable;
    }

    public void setTextLable(String textLable) {
        this.textLable = textLable;
    }

    public String getHeading() {
        return Heading;
    }

    public void setHeading(String Heading) {
        this.Heading = Heading;
    }

    public String getCurrentPhase() {
        return CurrentPhase;
    }

    public void setCurrentPhase(String CurrentPhase) {
        this.CurrentPhase = CurrentPhase;
    }

    public int getCustID() {
        return CustID;
    }

    public void setCustID(int CustID) {
        this.CustID = CustID;
    }

    public int getSrNo() {
        return SrNo;
    }

    public void setSrNo(int SrNo) {
        this.SrNo = SrNo;
    }

    public int getCnt() {
        return Cnt;
    }

    public void setCnt(int Cnt) {
        this.Cnt = Cnt;
    }

    /**
     * Passes the int projection to Utils.getFormattedAmount on every call; nothing is cached.
     */
    public String getTOProjection() {
        return Utils.getFormattedAmount(TOProjection);
    }

    public void setTOProjection(int TOProjection) {
        this.TOProjection = TOProjection;
    }

    /**
     * Returns the stored int unchanged, for callers that need the number rather than display text.
     */
    public int getTOProjectionUnformated() {
        return TOProjection;
    }
}
