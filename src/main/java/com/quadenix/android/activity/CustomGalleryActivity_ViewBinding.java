/*
 * Assigns CustomGalleryActivity's four bound views, the grid, the not-available text, the progress
 * wheel and the header, from the window's decor view, and sets them back to null on unbind.
 * ButterKnife.bind(this) in onCreate finds this class from the activity's class name and calls the
 * one-argument constructor.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CustomGalleryActivity_ViewBinding implements Unbinder {
  private CustomGalleryActivity target;

  @UiThread
  public CustomGalleryActivity_ViewBinding(CustomGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomGalleryActivity_ViewBinding(CustomGalleryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view cannot be cast, so a layout without any of these ids fails as soon as it is
    // bound.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.mDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available, "field 'mDataNotAvailable'", TextViewFonts.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    target.headerTitleMessage = Utils.findRequiredViewAsType(source, R.id.txt_view_all_header, "field 'headerTitleMessage'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomGalleryActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.mDataNotAvailable = null;
    target.mProgressWheel = null;
    target.headerTitleMessage = null;
  }
}
