/*
 * Binds SpinnaerRegionList's four views and sends taps on the submit button to showRegion. unbind
 * undoes all of this. The button view is also kept in its own field, so unbind can remove the
 * click listener after the activity's fields have been cleared.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SpinnaerRegionList_ViewBinding implements Unbinder {
  private SpinnaerRegionList target;

  /**
   * Kept so unbind can detach the listener; target.buttonShow is already null by then.
   */
  private View viewButtonShow;

  @UiThread
  public SpinnaerRegionList_ViewBinding(SpinnaerRegionList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpinnaerRegionList_ViewBinding(final SpinnaerRegionList target, View source) {
    this.target = target;

    View view;
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'textViewMessage'", TextViewFonts.class);
    target.spinnerRegions = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegions'", Spinner.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    // Looked up as a plain view first, so the same view can be cast into buttonShow and also be
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_frag_leader_submit, "field 'buttonShow' and method 'showRegion'");
    target.buttonShow = Utils.castView(view, R.id.btn_frag_leader_submit, "field 'buttonShow'", Button.class);
    viewButtonShow = view;
    // A debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRegion(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnaerRegionList target = this.target;
    // Clearing target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMessage = null;
    target.spinnerRegions = null;
    target.progressWheel = null;
    target.buttonShow = null;

    viewButtonShow.setOnClickListener(null);
    viewButtonShow = null;
  }
}
