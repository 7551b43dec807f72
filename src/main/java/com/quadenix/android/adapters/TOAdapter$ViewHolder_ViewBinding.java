/*
 * Binds the seven view fields of a TOAdapter.ViewHolder to the views of one row and clears them
 * again. The constructor looks up each id in source, checks its type and stores it on the target,
 * and unbind sets the same fields to null and can run only once.
 */
package com.quadenix.android.adapters;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class TOAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TOAdapter.ViewHolder target;

  @UiThread
  public TOAdapter$ViewHolder_ViewBinding(TOAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted text names the field in that error.
    target.legRefTv = Utils.findRequiredViewAsType(source, R.id.leg_ref_tv, "field 'legRefTv'", TextViewFonts.class);
    target.totalToTv = Utils.findRequiredViewAsType(source, R.id.total_to_tv, "field 'totalToTv'", TextViewFonts.class);
    target.currentToTv = Utils.findRequiredViewAsType(source, R.id.current_to_tv, "field 'currentToTv'", TextViewFonts.class);
    target.currentToValueTv = Utils.findRequiredViewAsType(source, R.id.current_to_value_tv, "field 'currentToValueTv'", TextViewFonts.class);
    target.carryForwardTv = Utils.findRequiredViewAsType(source, R.id.carry_forward_tv, "field 'carryForwardTv'", TextViewFonts.class);
    target.carryForwardValueTv = Utils.findRequiredViewAsType(source, R.id.carry_forward_value_tv, "field 'carryForwardValueTv'", TextViewFonts.class);
    target.toTable = Utils.findRequiredViewAsType(source, R.id.to_table, "field 'toTable'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legRefTv = null;
    target.totalToTv = null;
    target.currentToTv = null;
    target.currentToValueTv = null;
    target.carryForwardTv = null;
    target.carryForwardValueTv = null;
    target.toTable = null;
  }
}
