/*
 * Binds a CreditTopRequest's recycler view, progress wheel, search field and search button from a
 * layout, and clears them on unbind. Every view is required, so a missing id or a wrong type fails
 * during construction. unbind releases its target before nulling the fields, so a repeat call
 * throws instead of running twice.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CreditTopRequest_ViewBinding implements Unbinder {
  private CreditTopRequest target;

  @UiThread
  public CreditTopRequest_ViewBinding(CreditTopRequest target, View source) {
    this.target = target;

    // Each lookup throws right away if the id is absent or has another view type, so the fragment
    // only ever sees a complete set of views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.edit_sp_id = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_sp_id'", EditText.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditTopRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressWheel = null;
    target.edit_sp_id = null;
    target.btn_search = null;
  }
}
