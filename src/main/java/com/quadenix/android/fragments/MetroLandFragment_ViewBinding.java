/*
 * Binds seven LinearLayout rows of MetroLandFragment's layout to its fields and clears them in
 * unbind(). Several field names differ from their layout ids, so the pairs below are the only link
 * between each row and its field.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class MetroLandFragment_ViewBinding implements Unbinder {
  private MetroLandFragment target;

  @UiThread
  public MetroLandFragment_ViewBinding(MetroLandFragment target, View source) {
    this.target = target;

    // The ids are position-style names such as row_one or five_row, while the fields name what
    // each row is for, so a reordered layout has to keep each id on the intended row. A missing
    // id, or a view that is not a LinearLayout, stops binding with an exception naming the field.
    target.layout_top_up = Utils.findRequiredViewAsType(source, R.id.row_one, "field 'layout_top_up'", LinearLayout.class);
    target.layout_npk_receipts = Utils.findRequiredViewAsType(source, R.id.npk_receipt, "field 'layout_npk_receipts'", LinearLayout.class);
    target.layout_region_wise = Utils.findRequiredViewAsType(source, R.id.region_wise, "field 'layout_region_wise'", LinearLayout.class);
    target.layout_leader_wise = Utils.findRequiredViewAsType(source, R.id.five_row, "field 'layout_leader_wise'", LinearLayout.class);
    target.layout_stock_avail = Utils.findRequiredViewAsType(source, R.id.row_seven, "field 'layout_stock_avail'", LinearLayout.class);
    target.layout_sp_wise = Utils.findRequiredViewAsType(source, R.id.six_row, "field 'layout_sp_wise'", LinearLayout.class);
    target.additional_top_selection = Utils.findRequiredViewAsType(source, R.id.row_two, "field 'additional_top_selection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroLandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is nulled first, any later unbind() call throws instead of running twice.
    this.target = null;

    target.layout_top_up = null;
    target.layout_npk_receipts = null;
    target.layout_region_wise = null;
    target.layout_leader_wise = null;
    target.layout_stock_avail = null;
    target.layout_sp_wise = null;
    target.additional_top_selection = null;
  }
}
