/*
 * Connects TeamTabFragment's annotated view fields to views found by id under the given root view
 * and routes taps on the selected-region label to selectRegionType. Each required lookup throws,
 * naming the field, when the view is missing or has another type. unbind reverses this: it nulls
 * every bound field and removes the click listener, and it may run only once.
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

public class TeamTabFragment_ViewBinding implements Unbinder {
  private TeamTabFragment target;

  /**
   * Keeps the clickable label so that unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  private View view7f090527;

  /**
   * Must run on the UI thread; it fills the fields before the fragment's onCreateView uses them.
   */
  @UiThread
  public TeamTabFragment_ViewBinding(final TeamTabFragment target, View source) {
    this.target = target;

    View view;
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
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, R.id.txt_selected_region, "field 'textViewFontSelectedRegion' and method 'selectRegionType'");
    target.textViewFontSelectedRegion = Utils.castView(view, R.id.txt_selected_region, "field 'textViewFontSelectedRegion'", TextViewFonts.class);
    view7f090527 = view;
    // The debouncing listener drops rapid repeat taps before they reach selectRegionType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectRegionType(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTabFragment target = this.target;
    // A null target means bindings were already cleared; a second call throws instead of nulling
    // twice.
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

    // Detaching the listener stops the label from holding a reference back to the fragment.
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
  }
}
