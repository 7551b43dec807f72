/*
 * Binds the eleven views of AdditionalTopActivity's layout into its fields and clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * looks each id up under the given root, checks its type and assigns the field, failing with the
 * quoted field name if the view is absent or of another type. unbind nulls its target first, so a
 * second call throws.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class AdditionalTopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AdditionalTopActivity target;

  @UiThread
  public AdditionalTopActivity_ViewBinding(AdditionalTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalTopActivity_ViewBinding(AdditionalTopActivity target, View source) {
    this.target = target;

    // Ids and field names differ, e.g. deposite_value fills current_to and include fills lay_prod.
    target.mrp_value = Utils.findRequiredViewAsType(source, R.id.edit_mrp_value, "field 'mrp_value'", EditText.class);
    target.spi_id = Utils.findRequiredViewAsType(source, R.id.edit_sp_id, "field 'spi_id'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remark'", EditText.class);
    target.verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'verify'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'cancel'", Button.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'done'", Button.class);
    target.current_to = Utils.findRequiredViewAsType(source, R.id.deposite_value, "field 'current_to'", TextViewFonts.class);
    target.bal_value = Utils.findRequiredViewAsType(source, R.id.txt_selection_value, "field 'bal_value'", TextViewFonts.class);
    target.sp_name = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'sp_name'", TextViewFonts.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'address'", TextViewFonts.class);
    target.lay_prod = Utils.findRequiredViewAsType(source, R.id.include, "field 'lay_prod'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalTopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrp_value = null;
    target.spi_id = null;
    target.remark = null;
    target.verify = null;
    target.cancel = null;
    target.done = null;
    target.current_to = null;
    target.bal_value = null;
    target.sp_name = null;
    target.address = null;
    target.lay_prod = null;
  }
}
