/*
 * Binds the six annotated view fields of CarnivalSubmissionActivity to views found by id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Utils.findRequiredViewAsType throws an exception naming the
 * field when a view is missing or of another type. unbind may be called only once per binding.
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

public class CarnivalSubmissionActivity_ViewBinding implements Unbinder {
  private CarnivalSubmissionActivity target;

  @UiThread
  public CarnivalSubmissionActivity_ViewBinding(CarnivalSubmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarnivalSubmissionActivity_ViewBinding(CarnivalSubmissionActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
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
    CarnivalSubmissionActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // the fields again.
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
