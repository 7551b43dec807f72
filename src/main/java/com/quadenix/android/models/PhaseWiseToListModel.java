/*
 * Groups PhaseWiseToResponseModel rows under one quarter name, with a visibility flag that starts
 * true. The list starts empty, not null, and the getter returns that same list, so adding to it
 * changes this object. The setter replaces the list outright and accepts null.
 */
package com.quadenix.android.models;

import java.util.ArrayList;

public class PhaseWiseToListModel {
    private String quarterName;
    private ArrayList<PhaseWiseToResponseModel> phaseWiseToResponseModelArrayList = new ArrayList<>();

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    private boolean isVisible = true;

    public String getQuarterName() {
        return quarterName;
    }

    public void setQuarterName(String quarterName) {
        this.quarterName = quarterName;
    }

    public ArrayList<PhaseWiseToResponseModel> getPhaseWiseToResponseModelArrayList() {
        return phaseWiseToResponseModelArrayList;
    }

    public void setPhaseWiseToResponseModelArrayList(ArrayList<PhaseWiseToResponseModel> phaseWiseToResponseModelArrayList) {
        this.phaseWiseToResponseModelArrayList = phaseWiseToResponseModelArrayList;
    }


}
