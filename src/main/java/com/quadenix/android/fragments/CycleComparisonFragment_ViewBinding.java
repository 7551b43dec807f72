/*
 * Connects the fragment's view fields to the views in its inflated layout by resource id, and
 * unbind clears them again. The constructor looks up each id in the source view and assigns the
 * view, cast to the field's type. unbind sets every field to null, and calling it a second time
 * throws.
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

/**
 * Implements Butter Knife's Unbinder, so it can be returned from a bind call and released with
 * unbind.
 */
public class CycleComparisonFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the bindings as cleared.
   */
  private CycleComparisonFragment target;

  @UiThread
  public CycleComparisonFragment_ViewBinding(CycleComparisonFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type throws an exception that
    // names the field in the given string.
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextViewFonts.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextViewFonts.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextViewFonts.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextViewFonts.class);
    target.lastUpdatedTv = Utils.findRequiredViewAsType(source, R.id.last_updated_tv, "field 'lastUpdatedTv'", TextViewFonts.class);
    target.trcLastTv = Utils.findRequiredViewAsType(source, R.id.totalvalue, "field 'trcLastTv'", TextViewFonts.class);
    target.trcCurrentTv = Utils.findRequiredViewAsType(source, R.id.current, "field 'trcCurrentTv'", TextViewFonts.class);
    target.rrcLastTv = Utils.findRequiredViewAsType(source, R.id.trc_current_tv, "field 'rrcLastTv'", TextViewFonts.class);
    target.rrcCurrentTv = Utils.findRequiredViewAsType(source, R.id.rrc_current_tv, "field 'rrcCurrentTv'", TextViewFonts.class);
    target.trtLastTv = Utils.findRequiredViewAsType(source, R.id.tocyclevalue, "field 'trtLastTv'", TextViewFonts.class);
    target.rrtLastTv = Utils.findRequiredViewAsType(source, R.id.rrt_last_tv, "field 'rrtLastTv'", TextViewFonts.class);
    target.rrtCurrentTv = Utils.findRequiredViewAsType(source, R.id.rrt_current_tv, "field 'rrtCurrentTv'", TextViewFonts.class);
    target.currentCycleTv = Utils.findRequiredViewAsType(source, R.id.current_cycle_tv, "field 'currentCycleTv'", TextViewFonts.class);
    target.cycleCompareChart = Utils.findRequiredViewAsType(source, R.id.cycle_compare_chart, "field 'cycleCompareChart'", LineChart.class);
    target.progressWheelLayout = Utils.findRequiredViewAsType(source, R.id.rel_progress_wheel, "field 'progressWheelLayout'", RelativeLayout.class);
    target.mRelativeLayoutDataAvailable = Utils.findRequiredViewAsType(source, R.id.rel_cycle_comparison_data_available, "field 'mRelativeLayoutDataAvailable'", RelativeLayout.class);
    target.mTextViewFontDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'mTextViewFontDataNotAvailable'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CycleComparisonFragment target = this.target;
    // Guards against a second unbind, since the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields are null, which is the case its NullPointerException
    // catches deal with.
    target.daysTv = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.lastUpdatedTv = null;
    target.trcLastTv = null;
    target.trcCurrentTv = null;
    target.rrcLastTv = null;
    target.rrcCurrentTv = null;
    target.trtLastTv = null;
    target.rrtLastTv = null;
    target.rrtCurrentTv = null;
    target.currentCycleTv = null;
    target.cycleCompareChart = null;
    target.progressWheelLayout = null;
    target.mRelativeLayoutDataAvailable = null;
    target.mTextViewFontDataNotAvailable = null;
  }
}
