/*
 * Connects WebinarScheduledActivity to its layout: it finds the calendar layout, the date label
 * and the progress wheel in a view tree and assigns them to the activity's fields. It also routes
 * taps on the date label to onClickDate. unbind reverses all of this and can run only once.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class WebinarScheduledActivity_ViewBinding implements Unbinder {
  private WebinarScheduledActivity target;

  private View txtWebinarDateView;

  @UiThread
  public WebinarScheduledActivity_ViewBinding(WebinarScheduledActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebinarScheduledActivity_ViewBinding(final WebinarScheduledActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw with the given description if an id is missing or the view
    // has the wrong type.
    target.lin_layout = Utils.findRequiredViewAsType(source, R.id.layout_calender, "field 'lin_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_webinar_date, "field 'textViewwebinarDate' and method 'onClickDate'");
    target.textViewwebinarDate = Utils.castView(view, R.id.txt_webinar_date, "field 'textViewwebinarDate'", TextView.class);
    txtWebinarDateView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.pw_webinar_list, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarScheduledActivity target = this.target;
    // A second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_layout = null;
    target.textViewwebinarDate = null;
    target.progressWheel = null;

    // The listener is removed so the label no longer holds a reference to the activity.
    txtWebinarDateView.setOnClickListener(null);
    txtWebinarDateView = null;
  }
}
