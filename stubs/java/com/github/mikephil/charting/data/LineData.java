/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this app
 * from its calls. What a LineChart shows: the x labels and the lines, whose entries refer to the
 * labels by index.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<String> xVals;
    private final List<LineDataSet> dataSets;

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        this.xVals = xVals != null ? xVals : new ArrayList<String>();
        this.dataSets = dataSets != null ? dataSets : new ArrayList<LineDataSet>();
    }

    public int getXValCount() {
        return xVals.size();
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
