/*
 * Drives the My Region screen under Robolectric: each test logs the demo user in, opens My Region
 * through the drawer or the profile button, selects one tab, and reads that page's views and the
 * screens it starts against StandInServer's answers. Control passes from openMyRegion or landing
 * to myRegion, then page selects a tab and waits for the child fragment, and row, text and title
 * read what arrived. Activities opened by taps are reached through Screens.follow, dialogs through
 * ShadowDialog, and snackbars through the content view's last child. The static field shown
 * carries the landing screen from the helpers to the @After hook, which backs out of My Region
 * before the next test. The rule tests near the end start the list and status activities directly
 * with built intents instead of tapping through.
 */
package com.quadenix.android.myregion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.CarnivalSubmissionActivity;
import com.quadenix.android.activity.CheckInStatusActivity;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.QrCodecannerActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaMoreActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfMoreActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverActivity;
import com.quadenix.android.activity.RegionWiseFastTrackAcheiverMoreActivity;
import com.quadenix.android.activity.SpinnaerRegionList;
import com.quadenix.android.fragments.AreaComparisonFragment;
import com.quadenix.android.fragments.ClubCarnivalFragment;
import com.quadenix.android.fragments.ClubNetSurfFragment;
import com.quadenix.android.fragments.CycleWiseClubNetsurfFragment;
import com.quadenix.android.fragments.CyclewiseTargetActivityFragment;
import com.quadenix.android.fragments.FastTrackNetsurf;
import com.quadenix.android.fragments.PerformerFragment;
import com.quadenix.android.fragments.ProductWiseFragment;
import com.quadenix.android.fragments.RegionWiseFasttrackFragment;
import com.quadenix.android.fragments.SummeryFragment;
import com.quadenix.android.fragments.TurnOverFragment;
import com.quadenix.android.fragments.ZoneComparision;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import stubs.server.StandInServer;

/**
 * My Region (drawer position 5, or the landing screen's profile button) and its twelve pages, each
 * opened by its tab after the demo login, with the lists, status screens and dialogs they open,
 * against the stand-in server's data; then the rules those screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRegionTest {

  /**
   * Serves twice: as the drawer position that openMyRegion clicks, and, through String.valueOf as
   * "5", as the tag under which the landing screen's fragment manager holds My Region.
   */
  static final int MY_REGION = 5;

  /** The landing screen of the running test. */
  static LandingActivity shown;

  @Before
  public void server() {
    // ensureRunning comes first so that reset acts on a running server; the zero-call checks in
    // later tests count from this point.
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  /** Leaves My Region, so that its pages stop their timers (the turnover page's countdown and refresh). */
  @After
  public void leave() {
    // Only a test that reached My Region backs out of it; a rule test that started activities
    // directly leaves shown null and skips this.
    if (shown != null && shown.getSupportFragmentManager().findFragmentByTag(String.valueOf(MY_REGION)) != null) {
      shown.onBackPressed();
      // Lets the main looper run the fragment change the back press posted before the next test
      // begins.
      Screens.settle(0);
    }
    // Cleared so a later test that never logs in does not act on this test's landing screen.
    shown = null;
  }

  // ------------------------------------------------------------------ jobs

  @Test
  public void profileButtonOpensTheRegionGaugeOfTheOwnRegionAndTheSpinnerSwitchesRegion() {
    LandingActivity landing = landing();
    // The profile button reaches the same tagged fragment as the drawer row, so myRegion can find
    // it the same way.
    landing.findViewById(R.id.btn_my_profile).performClick();
    Fragment region = myRegion(landing);
    TabLayout tabs = region.getView().findViewById(R.id.tabs_my_region);
    // The index of a title in this list is the tab number that page() takes, e.g. 6 for TURNOVER
    // and 11 for CYCLE TARGET.
    assertEquals(Arrays.asList("REGION COMPARISON", "ZONE COMPARISON", "CLUB NETSURF", "FAST TRACK", "SUMMARY",
        "PRODUCT WISE", "TURNOVER", "TOP PERFORMERS", "FAST TRACK PORTAL", "CLUB CARNIVAL", "CLUB NETSURF STATUS",
        "CYCLE TARGET"), tabTitles(tabs));

    View page = page(region, 0, AreaComparisonFragment.class).getView();
    ViewPager gauges = page.findViewById(R.id.pager_area_comparison);
    // The figures arrive with the server answer after the view exists, so the test waits on the
    // last gauge figure before reading the labels.
    assertTrue(Screens.waitUntil(() -> Screens.visibleTexts(gauges).contains("Rs. 12750000"), 10000));
    // the sales user 16 owns Pune: its cycle 6 gauge page
    assertEquals("Current cycle TO for Pune", text(page, R.id.txt_region_name));
    assertEquals("Current Cycle Cycle 6", text(page, R.id.current_cycle_tv));
    // Only one gauge page, for the user's own region.
    assertEquals(1, gauges.getAdapter().getCount());
    // The expected string has a newline after each text, in the form Screens.visibleTexts returns,
    // and holds the page's four texts in view order.
    assertEquals("Cycle-wise minimum target: 1500000\nRs. 1120000\nRs. 3650000\nRs. 12750000\n",
        Screens.visibleTexts(gauges));

    // Tapping the selected-region label is what shows the spinner.
    page.findViewById(R.id.txt_selected_region).performClick();
    Spinner regions = page.findViewById(R.id.spinner_region_types);
    assertEquals(View.VISIBLE, regions.getVisibility());
    assertEquals(4, regions.getCount());
    // Position 1 is Nashik; the wait keys on one of its figures because the gauges reload after
    // the choice.
    regions.setSelection(1);
    assertTrue(Screens.waitUntil(() -> Screens.visibleTexts(gauges).contains("Rs. 790000"), 10000));
    assertEquals("Current cycle TO for Nashik", text(page, R.id.txt_region_name));
    assertEquals("Nashik", text(page, R.id.txt_selected_region));
    // After a choice the spinner becomes INVISIBLE rather than GONE, so it keeps its space in the
    // layout.
    assertEquals(View.INVISIBLE, regions.getVisibility());
  }

  @Test
  public void zoneComparisonShowsOneGaugePagePerZone() {
    Fragment region = openMyRegion();
    View page = page(region, 1, ZoneComparision.class).getView();
    ViewPager zones = page.findViewById(R.id.pager_area_comparison);
    // The adapter may still be null when the page first shows, so the null check guards the count
    // of two zones.
    assertTrue(Screens.waitUntil(() -> zones.getAdapter() != null && zones.getAdapter().getCount() == 2, 10000));
    Screens.settle(100);
    // The region name label above the pager follows the current item, here item 0.
    assertEquals("Current cycle TO for West", text(page, R.id.txt_region_name));
    String west = Screens.visibleTexts(zones.getChildAt(0));
    assertTrue(west, west.contains("Rs. 3160000") && west.contains("105.3 %"));

    // Moving to item 1 changes that shared label to the second zone.
    zones.setCurrentItem(1);
    Screens.settle(100);
    assertEquals("Current cycle TO for South", text(page, R.id.txt_region_name));
  }

  @Test
  public void clubNetsurfAchieversOfARegionListTheirDistributorsAndTheStatusBehindARow() {
    Fragment region = openMyRegion();
    View page = page(region, 2, CycleWiseClubNetsurfFragment.class).getView();
    RecyclerView regions = page.findViewById(R.id.recycler_view);
    // row 0 is the progress row until the regions' answer is in, the header after
    View pune = row(regions, 1);
    // the countdown of the landing screen reaches the page through My Region
    View header = row(regions, 0);
    // The regexes need digits only, so empty or non-numeric text keeps the wait going until the
    // countdown has filled both fields.
    assertTrue(Screens.waitUntil(() -> text(header, R.id.days_tv).matches("\\d+")
        && text(header, R.id.seconds_tv).matches("\\d+"), 5000));
    // totals of the three regions: Club Netsurf achievers/probables, Asmita achievers/probables
    assertEquals("38", text(page, R.id.txt_fastrack_regions_achievers_count_value));
    assertEquals("97", text(page, R.id.txt_fastrack_region_probable_count_value));
    assertEquals("14", text(page, R.id.txt_asmita_regions_achievers_count_value));
    assertEquals("32", text(page, R.id.txt_asmita_region_probable_count_value));
    // Four rows: the header at position 0 and three regions after it.
    assertEquals(4, regions.getAdapter().getItemCount());
    assertEquals("18", text(pune, R.id.txt_achi_fasttrack));
    assertEquals("42", text(pune, R.id.txt_prob_fastrack));

    // Tapping Pune's achiever count starts the achiever list activity for that region.
    pune.findViewById(R.id.txt_achi_fasttrack).performClick();
    Activity list = Screens.follow(region.getActivity());
    assertTrue(list instanceof RegionWiseClubNetsurfActivity);
    assertEquals("CLUB NETSURF ACHIEVERS LIST", title(list));
    RecyclerView rows = list.findViewById(R.id.recycler_view);
    // Row 2 is the second distributor because row 0 carries the record total.
    View second = row(rows, 2);
    // The total of 2 matches the two distributor rows at positions 1 and 2.
    assertEquals("2", text(row(rows, 0), R.id.txt_total_records));
    assertEquals("NS101122", text(second, R.id.txt_ref_no_value));
    assertEquals("DISTRIBUTOR 2 DETAILS", text(second, R.id.txt_record_number));

    second.findViewById(R.id.txt_more_details).performClick();
    Activity status = Screens.follow(list);
    assertTrue(status instanceof RegionWiseClubNetsurfMoreActivity);
    // The status answer arrives after the activity starts, so the wait keys on the total required
    // from all legs.
    assertTrue(Screens.waitUntil(() -> text(status, R.id.txt_total_required_to_from_all_legs).endsWith("750000"), 10000));
    assertEquals("PUNE DISTRIBUTOR DETAILS (", text(status, R.id.txt_region_name));
    assertEquals("DISTRIBUTOR 2 DETAILS", text(status, R.id.txt_record_number));
    // The max leg's achieved and required amounts appear side by side on the status screen.
    assertEquals("365000", text(status, R.id.txt_max_to_from_leg_value_achieved));
    assertEquals("10000", text(status, R.id.txt_max_to_from_leg_value_required));
  }

  @Test
  public void asmitaAchieversOfARegionListTheirDistributorsAndTheAsmitaTargetsBehindARow() {
    Fragment region = openMyRegion();
    View page = page(region, 2, CycleWiseClubNetsurfFragment.class).getView();
    // Row 1 is Pune, in the same region list the Club Netsurf test used.
    View pune = row(page.findViewById(R.id.recycler_view), 1);
    assertEquals("7", text(pune, R.id.txt_achi_asmita));
    // a tap opens the list once the quarter list (GetAsmitaQrterMster) has come; before that it does nothing
    View achieved = pune.findViewById(R.id.txt_achi_asmita);
    // The click is repeated inside the wait because a click before the quarter list arrives starts
    // nothing; peekNextStartedActivity leaves the intent in place for Screens.follow below.
    assertTrue(Screens.waitUntil(() -> {
      achieved.performClick();
      return shadowOf(region.getActivity()).peekNextStartedActivity() != null;
    }, 10000));
    Intent opened = shadowOf(region.getActivity()).peekNextStartedActivity();
    // The extras carry the first quarter and its months, taken from the quarter list the page
    // loaded.
    assertEquals("Q1", opened.getStringExtra("sp_parameter"));
    assertEquals("Apr-Jun", opened.getStringExtra("month"));
    Activity list = Screens.follow(region.getActivity());
    assertTrue(list instanceof RegionWiseClubNetsurfAsmitaActivity);
    assertEquals("ASMITA ACHIEVERS LIST", title(list));
    RecyclerView rows = list.findViewById(R.id.recycler_view);
    View first = row(rows, 1);
    // Three items: a total row at 0 and two distributors after it, so row 1 is the first
    // distributor.
    assertEquals(3, rows.getAdapter().getItemCount());
    assertEquals("NS100587", text(first, R.id.txt_ref_no_value));
    assertEquals("Kavita More", text(first, R.id.txt_name_value));

    first.findViewById(R.id.txt_more_details).performClick();
    Activity targets = Screens.follow(list);
    // The Asmita list's detail opens RegionWiseFastTrackAcheiverMoreActivity, while the FastTrack
    // list's detail below opens RegionWiseClubNetsurfAsmitaMoreActivity; the class names do not
    // match the list that opens them.
    assertTrue(targets instanceof RegionWiseFastTrackAcheiverMoreActivity);
    // The targets screen shows the list's title, which the helpers below also pass through the
    // title extra.
    assertEquals("ASMITA ACHIEVERS LIST", title(targets));
    assertTrue(Screens.waitUntil(() -> text(targets, R.id.txt_max_leg_ref_no).contains("NS102045"), 10000));
    assertEquals("242000", text(targets, R.id.txt_max_to_from_leg_value_achieved));
    assertEquals("32000", text(targets, R.id.txt_to_from_other_leg_value_required));
  }

  @Test
  public void fastTrackAchieversPerZoneListTheirDistributorsTheTargetsBehindARowAndItsContactDialog() {
    Fragment region = openMyRegion();
    View page = page(region, 3, FastTrackNetsurf.class).getView();
    RecyclerView regions = page.findViewById(R.id.recycler_view);
    View pune = row(regions, 1);
    // Four rows again: a header and three regions.
    assertEquals(4, regions.getAdapter().getItemCount());
    // The team's achiever total appears on the page itself, above the region rows.
    assertEquals("13", text(page, R.id.txt_fastrack_regions_achievers_execution_team));
    assertEquals("6", text(pune, R.id.txt_achi_execution1));

    // The first execution team's count for Pune opens that team's achiever list.
    pune.findViewById(R.id.txt_achi_execution1).performClick();
    Activity list = Screens.follow(region.getActivity());
    assertTrue(list instanceof RegionWiseFastTrackAcheiverActivity);
    assertEquals("EXECUTION 1 TEAM ACHIEVERS LIST", title(list));
    RecyclerView rows = list.findViewById(R.id.recycler_view);
    View first = row(rows, 1);
    assertEquals(3, rows.getAdapter().getItemCount());
    assertEquals("NS101122", text(first, R.id.txt_ref_no_value));

    first.findViewById(R.id.txt_more_details).performClick();
    Activity targets = Screens.follow(list);
    assertTrue(targets instanceof RegionWiseClubNetsurfAsmitaMoreActivity);
    // The targets answer comes after the start, so the wait keys on the max leg's reference
    // number.
    assertTrue(Screens.waitUntil(() -> text(targets, R.id.txt_max_leg_ref_no).contains("NS104410"), 10000));
    // Achieved in the required cell marks a distributor with no balance left, the rule the last
    // test checks case by case.
    assertEquals("Achieved", text(targets, R.id.txt_max_to_from_leg_value_required));

    // the phone number opens the contact dialog: add contact, SMS, call
    tapSpan(targets.findViewById(R.id.txt_phone_number));
    // The newest dialog is the contact chooser, an AppCompat AlertDialog whose three choices are
    // read from its list view.
    ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    assertEquals(3, items.getCount());
    assertEquals("Add to Contacts", items.getItemAtPosition(0).toString());
    assertEquals("Send SMS", items.getItemAtPosition(1).toString());
    assertEquals("Call", items.getItemAtPosition(2).toString());
    // Position 2 and id 2 pick Call; the item view is built from the adapter as the dialog would
    // show it.
    items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
    // getNextStartedActivity consumes the dial intent, unlike the peek used earlier.
    Intent call = shadowOf(targets).getNextStartedActivity();
    // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
    assertEquals(Intent.ACTION_DIAL, call.getAction());
    assertEquals("tel:9890011223", call.getDataString());

    // zone spinner: the South zone holds Kolhapur only
    page.findViewById(R.id.zone_list_type).performClick();
    Spinner zones = page.findViewById(R.id.zone_spinner);
    assertEquals(View.VISIBLE, zones.getVisibility());
    // Two zones are offered.
    assertEquals(2, zones.getCount());
    zones.setSelection(1);
    // South holds one region, so the list shrinks to its header plus one row, and the header at
    // row 0 then names the zone.
    assertTrue(Screens.waitUntil(() -> regions.getAdapter().getItemCount() == 2
        && "South".equals(text(row(regions, 0), R.id.zone_list_type)), 10000));
    assertEquals("3", text(row(regions, 1), R.id.txt_achi_execution1));
  }

  @Test
  public void summaryShowsTheAreaFiguresAndTheSalesExecutives() {
    Fragment region = openMyRegion();
    View page = page(region, 4, SummeryFragment.class).getView();
    RecyclerView executives = page.findViewById(R.id.recycler_view);
    // Row 0 is already an executive: this list has no header row.
    View first = row(executives, 0);
    // the area figures come with their own answer, beside the executives'
    assertTrue(Screens.waitUntil(() -> "54000000".equals(text(page, R.id.txt_target_region_value)), 10000));
    assertEquals("24470000", text(page, R.id.txt_target_achieved_value));
    // The three figures agree: 54000000 target less 24470000 achieved gives the 29530000 shown
    // here.
    assertEquals("29530000", text(page, R.id.leaders_value));
    assertEquals("Target Achieved Till Cycle 6", text(page, R.id.txt_target_achieved));
    // Three sales executives are listed.
    assertEquals(3, executives.getAdapter().getItemCount());
    String sachin = Screens.visibleTexts(first);
    assertTrue(sachin, sachin.contains("Sachin Wagh") && sachin.contains("9000000") && sachin.contains("4120000"));
  }

  @Test
  public void productWiseListsTheProductsOfTheChosenCategory() {
    Fragment region = openMyRegion();
    ProductWiseFragment screen = page(region, 5, ProductWiseFragment.class);
    View page = screen.getView();
    Spinner categories = page.findViewById(R.id.spinner);
    // Five entries: a prompt at position 0 and four categories.
    assertTrue(Screens.waitUntil(() -> categories.getCount() == 5, 10000));
    assertEquals("Select Product Category", categories.getItemAtPosition(0));
    // the current cycle arrives (the products' request carries it), and the placeholder's own ask
    // is answered (the wheel gone): its empty answer would empty the list a later answer shows
    View loading = page.findViewById(R.id.progress_wheel);
    // field reads the fragment's private cycleId by reflection; it must be the string "6" before a
    // category is picked.
    assertTrue(Screens.waitUntil(() -> "6".equals(field(screen, "cycleId")) && loading.getVisibility() != View.VISIBLE, 10000));

    categories.setSelection(1); // Health Care
    RecyclerView products = page.findViewById(R.id.recycler_view);
    // Health Care lists three products once its answer comes; the adapter may still be null before
    // that.
    assertTrue(Screens.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3, 10000));
    String first = Screens.visibleTexts(row(products, 0));
    assertTrue(first, first.contains("Protein Health Mix 200g") && first.contains("860") && first.contains("473000"));
  }

  @Test
  public void turnoverShowsTheCurrentAndThePreviousCycleChartsEachWithBothSeries() {
    Fragment region = openMyRegion();
    View page = page(region, 6, TurnOverFragment.class).getView();
    LineChart current = page.findViewById(R.id.cycle_compare_chart);
    LineChart last = page.findViewById(R.id.cycle_compare_chart_last);
    // Both charts must hold data and the data-available layout must show; chartData reads each
    // chart's private data field.
    assertTrue(Screens.waitUntil(() -> chartData(current) != null && chartData(last) != null
        && page.findViewById(R.id.rel_cycle_comparison_data_available).getVisibility() == View.VISIBLE, 10000));
    // The no-data message is GONE once data is shown.
    assertEquals(View.GONE, page.findViewById(R.id.txt_data_not_available).getVisibility());

    LineData same = chartData(current);
    // Six x values, cycles 1 to 6, so entry index 5 below is cycle 6.
    assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), same.getXVals());
    // Data set 0 is the current cycle and data set 1 the previous one, in both charts.
    LineDataSet now = same.getDataSets().get(0);
    LineDataSet before = same.getDataSets().get(1);
    assertEquals("Current Cycle", now.getLabel());
    assertEquals("Previous Cycle", before.getLabel());
    assertEquals(2230000, now.getEntries().get(5).getVal(), 0.5f);
    assertEquals(2150000, before.getEntries().get(5).getVal(), 0.5f);
    // The second chart holds the same two series, the current at 0 and the previous at 1.
    assertEquals(2080000, chartData(last).getDataSets().get(0).getEntries().get(5).getVal(), 0.5f);
    assertEquals(2010000, chartData(last).getDataSets().get(1).getEntries().get(5).getVal(), 0.5f);
  }

  @Test
  public void topPerformersListTheChosenClubsMembersOfTheCurrentCycle() {
    Fragment region = openMyRegion();
    View page = page(region, 7, PerformerFragment.class).getView();
    Spinner clubs = page.findViewById(R.id.spinner);
    RecyclerView performers = page.findViewById(R.id.recycler_view);
    // Before any choice the list shows the members of the spinner's first club, two of them.
    assertTrue(Screens.waitUntil(() -> performers.getAdapter() != null && performers.getAdapter().getItemCount() == 2, 10000));
    assertEquals(4, clubs.getCount());
    String first = Screens.visibleTexts(row(performers, 0));
    assertTrue(first, first.contains("Kavita More") && first.contains("48250"));

    // Selecting a club reloads the list for it.
    clubs.setSelection(1); // Gold Club
    // Gold Club has one member, so both the count and the name of row 0 change.
    assertTrue(Screens.waitUntil(() -> performers.getAdapter().getItemCount() == 1
        && Screens.visibleTexts(row(performers, 0)).contains("Sunil Jadhav"), 10000));
  }

  @Test
  public void fastTrackPortalLoadsTheUsersPortalPage() {
    Fragment region = openMyRegion();
    // The fragment's webView field is read directly to check what it loaded.
    RegionWiseFasttrackFragment portal = page(region, 8, RegionWiseFasttrackFragment.class);
    // The loaded address carries CustId=16, the demo sales user of the first test, together with
    // fixed query parameters.
    assertEquals("https://portal.example/fastTrack2020-2021/Index.aspx?PageCalledFrom=DSMobileApp&CustId=16&CustNo=SalesApp",
        shadowOf(portal.webView).getLastLoadedUrl());
  }

  @Test
  public void carnivalSubmissionStatusOfTheChosenRegionAndItsMissingList() {
    Fragment region = openMyRegion();
    View page = page(region, 9, ClubCarnivalFragment.class).getView();

    // The first button opens the QR scanner activity.
    page.findViewById(R.id.first).performClick();
    Activity scanner = Screens.follow(region.getActivity());
    assertTrue(scanner instanceof QrCodecannerActivity);
    assertEquals("SCAN QR CODE", title(scanner));

    // The second button opens the submission status activity.
    page.findViewById(R.id.second).performClick();
    Activity submission = Screens.follow(region.getActivity());
    assertTrue(submission instanceof CarnivalSubmissionActivity);
    Spinner regions = submission.findViewById(R.id.spinner_region);
    // Five entries: a prompt and four regions, the list coming from a server answer.
    assertTrue(Screens.waitUntil(() -> regions.getCount() == 5, 10000));
    assertEquals("Select Region", regions.getItemAtPosition(0));
    regions.setSelection(1); // Pune
    RecyclerView items = submission.findViewById(R.id.collapsing_toolbar_recycler_view);
    // Row 0 is the first carnival item; this list has no header row.
    View nomination = row(items, 0);
    assertEquals(2, items.getAdapter().getItemCount());
    assertEquals("Nomination Form", text(nomination, R.id.name_carnival_items));
    // The count text holds two numbers, the second in brackets; tapping it asks for the missing
    // list.
    assertEquals("95 (2)", text(nomination, R.id.txt_yxtra_count));

    nomination.findViewById(R.id.txt_yxtra_count).performClick();
    // missingList stays null until a dialog holding the missing-list layout shows.
    assertTrue(Screens.waitUntil(() -> missingList() != null, 10000));
    View dialog = missingList();
    assertEquals("Submission Missing List", text(dialog, R.id.name_carnival));
    RecyclerView missing = dialog.findViewById(R.id.collapsing_toolbar_recycler_view);
    // Two distributors are missing for this item.
    assertEquals(2, missing.getAdapter().getItemCount());
    String first = Screens.visibleTexts(row(missing, 0));
    assertTrue(first, first.contains("NS107001") && first.contains("Shubhangi Deshpande") && first.contains("9921070011"));
  }

  @Test
  public void carnivalCheckInStatusOfTheChosenRegionItsMissingListAndANoneMissingItem() {
    Fragment region = openMyRegion();
    View page = page(region, 9, ClubCarnivalFragment.class).getView();
    // The third button opens the check-in status activity.
    page.findViewById(R.id.third).performClick();
    Activity checkIn = Screens.follow(region.getActivity());
    assertTrue(checkIn instanceof CheckInStatusActivity);
    Spinner regions = checkIn.findViewById(R.id.spinner_region);
    assertTrue(Screens.waitUntil(() -> regions.getCount() == 5, 10000));
    regions.setSelection(1); // Pune
    RecyclerView items = checkIn.findViewById(R.id.collapsing_toolbar_recycler_view);
    // Row 2 is the third and last item, the one with a zero count.
    View award = row(items, 2);
    assertEquals(3, items.getAdapter().getItemCount());
    assertEquals("Award Night Pass", text(award, R.id.name_carnival_items));
    assertEquals("0 (0)", text(award, R.id.txt_yxtra_count));

    // a count of 0 asks nothing and says so
    award.findViewById(R.id.txt_yxtra_count).performClick();
    // The toast text ends with a space, so it is compared as is.
    assertEquals("Item Not Found ", ShadowToast.getTextOfLatestToast());
    // The zero count sends no request at all.
    assertEquals(0, StandInServer.calls("/GetCarnivalCheckInDtlMissingList"));

    // Row 0 has a nonzero count, so its tap does load a missing list.
    row(items, 0).findViewById(R.id.txt_yxtra_count).performClick();
    assertTrue(Screens.waitUntil(() -> missingList() != null, 10000));
    RecyclerView missing = missingList().findViewById(R.id.collapsing_toolbar_recycler_view);
    assertEquals(2, missing.getAdapter().getItemCount());
    // Row 1 is the second missing distributor.
    assertTrue(Screens.visibleTexts(row(missing, 1)).contains("Aarti Sawant"));
  }

  @Test
  public void clubStatusByRefNoWithoutADistributorLoginSaysItsDataIsNotAvailableAndChecksTheRefNo() {
    Fragment region = openMyRegion();
    View page = page(region, 10, ClubNetSurfFragment.class).getView();
    // Without a distributor login the page shows this message from the start.
    assertEquals("Club data is not available.", text(page, R.id.txt_data_not_available_cng));

    // An empty reference number is refused with a snackbar before any request.
    tap(page.findViewById(R.id.btn_frag_club_netsurf_submit));
    assertEquals("Please enter a valid reference number.", lastSnackbar(region.getActivity()));

    ((EditText) page.findViewById(R.id.edt_frag_club_netsurf_ref_no)).setText(" NS100234 ");
    tap(page.findViewById(R.id.btn_frag_club_netsurf_submit));
    // Gives any request time to be sent, so the zero-call check below would catch one.
    Screens.settle(200);
    assertEquals("Club data is not available.", text(page, R.id.txt_data_not_available_cng));
    // Neither the search nor the status endpoint is called, so the message stays as it was.
    assertEquals(0, StandInServer.calls("/SearchCNGRefNo") + StandInServer.calls("/GetCNGStatus"));
  }

  @Test
  public void legTargetChecksTheLegAndTheAmountAndWithoutADistributorLoginSendsNothing() {
    Fragment region = openMyRegion();
    View page = page(region, 11, CyclewiseTargetActivityFragment.class).getView();
    Activity landing = region.getActivity();
    EditText leg = page.findViewById(R.id.leg_ref_no_et);
    EditText amount = page.findViewById(R.id.target_amount_et);
    View submit = page.findViewById(R.id.submit_bt);

    // Each check is met in turn: an empty leg is refused first, then an empty amount.
    tap(submit);
    assertEquals("Please enter the leg reference number.", lastSnackbar(landing));
    leg.setText("NS101122");
    tap(submit);
    assertEquals("Please enter the target amount.", lastSnackbar(landing));
    // the amount field takes digits only, as the submit reads it as a number
    assertEquals(InputType.TYPE_CLASS_NUMBER, amount.getInputType() & InputType.TYPE_MASK_CLASS);
    // Zero is refused as an amount.
    amount.setText("0");
    tap(submit);
    assertEquals("Please enter a valid target amount.", lastSnackbar(landing));
    // 3000000000 is above Integer.MAX_VALUE (2147483647), and it is refused with the same message
    // as zero.
    amount.setText("3000000000");
    tap(submit);
    assertEquals("Please enter a valid target amount.", lastSnackbar(landing));

    // A valid leg and amount pass every check, yet without a distributor login no request goes out
    // and the target figure stays empty.
    amount.setText("150000");
    tap(submit);
    Screens.settle(200);
    assertEquals(0, StandInServer.calls("/UpdateCycleWiseCustTarget") + StandInServer.calls("/LastCycleTargetDetails"));
    assertEquals("", text(page, R.id.target_fig_tv));
  }

  // ------------------------------------------------------------------ rules

  @Test
  public void emptyAsmitaAndFastTrackListsHandOverToTheRegionChooserWhichOpensTheSameListForAnotherRegion() {
    // The extras match those a region row puts on the Asmita list's intent, here for a region
    // whose list comes back empty.
    Intent asmita = new Intent().putExtra("region_name", "Nashik").putExtra("flag", "1")
        .putExtra("sp_parameter", "Q1").putExtra("month", "Apr-Jun");
    Activity empty = Screens.start(RegionWiseClubNetsurfAsmitaActivity.class, asmita);
    // The empty list finishes itself and starts the region chooser.
    assertTrue(Screens.waitUntil(empty::isFinishing, 10000));
    Activity chooser = Screens.follow(empty);
    assertTrue(chooser instanceof SpinnaerRegionList);
    assertEquals("No records found for Nashik. Select another region.", text(chooser, R.id.txt_data_not_available));
    Spinner regions = chooser.findViewById(R.id.spinner);
    // Four regions, loaded after the chooser opens.
    assertTrue(Screens.waitUntil(() -> regions.getCount() == 4, 10000));
    regions.setSelection(0); // Pune
    tap(chooser.findViewById(R.id.btn_frag_leader_submit));
    // The chooser restarts the same list class with the chosen region and keeps the flag and
    // quarter it was given.
    Intent again = shadowOf(chooser).peekNextStartedActivity();
    assertEquals(RegionWiseClubNetsurfAsmitaActivity.class.getName(), again.getComponent().getClassName());
    assertEquals("Pune", again.getStringExtra("region_name"));
    assertEquals("1", again.getStringExtra("flag"));
    assertEquals("Q1", again.getStringExtra("sp_parameter"));
    Activity pune = Screens.follow(chooser);
    RecyclerView rows = pune.findViewById(R.id.recycler_view);
    // Pune's list opens with its record total of 2.
    assertEquals("2", text(row(rows, 0), R.id.txt_total_records));

    // the FastTrack list hands over with its team id, and the chooser opens a FastTrack list again
    Intent fastTrack = new Intent().putExtra("region_name", "Kolhapur").putExtra("flag", "0").putExtra("id", "3")
        .putExtra("sp_parameter", "Q1").putExtra("month", "Apr-Jun");
    // Same hand-over for the FastTrack list, now carrying the team id.
    Activity emptyTeam = Screens.start(RegionWiseFastTrackAcheiverActivity.class, fastTrack);
    assertTrue(Screens.waitUntil(emptyTeam::isFinishing, 10000));
    Activity teamChooser = Screens.follow(emptyTeam);
    Spinner teamRegions = teamChooser.findViewById(R.id.spinner);
    assertTrue(Screens.waitUntil(() -> teamRegions.getCount() == 4, 10000));
    tap(teamChooser.findViewById(R.id.btn_frag_leader_submit));
    Intent team = shadowOf(teamChooser).peekNextStartedActivity();
    assertEquals(RegionWiseFastTrackAcheiverActivity.class.getName(), team.getComponent().getClassName());
    // The team id 3 survives the trip through the chooser, as does the flag below.
    assertEquals("3", team.getStringExtra("id"));
    assertEquals("0", team.getStringExtra("flag"));
  }

  @Test
  public void statusScreensShowAchievedOnlyWhenEveryBalanceIsZeroElseTheMaxLegBalance() {
    // Club Netsurf status: all three balances 0, then balances left at every leg
    assertEquals("Achieved", cngRequired(5012));
    assertEquals("133000", cngRequired(5027));

    // FastTrack targets: all balances 0, then a repurchase and leg balance left
    Activity achieved = fastTrackTargets(5103);
    assertEquals("Achieved", text(achieved, R.id.txt_max_to_from_leg_value_required));
    Activity pending = fastTrackTargets(6120);
    // FastTrack cells show values with a trailing .0, unlike the whole numbers of the other two
    // screens.
    assertEquals("102000.0", text(pending, R.id.txt_max_to_from_leg_value_required));
    assertEquals("2200.0", text(pending, R.id.txt_self_repurchase_value_required));
    assertEquals("254000.0", text(pending, R.id.txt_to_from_other_leg_value_required));

    // Asmita targets: only the other legs lack turnover, so the club is not yet achieved
    Activity otherLegs = asmitaTargets(5027, "NS100587");
    // The max leg's required cell reads 0 rather than Achieved, since another balance is still
    // open.
    assertEquals("0", text(otherLegs, R.id.txt_max_to_from_leg_value_required));
    assertEquals("32000", text(otherLegs, R.id.txt_to_from_other_leg_value_required));
    // a repurchase done beyond the requirement (negative balance) shows as 0
    Activity surplus = asmitaTargets(6401, "NS107001");
    assertEquals("0", text(surplus, R.id.txt_self_repurchase_value_required));
    // A negative repurchase balance shows as 0 while the max leg still needs 12000.
    assertEquals("12000", text(surplus, R.id.txt_max_to_from_leg_value_required));
  }

  // ------------------------------------------------------------------ helpers

  /** Logs the demo user in; the landing screen has shown its cycle header. */
  static LandingActivity landing() {
    // loginDemo returns the started activity, cast here to the landing screen.
    LandingActivity landing = (LandingActivity) Screens.loginDemo();
    // Returns only once the cycle details list is non-empty, failing the test after 10 seconds
    // otherwise.
    assertTrue(Screens.waitUntil(() -> !landing.getCurrentCycleDetails().isEmpty(), 10000));
    // Recorded so the @After hook can back out of My Region.
    shown = landing;
    return landing;
  }

  /** Logs the demo user in and taps the drawer's My Region row, as the user does. */
  static Fragment openMyRegion() {
    LandingActivity landing = landing();
    ListView drawer = landing.findViewById(R.id.list_left_drawer);
    // performItemClick needs a row view, built here from the drawer's adapter; position and id are
    // both 5.
    drawer.performItemClick(drawer.getAdapter().getView(MY_REGION, null, drawer), MY_REGION, MY_REGION);
    return myRegion(landing);
  }

  static Fragment myRegion(LandingActivity landing) {
    // Both the fragment and its view must exist, since callers read getView() at once; the lookup
    // is then repeated to return the fragment found.
    assertTrue(Screens.waitUntil(() -> {
      Fragment screen = landing.getSupportFragmentManager().findFragmentByTag(String.valueOf(MY_REGION));
      return screen != null && screen.getView() != null;
    }, 5000));
    return landing.getSupportFragmentManager().findFragmentByTag(String.valueOf(MY_REGION));
  }

  /** Taps the tab of the page and returns the page once its view is there. */
  @SuppressWarnings("unchecked")
  static <T extends Fragment> T page(Fragment region, int tab, Class<T> type) {
    ((TabLayout) region.getView().findViewById(R.id.tabs_my_region)).getTabAt(tab).select();
    // A one-element array lets the lambda hand out the match, since a lambda cannot assign a local
    // variable.
    Fragment[] found = new Fragment[1];
    assertTrue(Screens.waitUntil(() -> {
      // Returns the first child fragment of My Region that is of the asked class and already has a
      // view.
      for (Fragment page : region.getChildFragmentManager().getFragments()) {
        if (type.isInstance(page) && page.getView() != null) {
          found[0] = page;
          return true;
        }
      }
      return false;
    }, 5000));
    // The unchecked cast holds, as isInstance matched the class.
    return (T) found[0];
  }

  /** The row at an adapter position, scrolled to as the user does, once the list has laid it out. */
  static View row(RecyclerView list, int position) {
    boolean shown = Screens.waitUntil(() -> {
      // Fails the check while the adapter is missing or has too few items, e.g. position 1 needs
      // at least two.
      if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
        return false;
      }
      // A position not yet bound is scrolled to, and the check returns false so a later check can
      // find the holder after layout.
      if (list.findViewHolderForAdapterPosition(position) == null) {
        list.scrollToPosition(position);
        return false;
      }
      return true;
    }, 10000);
    // The message gathers the list's state to show why a row was never bound.
    assertTrue("row " + position + " of a list with " + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount()
        + " items, " + list.getChildCount() + " shown, " + list.getWidth() + "x" + list.getHeight() + ", laid out " + list.isLaidOut()
        + ", visible " + list.isShown()), shown);
    // Safe to read the holder here, since the assertion above passed only after it was found.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Taps a view and lets the main looper run what the tap posted (ButterKnife's re-enable). */
  static void tap(View view) {
    // Called instead of a bare performClick wherever a later tap on the same view must also work.
    view.performClick();
    Screens.settle(0);
  }

  static String text(View root, int id) {
    // Trimmed, so assertions ignore leading and trailing spaces; an id with no view throws
    // NullPointerException, and a view that is not a TextView throws ClassCastException.
    return ((TextView) root.findViewById(id)).getText().toString().trim();
  }

  static String text(Activity activity, int id) {
    // Same as above, but searches the activity's whole window.
    return ((TextView) activity.findViewById(id)).getText().toString().trim();
  }

  static String title(Activity activity) {
    // Reads the support Toolbar with id toolbar; an activity without one throws.
    return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
  }

  static java.util.List<String> tabTitles(TabLayout tabs) {
    java.util.List<String> titles = new java.util.ArrayList<>();
    // Collects the titles in tab order, the form compared with Arrays.asList in the first test.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      titles.add(tabs.getTabAt(i).getText().toString());
    }
    return titles;
  }

  /** Taps the clickable span that covers the text of the view (a phone number link). */
  static void tapSpan(TextView view) {
    // Exactly one clickable span must cover the text; its onClick is then called directly, as a
    // tap on the link would.
    ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
    assertEquals(1, spans.length);
    spans[0].onClick(view);
  }

  /** The content of the shown missing-list dialog, or null while none shows. */
  static View missingList() {
    // Only the most recent dialog is checked, so an older missing list behind a newer dialog is
    // not found.
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) {
      return null;
    }
    // Only a dialog whose layout holds name_carnival counts, which excludes others such as the
    // contact chooser; getRootView gives the whole dialog content.
    return dialog.findViewById(R.id.name_carnival) != null ? dialog.findViewById(R.id.name_carnival).getRootView() : null;
  }

  /** The text of the newest snackbar (the SnackBar stand-in adds its bar last to the content view). */
  static String lastSnackbar(Activity activity) {
    // The content view's last child is taken; if no snackbar was added, that is the activity's own
    // layout, and its texts come back instead.
    android.view.ViewGroup content = activity.findViewById(android.R.id.content);
    return Screens.visibleTexts(content.getChildAt(content.getChildCount() - 1)).trim();
  }

  static Object field(Object owner, String name) {
    try {
      // getDeclaredField looks only at the runtime class's own fields, so an inherited field is
      // not found.
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (ReflectiveOperationException e) {
      // Any reflection failure becomes an AssertionError, so it fails the test rather than
      // returning null.
      throw new AssertionError(e);
    }
  }

  static LineData chartData(LineChart chart) {
    try {
      // The field is looked up by the name data on LineChart itself.
      Field data = LineChart.class.getDeclaredField("data");
      data.setAccessible(true);
      return (LineData) data.get(chart);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** The max-leg "required" cell of the Club Netsurf status of a customer, as its list row opens it. */
  static String cngRequired(int custId) {
    // The JSON sets only CustId, RefNo and PhoneNo; the rest of the record is what Gson leaves
    // unset.
    Intent intent = new Intent().putExtra("region_name", "Pune").putExtra("title", "CLUB NETSURF ACHIEVERS LIST")
        .putExtra("data", model(com.quadenix.android.models.CNGListForRegionByStatus.Response.class,
            "{\"CustId\":" + custId + ",\"RefNo\":\"NS\",\"PhoneNo\":\"9850012345\"}"));
    Activity status = Screens.start(RegionWiseClubNetsurfMoreActivity.class, intent);
    // The total required ending in 750000 marks a filled screen, as in the Club Netsurf test.
    assertTrue(Screens.waitUntil(() -> text(status, R.id.txt_total_required_to_from_all_legs).endsWith("750000"), 10000));
    return text(status, R.id.txt_max_to_from_leg_value_required);
  }

  /** The FastTrack (Execution 1, Q1) targets screen of a customer, filled. */
  static Activity fastTrackTargets(int parentCustId) {
    // Team id "1" and the title go with the first execution team, as the FastTrack flow passes
    // them.
    Intent intent = new Intent().putExtra("region_name", "Pune").putExtra("sp_parameter", "Q1").putExtra("id", "1")
        .putExtra("title", "EXECUTION 1 TEAM ACHIEVERS LIST")
        .putExtra("data", model(com.quadenix.android.models.GetFastTrackAchiverListForRegion.Response.class,
            "{\"ParentCustid\":" + parentCustId + ",\"PhoneNo\":\"9890011223\"}"));
    Activity targets = Screens.start(RegionWiseClubNetsurfAsmitaMoreActivity.class, intent);
    // A max-leg reference number starting with NS1 marks that the targets answer has been shown.
    assertTrue(Screens.waitUntil(() -> text(targets, R.id.txt_max_leg_ref_no).contains("NS1"), 10000));
    return targets;
  }

  /** The Asmita (Q1) targets screen of a customer, filled. */
  static Activity asmitaTargets(int parentCustId, String refNo) {
    Intent intent = new Intent().putExtra("region_name", "Pune").putExtra("sp_parameter", "Q1")
        .putExtra("title", "ASMITA ACHIEVERS LIST")
        .putExtra("data", model(com.quadenix.android.models.GetClubAsmitaAchiverListForRegionModel.Response.class,
            "{\"ParentCustid\":" + parentCustId + ",\"RefNo\":\"" + refNo + "\",\"PhoneNo\":\"9921070011\"}"));
    // The Asmita record is opened with RegionWiseFastTrackAcheiverMoreActivity, the screen the
    // Asmita list opens.
    Activity targets = Screens.start(RegionWiseFastTrackAcheiverMoreActivity.class, intent);
    assertTrue(Screens.waitUntil(() -> text(targets, R.id.txt_max_leg_ref_no).contains("NS1"), 10000));
    return targets;
  }

  /** A list record as the server sends it, read with the app's JSON field names. */
  static <T extends java.io.Serializable> T model(Class<T> type, String json) {
    // A new Gson per call; JSON keys that match no field of the model are skipped without error.
    return new com.google.gson.Gson().fromJson(json, type);
  }
}
