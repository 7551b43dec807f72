/*
 * Connects TurnOverFragment's annotated view fields to the inflated layout and later clears them
 * again. The constructor looks up each id in the source view and casts the result to the field's
 * type. unbind then nulls every field and drops the target, so it can succeed only once per
 * binding.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class TurnOverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that has already been cleared.
   */
  private TurnOverFragment target;

  @UiThread
  public TurnOverFragment_ViewBinding(TurnOverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or the view has
    // another type, so binding fails unless the layout holds all ten views.
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextViewFonts.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextViewFonts.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextViewFonts.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextViewFonts.class);
    target.lastUpdatedTv = Utils.findRequiredViewAsType(source, R.id.last_updated_tv, "field 'lastUpdatedTv'", TextViewFonts.class);
    target.cycleCompareChart = Utils.findRequiredViewAsType(source, R.id.cycle_compare_chart, "field 'cycleCompareChart'", LineChart.class);
    target.cycleCompareChart_last = Utils.findRequiredViewAsType(source, R.id.cycle_compare_chart_last, "field 'cycleCompareChart_last'", LineChart.class);
    target.progressWheelLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_wheel, "field 'progressWheelLayout'", RelativeLayout.class);
    target.mRelativeLayoutDataAvailable = Utils.findRequiredViewAsType(source, R.id.rel_cycle_comparison_data_available, "field 'mRelativeLayoutDataAvailable'", RelativeLayout.class);
    target.mTextViewFontDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'mTextViewFontDataNotAvailable'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOverFragment target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these views meets null, which some of the fragment's
    // NullPointerException handlers absorb.
    target.daysTv = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.lastUpdatedTv = null;
    target.cycleCompareChart = null;
    target.cycleCompareChart_last = null;
    target.progressWheelLayout = null;
    target.mRelativeLayoutDataAvailable = null;
    target.mTextViewFontDataNotAvailable = null;
  }
}
