/*
 * Binds the event form activity's views into its fields and sends clicks on five of them to its
 * handler methods. The two-argument constructor looks up each id under the given root view, casts
 * it to the field's type and stores it on the target. The clickable views are also kept here so
 * that unbind can detach their listeners. Construct once and call unbind once, since a second
 * unbind throws.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class EventFormActivty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EventFormActivty target;

  /**
   * The five view fields hold exactly the views that got click listeners, so unbind can remove
   * those listeners later.
   */
  private View view7f09041c;

  private View view7f090551;

  private View view7f09044d;

  private View view7f090071;

  private View view7f09041b;

  @UiThread
  public EventFormActivty_ViewBinding(EventFormActivty target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventFormActivty_ViewBinding(final EventFormActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string is what
    // that error message reports.
    view = Utils.findRequiredView(source, R.id.txt_calling_target_date, "field 'textViewFontDate' and method 'onClickDate'");
    target.textViewFontDate = Utils.castView(view, R.id.txt_calling_target_date, "field 'textViewFontDate'", TextView.class);
    view7f09041c = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls onClickDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'textViewFontTime' and method 'onClickTime'");
    target.textViewFontTime = Utils.castView(view, R.id.txt_time, "field 'textViewFontTime'", TextView.class);
    view7f090551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    // The spinners, edit texts and progress wheel get no listeners, so they are only assigned to
    // target and never kept here.
    target.spinner_dist = Utils.findRequiredViewAsType(source, R.id.spinner_dist_types, "field 'spinner_dist'", NetsurfSpinner.class);
    view = Utils.findRequiredView(source, R.id.txt_dist_val, "field 'txt_district' and method 'selectDist'");
    target.txt_district = Utils.castView(view, R.id.txt_dist_val, "field 'txt_district'", TextViewFonts.class);
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDist(p0);
      }
    });
    target.spinnerCallingTypes = Utils.findRequiredViewAsType(source, R.id.spinner_calling_types, "field 'spinnerCallingTypes'", NetsurfSpinner.class);
    target.type_of_program = Utils.findRequiredViewAsType(source, R.id.edt_type_of_program, "field 'type_of_program'", EditText.class);
    target.edt_venue = Utils.findRequiredViewAsType(source, R.id.edt_venue, "field 'edt_venue'", EditText.class);
    target.edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edt_contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_calling_target_submit, "field 'buttonSubmit' and method 'onClickSubmit'");
    target.buttonSubmit = Utils.castView(view, R.id.btn_calling_target_submit, "field 'buttonSubmit'", Button.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_calling_target_call_type, "field 'textViewFontCallType' and method 'selectCallType'");
    target.textViewFontCallType = Utils.castView(view, R.id.txt_calling_target_call_type, "field 'textViewFontCallType'", TextViewFonts.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCallType(p0);
      }
    });
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.pw_calling_target, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFormActivty target = this.target;
    // Reading and nulling the field before clearing makes any later unbind call fail here instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references lets the views be released with the layout.
    target.textViewFontDate = null;
    target.textViewFontTime = null;
    target.spinner_dist = null;
    target.txt_district = null;
    target.spinnerCallingTypes = null;
    target.type_of_program = null;
    target.edt_venue = null;
    target.edt_contact = null;
    target.buttonSubmit = null;
    target.textViewFontCallType = null;
    target.progressWheel = null;

    // Each anonymous listener captures target, so clearing it stops the views from holding the
    // activity after unbinding.
    view7f09041c.setOnClickListener(null);
    view7f09041c = null;
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
  }
}
