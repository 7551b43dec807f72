/*
 * Loads the logged-in user's districts into the spinner. Submit then sends four requests, all
 * keyed by the chosen district's id: target details, cycle-wise turnover, product-wise turnover
 * and stock-point turnover. Each callback fills only its own views, so the sections can appear in
 * any order. All requests go through one ScreenRequests that is given the progress wheel and is
 * cancelled in onDestroy. The districts list backs the spinner and is also the lookup used on
 * submit, so the two must stay in the same order.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.adapters.RegionRowFourAdapter;
import com.quadenix.android.adapters.RegionRowThreeAdapter;
import com.quadenix.android.adapters.RegionRowTwoAdapter;
import com.quadenix.android.models.GetCyclewiseTOComparison;
import com.quadenix.android.models.GetDistrictListUserWise;
import com.quadenix.android.models.GetProdwiseTOComparison;
import com.quadenix.android.models.GetRegionDetails;
import com.quadenix.android.models.GetStockPointTOInDistUserWise;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.ScreenRequests;
import com.quadenix.android.utilies.Spinners;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Region-wise report: the user's districts in the spinner; submit shows the district's target
 * summary and three lists: cycle-wise turnover (a cycle opens GetSaleBreakupDistrictwise),
 * product-category turnover (a year opens GetCategoryWise) and the stock points' turnover.
 */
public class RegionListActivty extends BaseActivity {

  @BindView(R.id.spinner)
  Spinner spinnerRegionTypes;
  @BindView(R.id.listView1)
  ListView listView1;
  @BindView(R.id.listView2)
  ListView listView2;
  @BindView(R.id.listView3)
  ListView listView3;
  @BindView(R.id.txt_list_header)
  TextViewFonts txt_list_header;
  @BindView(R.id.txt_user_name)
  TextViewFonts txt_user_name;
  @BindView(R.id.txt_list_header_name)
  TextViewFonts txt_list_header_name;
  @BindView(R.id.txt_total_target_value)
  TextViewFonts txt_total_target_value;
  @BindView(R.id.txt_product_name_value)
  TextViewFonts txt_product_name_value;
  @BindView(R.id.txt_to_value_old)
  TextViewFonts txt_to_value_old;
  @BindView(R.id.txt_to_value2_old)
  TextViewFonts txt_to_value2_old;
  @BindView(R.id.txt_data_not_available_cng)
  TextViewFonts textViewEmptyText;
  @BindView(R.id.progress_wheel)
  ProgressWheel mProgressWheel;
  @BindView(R.id.btn_frag_leader_submit)
  Button buttonSubmit;

  /**
   * Filled once, in answer order. Submit reads the entry at the spinner's selected position, which
   * relies on the spinner adapter listing districts in this same order.
   */
  private final ArrayList<GetDistrictListUserWise.Response> districts = new ArrayList<>();
  private ScreenRequests requests;
  private String userId;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_region_list;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // One ScreenRequests carries every request of the screen, so all of them can be cancelled
    // together.
    requests = new ScreenRequests(mProgressWheel, View.GONE);
    setUpToolbar("Region Wise Report");

    LoggedInUserSales user = LoggedInUserSales.getLoggedInUsers();
    userId = user.getUserId();
    txt_user_name.setText(user.getUserName());
    // Submit stays disabled until a non-empty district list has arrived, so selectRegionType never
    // indexes an empty list.
    buttonSubmit.setEnabled(false);
    fetchDistricts();
  }

  private void fetchDistricts() {
    NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
    if (apiInterface == null) {
      return;
    }
    GetDistrictListUserWise.Request request = new GetDistrictListUserWise.Request();
    request.setUserId(userId);
    requests.start(apiInterface.getRegions(request), response -> {
      // A null or empty answer shows the empty-text view and leaves submit disabled.
      if (response == null || response.isEmpty()) {
        textViewEmptyText.setVisibility(View.VISIBLE);
        return;
      }
      districts.addAll(response);
      spinnerRegionTypes.setAdapter(Spinners.adapter(this, districts, GetDistrictListUserWise.Response::getDistrict));
      buttonSubmit.setEnabled(true);
    });
  }

  /**
   * Loads the report of the district picked in the spinner.
   */
  @OnClick(R.id.btn_frag_leader_submit)
  void selectRegionType(View view) {
    NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
    if (apiInterface == null) {
      return;
    }
    // The position is in range because submit is enabled only after districts has been filled.
    GetDistrictListUserWise.Response district = districts.get(spinnerRegionTypes.getSelectedItemPosition());
    // Concatenation turns the numeric id into the String the requests take. The same string is
    // handed to the cycle and category row adapters.
    final String districtId = "" + district.getDistId();
    final String region = district.getRegion();
    txt_list_header.setText(region);
    txt_list_header_name.setText(district.getDistrict());

    GetRegionDetails.Request detailsRequest = new GetRegionDetails.Request();
    detailsRequest.setDistrictId(districtId);
    // The four requests are started one after another without waiting for each other, so their
    // callbacks may run in any order.
    requests.start(apiInterface.getDetailRegion(detailsRequest), response -> {
      // Only the first details row is shown. An empty answer leaves the previous summary on
      // screen.
      if (response != null && !response.isEmpty()) {
        showTargetSummary(response.get(0));
      }
    });

    GetCyclewiseTOComparison.Request cycleRequest = new GetCyclewiseTOComparison.Request();
    cycleRequest.setDistrictId(districtId);
    // Each submit replaces the list's adapter, so no row from the previously chosen district is
    // kept.
    requests.start(apiInterface.getDistCycle(cycleRequest), response ->
        listView1.setAdapter(new RegionRowTwoAdapter(this, R.layout.row_region_cycle_to, response, districtId, region)));

    GetProdwiseTOComparison.Request productRequest = new GetProdwiseTOComparison.Request();
    productRequest.setUserId(userId);
    productRequest.setDistrictId(districtId);
    requests.start(apiInterface.getTOcomp(productRequest), response ->
        listView2.setAdapter(new RegionRowThreeAdapter(this, R.layout.row_region_category_to, response, districtId)));

    GetStockPointTOInDistUserWise.Request stockPointRequest = new GetStockPointTOInDistUserWise.Request();
    stockPointRequest.setDistrictId(districtId);
    stockPointRequest.setUserId(userId);
    requests.start(apiInterface.getSP(stockPointRequest), response ->
        listView3.setAdapter(new RegionRowFourAdapter(this, R.layout.row_list_report_details, response)));
  }

  /**
   * The same figures RegionRowOneAdapter shows for a district, with its number format.
   */
  private void showTargetSummary(GetRegionDetails.Response details) {
    // Pattern "0" with up to 340 fraction digits prints a value with no grouping and no trailing
    // zeros: 1250000.0 prints as 1250000, and 1250.5 as 1250.5. English symbols keep the decimal
    // point a dot whatever the device locale.
    DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    format.setMaximumFractionDigits(340);
    // rs is the currency-sign string resource plus a space, placed before each amount.
    String rs = getResources().getString(R.string.rs) + " ";
    txt_total_target_value.setText(rs + format.format(details.getTotalTarget()));
    txt_product_name_value.setText("Total Target Achieved till " + details.getCurrentCycle());
    txt_to_value_old.setText(rs + format.format(details.getTargetAchivedTillCurrentCycle()));
    txt_to_value2_old.setText(rs + format.format(details.getBalTargetasonCurrentCycle()));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels whatever requests are still pending when the screen goes away.
    requests.cancel();
  }
}
