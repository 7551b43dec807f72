/*
 * Drives each reports-menu tile through Robolectric. Every test logs in with Screens.loginDemo,
 * opens the reports menu fragment, taps a tile and follows the activity it starts. It then
 * compares the texts that screen draws from StandInServer's data. Rows of RecyclerViews and
 * ListViews are bound on demand and flattened by Screens.visibleTexts into newline-joined strings,
 * so one assertion can check a whole row or dialog. Screens load asynchronously, so checks poll
 * with Screens.waitUntil under a time limit.
 */
package com.quadenix.android.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.AdditionalTopActivity;
import com.quadenix.android.activity.AdditionalTopUpActivity;
import com.quadenix.android.activity.AvailStockActivity;
import com.quadenix.android.activity.GetCategoryWise;
import com.quadenix.android.activity.GetSaleBreakupDistrictwise;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.RegionListActivty;
import com.quadenix.android.activity.RegionReportActivity;
import com.quadenix.android.activity.SPWiseReportActivity;
import com.quadenix.android.adapters.LeaderWiseAdapter;
import com.quadenix.android.fragments.AOFragment;
import com.quadenix.android.fragments.CreditTopRequest;
import com.quadenix.android.fragments.HOFragment;
import com.quadenix.android.fragments.MetroLandFragment;
import com.quadenix.android.fragments.SPFragment;
import com.quadenix.android.fragments.SpTopFragment;
import com.quadenix.android.widgets.Additional_top_up_Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * The reports menu (drawer position 2 / the report button): each tile opened as the user taps it
 * after the demo login, and the screen it opens, against the stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsMenuTest {

  /**
   * Runs before every test. ensureRunning brings the server up if needed, and reset restores its
   * data. Without the reset, the approvals, rejections and balance updates made by one test would
   * change the counts and rows seen by the next.
   */
  @Before
  public void server() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  // ---- credit top-up requests (tile "row_one") ----

  @Test
  public void creditRequestsListTheUsersRequestsFilterBySpidAndTheSecondTabListsTheApprovedOnes() {
    AdditionalTopUpActivity screen = (AdditionalTopUpActivity) openTile(R.id.row_one);
    // requestList waits until the request tab's fragment has a view and at least one row, so the
    // assertions below never read an empty, still-loading list.
    RecyclerView requests = requestList(screen);

    assertEquals("CREDIT LIMIT REQUEST", tab(screen, 0));
    // Only a prefix is compared, because the row's joined text goes on past these fields.
    assertTrue(row(requests, 0).startsWith("Shree Agro Traders\nSP1023\n50000\nNEFT\nPending\nNS100234\nNS101122\nNS100587\n"));
    // The lowercase query still matches the SP1047 rows, so the filter ignores case. An empty
    // query brings back all five rows, and an unknown SPID leaves none.
    search(fragment(screen, SpTopFragment.class), "sp1047");
    assertEquals(2, requests.getAdapter().getItemCount());
    assertTrue(row(requests, 0).contains("SP1047\n75000\n"));
    assertTrue(row(requests, 1).contains("SP1047\n120000\n"));
    search(fragment(screen, SpTopFragment.class), "");
    assertEquals(5, requests.getAdapter().getItemCount());
    search(fragment(screen, SpTopFragment.class), "sp9999");
    assertEquals(0, requests.getAdapter().getItemCount());

    // The second tab is the CreditTopRequest fragment, which lists requests already approved.
    assertEquals("APPROVED CREDIT LIMIT REQUEST", tab(screen, 1));
    RecyclerView approved = approvedList(screen);
    assertEquals(2, approved.getAdapter().getItemCount());
    // The row text is passed as the failure message, so a failing run prints what the row actually
    // drew.
    assertTrue(row(approved, 0), row(approved, 0).contains("Shree Agro Traders\nSP1023\n80000\nNEFT\n"));
    assertTrue(row(approved, 0), row(approved, 0).contains("Rahul Deshmukh\n20000"));
  }

  @Test
  public void approvingARequestAsksForARemarkThenMovesItToTheApprovedTab() {
    AdditionalTopUpActivity screen = (AdditionalTopUpActivity) openTile(R.id.row_one);
    View request = boundRow(requestList(screen), 0);

    // The button belongs to a freshly bound holder for position 0, not to a row on screen, so its
    // click runs the adapter's own listener for that request.
    request.findViewById(R.id.btn_approved).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(texts(dialog).startsWith("SP1023\nShree Agro Traders\n50000\n"));
    dialog.findViewById(R.id.button_approved).performClick();
    // Approving without a remark is refused with a toast, and the screen stays open.
    assertEquals("Please Enter Remark", ShadowToast.getTextOfLatestToast());
    assertFalse(screen.isFinishing());

    ((EditText) dialog.findViewById(R.id.remark_value)).setText("Cheque received");
    dialog.findViewById(R.id.button_approved).performClick();
    // With a remark the approval is sent, and success shows as the screen finishing. The wait
    // polls for up to ten seconds for the server's answer.
    assertTrue(Screens.waitUntil(screen::isFinishing, 10000));
    assertEquals("Topup approved successfully.", ShadowToast.getTextOfLatestToast());

    // follow returns the activity the finishing screen started, a new AdditionalTopUpActivity
    // whose lists are reloaded from the server.
    AdditionalTopUpActivity reopened = (AdditionalTopUpActivity) Screens.follow(screen);
    // built without a request, the dialog shows its message and approves nothing
    Dialog plain = new Additional_top_up_Dialog(reopened, null, "No request chosen", "Done", "Cancel");
    plain.show();
    assertTrue(texts(plain).contains("No request chosen"));
    ((EditText) plain.findViewById(R.id.remark_value)).setText("Cheque received");
    plain.findViewById(R.id.button_approved).performClick();
    // The dialog still showing proves the approve click did nothing without a request.
    assertTrue(plain.isShowing());
    plain.dismiss();
    RecyclerView requests = requestList(reopened);
    // The five requests lose the approved one, leaving four. The approved tab grows from two to
    // three, and the newly approved request is drawn last, at position 2.
    assertEquals(4, requests.getAdapter().getItemCount());
    assertFalse(row(requests, 0).contains("\n50000\n"));
    RecyclerView approved = approvedList(reopened);
    assertEquals(3, approved.getAdapter().getItemCount());
    assertTrue(row(approved, 2), row(approved, 2).contains("Shree Agro Traders\nSP1023\n50000\n"));
  }

  @Test
  public void rejectingARequestRemovesItFromTheRequests() {
    AdditionalTopUpActivity screen = (AdditionalTopUpActivity) openTile(R.id.row_one);
    // Position 1 is SP1047's 75000 request, as the exact dialog text below confirms.
    View request = boundRow(requestList(screen), 1);

    request.findViewById(R.id.btn_reject).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // An exact match covers the whole dialog: its fields in order, followed by both button labels.
    assertEquals("NEFT\nSP1047\nSai Krushi Seva Kendra\n75000\nNEFT25A12410\nDone\nCancel\n", texts(dialog));
    dialog.findViewById(R.id.button_accept).performClick();
    assertTrue(Screens.waitUntil(screen::isFinishing, 10000));
    assertEquals("Topup rejected successfully.", ShadowToast.getTextOfLatestToast());

    RecyclerView requests = requestList((AdditionalTopUpActivity) Screens.follow(screen));
    // With the rejected request gone, four remain and the next request moves up into position 1.
    assertEquals(4, requests.getAdapter().getItemCount());
    assertTrue(row(requests, 1).contains("SP1088\n40000\n"));
  }

  @Test
  public void approveIsRefusedWhenCreditTopUpIsOffForARegularTopUpAndWhileTheMentorHasNotApproved() {
    AdditionalTopUpActivity screen = (AdditionalTopUpActivity) openTile(R.id.row_one);
    RecyclerView requests = requestList(screen);

    // request 504: credit top-up switched off for the stock point
    View off = boundRow(requests, 3);
    assertTrue(row(requests, 3).contains("SP1023\n25000\n"));
    // Both buttons are disabled rather than hidden, so the row still draws but cannot be acted on.
    assertFalse(off.findViewById(R.id.btn_approved).isEnabled());
    assertFalse(off.findViewById(R.id.btn_reject).isEnabled());

    // request 503: a regular (not credited) top-up
    boundRow(requests, 2).findViewById(R.id.btn_approved).performClick();
    // Approve here opens an information dialog instead of the remark dialog. Its text is title,
    // message and the OK label.
    assertEquals("CreditedTopUp Status!\nRegular TopUp is not allowed to Approve..\nOK\n",
      texts(ShadowDialog.getLatestDialog()));

    // request 502: credited, but its mentor / cabinet has not approved it yet
    boundRow(requests, 1).findViewById(R.id.btn_approved).performClick();
    assertEquals("Approval Status!\nYour Mentor / Cabinet approval is pending..\nOK\n",
      texts(ShadowDialog.getLatestDialog()));
  }

  // ---- additional product selection (tile "row_two") ----

  @Test
  public void verifyingAnSpidShowsItsBalancesAndSubmittingAddsTheProductSelectionBalance() {
    AdditionalTopActivity screen = (AdditionalTopActivity) openTile(R.id.row_two);
    View entry = screen.findViewById(R.id.include);
    // The block with the stock point's balances stays hidden until an SPID is verified.
    assertEquals(View.GONE, entry.getVisibility());

    verify(screen, "SP1047");
    // Verification asks the server, so the test waits for the block to become visible.
    assertTrue(Screens.waitUntil(() -> entry.getVisibility() == View.VISIBLE, 10000));
    assertEquals("Sai Krushi Seva Kendra", text(screen, R.id.sp_name));
    assertEquals("Near Gram Panchayat, Uruli Kanchan, Pune 412202", text(screen, R.id.address_value));
    // Amounts are drawn as "Rs. " followed by a decimal number.
    assertEquals("Rs. 120000.0", text(screen, R.id.deposite_value));
    assertEquals("Rs. 180000.0", text(screen, R.id.txt_selection_value));

    ((EditText) screen.findViewById(R.id.edit_mrp_value)).setText("100000");
    ((EditText) screen.findViewById(R.id.remark_value)).setText("Festival stock");
    screen.findViewById(R.id.btn_ok).performClick();
    // A successful submit clears the amount field, which is what the wait detects. The reported
    // new balance is 180000 + 100000 = 280000.
    assertTrue(Screens.waitUntil(() -> text(screen, R.id.edit_mrp_value).isEmpty(), 10000));
    assertTrue(Screens.visibleTexts(screen.getWindow().getDecorView())
      .contains("Product selection balance updated successfully. New balance: 280000."));

    verify(screen, "SP1047");
    // Verifying again reads the balance back from the server, showing that the added amount was
    // stored.
    assertTrue(Screens.waitUntil(() -> text(screen, R.id.txt_selection_value).equals("Rs. 280000.0"), 10000));
  }

  @Test
  public void productSelectionAsksForTheSpidAValidSpidABalanceAndAtLeastOneLakh() {
    AdditionalTopActivity screen = (AdditionalTopActivity) openTile(R.id.row_two);
    View entry = screen.findViewById(R.id.include);

    verify(screen, "");
    // An empty SPID is refused at once with a toast, before anything is sent, so no wait is
    // needed.
    assertEquals("Please Enter SPID", ShadowToast.getTextOfLatestToast());

    verify(screen, "SP9999");
    assertTrue(Screens.waitUntil(() -> Screens.visibleTexts(screen.getWindow().getDecorView())
      .contains("Invalid SPID SP9999."), 10000));
    // After an unknown SPID the balance block stays hidden.
    assertEquals(View.GONE, entry.getVisibility());

    verify(screen, "SP1023");
    assertTrue(Screens.waitUntil(() -> entry.getVisibility() == View.VISIBLE, 10000));
    screen.findViewById(R.id.btn_ok).performClick();
    assertEquals("Please Enter Product Selection Balance", ShadowToast.getTextOfLatestToast());
    ((EditText) screen.findViewById(R.id.edit_mrp_value)).setText("99999");
    screen.findViewById(R.id.btn_ok).performClick();
    assertEquals("Please Select product Selection balance greater than 1,00,000", ShadowToast.getTextOfLatestToast());
    Screens.settle(300);
    // After a short settle the value is still in the field, unlike on success, showing the refusal
    // cleared nothing.
    assertEquals("99999", text(screen, R.id.edit_mrp_value));
  }

  // ---- available stock (tile "row_seven") ----

  @Test
  public void availableStockShowsTheHeadOfficeTheChosenAreaOfficeAndTheChosenStockPoint() {
    AvailStockActivity screen = (AvailStockActivity) openTile(R.id.row_seven);
    assertEquals("H.0.", tab(screen, 0));
    assertEquals("A.O.", tab(screen, 1));
    assertEquals("SP", tab(screen, 2));

    RecyclerView headOffice = list(fragment(screen, HOFragment.class));
    // The head office list loads asynchronously, so the test polls until its five rows are in.
    assertTrue(Screens.waitUntil(() -> count(headOffice) == 5, 10000));
    assertEquals("Agro Growth Tonic 1L\n3888\n", row(headOffice, 0));

    AOFragment areaOffices = fragment(screen, AOFragment.class);
    Spinner offices = areaOffices.getView().findViewById(R.id.spinner);
    assertTrue(Screens.waitUntil(() -> offices.getCount() == 2, 10000));
    // the last office is preselected
    assertEquals("Mumbai A.O.", offices.getSelectedItem().toString());
    RecyclerView areaStock = list(areaOffices);
    // the tab also asks with no office when it resumes, and the preselection asks again once the
    // spinner is laid out: only the answer asked for last shows, and then the wheel goes
    View loading = areaOffices.getView().findViewById(R.id.progress_wheel);
    assertTrue(Screens.waitUntil(() -> count(areaStock) == 2 && loading.getVisibility() != View.VISIBLE, 10000));
    assertEquals("Tulsi Herbal Drops 30ml\n566\n", row(areaStock, 0));
    // Choosing the first office reloads the list, which then holds three rows.
    offices.setSelection(0);
    assertTrue(Screens.waitUntil(() -> count(areaStock) == 3, 10000));
    assertEquals("Agro Growth Tonic 1L\n828\n", row(areaStock, 0));

    ((TabLayout) screen.findViewById(R.id.tabs_my_stock)).getTabAt(2).select();
    assertTrue(Screens.waitUntil(() -> fragment(screen, SPFragment.class) != null, 5000));
    SPFragment stockPoints = fragment(screen, SPFragment.class);
    Spinner points = stockPoints.getView().findViewById(R.id.spinner);
    RecyclerView pointStock = list(stockPoints);
    assertTrue(Screens.waitUntil(() -> count(pointStock) == 2, 10000));
    // Here the first stock point is preselected, unlike the area office spinner, which starts on
    // its last entry.
    assertEquals("SP1023", points.getSelectedItem().toString());
    assertEquals("Agro Growth Tonic 1L\n85\n", row(pointStock, 0));
    points.setSelection(1);
    // A count check would pass at once, since the previous point already drew two rows. The wait
    // therefore checks the new row text.
    assertTrue(Screens.waitUntil(() -> row(pointStock, 1).equals("Protein Health Mix 200g\n49\n"), 10000));
  }

  // ---- region-wise report (tile "region_wise") ----

  @Test
  public void regionWiseReportShowsTheChosenDistrictsTargetsCycleCategoryAndStockPointTurnover() {
    // regionReport submits the preselected district and returns only once all three lists and the
    // target total are filled.
    RegionListActivty screen = regionReport();

    assertEquals("Pune", text(screen, R.id.txt_list_header));
    assertEquals("Rs. 24000000", text(screen, R.id.txt_total_target_value));
    assertEquals("Total Target Achieved till Cycle 6", text(screen, R.id.txt_product_name_value));
    assertEquals("Rs. 11250000", text(screen, R.id.txt_to_value_old));
    assertEquals("Rs. 12750000", text(screen, R.id.txt_to_value2_old));
    // listView1 holds one row per cycle, listView2 one per category and listView3 one per stock
    // point.
    assertEquals("Cycle 4\n1710000\n1850000\n1790000\n60000\n", item(screen, R.id.listView1, 0));
    assertEquals(3, count(screen, R.id.listView1));
    assertEquals("HealthCare\n1290000\n1400000\n1180000\n", item(screen, R.id.listView2, 0));
    assertEquals(4, count(screen, R.id.listView2));
    assertEquals("SP1023\nShree Agro Traders\n1840000\n2210000\n2210000\n0\n", item(screen, R.id.listView3, 0));
    assertEquals(2, count(screen, R.id.listView3));
  }

  @Test
  public void aCyclesActualTurnoverOpensTheDistrictsSaleBreakupByGroupOwner() {
    RegionListActivty screen = regionReport();

    // The actual-turnover cell of the first cycle row is clickable and starts the breakup screen
    // for that cycle.
    itemView(screen, R.id.listView1, 0).findViewById(R.id.txt_actual_row1).performClick();
    GetSaleBreakupDistrictwise breakup = (GetSaleBreakupDistrictwise) Screens.follow(screen);
    RecyclerView rows = breakup.findViewById(R.id.recycler_view);
    assertTrue(Screens.waitUntil(() -> count(rows) == 3, 10000));
    assertEquals("NS100234\nSunil Jadhav\n384500\n", row(rows, 0));
    // The breakup screen also shows the district chosen on the report screen.
    assertTrue(Screens.visibleTexts(breakup.getWindow().getDecorView()).contains("Pune"));
  }

  @Test
  public void aCategorysCurrentYearOpensItsProductQuantitiesAndAmounts() {
    RegionListActivty screen = regionReport();

    // The current-year cell of the first category row starts the category's product screen.
    itemView(screen, R.id.listView2, 0).findViewById(R.id.txt_actual_year_row1).performClick();
    GetCategoryWise category = (GetCategoryWise) Screens.follow(screen);
    RecyclerView rows = category.findViewById(R.id.recycler_view);
    assertTrue(Screens.waitUntil(() -> count(rows) == 3, 10000));
    assertEquals("PHM\n860\n473000\n", row(rows, 0));
  }

  // ---- leader-wise report (tile "five_row") ----

  @Test
  public void leaderWiseReportShowsTheChosenLeadersPlusStatusAndCycleTurnover() {
    RegionReportActivity screen = (RegionReportActivity) openTile(R.id.five_row);
    Spinner leaders = screen.findViewById(R.id.spinner);
    RecyclerView report = screen.findViewById(R.id.list_leader);
    // the screen first shows its region summary with the district's stock points
    assertTrue(Screens.waitUntil(() -> leaders.getCount() == 3 && count(report) == 3, 10000));
    assertEquals("Leader Wise Report", screen.getSupportActionBar().getTitle().toString());

    // After submit, the list's adapter is swapped for a LeaderWiseAdapter. The wait checks the
    // adapter's class because the list already holds summary rows, so a row count could not tell
    // the change.
    leaders.setSelection(1);
    screen.findViewById(R.id.btn_frag_leader_submit).performClick();
    assertTrue(Screens.waitUntil(() -> report.getAdapter() instanceof LeaderWiseAdapter, 10000));
    String header = row(report, 0);
    assertTrue(header, header.startsWith("Ganesh Shinde\nRef. No.NS104410\n"));
    assertTrue(header, header.contains("Diamond Club\nRs. 717000.0\n"));
    assertTrue(header, header.endsWith("Achieved\n"));
    // The second row is the cycle breakdown: its total of 261500 equals 72000 + 40500 + 131000 +
    // 18000, the four category figures.
    assertEquals("Cycle 6\nTotal\nHealth Care\nPersonal Care\nAgriculture\nHome Care\n261500.0\n72000.0\n40500.0\n131000.0\n18000.0\n",
      row(report, 1));
  }

  // ---- SP-wise report (tile "six_row") ----

  @Test
  public void spWiseReportShowsTheChosenStockPointsDetailsBalancesCycleTotalsAndTopUpsByType() {
    SPWiseReportActivity screen = (SPWiseReportActivity) openTile(R.id.six_row);
    Spinner points = screen.findViewById(R.id.spinner);
    // Submitting before the stock point spinner is filled would have nothing to submit.
    assertTrue(Screens.waitUntil(() -> points.getCount() == 3, 10000));

    // The submit uses the preselected first stock point, whose details are checked below.
    screen.findViewById(R.id.btn_frag_leader_submit).performClick();
    Spinner types = screen.findViewById(R.id.spinner_dd);
    // the wheel goes once all four answers are in
    View loading = screen.findViewById(R.id.progress_wheel);
    assertTrue(Screens.waitUntil(() -> types.getCount() == 2 && loading.getVisibility() == View.GONE, 10000));
    assertEquals("Shree Agro Traders", text(screen, R.id.sp_name));
    assertEquals("SP ID: SP1023", text(screen, R.id.leader_ref_no));
    assertEquals("9822011023", text(screen, R.id.mobile_no));
    assertEquals("6", text(screen, R.id.slab_value));
    assertEquals("Rs. 2210000", text(screen, R.id.txt_to_value));
    // 132600 is 6 percent of the 2210000 shown as turnover.
    assertEquals("Rs. 132600", text(screen, R.id.txt_comm_to_value));
    assertEquals("Rs. 6480000", text(screen, R.id.txt_to_row));
    assertEquals("Rs. 12000", text(screen, R.id.txt_can_receipts));
    assertEquals("Rs. 50000", text(screen, R.id.val_credit_bal));
    assertEquals("Rs. 185000", text(screen, R.id.val_selection_bal));
    assertEquals("Rs. 412000", text(screen, R.id.val_stock_bal));

    // The type spinner starts on NEFT. listView0 shows only top-ups of the selected type: two for
    // NEFT and one after switching to the second type.
    assertEquals("NEFT", types.getSelectedItem().toString());
    assertTrue(Screens.waitUntil(() -> count(screen, R.id.listView0) == 2, 5000));
    types.setSelection(1);
    assertTrue(Screens.waitUntil(() -> count(screen, R.id.listView0) == 1, 5000));
    assertTrue(item(screen, R.id.listView0, 0), item(screen, R.id.listView0, 0).contains("DD448120"));
  }

  // ---- receipts (tile "npk_receipt") ----

  // ---- helpers ----

  /** Logs the demo user in and taps the landing page's report button, which opens the reports menu. */
  private static LandingActivity reportsMenu() {
    LandingActivity landing = (LandingActivity) Screens.loginDemo();
    landing.findViewById(R.id.btn_report_details).performClick();
    // The menu fragment is added under tag "2". The test waits until it is a MetroLandFragment
    // with a view, so that its tiles can be found.
    assertTrue(Screens.waitUntil(() -> {
      Fragment shown = landing.getSupportFragmentManager().findFragmentByTag("2");
      return shown instanceof MetroLandFragment && shown.getView() != null;
    }, 5000));
    return landing;
  }

  /** Taps a tile of the reports menu and opens the screen it starts. */
  private static Activity openTile(int tile) {
    LandingActivity landing = reportsMenu();
    // The tile lives inside the fragment's view, which the activity's findViewById also searches.
    landing.findViewById(tile).performClick();
    Activity screen = Screens.follow(landing);
    // follow yields the activity the tap started; the assertion fails if the tile started nothing.
    assertNotNull(screen);
    return screen;
  }

  /**
   * Opens the region-wise report, submits the preselected district and waits for the full report.
   */
  private static RegionListActivty regionReport() {
    RegionListActivty screen = (RegionListActivty) openTile(R.id.region_wise);
    View submit = screen.findViewById(R.id.btn_frag_leader_submit);
    // Submit becomes enabled only once the district spinner has loaded, and Pune must be the
    // preselected district.
    assertTrue(Screens.waitUntil(submit::isEnabled, 10000));
    assertEquals("Pune", ((Spinner) screen.findViewById(R.id.spinner)).getSelectedItem().toString());
    submit.performClick();
    // The three lists and the target total arrive separately, so the wait requires all four before
    // returning.
    assertTrue(Screens.waitUntil(() -> count(screen, R.id.listView1) > 0 && count(screen, R.id.listView2) > 0
      && count(screen, R.id.listView3) > 0 && !text(screen, R.id.txt_total_target_value).isEmpty(), 10000));
    return screen;
  }

  private static RecyclerView requestList(AdditionalTopUpActivity screen) {
    return loadedList(screen, SpTopFragment.class);
  }

  private static RecyclerView approvedList(AdditionalTopUpActivity screen) {
    return loadedList(screen, CreditTopRequest.class);
  }

  /**
   * Polls until the fragment for the given page is attached, has a view and shows at least one
   * row. It then returns that fragment's list.
   */
  private static RecyclerView loadedList(FragmentActivity screen, Class<? extends Fragment> page) {
    assertTrue(Screens.waitUntil(() -> {
      Fragment shown = fragment(screen, page);
      return shown != null && shown.getView() != null && count(list(shown)) > 0;
    }, 10000));
    return list(fragment(screen, page));
  }

  /**
   * Types a query into the request tab's search field and taps search. An empty string clears the
   * filter.
   */
  private static void search(SpTopFragment page, String spid) {
    ((EditText) page.getView().findViewById(R.id.edit_search)).setText(spid);
    page.getView().findViewById(R.id.btn_search).performClick();
  }

  /**
   * Types an SPID and taps verify. Validation and the server answer follow from the click.
   */
  private static void verify(AdditionalTopActivity screen, String spid) {
    ((EditText) screen.findViewById(R.id.edit_sp_id)).setText(spid);
    screen.findViewById(R.id.btn_verify).performClick();
  }

  /**
   * Returns the first attached fragment of the given type, or null when none is attached. Callers
   * wait on non-null because tab fragments appear late.
   */
  private static <T> T fragment(FragmentActivity screen, Class<T> type) {
    for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(shown)) {
        return type.cast(shown);
      }
    }
    return null;
  }

  /**
   * Both tabbed screens here use the same tab layout id, so one helper reads tab titles on either.
   */
  private static String tab(FragmentActivity screen, int index) {
    return ((TabLayout) screen.findViewById(R.id.tabs_my_stock)).getTabAt(index).getText().toString();
  }

  private static RecyclerView list(Fragment page) {
    return page.getView().findViewById(R.id.recycler_view);
  }

  /**
   * A list with no adapter yet counts as empty, so waits can poll before the data arrives.
   */
  private static int count(RecyclerView list) {
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  /** A row of a list as its adapter draws it (lists show only what fits the small test window). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static View boundRow(RecyclerView list, int position) {
    RecyclerView.Adapter adapter = list.getAdapter();
    // A new holder is created and bound, not looked up on screen, so positions beyond the visible
    // rows work. The returned view is not attached to the list.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return holder.itemView;
  }

  private static String row(RecyclerView list, int position) {
    // The row's visible texts joined in drawing order, each followed by a newline.
    return Screens.visibleTexts(boundRow(list, position));
  }

  /**
   * The ListView counterpart of the RecyclerView count, also treating a missing adapter as zero.
   */
  private static int count(Activity screen, int listId) {
    ListView list = screen.findViewById(listId);
    return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
  }

  private static View itemView(Activity screen, int listId, int position) {
    ListView list = screen.findViewById(listId);
    // Passing no recycled view makes the adapter inflate a new item view for the position.
    return list.getAdapter().getView(position, null, list);
  }

  private static String item(Activity screen, int listId, int position) {
    return Screens.visibleTexts(itemView(screen, listId, position));
  }

  private static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  private static String texts(Dialog dialog) {
    return Screens.visibleTexts(dialog.getWindow().getDecorView());
  }
}
