/*
 * Holds the turnover figures of one leg as longs: total, carried forward and current. Each figure
 * has a getter that renders it with grouping separators through a fresh DecimalFormat. getString
 * serializes the whole object to JSON with Gson.
 */
package com.quadenix.android.models;

import com.google.gson.Gson;

import java.text.DecimalFormat;

public class TODetail {
    private String Leg;
    private long TotalTurnOver;
    private long CarryForward;
    private long CurrentTurnOver;

    public String getLeg() {
        return Leg;
    }

    public void setLeg(String leg) {
        Leg = leg;
    }

    public long getTotalTurnOver() {
        return TotalTurnOver;
    }

    public void setTotalTurnOver(long totalTurnOver) {
        TotalTurnOver = totalTurnOver;
    }

    /**
     * Formats TotalTurnOver and falls back to its plain digits if formatting throws either caught
     * exception; the two getters below follow the same pattern for CarryForward and
     * CurrentTurnOver.
     */
    public String getFormatedLastTotalTurnOver() {
        try {
            // DecimalFormat uses only the width of the last group, three here, so 1234567 becomes
            // 1,234,567 where the default locale's grouping separator is a comma.
            DecimalFormat format = new DecimalFormat("##,##,##0");
            return format.format(TotalTurnOver);
        } catch (NumberFormatException e) {
            return TotalTurnOver + "";
        } catch (NullPointerException e) {
            return TotalTurnOver + "";
        }
    }

    public long getCarryForward() {
        return CarryForward;
    }

    public void setCarryForward(long carryForward) {
        CarryForward = carryForward;
    }

    public String getFormatedCarryForward() {
        try {
            DecimalFormat format = new DecimalFormat("##,##,##0");
            return format.format(CarryForward);
        } catch (NumberFormatException e) {
            return CarryForward + "";
        } catch (NullPointerException e) {
            return CarryForward + "";
        }
    }

    public long getCurrentTurnOver() {
        return CurrentTurnOver;
    }

    public void setCurrentTurnOver(long currentTurnOver) {
        CurrentTurnOver = currentTurnOver;
    }

    public String getFormatedCurrentTurnOver() {
        try {
            DecimalFormat format = new DecimalFormat("##,##,##0");
            return format.format(CurrentTurnOver);
        } catch (NumberFormatException e) {
            return CurrentTurnOver + "";
        } catch (NullPointerException e) {
            return CurrentTurnOver + "";
        }
    }
    /**
     * Gson uses field names as keys, so the output has Leg, TotalTurnOver, CarryForward and
     * CurrentTurnOver; with default settings Gson leaves out a null Leg.
     */
    public String getString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
