/*
 * Fills ProductWiseFragment's three view fields from the source view when constructed and sets
 * them back to null in unbind, which can run only once.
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

/**
 * Binds the category spinner, the list and the progress wheel by id. A missing view or wrong type
 * throws at bind time.
 */
public class ProductWiseFragment_ViewBinding implements Unbinder {
  private ProductWiseFragment target;

  @UiThread
  public ProductWiseFragment_ViewBinding(ProductWiseFragment target, View source) {
    this.target = target;

    // The field spinnerRegionTypes takes the view with id R.id.spinner, the same id the other
    // fragments use for their spinner, so the layout must hold a Spinner under that id.
    target.spinnerRegionTypes = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinnerRegionTypes'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, since the first one already nulled target.
    this.target = null;

    target.spinnerRegionTypes = null;
    target.recyclerView = null;
    target.progressWheel = null;
  }
}
