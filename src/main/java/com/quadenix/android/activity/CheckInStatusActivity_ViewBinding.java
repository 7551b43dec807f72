/*
 * Binds the six annotated view fields of CheckInStatusActivity to views looked up by id under a
 * root view, and nulls them on unbind. The one-argument constructor takes the window's decor view
 * as the root. Utils.findRequiredViewAsType throws, naming the field, when an id is absent or its
 * view has another type. A binding can be unbound only once.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class CheckInStatusActivity_ViewBinding implements Unbinder {
  private CheckInStatusActivity target;

  @UiThread
  public CheckInStatusActivity_ViewBinding(CheckInStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInStatusActivity_ViewBinding(CheckInStatusActivity target, View source) {
    // The target is remembered so that unbind clears exactly these fields.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_home, "field 'imageView'", ImageView.class);
    target.spinner_regions = Utils.findRequiredViewAsType(source, R.id.spinner_region, "field 'spinner_regions'", Spinner.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.id_down, "field 'image'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInStatusActivity target = this.target;
    // Because target is nulled before the fields, any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.imageView = null;
    target.spinner_regions = null;
    target.image = null;
    target.recyclerView = null;
  }
}
