/*
 * Connects an AttendanceAcivity's view fields to views in its layout and clears them again.
 * Construction looks up each view by id and stores it in the matching activity field. unbind()
 * sets those same fields back to null and may run only once per binding.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class AttendanceAcivity_ViewBinding implements Unbinder {
  private AttendanceAcivity target;

  @UiThread
  public AttendanceAcivity_ViewBinding(AttendanceAcivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceAcivity_ViewBinding(AttendanceAcivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.text_daily = Utils.findRequiredViewAsType(source, R.id.text_daily, "field 'text_daily'", TextViewFonts.class);
    target.text_date_time = Utils.findRequiredViewAsType(source, R.id.text_date_time, "field 'text_date_time'", TextViewFonts.class);
    target.button_present = Utils.findRequiredViewAsType(source, R.id.button_present, "field 'button_present'", Button.class);
    // Field and id names differ here: edt_location fills current_location, and edt_event fills
    // current_event on the next line.
    target.current_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'current_location'", EditText.class);
    target.current_event = Utils.findRequiredViewAsType(source, R.id.edt_event, "field 'current_event'", EditText.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.imageView_cross = Utils.findRequiredViewAsType(source, R.id.imageView_cross, "field 'imageView_cross'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceAcivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_daily = null;
    target.text_date_time = null;
    target.button_present = null;
    target.current_location = null;
    target.current_event = null;
    target.progressWheel = null;
    target.imageView_cross = null;
  }
}
