/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this app
 * from its calls. One point of a line: its value and the index of its x label in the LineData.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float value;
    private final int xIndex;

    public Entry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return value;
    }

    public int getXIndex() {
        return xIndex;
    }
}
