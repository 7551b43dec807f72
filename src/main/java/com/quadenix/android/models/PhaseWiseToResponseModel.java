/*
 * Maps one row of the ActiveAndroid table phase_wise_to: ten int columns and two String columns,
 * CycleName and QuarterName, each with a plain getter and setter. Saving and querying come from
 * the inherited Model, since no query code is declared here. QuarterName is its own column, and
 * nothing here keeps it matched to the quarter name of a PhaseWiseToListModel.
 */
package com.quadenix.android.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "phase_wise_to")
public class PhaseWiseToResponseModel extends Model {
    /**
     * Each column name equals its field name; renaming a field alone keeps the stored column,
     * while changing the name attribute points at a different column.
     */
    @Column(name = "CurrArchive")
    private int CurrArchive;

    @Column(name = "CycleName")
    private String CycleName;

    @Column(name = "Cycleid")
    private int Cycleid;

    @Column(name = "Flag")
    private int Flag;

    /**
     * The five leg values are separate columns, not a list, so a sixth one needs a new field, a
     * new column and new accessors.
     */
    @Column(name = "Leg1TO")
    private int Leg1TO;

    @Column(name = "Leg2TO")
    private int Leg2TO;

    @Column(name = "Leg3TO")
    private int Leg3TO;

    @Column(name = "Leg4TO")
    private int Leg4TO;

    @Column(name = "Leg5TO")
    private int Leg5TO;

    /**
     * Payout is an int, so a fractional amount cannot be held.
     */
    @Column(name = "Payout")
    private int Payout;

    @Column(name = "QuarterName")
    private String QuarterName;

    @Column(name = "RepurchaseTO")
    private int RepurchaseTO;


    public int getCurrArchive() {
        return CurrArchive;
    }

    public void setCurrArchive(int currArchive) {
        CurrArchive = currArchive;
    }

    public String getCycleName() {
        return CycleName;
    }

    public void setCycleName(String cycleName) {
        CycleName = cycleName;
    }

    public int getCycleid() {
        return Cycleid;
    }

    public void setCycleid(int cycleid) {
        Cycleid = cycleid;
    }

    public int getFlag() {
        return Flag;
    }

    public void setFlag(int flag) {
        Flag = flag;
    }

    public int getLeg1TO() {
        return Leg1TO;
    }

    public void setLeg1TO(int leg1TO) {
        Leg1TO = leg1TO;
    }

    public int getLeg2TO() {
        return Leg2TO;
    }

    public void setLeg2TO(int leg2TO) {
        Leg2TO = leg2TO;
    }

    public int getLeg3TO() {
        return Leg3TO;
    }

    public void setLeg3TO(int leg3TO) {
        Leg3TO = leg3TO;
    }

    public int getLeg4TO() {
        return Leg4TO;
    }

    public void setLeg4TO(int leg4TO) {
        Leg4TO = leg4TO;
    }

    public int getLeg5TO() {
        return Leg5TO;
    }

    public void setLeg5TO(int leg5TO) {
        Leg5TO = leg5TO;
    }

    public int getPayout() {
        return Payout;
    }

    public void setPayout(int payout) {
        Payout = payout;
    }

    public String getQuarterName() {
        return QuarterName;
    }

    public void setQuarterName(String quarterName) {
        QuarterName = quarterName;
    }

    public int getRepurchaseTO() {
        return RepurchaseTO;
    }

    public void setRepurchaseTO(int repurchaseTO) {
        RepurchaseTO = repurchaseTO;
    }

}
