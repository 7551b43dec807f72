/*
 * Adapts a region's Asmita achiever list to the shared achiever rows. It supplies only the record
 * type, the details screen and the activity's scroll-up callbacks, while RegionAchieversAdapter
 * does the header, binding and click handling.
 */
package com.quadenix.android.adapters;

import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverMoreActivity;
import com.quadenix.android.models.GetClubAsmitaAchiverListForRegionModel;

import java.util.ArrayList;

/**
 * The Asmita achievers or probables of a region (see RegionAchieversAdapter), whose details open
 * the Asmita target screen, RegionWiseFastTrackAcheiverMoreActivity (the screen that takes this
 * list's records).
 */
public class RegionWiseAsmitaAdapter extends RegionAchieversAdapter<GetClubAsmitaAchiverListForRegionModel.Response> {

  public RegionWiseAsmitaAdapter(RegionWiseClubNetsurfAsmitaActivity activity, int resourceId,
      ArrayList<GetClubAsmitaAchiverListForRegionModel.Response> responseArrayList, String title,
      String spParameter, String regionName) {
    // The method references are bound to this activity instance, so scroll-up changes land on the
    // screen that owns the list.
    super(activity, resourceId, responseArrayList, title, spParameter, regionName,
        RegionWiseFastTrackAcheiverMoreActivity.class, activity::enableUp, activity::disableUp);
  }

  @Override
  void bindRecord(int index, GetClubAsmitaAchiverListForRegionModel.Response response,
      RegionWiseClubNetsurfAdapter.ViewHolderDetails viewHolderDetails) {
    // Each figure is passed in the order showRecord expects: ref no, name, phone, taluka, then
    // self repurchase and the two leg totals.
    showRecord(index, response, viewHolderDetails, response.getRefNo(), response.getName(), response.getPhoneNo(),
        response.getTaluka(), response.getSelfRepurchase(), response.getMaxLegTO(), response.getSumofOtherLegs());
  }
}
