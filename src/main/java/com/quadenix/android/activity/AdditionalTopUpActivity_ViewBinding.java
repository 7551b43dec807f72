/*
 * Binds AdditionalTopUpActivity's tab layout, toolbar, pager and refresh icon into its fields and
 * clears them again. The one-argument constructor searches the window's decor view; the other
 * looks up each id under the given root and fails with the quoted field name if a view is absent
 * or of the wrong type. unbind nulls the target first, so a second call throws.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;

public class AdditionalTopUpActivity_ViewBinding implements Unbinder {
  private AdditionalTopUpActivity target;

  @UiThread
  public AdditionalTopUpActivity_ViewBinding(AdditionalTopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalTopUpActivity_ViewBinding(AdditionalTopUpActivity target, View source) {
    this.target = target;

    // The ids differ from field names, e.g. refresh fills imageView.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_my_stock, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_stock, "field 'viewPager'", ViewPager.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalTopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.imageView = null;
  }
}
