/*
 * Fills CrmActivity's three view fields from its layout and clears them again.
 * ButterKnife.bind(this) finds this class from the activity's class name and calls the
 * one-argument constructor, which searches the window's decor view.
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

public class CrmActivity_ViewBinding implements Unbinder {
  private CrmActivity target;

  @UiThread
  public CrmActivity_ViewBinding(CrmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmActivity_ViewBinding(CrmActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_my_stock, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_stock, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
