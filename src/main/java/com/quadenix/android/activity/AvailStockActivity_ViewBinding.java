/*
 * Connects AvailStockActivity's tab layout, toolbar and view pager fields to views in its layout
 * by id, and unbind() sets those fields back to null. The one-argument constructor searches the
 * window's decor view.
 */
package com.quadenix.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;

public class AvailStockActivity_ViewBinding implements Unbinder {
  private AvailStockActivity target;

  @UiThread
  public AvailStockActivity_ViewBinding(AvailStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvailStockActivity_ViewBinding(AvailStockActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // contain all three views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_my_stock, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_stock, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailStockActivity target = this.target;
    // unbind() throws on a second call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
