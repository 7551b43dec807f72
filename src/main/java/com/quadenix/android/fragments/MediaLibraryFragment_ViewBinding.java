/*
 * Fills MediaLibraryFragment's tab strip and pager fields from the inflated view. Binding fails
 * with an exception naming the field if either id is missing or has another type. unbind() nulls
 * both fields and may run only once.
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

public class MediaLibraryFragment_ViewBinding implements Unbinder {
  private MediaLibraryFragment target;

  @UiThread
  public MediaLibraryFragment_ViewBinding(MediaLibraryFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_media, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_media_library, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind() throw.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
