/*
 * Fills ClubCarnivalFragment's three card fields from the views with ids first, second and third.
 * Each view is looked up in the given source view and must be a CardView, or the lookup throws.
 * unbind forgets the target and nulls all three fields, so a second call throws
 * IllegalStateException.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;

public class ClubCarnivalFragment_ViewBinding implements Unbinder {
  private ClubCarnivalFragment target;

  @UiThread
  public ClubCarnivalFragment_ViewBinding(ClubCarnivalFragment target, View source) {
    this.target = target;

    target.CardView_one = Utils.findRequiredViewAsType(source, R.id.first, "field 'CardView_one'", CardView.class);
    target.CardView_two = Utils.findRequiredViewAsType(source, R.id.second, "field 'CardView_two'", CardView.class);
    target.CardView_three = Utils.findRequiredViewAsType(source, R.id.third, "field 'CardView_three'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCarnivalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CardView_one = null;
    target.CardView_two = null;
    target.CardView_three = null;
  }
}
