/*
 * Keeps the five incoming extras, fetches the full region list into a spinner, and on submit
 * starts a list screen with the picked region name. The other four extras go back unchanged, so
 * the next screen gets the same context. The id extra is forwarded as well, because it decides the
 * target screen again on any later round trip. Submit stays disabled until a non-empty region list
 * has arrived.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.ScreenRequests;
import com.quadenix.android.utilies.Spinners;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

/**
 * Opened by the Asmita and FastTrack lists when a region has no records: it says so and lets the
 * user pick another region (/GetRegion), then opens the same list for it with the other extras
 * unchanged. An "id" extra marks a FastTrack list.
 */
public class SpinnaerRegionList extends BaseActivity {

  @BindView(R.id.txt_data_not_available)
  TextViewFonts textViewMessage;
  @BindView(R.id.spinner)
  Spinner spinnerRegions;
  @BindView(R.id.progress_wheel)
  ProgressWheel progressWheel;
  @BindView(R.id.btn_frag_leader_submit)
  Button buttonShow;

  /**
   * These are only kept to be passed on. A missing extra is null and is forwarded as null.
   */
  private String regionName, flag, fastId, spParameter, month;
  /**
   * Region names in spinner order, so the selected position indexes them directly.
   */
  private final ArrayList<String> regionNames = new ArrayList<>();
  private ScreenRequests requests;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_spinnaer_region_list;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Requests go through ScreenRequests with this screen's progress wheel and are cancelled in
    // onDestroy.
    requests = new ScreenRequests(progressWheel, View.GONE);
    Intent intent = getIntent();
    regionName = intent.getStringExtra("region_name");
    flag = intent.getStringExtra("flag");
    fastId = intent.getStringExtra("id");
    spParameter = intent.getStringExtra("sp_parameter");
    month = intent.getStringExtra("month");

    setUpToolbar("SELECT REGION");
    textViewMessage.setText("No records found for " + regionName + ". Select another region.");
    buttonShow.setEnabled(false);
    fetchRegions();
  }

  private void fetchRegions() {
    NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
    if (apiInterface != null) {
      requests.start(apiInterface.getRegionList(), regions -> {
        // A null or empty answer leaves submit disabled, so showRegion never reads from an empty
        // list.
        if (regions != null && regions.size() > 0) {
          for (RegionListModel region : regions) {
            regionNames.add(region.getRegion());
          }
          spinnerRegions.setAdapter(Spinners.adapter(this, regionNames));
          buttonShow.setEnabled(true);
        }
      });
    }
  }

  @OnClick(R.id.btn_frag_leader_submit)
  void showRegion(View view) {
    Intent intent = new Intent(this, fastId != null ? RegionWiseFastTrackAcheiverActivity.class : RegionWiseClubNetsurfAsmitaActivity.class);
    // The position is in range because the button is enabled only after regionNames has been
    // filled.
    intent.putExtra("region_name", regionNames.get(spinnerRegions.getSelectedItemPosition()));
    intent.putExtra("flag", flag);
    intent.putExtra("id", fastId);
    intent.putExtra("sp_parameter", spParameter);
    intent.putExtra("month", month);
    startActivity(intent);
    // That list comes back here by itself when this region is empty too.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    requests.cancel();
  }
}
