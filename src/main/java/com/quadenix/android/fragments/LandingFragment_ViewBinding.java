/*
 * Fills LandingFragment's pager, drawer button and toolbar title fields from the inflated view,
 * and clears them again in unbind(), which throws if the bindings were already cleared.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;

public class LandingFragment_ViewBinding implements Unbinder {
  private LandingFragment target;

  @UiThread
  public LandingFragment_ViewBinding(LandingFragment target, View source) {
    this.target = target;

    // Each id must exist in source with the stated class, or binding fails with an exception
    // naming the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_region, "field 'viewPager'", ViewPager.class);
    target.drawer_menu = Utils.findRequiredViewAsType(source, R.id.img_nav_drawer, "field 'drawer_menu'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextViewFonts.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.drawer_menu = null;
    target.toolbar_title = null;
  }
}
