/*
 * Binds all nine fields of WebinarCreationActivity from one view tree. The topic and speaker
 * labels are first looked up as plain views, so each one can be cast into its field and also be
 * given a debounced click listener. The other seven are looked up and cast in one step. unbind
 * nulls every field and detaches both listeners through the views kept here.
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

/**
 * Connects WebinarCreationActivity's fields to its views, and the topic and speaker labels to
 * their click handlers. Every lookup is required, so a missing id throws during construction.
 */
public class WebinarCreationActivity_ViewBinding implements Unbinder {
  private WebinarCreationActivity target;

  /**
   * Raw topic label view, kept so unbind can clear its listener after the activity's fields are
   * nulled.
   */
  private View txtTopicValView;

  /**
   * Raw speaker label view, kept for the same reason.
   */
  private View txtSpeakerView;

  @UiThread
  public WebinarCreationActivity_ViewBinding(WebinarCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebinarCreationActivity_ViewBinding(final WebinarCreationActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so the exception for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.txt_topic_val, "field 'txt_topic' and method 'selectDist'");
    target.txt_topic = Utils.castView(view, R.id.txt_topic_val, "field 'txt_topic'", TextViewFonts.class);
    txtTopicValView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the topic label runs selectDist.
        target.selectDist(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_speaker, "field 'txt_speaker_name' and method 'selectSpeaker'");
    target.txt_speaker_name = Utils.castView(view, R.id.txt_speaker, "field 'txt_speaker_name'", TextViewFonts.class);
    txtSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the speaker label runs selectSpeaker.
        target.selectSpeaker(p0);
      }
    });
    // Typed lookups: a view of another class throws an IllegalStateException that names the field.
    target.spinner_speaker = Utils.findRequiredViewAsType(source, R.id.spinner_speaker_types, "field 'spinner_speaker'", NetsurfSpinner.class);
    target.spinner_topic = Utils.findRequiredViewAsType(source, R.id.spinner_topic_types, "field 'spinner_topic'", NetsurfSpinner.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.pw_webinar_create, "field 'progressWheel'", ProgressWheel.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_webinar_selected_time, "field 'txt_time'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_webinar_selected_date, "field 'txt_date'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm_booking, "field 'btn_confirm'", Button.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarCreationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.txt_topic = null;
    target.txt_speaker_name = null;
    target.spinner_speaker = null;
    target.spinner_topic = null;
    target.progressWheel = null;
    target.txt_time = null;
    target.txt_date = null;
    target.btn_confirm = null;
    target.edt_description = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    txtTopicValView.setOnClickListener(null);
    txtTopicValView = null;
    txtSpeakerView.setOnClickListener(null);
    txtSpeakerView = null;
  }
}
