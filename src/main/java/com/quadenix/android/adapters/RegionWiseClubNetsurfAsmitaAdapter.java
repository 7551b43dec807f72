package com.quadenix.android.adapters;

import android.content.Intent;

import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaMoreActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverActivity;
import com.quadenix.android.models.GetFastTrackAchiverListForRegion;

import java.util.ArrayList;

/**
 * The FastTrack achievers or probables of a region (see RegionAchieversAdapter), whose details open
 * RegionWiseClubNetsurfAsmitaMoreActivity, given the FastTrack id too. The flag and month the list
 * was asked with are taken for the caller's sake; the details screen needs neither.
 */
public class RegionWiseClubNetsurfAsmitaAdapter extends RegionAchieversAdapter<GetFastTrackAchiverListForRegion.Response> {

  private String fastId;

  public RegionWiseClubNetsurfAsmitaAdapter(RegionWiseFastTrackAcheiverActivity activity, int resourceId,
      ArrayList<GetFastTrackAchiverListForRegion.Response> responseArrayList, String title, String spParameter,
      String regionName, String flag, String fastId, String month) {
    super(activity, resourceId, responseArrayList, title, spParameter, regionName,
        RegionWiseClubNetsurfAsmitaMoreActivity.class, activity::enableUp, activity::disableUp);
    this.fastId = fastId;
  }

  @Override
  void bindRecord(int index, GetFastTrackAchiverListForRegion.Response response,
      RegionWiseClubNetsurfAdapter.ViewHolderDetails viewHolderDetails) {
    showRecord(index, response, viewHolderDetails, response.getRefNo(), response.getName(), response.getPhoneNo(),
        response.getTaluka(), response.getSelfRepurchase(), response.getMaxLegTO(), response.getSumofOtherLegs());
  }

  @Override
  Intent moreDetailsIntent() {
    Intent intent = super.moreDetailsIntent();
    intent.putExtra("id", fastId);
    return intent;
  }
}
