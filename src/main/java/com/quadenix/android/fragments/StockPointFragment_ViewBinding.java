/*
 * Binds StockPointFragment's five view fields to views found by id under a source view, and clears
 * them again on unbind. Construction must run on the UI thread, and a second unbind throws.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class StockPointFragment_ViewBinding implements Unbinder {
  private StockPointFragment target;

  @UiThread
  public StockPointFragment_ViewBinding(StockPointFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the message names the field given
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
    target.btn_show = Utils.findRequiredViewAsType(source, R.id.btn_frag_leader_submit, "field 'btn_show'", Button.class);
    target.cyclename = Utils.findRequiredViewAsType(source, R.id.cycle, "field 'cyclename'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.progressWheel = null;
    target.spinnerRegionTypes = null;
    target.btn_show = null;
    target.cyclename = null;
  }
}
