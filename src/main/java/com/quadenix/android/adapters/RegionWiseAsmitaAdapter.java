package com.quadenix.android.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverMoreActivity;
import com.quadenix.android.models.GetClubAsmitaAchiverListForRegionModel;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

/**
 * The Asmita achievers or probables of a region, as RegionWiseClubNetsurfAdapter shows the Club
 * Netsurf ones: a header row, then one row per distributor whose details open the Asmita target
 * screen, RegionWiseFastTrackAcheiverMoreActivity (the screen that takes this list's records).
 * Adapter position n binds list index n-1.
 */
public class RegionWiseAsmitaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_HEADER = 0;
  private static final int VIEW_TYPE_DETAILS = 1;
  private RegionWiseClubNetsurfAsmitaActivity activity;
  private int resourceId;
  private ArrayList<GetClubAsmitaAchiverListForRegionModel.Response> responseArrayList;
  private String title, spParameter, regionName;

  public RegionWiseAsmitaAdapter(RegionWiseClubNetsurfAsmitaActivity activity, int resourceId,
      ArrayList<GetClubAsmitaAchiverListForRegionModel.Response> responseArrayList, String title,
      String spParameter, String regionName) {
    this.activity = activity;
    this.resourceId = resourceId;
    this.responseArrayList = responseArrayList;
    this.title = title;
    this.spParameter = spParameter;
    this.regionName = regionName;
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
      initDetailsView(position - 1, (RegionWiseClubNetsurfAdapter.ViewHolderDetails) holder);
    }
  }

  private void initDetailsView(final int index, RegionWiseClubNetsurfAdapter.ViewHolderDetails viewHolderDetails) {
    final GetClubAsmitaAchiverListForRegionModel.Response response = responseArrayList.get(index);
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
        Intent intent = new Intent(activity, RegionWiseFastTrackAcheiverMoreActivity.class);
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
      activity.enableUp();
    else
      activity.disableUp();
  }
}
