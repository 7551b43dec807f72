/*
 * Binds LoginActivity's views: the constructor looks up each required view under a root, stores it
 * in the matching field and gives the login button a click listener that calls
 * startLoginProcedure. unbind clears the fields and the listener again and may run only once.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the login button so unbind can remove its listener.
   */
  private View view7f090201;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so the lookups search the whole layout; this needs
    // setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw IllegalStateException naming the
    // quoted field.
    target.editTextUserName = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'editTextUserName'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'editTextPassword'", EditText.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'buttonLogin' and method 'startLoginProcedure'");
    target.buttonLogin = Utils.castView(view, R.id.login_bt, "field 'buttonLogin'", Button.class);
    view7f090201 = view;
    // The debouncing listener drops repeat clicks arriving before it is re-enabled, so a quick
    // double tap starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLoginProcedure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUserName = null;
    target.editTextPassword = null;
    target.progressWheel = null;
    target.buttonLogin = null;

    // Removing the listener drops its reference to the activity.
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
