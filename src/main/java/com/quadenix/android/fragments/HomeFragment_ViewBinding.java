/*
 * Attaches the pager and its tab strip to HomeFragment from the inflated layout. One unbind call
 * then nulls both fields and drops the binder's own reference to the fragment.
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

/**
 * Binds viewPager and tabLayout by id. A missing id or a wrong view type throws during
 * construction, naming the field.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_media_library, "field 'viewPager'", ViewPager.class);
    // The tab strip is looked up after the pager, so a missing pager id fails first.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_media, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Once target is nulled by the first unbind, any repeat lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    // Both views are released so neither outlives the fragment's layout.
    target.tabLayout = null;
  }
}
