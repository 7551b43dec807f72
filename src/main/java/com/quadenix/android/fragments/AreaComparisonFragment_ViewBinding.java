/*
 * Binds the fragment's annotated view fields to views in an inflated layout and sends clicks on
 * the selected-region text to selectRegionType. The constructor looks up each view by id with a
 * type check and keeps the clickable view so unbind can detach its listener. unbind nulls every
 * field and may run only once.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Holds the fragment as its target until unbind clears it.
 */
public class AreaComparisonFragment_ViewBinding implements Unbinder {
  private AreaComparisonFragment target;

  /**
   * Keeps the clickable view so unbind can remove its click listener.
   */
  private View view2131297575;

  @UiThread
  public AreaComparisonFragment_ViewBinding(final AreaComparisonFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner_region_types, "field 'spinnerRegionTypes'", NetsurfSpinner.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextViewFonts.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextViewFonts.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextViewFonts.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextViewFonts.class);
    target.lastUpdatedTv = Utils.findRequiredViewAsType(source, R.id.last_updated_tv, "field 'lastUpdatedTv'", TextViewFonts.class);
    target.currentCycleTv = Utils.findRequiredViewAsType(source, R.id.current_cycle_tv, "field 'currentCycleTv'", TextViewFonts.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_area_comparison, "field 'viewPager'", ViewPager.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.dataAvailable = Utils.findRequiredViewAsType(source, R.id.rel_my_region_data_available, "field 'dataAvailable'", RelativeLayout.class);
    target.dataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'dataNotAvailable'", TextViewFonts.class);
    target.regionName = Utils.findRequiredViewAsType(source, R.id.txt_region_name, "field 'regionName'", TextViewFonts.class);
    target.relativeLayoutTimer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'relativeLayoutTimer'", RelativeLayout.class);
    // A single lookup serves both the field and the click handler; the message names both for
    // failures.
    view = Utils.findRequiredView(source, R.id.txt_selected_region, "field 'textViewFontSelectedRegion' and method 'selectRegionType'");
    target.textViewFontSelectedRegion = Utils.castView(view, R.id.txt_selected_region, "field 'textViewFontSelectedRegion'", TextViewFonts.class);
    view2131297575 = view;
    // The debouncing listener drops clicks that arrive in quick succession before the first is
    // handled, so selectRegionType is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegionType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaComparisonFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRegionTypes = null;
    target.daysTv = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.lastUpdatedTv = null;
    target.currentCycleTv = null;
    target.viewPager = null;
    target.progressWheel = null;
    target.dataAvailable = null;
    target.dataNotAvailable = null;
    target.regionName = null;
    target.relativeLayoutTimer = null;
    target.textViewFontSelectedRegion = null;

    // Detaching the listener drops its reference to the fragment, and the stored view is released
    // after.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
  }
}
