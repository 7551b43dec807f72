/*
 * Binds an SPWiseReportActivity's view fields to views in its layout and routes taps on the submit
 * button to the activity's selectRegionType, then undoes all of it in unbind. The constructor
 * looks up each view by resource id and stores it in the matching activity field. unbind nulls
 * those fields and detaches the listener. It must be called at most once per binding.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SPWiseReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the bindings as cleared.
   */
  private SPWiseReportActivity target;

  /**
   * Kept separately so unbind can still reach the button to remove its listener after
   * target.buttonSubmit has been nulled.
   */
  private View viewButtonSubmit;

  @UiThread
  public SPWiseReportActivity_ViewBinding(SPWiseReportActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched;
    // the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPWiseReportActivity_ViewBinding(final SPWiseReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not the given class; the quoted text names the
    // field in that error. Field names need not match ids, e.g. sp_id is bound to leader_ref_no.
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
    target.spinner_type = Utils.findRequiredViewAsType(source, R.id.spinner_dd, "field 'spinner_type'", Spinner.class);
    target.listView0 = Utils.findRequiredViewAsType(source, R.id.listView0, "field 'listView0'", ListView.class);
    target.sp_name = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'sp_name'", TextViewFonts.class);
    target.sp_id = Utils.findRequiredViewAsType(source, R.id.leader_ref_no, "field 'sp_id'", TextViewFonts.class);
    target.txt_to_value = Utils.findRequiredViewAsType(source, R.id.txt_to_value, "field 'txt_to_value'", TextViewFonts.class);
    target.txt_comm_to_value = Utils.findRequiredViewAsType(source, R.id.txt_comm_to_value, "field 'txt_comm_to_value'", TextViewFonts.class);
    target.txt_to_row = Utils.findRequiredViewAsType(source, R.id.txt_to_row, "field 'txt_to_row'", TextViewFonts.class);
    target.txt_can_receipts = Utils.findRequiredViewAsType(source, R.id.txt_can_receipts, "field 'txt_can_receipts'", TextViewFonts.class);
    target.val_credit_bal = Utils.findRequiredViewAsType(source, R.id.val_credit_bal, "field 'val_credit_bal'", TextViewFonts.class);
    target.val_selection_bal = Utils.findRequiredViewAsType(source, R.id.val_selection_bal, "field 'val_selection_bal'", TextViewFonts.class);
    target.val_stock_bal = Utils.findRequiredViewAsType(source, R.id.val_stock_bal, "field 'val_stock_bal'", TextViewFonts.class);
    target.sp_value = Utils.findRequiredViewAsType(source, R.id.reference_value, "field 'sp_value'", TextViewFonts.class);
    target.mobile_no = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobile_no'", TextViewFonts.class);
    target.slab_vaue = Utils.findRequiredViewAsType(source, R.id.slab_value, "field 'slab_vaue'", TextViewFonts.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    // One lookup serves both the field and the click handler, hence the combined error text.
    view = Utils.findRequiredView(source, R.id.btn_frag_leader_submit, "field 'buttonSubmit' and method 'selectRegionType'");
    target.buttonSubmit = Utils.castView(view, R.id.btn_frag_leader_submit, "field 'buttonSubmit'", Button.class);
    viewButtonSubmit = view;
    // Ignores further clicks until it re-enables itself on the main thread, so a rapid double tap
    // calls selectRegionType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRegionType(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SPWiseReportActivity target = this.target;
    // A second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRegionTypes = null;
    target.spinner_type = null;
    target.listView0 = null;
    target.sp_name = null;
    target.sp_id = null;
    target.txt_to_value = null;
    target.txt_comm_to_value = null;
    target.txt_to_row = null;
    target.txt_can_receipts = null;
    target.val_credit_bal = null;
    target.val_selection_bal = null;
    target.val_stock_bal = null;
    target.sp_value = null;
    target.mobile_no = null;
    target.slab_vaue = null;
    target.mProgressWheel = null;
    target.buttonSubmit = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
  }
}
