package com.quadenix.android.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.CrmActivity;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.fragments.ClubViewFragment;
import com.quadenix.android.fragments.DownLineFragment;
import com.quadenix.android.fragments.NetworkView;
import com.quadenix.android.fragments.PanFragment;
import com.quadenix.android.fragments.ShowOverViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

import stubs.server.StandInServer;

/**
 * The drawer's positions 3, 4, 6, 7, 8 and 9, each opened as a tap on its drawer row does after the
 * demo login: customer search and CRM pages, PAN page, cycle comparison, stock points, team
 * comparison and top gainers, against the stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

  /**
   * Drawer row positions; open and page also use each one, as a string, as the tag of the screen's
   * fragment.
   */
  static final int CRM = 3;
  static final int PAN = 4;
  static final int CYCLE_COMPARISON = 6;
  static final int STOCK_POINT = 7;
  static final int TEAM_COMPARISON = 8;
  static final int TOP_GAINERS = 9;

  /**
   * A reset server per test, so the failures and counts set by other tests do not leak in.
   */
  @Before
  public void server() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void searchingARefNoListsTheCustomerUnderTheSearchedText() {
    LandingActivity landing = open(CRM);
    View page = page(landing, CRM);

    search(page, "NS100234");

    // The header repeats the searched ref no after its label.
    assertEquals("SEARCH RESULTS FOR: NS100234", text(page, R.id.spid));
    assertRows(page.findViewById(R.id.recycler_view), "NS100234\nSunil Jadhav\nGold Club\nGC\nPune\nMaharashtra\n");
  }

  @Test
  public void aResultRowOpensTheCustomersFourCrmPagesAndBackWalksTheirHistoryFirst() {
    LandingActivity landing = open(CRM);
    View page = page(landing, CRM);
    search(page, "NS101122");
    RecyclerView results = page.findViewById(R.id.recycler_view);
    // Tapping the first result row starts the CRM screen for that customer.
    results.getChildAt(0).performClick();
    Activity crm = Screens.follow(landing);
    assertTrue(crm instanceof CrmActivity);
    Screens.settle(200);
    assertEquals("CRM", ((Toolbar) crm.findViewById(R.id.toolbar)).getTitle().toString());

    // A link followed on the first page: back returns to the page before leaving.
    String overview = "https://crm.example/MobileAppPages/ShowOverview.aspx?CustNo=NS101122&CustId=5103&UserId=16";
    // The first page's URL carries the customer's ref no and ids from the search result.
    assertEquals(overview, ShowOverViewFragment.webView.getUrl());
    followLink(ShowOverViewFragment.webView, "https://crm.example/MobileAppPages/Orders.aspx");
    // With two history entries, back goes to the earlier page and does not finish the screen.
    crm.onBackPressed();
    assertFalse(crm.isFinishing());
    assertEquals(overview, ShowOverViewFragment.webView.getUrl());

    TabLayout tabs = crm.findViewById(R.id.tabs_my_stock);
    ViewPager pager = crm.findViewById(R.id.pager_my_stock);
    assertEquals(4, tabs.getTabCount());
    String[] titles = {"SHOW OVERVIEW", "NETWORK VIEW", "CLUB NETSURF STATUS", "DOWNLINE REQUEST"};
    String[] pages = {overview,
      "https://crm.sales-portal.example/MobileAppPages/NetworkView.aspx?CustNo=NS101122&CustId=5103",
      "https://portal.example/MobileAppPages/ClubStatus.aspx?RefNo=NS101122&CustId=5103",
      "https://crm.portal.example/MobileAppPages/Downlinerequest.aspx?CustNo=NS101122&CustId=5103&UserId=16"};
    // Going from the last tab down to the first means every select moves the pager, and the loop
    // ends back on the first tab.
    for (int i = 3; i >= 0; i--) {
      tabs.getTabAt(i).select();
      Screens.settle(50);
      assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
      assertEquals(i, pager.getCurrentItem());
      // webViewOfTab gives the web view of tab i, so each tab's page URL is checked against
      // pages[i].
      assertEquals(pages[i], webViewOfTab(i).getUrl());
    }

    // The first page's history is back at its start, so back now finishes the screen.
    crm.onBackPressed();
    assertTrue(crm.isFinishing());
  }

  @Test
  public void thePanPageWelcomesTheUserAndBackWalksItsHistoryFirst() {
    LandingActivity landing = open(PAN);
    // The PAN fragment is found by the same tag open waited for.
    PanFragment pan = (PanFragment) landing.getSupportFragmentManager().findFragmentByTag(String.valueOf(PAN));

    assertEquals("WELCOME: Rahul Deshmukh", ((Toolbar) landing.findViewById(R.id.toolbar)).getTitle().toString());
    String first = pan.webView.getUrl();
    // The start page is checked only by scheme and user id.
    assertTrue(first, first.startsWith("https://") && first.endsWith("UserId=16"));

    followLink(pan.webView, "https://portal.example/MobileAppPages/PANDetails.aspx");
    landing.onBackPressed();
    assertEquals(first, pan.webView.getUrl());
    assertTrue(pan.isAdded());

    // With no web history left, back removes the PAN fragment instead.
    landing.onBackPressed();
    assertFalse(pan.isAdded());
  }

  @Test
  public void cycleComparisonShowsBothCyclesTheirSumsAndTheDayByDayChart() {
    LandingActivity landing = open(CYCLE_COMPARISON);
    View page = page(landing, CYCLE_COMPARISON);
    // The chart gets its data only after the server answers, so the texts are read after that.
    assertTrue(Screens.waitUntil(() -> chartData(page) != null, 10000));

    assertEquals("Current Cycle Cycle 6", text(page, R.id.current_cycle_tv));
    assertTrue(text(page, R.id.last_updated_tv).startsWith("Last updated on "));
    for (int id : new int[] {R.id.days_tv, R.id.hours_tv, R.id.minutes_tv, R.id.seconds_tv}) {
      // The countdown fields each hold one or two digits, whatever time is left.
      assertTrue(text(page, id).matches("\\d{1,2}"));
    }
    // counts: current, last and their sum; turnover: current, last and their sum
    assertEquals("1702", text(page, R.id.trc_current_tv));
    assertEquals("1613", text(page, R.id.rrc_current_tv));
    // 1702 + 1613 = 3315, the sum of the two cycles' counts.
    assertEquals("3315", text(page, R.id.tocyclevalue));
    assertEquals("Rs. 4965500", text(page, R.id.rrt_last_tv));
    assertEquals("Rs. 4744000", text(page, R.id.rrt_current_tv));
    // 4965500 + 4744000 = 9709500, the sum of the two turnovers.
    assertEquals("Rs. 9709500", text(page, R.id.totalvalue));

    // Days 1-12; the current cycle has amounts up to day 8 (today), the previous one every day.
    LineData chart = chartData(page);
    assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"), chart.getXVals());
    LineDataSet current = chart.getDataSets().get(0);
    LineDataSet previous = chart.getDataSets().get(1);
    assertEquals("Current Cycle", current.getLabel());
    assertEquals("Previous Cycle", previous.getLabel());
    assertEquals(8, current.getEntries().size());
    assertEquals(12, previous.getEntries().size());
    // Entry x indices count from zero, so day 8 is index 7 and day 12 is index 11.
    assertPoint(current.getEntries().get(7), 7, 3050000);
    assertPoint(previous.getEntries().get(11), 11, 4744000);

    landing.onBackPressed(); // leaving the screen stops its countdown and refresh timers
  }

  @Test
  public void stockPointsListTheChosenCyclesConsistentStockPoints() {
    LandingActivity landing = open(STOCK_POINT);
    View page = page(landing, STOCK_POINT);
    assertText(page, R.id.cycle, "4 Out of 5 are our Consistant and performing Stock Points for 'Cycle 6'. To View go Down");
    RecyclerView rows = page.findViewById(R.id.recycler_view);
    assertRows(rows, "SP1023\nPune\n318000\n512500.5\n830500.5\n" + "SP1047\nPune\n224000\n361250.0\n585250.0\n"
      + "SP2011\nNashik\n262000\n402100.0\n664100.0\n" + "SP3005\nKolhapur\n151000\n226400.0\n377400.0\n");

    Spinner cycles = page.findViewById(R.id.spinner);
    // Three cycles are offered; picking index 1 shows the next cycle's stock points.
    assertEquals(3, cycles.getCount());
    cycles.setSelection(1);
    assertText(page, R.id.cycle, "2 Out of 5 are our Consistant and performing Stock Points for 'Cycle 5'. To View go Down");
    assertRows(rows, "SP1023\nPune\n301000\n488000.0\n789000.0\n" + "SP1088\nSatara\n183000\n268750.0\n451750.0\n");
  }

  @Test
  public void teamComparisonShowsTheChosenTeamsGaugePages() {
    LandingActivity landing = open(TEAM_COMPARISON);
    View page = page(landing, TEAM_COMPARISON);
    ViewPager pages = page.findViewById(R.id.pager_area_comparison);
    assertShows(pages, "Team Watch\nRs. 12450000  (124.5 %)\n");
    assertEquals("Current cycle TO for Pune Warriors", text(page, R.id.txt_region_name));

    Spinner teams = page.findViewById(R.id.spinner_region_types);
    page.findViewById(R.id.txt_selected_region).performClick();
    assertEquals(View.VISIBLE, teams.getVisibility());
    // The spinner appears only after the label tap, holding three teams.
    assertEquals(3, teams.getCount());
    teams.setSelection(1);
    assertShows(pages, "Team Watch\nRs. 6310000  (63.1 %)\n");
    assertEquals("Nashik Achievers", text(page, R.id.txt_selected_region));
    assertEquals("Current cycle TO for Nashik Achievers", text(page, R.id.txt_region_name));
  }

  @Test
  public void topGainersListTheChosenClubAndCycleAndTheCurrentYearBoxAsksForItsList() {
    LandingActivity landing = open(TOP_GAINERS);
    View page = page(landing, TOP_GAINERS);
    RecyclerView list = page.findViewById(R.id.recycler_view);
    String silverCycle6 = "1\n3\nKavita More\n48250\nPune\n2\n1\nVikas Gaikwad\n45900\nKolhapur\n3\n5\nRohit Kale\n39120\nPune\n";
    assertRows(list, silverCycle6);
    assertEquals("Silver Club", text(page, R.id.type_text));
    assertEquals("Cycle 6", text(page, R.id.cycle_text));
    assertEquals(4, ((Spinner) page.findViewById(R.id.spinner_club_type)).getCount());
    assertEquals(3, ((Spinner) page.findViewById(R.id.spinner)).getCount());

    page.findViewById(R.id.checkBox_current_finanace).performClick();
    assertRows(list, "1\n2\nVikas Gaikwad\n21400\nKolhapur\n2\n4\nKavita More\n19850\nPune\n");
  }

  // ------------------------------------------------------------------ helpers

  /**
   * Logs the demo user in and taps the drawer row of the position, as the user does (the landing
   * screen has shown its cycle header by then); returns once the screen is laid out.
   */
  static LandingActivity open(int position) {
    // The drawer tap waits for the cycle header, so the screens opened here see the cycle already
    // loaded.
    LandingActivity landing = (LandingActivity) Screens.loginDemo();
    assertTrue(Screens.waitUntil(() -> !landing.getCurrentCycleDetails().isEmpty(), 10000));
    ListView drawer = landing.findViewById(R.id.list_left_drawer);
    // Passes the adapter's own row view and the position as both position and id, as a real tap on
    // that row does.
    drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
    assertTrue(Screens.waitUntil(() -> {
      Fragment screen = landing.getSupportFragmentManager().findFragmentByTag(String.valueOf(position));
      return screen != null && screen.getView() != null && screen.getView().getHeight() > 0;
    }, 5000));
    // A short extra run of the looper lets the screen's first answers arrive before the caller
    // reads it.
    Screens.settle(50);
    return landing;
  }

  static View page(LandingActivity landing, int position) {
    return landing.getSupportFragmentManager().findFragmentByTag(String.valueOf(position)).getView();
  }

  static String text(View root, int id) {
    // Trimmed, so leading or trailing spaces in the layouts do not count.
    return ((TextView) root.findViewById(id)).getText().toString().trim();
  }

  /** Types the text into the customer search and taps Search; waits for the result rows. */
  static void search(View page, String text) {
    ((EditText) page.findViewById(R.id.edit_search)).setText(text);
    page.findViewById(R.id.btn_search).performClick();
    // Done once the first row starts with the searched text; the search helper expects the ref no
    // first in its row.
    assertTrue(Screens.waitUntil(() -> rows(page.findViewById(R.id.recycler_view)).startsWith(text), 10000));
  }

  /** Waits until the view shows these texts (one a line), then checks it does. */
  static void assertShows(View view, String texts) {
    // The wait's result is not checked; the assert that follows reports the last text seen if it
    // timed out.
    Screens.waitUntil(() -> Screens.visibleTexts(view).equals(texts), 10000);
    assertEquals(texts, Screens.visibleTexts(view));
  }

  /** Waits until the text view shows this text, then checks it does. */
  static void assertText(View root, int id, String text) {
    Screens.waitUntil(() -> text(root, id).equals(text), 10000);
    assertEquals(text, text(root, id));
  }

  /** Waits until the list's rows, all of them as scrolling shows them, hold these texts; then checks they do. */
  static void assertRows(RecyclerView list, String texts) {
    Screens.waitUntil(() -> rows(list).equals(texts), 10000);
    assertEquals(texts, rows(list));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static String rows(RecyclerView list) {
    RecyclerView.Adapter adapter = list.getAdapter();
    StringBuilder texts = new StringBuilder();
    for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(row, i);
      texts.append(Screens.visibleTexts(row.itemView));
    }
    return texts.toString();
  }

  /** The web view of a CRM tab's page (each page class keeps its web view in a static field). */
  static WebView webViewOfTab(int tab) {
    // Listed in tab order, so index 0 is the overview page and index 3 the downline page.
    WebView[] views = {ShowOverViewFragment.webView, NetworkView.webView, ClubViewFragment.webView, DownLineFragment.webView};
    return views[tab];
  }

  /** The web view's history after the user follows a link on the page it shows. */
  static void followLink(WebView page, String link) {
    // Pushing the current URL and then the link leaves two history entries, so one back returns to
    // the page shown before.
    shadowOf(page).pushEntryToHistory(page.getUrl());
    shadowOf(page).pushEntryToHistory(link);
  }

  /** What the cycle comparison chart was given to draw, or null before it has data. */
  static LineData chartData(View page) {
    try {
      // The chart keeps its data in the private data field of LineChart; a missing field fails the
      // test with an AssertionError.
      Field data = LineChart.class.getDeclaredField("data");
      data.setAccessible(true);
      return (LineData) data.get(page.findViewById(R.id.cycle_compare_chart));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Checks the zero-based x index exactly and the amount within 0.5.
   */
  private static void assertPoint(Entry entry, int day, float amount) {
    assertEquals(day, entry.getXIndex());
    assertEquals(amount, entry.getVal(), 0.5f);
  }
}
