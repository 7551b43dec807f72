/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this app
 * from its calls. A value axis of a LineChart; a disabled axis is not drawn.
 */
package com.github.mikephil.charting.components;

public class YAxis {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
