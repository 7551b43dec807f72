/*
 * Wires a ClubNetSurfFragment's view fields to views found in an inflated layout and later
 * releases them. The constructor looks up each required view by id, assigns it to the matching
 * fragment field, and attaches a debounced click listener to the submit button that forwards to
 * the fragment's onClickSubmit. unbind nulls those same fields and removes the listener, and it
 * can succeed only once per binding instance.
 */
package com.quadenix.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadenix.android.R;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ClubNetSurfFragment_ViewBinding implements Unbinder {
  private ClubNetSurfFragment target;

  /**
   * Holds the submit button so unbind can still detach its click listener after the fragment's own
   * buttonSubmit field has been cleared.
   */
  private View view7f090077;

  @UiThread
  public ClubNetSurfFragment_ViewBinding(final ClubNetSurfFragment target, View source) {
    this.target = target;

    View view;
    target.editTextReferenceNo = Utils.findRequiredViewAsType(source, R.id.edt_frag_club_netsurf_ref_no, "field 'editTextReferenceNo'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_phase_wise_to, "field 'listView'", ListView.class);
    target.textViewEmptyText = Utils.findRequiredViewAsType(source, R.id.txt_data_not_available_cng, "field 'textViewEmptyText'", TextViewFonts.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    // Fetched as a plain View first because the same view feeds both the buttonSubmit field and
    // the click handler; castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_frag_club_netsurf_submit, "field 'buttonSubmit' and method 'onClickSubmit'");
    target.buttonSubmit = Utils.castView(view, R.id.btn_frag_club_netsurf_submit, "field 'buttonSubmit'", Button.class);
    view7f090077 = view;
    // The debouncing listener suppresses repeated clicks that arrive before it re-enables itself,
    // so a burst of taps reaches onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    target.mRelativeLayoutDataAvailable = Utils.findRequiredViewAsType(source, R.id.rel_club_netsurf_data_available, "field 'mRelativeLayoutDataAvailable'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubNetSurfFragment target = this.target;
    // A second unbind fails here because the first call cleared target; the listener and fields
    // are never released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextReferenceNo = null;
    target.listView = null;
    target.textViewEmptyText = null;
    target.mProgressWheel = null;
    target.buttonSubmit = null;
    target.mRelativeLayoutDataAvailable = null;

    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
