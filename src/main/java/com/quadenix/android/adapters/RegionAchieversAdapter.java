package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.utilies.Utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The achievers or probables of a region, as RegionWiseClubNetsurfAdapter shows the Club Netsurf
 * ones and in its rows: a header row, then one row per distributor whose phone number dials it and
 * whose details open the given details screen with the record. Adapter position n binds list index
 * n-1. Binding the sixth record or a later one shows the list screen's scroll-up button.
 */
abstract class RegionAchieversAdapter<T extends Serializable> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_HEADER = 0;
  private static final int VIEW_TYPE_DETAILS = 1;
  private final Activity activity;
  private final int resourceId;
  private final ArrayList<T> responseArrayList;
  private final String title, spParameter, regionName;
  private final Class<? extends Activity> moreDetailsScreen;
  private final Runnable enableUp, disableUp;

  RegionAchieversAdapter(Activity activity, int resourceId, ArrayList<T> responseArrayList, String title,
      String spParameter, String regionName, Class<? extends Activity> moreDetailsScreen, Runnable enableUp,
      Runnable disableUp) {
    this.activity = activity;
    this.resourceId = resourceId;
    this.responseArrayList = responseArrayList;
    this.title = title;
    this.spParameter = spParameter;
    this.regionName = regionName;
    this.moreDetailsScreen = moreDetailsScreen;
    this.enableUp = enableUp;
    this.disableUp = disableUp;
  }

  /**
   * Shows the record at index in its row, by handing its figures to showRecord.
   */
  abstract void bindRecord(int index, T response, RegionWiseClubNetsurfAdapter.ViewHolderDetails viewHolderDetails);

  /**
   * Opens the details screen; the record, its number, the title, region and SP parameter are
   * added to this intent.
   */
  Intent moreDetailsIntent() {
    return new Intent(activity, moreDetailsScreen);
  }

  @Override
  public int getItemCount() {
    return responseArrayList.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_DETAILS;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_HEADER) {
      return new RegionWiseClubNetsurfAdapter.ViewHolderHeader(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regionwise_cng_header, parent, false));
    }
    return new RegionWiseClubNetsurfAdapter.ViewHolderDetails(
        LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof RegionWiseClubNetsurfAdapter.ViewHolderHeader) {
      RegionWiseClubNetsurfAdapter.ViewHolderHeader header = (RegionWiseClubNetsurfAdapter.ViewHolderHeader) holder;
      header.textViewFontTotalRecords.setText("" + responseArrayList.size());
      header.textViewFontRegionName.setText(regionName + "(");
    } else {
      bindRecord(position - 1, responseArrayList.get(position - 1), (RegionWiseClubNetsurfAdapter.ViewHolderDetails) holder);
    }
  }

  void showRecord(final int index, final T response, RegionWiseClubNetsurfAdapter.ViewHolderDetails viewHolderDetails,
      String refNo, String name, final String phoneNo, String taluka, int selfRepurchase, int maxLegTo,
      int sumOfOtherLegs) {
    viewHolderDetails.textViewFontRefNo.setText("" + refNo);
    viewHolderDetails.textViewFontName.setText("" + name);
    viewHolderDetails.textViewFontPhoneNo.setText("" + phoneNo);
    viewHolderDetails.textViewFontPhoneNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Utils.startCalling(phoneNo, activity);
      }
    });
    viewHolderDetails.textViewFontTaluka.setText("" + taluka);
    viewHolderDetails.textViewFontSelfRepurchase.setText("" + selfRepurchase);
    viewHolderDetails.textViewFontMaxTo.setText("" + maxLegTo);
    viewHolderDetails.textViewFontSumOfOtherLeg.setText("" + sumOfOtherLegs);
    viewHolderDetails.textViewFontRecordNumber.setText("DISTRIBUTOR " + (index + 1) + " DETAILS");
    viewHolderDetails.textViewFontDetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = moreDetailsIntent();
        intent.putExtra("data", response);
        intent.putExtra("position", index + 1);
        intent.putExtra("title", title);
        intent.putExtra("region_name", regionName);
        intent.putExtra("sp_parameter", spParameter);
        activity.startActivity(intent);
      }
    });

    // As in RegionWiseClubNetsurfAdapter: binding the sixth record or a later one shows the
    // scroll-up button.
    if (index >= 5)
      enableUp.run();
    else
      disableUp.run();
  }
}
