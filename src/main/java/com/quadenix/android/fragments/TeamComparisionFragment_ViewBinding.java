/*
 * A ButterKnife binder for TeamComparisionFragment. It assigns the pager view found by its id to
 * the fragment's viewPager field, and unbind sets that field back to null.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class TeamComparisionFragment_ViewBinding implements Unbinder {
  private TeamComparisionFragment target;

  @UiThread
  public TeamComparisionFragment_ViewBinding(TeamComparisionFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_my_region, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamComparisionFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
