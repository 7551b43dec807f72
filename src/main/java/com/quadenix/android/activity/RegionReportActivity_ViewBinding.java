/*
 * Wires RegionReportActivity's spinner, list, empty text, progress wheel and submit button to its
 * fields by id, and sends submit clicks to onClickSubmit. unbind nulls them and detaches the
 * listener, and a second unbind throws.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class RegionReportActivity_ViewBinding implements Unbinder {
  private RegionReportActivity target;

  private View view7f090078;

  @UiThread
  public RegionReportActivity_ViewBinding(RegionReportActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionReportActivity_ViewBinding(final RegionReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of another class, naming the field from
    // the quoted text.
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_leader, "field 'listView'", RecyclerView.class);
    target.textViewEmptyText = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available_cng, "field 'textViewEmptyText'", TextViewFonts.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    view = Utils.findRequiredView(source, R.id.btn_frag_leader_submit, "field 'buttonSubmit' and method 'onClickSubmit'");
    target.buttonSubmit = Utils.castView(view, R.id.btn_frag_leader_submit, "field 'buttonSubmit'", Button.class);
    view7f090078 = view;
    // Clicks that come before the main thread runs again are dropped, so onClickSubmit runs once
    // for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerRegionTypes = null;
    target.listView = null;
    target.textViewEmptyText = null;
    target.mProgressWheel = null;
    target.buttonSubmit = null;

    // Detaching the listener releases its captured target, so the button does not keep the
    // activity alive.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
