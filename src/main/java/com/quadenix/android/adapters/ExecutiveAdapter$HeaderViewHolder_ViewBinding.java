/*
 * Binds the three text views of an ExecutiveAdapter.HeaderViewHolder by id and clears them again
 * on unbind. The constructor fails at once if any required view is missing or is of another type.
 */
package com.quadenix.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class ExecutiveAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExecutiveAdapter.HeaderViewHolder target;

  @UiThread
  public ExecutiveAdapter$HeaderViewHolder_ViewBinding(final ExecutiveAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.target_exe = Utils.findRequiredViewAsType(source, R.id.target_row1_value, "field 'target_exe'", TextViewFonts.class);
    target.arget_ach_exe = Utils.findRequiredViewAsType(source, R.id.till_row1_value, "field 'arget_ach_exe'", TextViewFonts.class);
    target.name_exe = Utils.findRequiredViewAsType(source, R.id.name_row1_value, "field 'name_exe'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecutiveAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the holder fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.target_exe = null;
    target.arget_ach_exe = null;
    target.name_exe = null;
  }
}
