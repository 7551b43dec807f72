/*
 * Attaches the two views of GetSaleBreakupDistrictwise to its fields by id, searching the window's
 * decor view when no root is given. It nulls them again on unbind.
 */
package com.quadenix.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class GetSaleBreakupDistrictwise_ViewBinding implements Unbinder {
  private GetSaleBreakupDistrictwise target;

  @UiThread
  public GetSaleBreakupDistrictwise_ViewBinding(GetSaleBreakupDistrictwise target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetSaleBreakupDistrictwise_ViewBinding(GetSaleBreakupDistrictwise target, View source) {
    this.target = target;

    // The call throws if the id is missing or the view is not of the given class. The quoted field
    // name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.text_region = Utils.findRequiredViewAsType(source, R.id.txt_region_user, "field 'text_region'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSaleBreakupDistrictwise target = this.target;
    // Unbind works only once; clearing target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.text_region = null;
  }
}
