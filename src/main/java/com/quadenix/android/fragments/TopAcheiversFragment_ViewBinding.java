/*
 * Wires the fields of TopAcheiversFragment to views found by id in the inflated layout, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of another type stops
 * binding with an exception whose message names the field. unbind may run only once, because it
 * empties target first and throws if target is already empty.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class TopAcheiversFragment_ViewBinding implements Unbinder {
  private TopAcheiversFragment target;

  /**
   * Must run on the UI thread; the fragment's ButterKnife.bind call leads here with the inflated
   * root as source.
   */
  @UiThread
  public TopAcheiversFragment_ViewBinding(TopAcheiversFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner_club_type, "field 'spinnerRegionTypes'", Spinner.class);
    target.spinnerCycle = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerCycle'", Spinner.class);
    target.checkBox_current = Utils.findRequiredViewAsType(source, R.id.checkBox_current_finanace, "field 'checkBox_current'", CheckBox.class);
    target.checkBox_cumulative = Utils.findRequiredViewAsType(source, R.id.checkBox_cumulative, "field 'checkBox_cumulative'", CheckBox.class);
    target.club_name = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'club_name'", TextViewFonts.class);
    target.cycle_name = Utils.findRequiredViewAsType(source, R.id.cycle_text, "field 'cycle_name'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopAcheiversFragment target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.spinnerRegionTypes = null;
    target.spinnerCycle = null;
    target.checkBox_current = null;
    target.checkBox_cumulative = null;
    target.club_name = null;
    target.cycle_name = null;
  }
}
