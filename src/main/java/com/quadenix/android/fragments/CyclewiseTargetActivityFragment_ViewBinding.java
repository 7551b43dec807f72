/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on the submit button to onSubmitTarget. The constructor runs on the UI thread with the
 * fragment's root view. unbind reverses every assignment, after which the fragment's view fields
 * are null.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.NetsurfEditText;
import com.quadenix.android.widgets.TextViewFonts;

public class CyclewiseTargetActivityFragment_ViewBinding implements Unbinder {
  private CyclewiseTargetActivityFragment target;

  private View submitBt;

  @UiThread
  public CyclewiseTargetActivityFragment_ViewBinding(final CyclewiseTargetActivityFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout and the fields must stay in step.
    target.legRefNoEt = Utils.findRequiredViewAsType(source, R.id.leg_ref_no_et, "field 'legRefNoEt'", NetsurfEditText.class);
    target.targetAmountEt = Utils.findRequiredViewAsType(source, R.id.target_amount_et, "field 'targetAmountEt'", NetsurfEditText.class);
    target.targetAchievedFigTv = Utils.findRequiredViewAsType(source, R.id.target_achieved_fig_tv, "field 'targetAchievedFigTv'", TextViewFonts.class);
    target.targetFigTv = Utils.findRequiredViewAsType(source, R.id.target_fig_tv, "field 'targetFigTv'", TextViewFonts.class);
    target.targetMissedFigTv = Utils.findRequiredViewAsType(source, R.id.target_missed_fig_tv, "field 'targetMissedFigTv'", TextViewFonts.class);
    target.progressWheelLayout = Utils.findRequiredViewAsType(source, R.id.progress_wheel_layout, "field 'progressWheelLayout'", RelativeLayout.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextViewFonts.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onSubmitTarget'");
    submitBt = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
    // onSubmitTarget only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTarget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CyclewiseTargetActivityFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legRefNoEt = null;
    target.targetAmountEt = null;
    target.targetAchievedFigTv = null;
    target.targetFigTv = null;
    target.targetMissedFigTv = null;
    target.progressWheelLayout = null;
    target.msgTv = null;

    // Removing the listener stops later clicks from reaching a fragment whose views have been
    // released.
    submitBt.setOnClickListener(null);
    submitBt = null;
  }
}
