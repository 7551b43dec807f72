/*
 * Connects the views of the fragment's inflated layout to the seventeen fields of
 * LandinPageFragment, and later releases them. The constructor looks up each id in the source view
 * and assigns the typed result straight into the target's fields, so those fields must be
 * reachable from this package. unbind() then nulls the same fields so the fragment keeps no view
 * references once its view is gone. The constructor must run before unbind(), and unbind() may run
 * only once.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LandinPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; unbind() sets it to null to mark that the bindings are
   * cleared.
   */
  private LandinPageFragment target;

  @UiThread
  public LandinPageFragment_ViewBinding(LandinPageFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or its view is not of the given
    // class, ButterKnife throws an exception whose message uses the quoted field description. A
    // layout change that drops or retypes a view therefore fails here at bind time rather than
    // later on use.
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextViewFonts.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextViewFonts.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextViewFonts.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextViewFonts.class);
    target.lastUpdatedTv = Utils.findRequiredViewAsType(source, R.id.last_updated_tv, "field 'lastUpdatedTv'", TextViewFonts.class);
    target.currentCycleTv = Utils.findRequiredViewAsType(source, R.id.current_cycle_tv, "field 'currentCycleTv'", TextViewFonts.class);
    // The spinner is bound from the generic id spinner rather than an id named after the field, so
    // renaming that id in the layout has to be mirrored here.
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
    target.txt_current_to = Utils.findRequiredViewAsType(source, R.id.txt_current_to, "field 'txt_current_to'", TextViewFonts.class);
    target.txt_last_to = Utils.findRequiredViewAsType(source, R.id.txt_last_to, "field 'txt_last_to'", TextViewFonts.class);
    target.txt_health_care = Utils.findRequiredViewAsType(source, R.id.txt_health_care_value, "field 'txt_health_care'", TextViewFonts.class);
    target.txt_personal_care = Utils.findRequiredViewAsType(source, R.id.txt_personal_value, "field 'txt_personal_care'", TextViewFonts.class);
    target.txt_agriculture = Utils.findRequiredViewAsType(source, R.id.txt_agricultuture_value, "field 'txt_agriculture'", TextViewFonts.class);
    target.txt_home_care = Utils.findRequiredViewAsType(source, R.id.txt_home_value, "field 'txt_home_care'", TextViewFonts.class);
    target.listView3 = Utils.findRequiredViewAsType(source, R.id.listView3, "field 'listView3'", ListView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'lin'", LinearLayout.class);
    target.textViewDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'textViewDataNotAvailable'", TextViewFonts.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandinPageFragment target = this.target;
    // The stored reference is cleared before the fields, so a second call finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the old view hierarchy be collected while the fragment
    // instance itself survives.
    target.daysTv = null;
    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.lastUpdatedTv = null;
    target.currentCycleTv = null;
    target.spinnerRegionTypes = null;
    target.txt_current_to = null;
    target.txt_last_to = null;
    target.txt_health_care = null;
    target.txt_personal_care = null;
    target.txt_agriculture = null;
    target.txt_home_care = null;
    target.listView3 = null;
    target.lin = null;
    target.textViewDataNotAvailable = null;
    target.progressWheel = null;
  }
}
