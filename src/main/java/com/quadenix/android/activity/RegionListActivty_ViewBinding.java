/*
 * Wires RegionListActivty's views to its fields by looking up each id under a source view, and
 * sends clicks on the submit button to selectRegionType. The constructor does every lookup at
 * once. Later, unbind nulls each field and removes the click listener, so it must come after
 * construction and may only run once.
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

public class RegionListActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private RegionListActivty target;

  /**
   * The submit button, kept only so unbind can remove the click listener that holds target.
   */
  private View view7f090078;

  @UiThread
  public RegionListActivty_ViewBinding(RegionListActivty target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionListActivty_ViewBinding(final RegionListActivty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", ListView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'listView2'", ListView.class);
    target.listView3 = Utils.findRequiredViewAsType(source, R.id.listView3, "field 'listView3'", ListView.class);
    target.txt_list_header = Utils.findRequiredViewAsType(source, R.id.txt_list_header, "field 'txt_list_header'", TextViewFonts.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextViewFonts.class);
    target.txt_list_header_name = Utils.findRequiredViewAsType(source, R.id.txt_list_header_name, "field 'txt_list_header_name'", TextViewFonts.class);
    target.txt_total_target_value = Utils.findRequiredViewAsType(source, R.id.txt_total_target_value, "field 'txt_total_target_value'", TextViewFonts.class);
    target.txt_product_name_value = Utils.findRequiredViewAsType(source, R.id.txt_product_name_value, "field 'txt_product_name_value'", TextViewFonts.class);
    target.txt_to_value_old = Utils.findRequiredViewAsType(source, R.id.txt_to_value_old, "field 'txt_to_value_old'", TextViewFonts.class);
    target.txt_to_value2_old = Utils.findRequiredViewAsType(source, R.id.txt_to_value2_old, "field 'txt_to_value2_old'", TextViewFonts.class);
    target.textViewEmptyText = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available_cng, "field 'textViewEmptyText'", TextViewFonts.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    // Looked up without a type first because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_frag_leader_submit, "field 'buttonSubmit' and method 'selectRegionType'");
    target.buttonSubmit = Utils.castView(view, R.id.btn_frag_leader_submit, "field 'buttonSubmit'", Button.class);
    view7f090078 = view;
    // The debouncing listener drops a second click that comes before the main thread has run
    // again, so a quick double tap calls selectRegionType once.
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
    RegionListActivty target = this.target;
    // A second call finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRegionTypes = null;
    target.listView1 = null;
    target.listView2 = null;
    target.listView3 = null;
    target.txt_list_header = null;
    target.txt_user_name = null;
    target.txt_list_header_name = null;
    target.txt_total_target_value = null;
    target.txt_product_name_value = null;
    target.txt_to_value_old = null;
    target.txt_to_value2_old = null;
    target.textViewEmptyText = null;
    target.mProgressWheel = null;
    target.buttonSubmit = null;

    // Removing the listener drops its captured reference to target, so the button no longer keeps
    // the activity reachable.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
