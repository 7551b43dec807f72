/*
 * Populates both the list and the loading wheel of HOFragment from its layout in one pass. unbind,
 * allowed only once, nulls both fields so the fragment holds no stale views.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Binds the recycler view and progress wheel by id. A missing view or wrong type throws at bind
 * time.
 */
public class HOFragment_ViewBinding implements Unbinder {
  private HOFragment target;

  @UiThread
  public HOFragment_ViewBinding(HOFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound after recyclerView, so a missing recycler_view throws before the wheel is looked up.
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HOFragment target = this.target;
    // Target is cleared on the first unbind, which makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    // Both fields are nulled together so the fragment never keeps one stale view.
    target.progressWheel = null;
  }
}
