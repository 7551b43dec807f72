/*
 * Fills SPFragment's list, progress wheel, stock point spinner and button from the source view by
 * id, and clears all four in unbind. A missing view or a wrong type throws at construction, and a
 * second unbind throws IllegalStateException.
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
import com.pnikosis.materialishprogress.ProgressWheel;

public class SPFragment_ViewBinding implements Unbinder {
  private SPFragment target;

  @UiThread
  public SPFragment_ViewBinding(SPFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.spinnerStockPoints = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerStockPoints'", Spinner.class);
    // Required even though SPFragment hides this button right after binding, so ho_lay must still
    // contain btn_frag_leader_submit as a Button.
    target.btn_show = Utils.findRequiredViewAsType(source, R.id.btn_frag_leader_submit, "field 'btn_show'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressWheel = null;
    target.spinnerStockPoints = null;
    target.btn_show = null;
  }
}
