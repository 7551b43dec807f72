/*
 * Sets TopFragmnt's viewPager from the view with its id, failing if that view is missing or is not
 * a ViewPager; unbind nulls the field again and throws on a second call.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class TopFragmnt_ViewBinding implements Unbinder {
  private TopFragmnt target;

  @UiThread
  public TopFragmnt_ViewBinding(TopFragmnt target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_region, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopFragmnt target = this.target;
    // Clearing target first is what makes a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
