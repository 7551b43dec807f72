/*
 * Loads the user's stock points. Submit then sends four requests, keyed by the chosen point's
 * office id and login: store details, balances, cycle totals and top-up history. Each callback
 * fills only its own views, so the sections may appear in any order. All requests share one
 * ScreenRequests, which is cancelled in onDestroy. Top-ups are grouped by type on the device:
 * showTopUps builds the distinct types for the second spinner and filters the full list again each
 * time a type is picked.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.adapters.TopInfoAdapter;
import com.quadenix.android.models.GetSPDetails;
import com.quadenix.android.models.GetSPTopUpInfo;
import com.quadenix.android.models.GetSPWiseTopupDetails;
import com.quadenix.android.models.GetSpList;
import com.quadenix.android.models.GetTotalCycyleAmount;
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
 * SP-wise report: the user's stock points in the first spinner; submit shows the one picked: its
 * details and turnover, balances, cycle totals and top-ups. The second spinner picks the top-up
 * type the list shows.
 */
public class SPWiseReportActivity extends BaseActivity {

  @BindView(R.id.spinner)
  Spinner spinnerRegionTypes;
  @BindView(R.id.spinner_dd)
  Spinner spinner_type;
  @BindView(R.id.listView0)
  ListView listView0;
  @BindView(R.id.sp_name)
  TextViewFonts sp_name;
  @BindView(R.id.leader_ref_no)
  TextViewFonts sp_id;
  @BindView(R.id.txt_to_value)
  TextViewFonts txt_to_value;
  @BindView(R.id.txt_comm_to_value)
  TextViewFonts txt_comm_to_value;
  @BindView(R.id.txt_to_row)
  TextViewFonts txt_to_row;
  @BindView(R.id.txt_can_receipts)
  TextViewFonts txt_can_receipts;
  @BindView(R.id.val_credit_bal)
  TextViewFonts val_credit_bal;
  @BindView(R.id.val_selection_bal)
  TextViewFonts val_selection_bal;
  @BindView(R.id.val_stock_bal)
  TextViewFonts val_stock_bal;
  @BindView(R.id.reference_value)
  TextViewFonts sp_value;
  @BindView(R.id.mobile_no)
  TextViewFonts mobile_no;
  @BindView(R.id.slab_value)
  TextViewFonts slab_vaue;
  @BindView(R.id.progress_wheel)
  ProgressWheel mProgressWheel;
  @BindView(R.id.btn_frag_leader_submit)
  Button buttonSubmit;

  /**
   * Backs the first spinner in answer order. Submit indexes it with the spinner's selected
   * position.
   */
  private final ArrayList<GetSpList.Response> stockPoints = new ArrayList<>();
  private ScreenRequests requests;
  private DecimalFormat amountFormat;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_sp_wise_report;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    requests = new ScreenRequests(mProgressWheel, View.GONE);
    // One formatter serves the detail amounts: pattern "0", up to 340 fraction digits and English
    // symbols. So 15000.0 prints as 15000 and 99.25 as 99.25, with no grouping and a dot as the
    // separator.
    amountFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    amountFormat.setMaximumFractionDigits(340);
    setUpToolbar("SP Wise Report");
    // Submit stays disabled until a non-empty stock-point list arrives, so the click handler never
    // indexes an empty list.
    buttonSubmit.setEnabled(false);
    fetchStockPoints();
  }

  private void fetchStockPoints() {
    NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
    if (apiInterface == null) {
      return;
    }
    GetSpList.Request request = new GetSpList.Request();
    request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId());
    requests.start(apiInterface.getSP(request), response -> {
      if (response == null || response.isEmpty()) {
        // A null or empty answer leaves the spinner unset and submit disabled.
        return;
      }
      stockPoints.addAll(response);
      spinnerRegionTypes.setAdapter(Spinners.adapter(this, stockPoints, GetSpList.Response::getUserLogIn));
      buttonSubmit.setEnabled(true);
    });
  }

  /**
   * Loads the report of the stock point picked in the first spinner; its office id and login are
   * the officeId and storeId of the requests.
   */
  @OnClick(R.id.btn_frag_leader_submit)
  void selectRegionType(View view) {
    NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(this, true);
    if (apiInterface == null) {
      return;
    }
    // The office id is concatenated into a String, and the login is used as it stands. The detail
    // request and the cycle-total request use both values, the balance request only the office id,
    // and the top-up request only the login.
    GetSpList.Response stockPoint = stockPoints.get(spinnerRegionTypes.getSelectedItemPosition());
    String officeId = "" + stockPoint.getOfficeStoreId();
    String storeId = stockPoint.getUserLogIn();
    String rs = getResources().getString(R.string.rs) + " ";

    GetSPDetails.Request detailsRequest = new GetSPDetails.Request();
    detailsRequest.setStoreId(storeId);
    detailsRequest.setOfficeId(officeId);
    // Only the first details row is used. An empty answer leaves the previous store's values on
    // screen.
    requests.start(apiInterface.getSpData(detailsRequest), response -> {
      if (response != null && !response.isEmpty()) {
        GetSPDetails.Response details = response.get(0);
        sp_name.setText(details.getStoreName());
        sp_id.setText("SP ID: " + details.getSPID());
        sp_value.setText(details.getSPAddress());
        mobile_no.setText(details.getMobileNumber());
        slab_vaue.setText("" + details.getLastCommSlab());
        txt_to_value.setText(rs + amountFormat.format(details.getToatalTurnOver()));
        txt_comm_to_value.setText(rs + amountFormat.format(details.getToalComm()));
      }
    });

    GetSPWiseTopupDetails.Request balanceRequest = new GetSPWiseTopupDetails.Request();
    balanceRequest.setOfficeId(officeId);
    requests.start(apiInterface.getTopDetails(balanceRequest), response -> {
      if (response != null && !response.isEmpty()) {
        GetSPWiseTopupDetails.Response balances = response.get(0);
        // The balances are appended just as they arrive, without amountFormat, unlike the turnover
        // and commission figures above.
        val_credit_bal.setText(rs + balances.getCreditBalance());
        val_selection_bal.setText(rs + balances.getPurchaseBalance());
        val_stock_bal.setText(rs + balances.getStockBalance());
      }
    });

    GetTotalCycyleAmount.Request totalRequest = new GetTotalCycyleAmount.Request();
    totalRequest.setOfficeId(officeId);
    totalRequest.setStoreId(storeId);
    requests.start(apiInterface.getToAmt(totalRequest), response -> {
      // This endpoint answers with a single object rather than a list, so only null is checked.
      if (response != null) {
        txt_to_row.setText(rs + response.getTotalAllCycle());
        txt_can_receipts.setText(rs + response.getCancelReciptSale());
      }
    });

    GetSPTopUpInfo.Request topUpRequest = new GetSPTopUpInfo.Request();
    topUpRequest.setStoreId(storeId);
    // A null answer becomes an empty list, so showTopUps runs in both cases.
    requests.start(apiInterface.getInfo(topUpRequest), response ->
        showTopUps(response != null ? response : new ArrayList<GetSPTopUpInfo.Response>()));
  }

  /**
   * Fills the type spinner with the top-up types in the order they first occur; picking one lists
   * that type's top-ups. With no top-ups the list shows its "not available" row.
   */
  private void showTopUps(final ArrayList<GetSPTopUpInfo.Response> topUps) {
    // Collects the distinct types in first-seen order. For example, types A, B, A, C give [A, B,
    // C]. contains is a linear scan, so the cost grows with types times top-ups.
    final ArrayList<String> types = new ArrayList<>();
    for (GetSPTopUpInfo.Response topUp : topUps) {
      if (!types.contains(topUp.getTopuptype())) {
        types.add(topUp.getTopuptype());
      }
    }
    // The listener gets a spinner position, which indexes types because the adapter is built from
    // that same list. Every pick filters topUps afresh, so nothing is cached between picks.
    Spinners.fill(spinner_type, Spinners.adapter(this, types), position -> {
      ArrayList<GetSPTopUpInfo.Response> ofType = new ArrayList<>();
      for (GetSPTopUpInfo.Response topUp : topUps) {
        // TextUtils.equals treats two nulls as equal, so top-ups with a null type are listed under
        // the null entry that contains/add put into types.
        if (TextUtils.equals(types.get(position), topUp.getTopuptype())) {
          ofType.add(topUp);
        }
      }
      listView0.setAdapter(new TopInfoAdapter(this, R.layout.row_sp_topup_info, ofType));
    });
    // Types is empty only when topUps is empty, because every top-up adds its type. So this hands
    // TopInfoAdapter an empty list.
    if (types.isEmpty()) {
      listView0.setAdapter(new TopInfoAdapter(this, R.layout.row_sp_topup_info, topUps));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels whatever requests are still pending when the screen closes.
    requests.cancel();
  }
}
