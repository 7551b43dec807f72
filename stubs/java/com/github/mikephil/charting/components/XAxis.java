/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this app
 * from its calls. Where a LineChart writes its x labels, and whether the first and last labels are
 * kept inside the chart instead of being cut at its edges.
 */
package com.github.mikephil.charting.components;

public class XAxis {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        this.avoidFirstLastClipping = enabled;
    }
}
