/*
 * A ButterKnife binder for SummeryFragment. The constructor looks up each view by its resource id
 * in the inflated layout and assigns it to the matching fragment field. unbind later sets those
 * same fields back to null. The pairings follow the fragment's @BindView annotations, including
 * bal_target to leaders_value and leader_assigned to leaders_val.
 */
package com.quadenix.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SummeryFragment_ViewBinding implements Unbinder {
  private SummeryFragment target;

  @UiThread
  public SummeryFragment_ViewBinding(SummeryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view is not of the requested type.
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.dist_assigned = Utils.findRequiredViewAsType(source, R.id.txt_district_value1, "field 'dist_assigned'", TextViewFonts.class);
    target.target_region = Utils.findRequiredViewAsType(source, R.id.txt_target_region_value, "field 'target_region'", TextViewFonts.class);
    target.txt_target_achieved_value = Utils.findRequiredViewAsType(source, R.id.txt_target_achieved_value, "field 'txt_target_achieved_value'", TextViewFonts.class);
    target.bal_target = Utils.findRequiredViewAsType(source, R.id.leaders_value, "field 'bal_target'", TextViewFonts.class);
    target.leader_assigned = Utils.findRequiredViewAsType(source, R.id.leaders_val, "field 'leader_assigned'", TextViewFonts.class);
    target.sp_assigned = Utils.findRequiredViewAsType(source, R.id.no_sp_value, "field 'sp_assigned'", TextViewFonts.class);
    target.ach_till_date = Utils.findRequiredViewAsType(source, R.id.txt_target_achieved, "field 'ach_till_date'", TextViewFonts.class);
    target.bal_date = Utils.findRequiredViewAsType(source, R.id.txt_leg_ref_no_value, "field 'bal_date'", TextViewFonts.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that the binder's own reference can be cleared before the
    // fragment's fields are nulled.
    SummeryFragment target = this.target;
    // Calling unbind a second time throws, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any fragment code that reads these fields sees null until the views are
    // bound again.
    target.progressWheel = null;
    target.dist_assigned = null;
    target.target_region = null;
    target.txt_target_achieved_value = null;
    target.bal_target = null;
    target.leader_assigned = null;
    target.sp_assigned = null;
    target.ach_till_date = null;
    target.bal_date = null;
    target.recyclerView = null;
  }
}
