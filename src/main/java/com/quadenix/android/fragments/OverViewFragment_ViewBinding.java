/*
 * Assigns OverViewFragment's five bound view fields from the inflated root by id and type, and
 * sets them back to null on unbind. Each lookup is required, so a layout missing an id or holding
 * the wrong view type fails at bind time with the quoted field name in the error, rather than
 * leaving a null field to fail later.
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
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class OverViewFragment_ViewBinding implements Unbinder {
  private OverViewFragment target;

  @UiThread
  public OverViewFragment_ViewBinding(OverViewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.text_search = Utils.findRequiredViewAsType(source, R.id.spid, "field 'text_search'", TextViewFonts.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target before nulling the fields makes a second unbind throw Bindings
    // already cleared instead of running twice.
    OverViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.text_search = null;
    target.btn_search = null;
    target.edit_search = null;
    target.progressWheel = null;
  }
}
