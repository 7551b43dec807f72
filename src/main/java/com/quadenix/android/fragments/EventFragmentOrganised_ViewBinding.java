/*
 * Binds the two @BindView fields of EventFragmentOrganised when ButterKnife.bind runs, and throws
 * if the recycler view or spinner is missing from the layout or has another type. unbind clears
 * both fields and may run only once; a second call throws.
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

public class EventFragmentOrganised_ViewBinding implements Unbinder {
  private EventFragmentOrganised target;

  @UiThread
  public EventFragmentOrganised_ViewBinding(EventFragmentOrganised target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragmentOrganised target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.spinnerRegionTypes = null;
  }
}
