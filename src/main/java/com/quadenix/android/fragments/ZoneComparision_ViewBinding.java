/*
 * Connects the twelve view fields of ZoneComparision to the views of an inflated layout and later
 * clears them. The constructor looks up each field's view by ID and type in the source view.
 * unbind nulls every field and the stored target so the fragment no longer references those views,
 * and it may run only once per binding.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ZoneComparision_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private ZoneComparision target;

  @UiThread
  public ZoneComparision_ViewBinding(ZoneComparision target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted field name goes into that error message.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneComparision target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here, so both lists must stay in step when a
    // binding is added or removed.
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
  }
}
