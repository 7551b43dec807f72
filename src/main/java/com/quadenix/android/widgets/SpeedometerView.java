package com.quadenix.android.widgets;

/**
 * Only its simple name is used, as the log tag of the SpeedoMeterViewDefault widgets.
 */
public class SpeedometerView {
}
