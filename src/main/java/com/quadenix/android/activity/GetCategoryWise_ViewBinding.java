/*
 * Binds GetCategoryWise's recyclerView from a view tree and clears it again on unbind. The
 * one-argument constructor searches the activity's whole window, so it only works after
 * setContentView has put a layout with that id in place.
 */
package com.quadenix.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

/**
 * Binds GetCategoryWise's recycler view. A missing id or a wrong view type throws during
 * construction.
 */
public class GetCategoryWise_ViewBinding implements Unbinder {
  private GetCategoryWise target;

  @UiThread
  public GetCategoryWise_ViewBinding(GetCategoryWise target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCategoryWise_ViewBinding(GetCategoryWise target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCategoryWise target = this.target;
    // Unbinding works once only: target is nulled straight after this check, so a second call
    // throws instead of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
