package com.quadenix.android.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaMoreActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverActivity;
import com.quadenix.android.models.GetFastTrackAchiverListForRegion;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

/**
 * The FastTrack achievers or probables of a region, as RegionWiseClubNetsurfAdapter shows the Club
 * Netsurf ones: a header row, then one row per distributor whose details open
 * RegionWiseClubNetsurfAsmitaMoreActivity. Adapter position n binds list index n-1. The flag and
 * month the list was asked with are taken for the caller's sake; the details screen needs neither.
 */
public class RegionWiseClubNetsurfAsmitaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_HEADER = 0;
  private static final int VIEW_TYPE_DETAILS = 1;
  private RegionWiseFastTrackAcheiverActivity activity;
  private int resourceId;
  private ArrayList<GetFastTrackAchiverListForRegion.Response> responseArrayList;
  private String title, spParameter, regionName, fastId;

  public RegionWiseClubNetsurfAsmitaAdapter(RegionWiseFastTrackAcheiverActivity activity, int resourceId,
      ArrayList<GetFastTrackAchiverListForRegion.Response> responseArrayList, String title, String spParameter,
      String regionName, String flag, String fastId, String month) {
    this.activity = activity;
    this.resourceId = resourceId;
    this.responseArrayList = responseArrayList;
    this.title = title;
    this.spParameter = spParameter;
    this.regionName = regionName;
    this.fastId = fastId;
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
      return new ViewHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_regionwise_cng_header, parent, false));
    }
    return new ViewHolderDetails(LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ViewHolderHeader) {
      ViewHolderHeader header = (ViewHolderHeader) holder;
      header.textViewFontTotalRecords.setText("" + responseArrayList.size());
      header.textViewFontRegionName.setText(regionName + "(");
    } else {
      initDetailsView(position - 1, (ViewHolderDetails) holder);
    }
  }

  private void initDetailsView(final int index, ViewHolderDetails viewHolderDetails) {
    final GetFastTrackAchiverListForRegion.Response response = responseArrayList.get(index);
    viewHolderDetails.textViewFontRefNo.setText("" + response.getRefNo());
    viewHolderDetails.textViewFontName.setText("" + response.getName());
    viewHolderDetails.textViewFontPhoneNo.setText("" + response.getPhoneNo());
    viewHolderDetails.textViewFontPhoneNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Utils.startCalling(response.getPhoneNo(), activity);
      }
    });
    viewHolderDetails.textViewFontTaluka.setText("" + response.getTaluka());
    viewHolderDetails.textViewFontSelfRepurchase.setText("" + response.getSelfRepurchase());
    viewHolderDetails.textViewFontMaxTo.setText("" + response.getMaxLegTO());
    viewHolderDetails.textViewFontSumOfOtherLeg.setText("" + response.getSumofOtherLegs());
    viewHolderDetails.textViewFontRecordNumber.setText("DISTRIBUTOR " + (index + 1) + " DETAILS");
    viewHolderDetails.textViewFontDetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showMoreDetails(response, index + 1);
      }
    });

    // As in RegionWiseClubNetsurfAdapter: binding the sixth record or a later one shows the
    // scroll-up button.
    if (index >= 5)
      activity.enableUp();
    else
      activity.disableUp();
  }

  private void showMoreDetails(GetFastTrackAchiverListForRegion.Response data, int recordNumber) {
    Intent intent = new Intent(activity, RegionWiseClubNetsurfAsmitaMoreActivity.class);
    intent.putExtra("data", data);
    intent.putExtra("position", recordNumber);
    intent.putExtra("title", title);
    intent.putExtra("region_name", regionName);
    intent.putExtra("sp_parameter", spParameter);
    intent.putExtra("id", fastId);
    activity.startActivity(intent);
  }

  static class ViewHolderHeader extends RecyclerView.ViewHolder {

    TextViewFonts textViewFontRegionName, textViewFontTotalRecords;

    ViewHolderHeader(View v) {
      super(v);
      textViewFontRegionName = v.findViewById(R.id.txt_region_name);
      textViewFontTotalRecords = v.findViewById(R.id.txt_total_records);
    }
  }

  static class ViewHolderDetails extends RecyclerView.ViewHolder {

    TextViewFonts textViewFontDetails, textViewFontRecordNumber;
    TextViewFonts textViewFontRefNo, textViewFontName, textViewFontPhoneNo, textViewFontTaluka, textViewFontSelfRepurchase, textViewFontMaxTo, textViewFontSumOfOtherLeg;

    ViewHolderDetails(View v) {
      super(v);
      textViewFontDetails = v.findViewById(R.id.txt_more_details);
      textViewFontRefNo = v.findViewById(R.id.txt_ref_no_value);
      textViewFontName = v.findViewById(R.id.txt_name_value);
      textViewFontPhoneNo = v.findViewById(R.id.txt_phone_number);
      textViewFontTaluka = v.findViewById(R.id.txt_taluka);
      textViewFontSelfRepurchase = v.findViewById(R.id.txt_self_repurchase_value);
      textViewFontMaxTo = v.findViewById(R.id.txt_max_leg_to_value);
      textViewFontSumOfOtherLeg = v.findViewById(R.id.txt_sum_of_other_leg);
      textViewFontRecordNumber = v.findViewById(R.id.txt_record_number);
    }
  }
}
