/*
 * Binds AttendanceData's cross image field to the view with id imageView_cross and nulls it on
 * unbind. The lookup throws if that view is missing or not an ImageView, and a second unbind
 * throws IllegalStateException.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class AttendanceData_ViewBinding implements Unbinder {
  private AttendanceData target;

  @UiThread
  public AttendanceData_ViewBinding(AttendanceData target, View source) {
    this.target = target;

    target.imageView_cross = Utils.findRequiredViewAsType(source, R.id.imageView_cross, "field 'imageView_cross'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_cross = null;
  }
}
