/*
 * Connects each view field of RegionWiseClubNetsurfMoreActivity to its view in the layout and
 * later releases them; ButterKnife.bind(activity) creates this class by its name. A constructor
 * looks up every id under a root view and stores the cast result straight into the activity's
 * package-visible fields. unbind clears the stored activity and sets the same fields back to null.
 * Ids and field names must match the @BindView annotations on the activity, and the layout must
 * contain each id.
 */
package com.quadenix.android.activity;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class RegionWiseClubNetsurfMoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RegionWiseClubNetsurfMoreActivity target;

  @UiThread
  public RegionWiseClubNetsurfMoreActivity_ViewBinding(RegionWiseClubNetsurfMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionWiseClubNetsurfMoreActivity_ViewBinding(RegionWiseClubNetsurfMoreActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the binding fail, and
    // the quoted field name appears in that error. A new @BindView field needs a matching line
    // here and in unbind.
    target.textViewFontRefNo = Utils.findRequiredViewAsType(source, R.id.txt_ref_no_value, "field 'textViewFontRefNo'", TextViewFonts.class);
    target.textViewFontPhoneNo = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'textViewFontPhoneNo'", TextViewFonts.class);
    target.textViewFontName = Utils.findRequiredViewAsType(source, R.id.txt_name_value, "field 'textViewFontName'", TextViewFonts.class);
    target.textViewFontTaluka = Utils.findRequiredViewAsType(source, R.id.txt_taluka, "field 'textViewFontTaluka'", TextViewFonts.class);
    target.textViewFontSelfRepurchase = Utils.findRequiredViewAsType(source, R.id.txt_self_repurchase_value, "field 'textViewFontSelfRepurchase'", TextViewFonts.class);
    target.textViewFontMaxLegTo = Utils.findRequiredViewAsType(source, R.id.txt_max_leg_to_value, "field 'textViewFontMaxLegTo'", TextViewFonts.class);
    target.textViewFontSumOfOtherLeg = Utils.findRequiredViewAsType(source, R.id.txt_sum_of_other_leg, "field 'textViewFontSumOfOtherLeg'", TextViewFonts.class);
    target.textViewFontRecordNumber = Utils.findRequiredViewAsType(source, R.id.txt_record_number, "field 'textViewFontRecordNumber'", TextViewFonts.class);
    target.textViewFontRefNoIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro_ref_no_value, "field 'textViewFontRefNoIntro'", TextViewFonts.class);
    target.textViewFontNameIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro_name_value, "field 'textViewFontNameIntro'", TextViewFonts.class);
    target.textViewFontPhoneNoIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro_phone_number, "field 'textViewFontPhoneNoIntro'", TextViewFonts.class);
    target.textViewFontMaxTOAchieved = Utils.findRequiredViewAsType(source, R.id.txt_max_to_from_leg_value_achieved, "field 'textViewFontMaxTOAchieved'", TextViewFonts.class);
    target.textViewFontMaxTORequired = Utils.findRequiredViewAsType(source, R.id.txt_max_to_from_leg_value_required, "field 'textViewFontMaxTORequired'", TextViewFonts.class);
    target.textViewFontTOFromOtherAchieved = Utils.findRequiredViewAsType(source, R.id.txt_to_from_other_leg_value_achieved, "field 'textViewFontTOFromOtherAchieved'", TextViewFonts.class);
    target.textViewFontTOFromOtherRequired = Utils.findRequiredViewAsType(source, R.id.txt_to_from_other_leg_value_required, "field 'textViewFontTOFromOtherRequired'", TextViewFonts.class);
    target.textViewFontSelfRepurchaseAchieved = Utils.findRequiredViewAsType(source, R.id.txt_self_repurchase_value_achieved, "field 'textViewFontSelfRepurchaseAchieved'", TextViewFonts.class);
    target.textViewFontSelfRepurchaseRequired = Utils.findRequiredViewAsType(source, R.id.txt_self_repurchase_value_required, "field 'textViewFontSelfRepurchaseRequired'", TextViewFonts.class);
    target.textViewFontMaxLegRefNumber = Utils.findRequiredViewAsType(source, R.id.txt_max_leg_ref_no, "field 'textViewFontMaxLegRefNumber'", TextViewFonts.class);
    target.textViewFontRegionName = Utils.findRequiredViewAsType(source, R.id.txt_region_name, "field 'textViewFontRegionName'", TextViewFonts.class);
    target.textViewFontHeaderRefNo = Utils.findRequiredViewAsType(source, R.id.txt_total_records, "field 'textViewFontHeaderRefNo'", TextViewFonts.class);
    target.textViewFontTotalRequiredToFromAllLegs = Utils.findRequiredViewAsType(source, R.id.txt_total_required_to_from_all_legs, "field 'textViewFontTotalRequiredToFromAllLegs'", TextViewFonts.class);
    target.textViewFontDataNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_extra_details_not_available, "field 'textViewFontDataNotAvailable'", TextViewFonts.class);
    target.tableLayoutExtraDetails = Utils.findRequiredViewAsType(source, R.id.table_extra_details, "field 'tableLayoutExtraDetails'", TableLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionWiseClubNetsurfMoreActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer keeps the activity reachable.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity throws NullPointerException.
    target.textViewFontRefNo = null;
    target.textViewFontPhoneNo = null;
    target.textViewFontName = null;
    target.textViewFontTaluka = null;
    target.textViewFontSelfRepurchase = null;
    target.textViewFontMaxLegTo = null;
    target.textViewFontSumOfOtherLeg = null;
    target.textViewFontRecordNumber = null;
    target.textViewFontRefNoIntro = null;
    target.textViewFontNameIntro = null;
    target.textViewFontPhoneNoIntro = null;
    target.textViewFontMaxTOAchieved = null;
    target.textViewFontMaxTORequired = null;
    target.textViewFontTOFromOtherAchieved = null;
    target.textViewFontTOFromOtherRequired = null;
    target.textViewFontSelfRepurchaseAchieved = null;
    target.textViewFontSelfRepurchaseRequired = null;
    target.textViewFontMaxLegRefNumber = null;
    target.textViewFontRegionName = null;
    target.textViewFontHeaderRefNo = null;
    target.textViewFontTotalRequiredToFromAllLegs = null;
    target.textViewFontDataNotAvailable = null;
    target.tableLayoutExtraDetails = null;
    target.progressWheel = null;
  }
}
