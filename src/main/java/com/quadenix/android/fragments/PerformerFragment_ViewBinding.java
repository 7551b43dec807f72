/*
 * Looks up PerformerFragment's spinner, list and progress wheel in the source view by id and
 * stores them in its fields; unbind sets them back to null. findRequiredViewAsType throws when a
 * view is missing or has another type.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class PerformerFragment_ViewBinding implements Unbinder {
  private PerformerFragment target;

  @UiThread
  public PerformerFragment_ViewBinding(PerformerFragment target, View source) {
    this.target = target;

    target.spinnerClub = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerClub'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind finds null at the check
    // above and throws.
    this.target = null;

    target.spinnerClub = null;
    target.recyclerView = null;
    target.progressWheel = null;
  }
}
