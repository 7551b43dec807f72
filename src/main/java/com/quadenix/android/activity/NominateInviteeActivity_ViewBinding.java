/*
 * Assigns the activity's view fields by looking each id up under a root view and checking its
 * type, and clears them again on unbind. The constructor must run after the layout is set, and
 * unbind may be called once per binding.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class NominateInviteeActivity_ViewBinding implements Unbinder {
  private NominateInviteeActivity target;

  @UiThread
  public NominateInviteeActivity_ViewBinding(NominateInviteeActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NominateInviteeActivity_ViewBinding(NominateInviteeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // naming the field in its message.
    target.edt_share_ref_no = Utils.findRequiredViewAsType(source, R.id.edt_share_ref_no, "field 'edt_share_ref_no'", EditText.class);
    target.edt_share_email = Utils.findRequiredViewAsType(source, R.id.edt_share_email, "field 'edt_share_email'", EditText.class);
    target.btn_link = Utils.findRequiredViewAsType(source, R.id.btn_createlink, "field 'btn_link'", Button.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify_ref, "field 'btn_verify'", Button.class);
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.share_layout_webinar, "field 'lin_share'", LinearLayout.class);
    target.txt_link_share = Utils.findRequiredViewAsType(source, R.id.txt_webinar_link_to_share, "field 'txt_link_share'", TextViewFonts.class);
    target.verified_cust_data = Utils.findRequiredViewAsType(source, R.id.cust_details, "field 'verified_cust_data'", TextViewFonts.class);
    target.lin_share_link = Utils.findRequiredViewAsType(source, R.id.share_layout_webinar_share, "field 'lin_share_link'", LinearLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.pw_webinar_invitees, "field 'progressWheel'", ProgressWheel.class);
    target.btn_share_link = Utils.findRequiredViewAsType(source, R.id.btn_confirm_share, "field 'btn_share_link'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NominateInviteeActivity target = this.target;
    // A second unbind throws, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views are null, which the activity's progress helpers tolerate by
    // catching NullPointerException.
    target.edt_share_ref_no = null;
    target.edt_share_email = null;
    target.btn_link = null;
    target.btn_verify = null;
    target.lin_share = null;
    target.txt_link_share = null;
    target.verified_cust_data = null;
    target.lin_share_link = null;
    target.progressWheel = null;
    target.btn_share_link = null;
  }
}
