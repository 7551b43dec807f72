/*
 * Wires an ArrendanceFragment's view fields to views found in an inflated layout and clears them
 * again, following ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id in the given source view and assigns it to the matching field. unbind later nulls every one
 * of those fields and forgets the target, so it can succeed only once per binding.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ArrendanceFragment_ViewBinding implements Unbinder {
  private ArrendanceFragment target;

  @UiThread
  public ArrendanceFragment_ViewBinding(ArrendanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name only labels that error. Some ids differ from the field names, e.g.
    // edt_location fills current_location and relativeLayout8 fills linearLayout.
    target.text_date_time = Utils.findRequiredViewAsType(source, R.id.text_date_time, "field 'text_date_time'", TextViewFonts.class);
    target.button_present = Utils.findRequiredViewAsType(source, R.id.button_present, "field 'button_present'", Button.class);
    target.txt_wait = Utils.findRequiredViewAsType(source, R.id.txt_wait, "field 'txt_wait'", TextViewFonts.class);
    target.current_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'current_location'", EditText.class);
    target.current_event = Utils.findRequiredViewAsType(source, R.id.edt_event, "field 'current_event'", EditText.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'linearLayout'", LinearLayout.class);
    target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
    target.relative_edit = Utils.findRequiredViewAsType(source, R.id.relative_edit, "field 'relative_edit'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_cross, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrendanceFragment target = this.target;
    // A second unbind reaches this point with target already null and fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date_time = null;
    target.button_present = null;
    target.txt_wait = null;
    target.current_location = null;
    target.current_event = null;
    target.progressWheel = null;
    target.linearLayout = null;
    target.lin_one = null;
    target.relative_edit = null;
    target.imageView = null;
  }
}
