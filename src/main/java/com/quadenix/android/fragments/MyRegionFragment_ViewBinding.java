/*
 * Wires MyRegionFragment's tab strip and pager to views found by id in the given root view, and
 * clears those references on unbind. The constructor must run on the UI thread after the layout is
 * inflated. unbind may be called only once, since a second call throws.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;

public class MyRegionFragment_ViewBinding implements Unbinder {
  private MyRegionFragment target;

  @UiThread
  public MyRegionFragment_ViewBinding(MyRegionFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_my_region, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_region, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRegionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
