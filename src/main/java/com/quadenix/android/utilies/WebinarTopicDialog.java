/*
 * A full-screen translucent dialog without a title bar that lists webinar share sources in a
 * RecyclerView through WebinarShareAdapter. The heading reads "Your Webinar Link" and the cross
 * image dismisses the dialog. The list and activity come from the constructor and are used when
 * onCreate builds the views. The setters for the title and the two button listeners store their
 * value and apply it only to a view that is already present.
 */
package com.quadenix.android.utilies;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.adapters.WebinarShareAdapter;
import com.quadenix.android.models.WebinarGetSourceList;
import com.quadenix.android.widgets.NetsurfTextView;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class WebinarTopicDialog extends Dialog {

  View.OnClickListener onAcceptButtonClickListener, onCancelButtonClickListener;
  NetsurfTextView messageTextView, msg_tv, ammount_txt, used_val, limit_val, date_value, ref_val, titleTextView, titleTextView_one;
  Button buttonCancel, buttonAccept;
  RadioButton ocms, mcm, ams;
  RadioGroup grop;
  EditText remark_edit;
  String message, title;
  Activity activity;
  Spinner spinnerRegionTypes;
  ArrayList<WebinarGetSourceList.Response> share_list;
  ListView lv;

  public WebinarTopicDialog(Activity activity, ArrayList<WebinarGetSourceList.Response> list) {
    super(activity, android.R.style.Theme_Translucent);
    this.activity = activity;
    this.share_list = list;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The title bar must be removed before any content is set, so this call comes ahead of
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_webinar_shareto);
    TextViewFonts ttl = (TextViewFonts) findViewById(R.id.txt_select_category);
    ttl.setText("Your Webinar Link");
    TextViewFonts txt_cancel = (TextViewFonts) findViewById(R.id.txt_cancel);
    // The text cancel label is blanked, leaving the cross image as the way to close the dialog.
    txt_cancel.setText("");
    ImageView image_cancel = (ImageView) findViewById(R.id.cross_dialog_cancle);
    RecyclerView recyclerView_cat = (RecyclerView) findViewById(R.id.recycler_view_offers);
    LinearLayoutManager mLayoutManager;
    mLayoutManager = new LinearLayoutManager(activity);
    recyclerView_cat.setLayoutManager(mLayoutManager);
    // The list size does not depend on item content, so the fixed-size hint lets the RecyclerView
    // skip re-measuring itself.
    recyclerView_cat.setHasFixedSize(true);
    image_cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    recyclerView_cat.setAdapter(new WebinarShareAdapter(activity, share_list));
  }

  /**
   * Forwards the id to the hosting screen; the activity must be a LandingActivity, otherwise the
   * cast throws ClassCastException.
   */
  private void startLandingActivity(int id) {
    ((LandingActivity) activity).onClickFragment(id);
  }

  public String getTitle() {
    return title;
  }

  /**
   * The title is always stored; when the title view exists, a null or empty title hides it, and
   * any other title shows it with that text.
   */
  public void setTitle(String title) {
    this.title = title;
    if (titleTextView == null) {
      return;
    }
    if (TextUtils.isEmpty(title)) {
      titleTextView.setVisibility(View.GONE);
    } else {
      titleTextView.setVisibility(View.VISIBLE);
      titleTextView.setText(title);
    }
  }

  /**
   * The listener is kept in the field even when the button does not exist yet.
   */
  public void setOnAcceptButtonClickListener(View.OnClickListener listener) {
    this.onAcceptButtonClickListener = listener;
    if (buttonAccept != null) {
      buttonAccept.setOnClickListener(listener);
    }
  }

  public void setOnCancelButtonClickListener(View.OnClickListener listener) {
    this.onCancelButtonClickListener = listener;
    if (buttonCancel != null) {
      buttonCancel.setOnClickListener(listener);
    }
  }
}
