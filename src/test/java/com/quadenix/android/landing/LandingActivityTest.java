package com.quadenix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.AdditionalTopUpActivity;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfActivity;
import com.quadenix.android.fragments.AreaComparisonFragment;
import com.quadenix.android.fragments.ArrendanceFragment;
import com.quadenix.android.fragments.AttendanceData;
import com.quadenix.android.fragments.CycleComparisonFragment;
import com.quadenix.android.fragments.EventFragmentOrganised;
import com.quadenix.android.fragments.HostWebinarFragment;
import com.quadenix.android.fragments.LandingFragment;
import com.quadenix.android.fragments.MediaLibraryFragment;
import com.quadenix.android.fragments.MetroLandFragment;
import com.quadenix.android.fragments.MyRegionFragment;
import com.quadenix.android.fragments.OverViewFragment;
import com.quadenix.android.fragments.PanFragment;
import com.quadenix.android.fragments.StockParentFragment;
import com.quadenix.android.fragments.TeamComparisionFragment;
import com.quadenix.android.fragments.TopFragmnt;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.NotificationModel;
import com.quadenix.android.widgets.NetsurfDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import stubs.server.StandInServer;

/**
 * LandingActivity: the dashboard, the cycle countdown, the drawer, the bottom buttons,
 * the routing of its extras and MetroLandFragment's position callback, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

  /** What setFragment gives each drawer row 0-12 (row 11 while today's attendance is not marked). */
  private static final Class<?>[] SCREENS = {
    LandingFragment.class, HostWebinarFragment.class, MetroLandFragment.class, OverViewFragment.class,
    PanFragment.class, MyRegionFragment.class, CycleComparisonFragment.class, StockParentFragment.class,
    TeamComparisionFragment.class, TopFragmnt.class, MediaLibraryFragment.class, ArrendanceFragment.class,
    EventFragmentOrganised.class};

  /**
   * Some tests make paths fail, so each test begins with the server running and its failures and
   * call counts cleared.
   */
  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void dashboardShowsTotalsDistrictsAndTheChosenCyclesCategorySales() {
    // dashboard returns only once the figures are filled and the district list's adapter has
    // stopped being replaced, so each value read below is final.
    LandingActivity landing = dashboard(Screens.loginDemo());
    View page = landing.findViewById(R.id.container);

    assertEquals("WELCOME: Rahul Deshmukh", text(page, R.id.toolbar_title));
    // the last two cycle totals of /GetCyclewiseTurnover (Cycle 6, Cycle 5)
    assertEquals("Rs. 4965500", text(page, R.id.txt_current_to));
    assertEquals("Rs. 4744000", text(page, R.id.txt_last_to));
    // the spinner starts on the first cycle of /GetCycles
    assertEquals("Rs. 1430000", text(page, R.id.txt_health_care_value));
    assertEquals("Rs. 950000", text(page, R.id.txt_personal_value));
    assertEquals("Rs. 1900000", text(page, R.id.txt_agricultuture_value));
    assertEquals("Rs. 685500", text(page, R.id.txt_home_value));
    assertEquals("Rs. 000", text(page, R.id.txt_rangde_value));
    // Each district gives its name and then two figures. districtRows binds every row past the
    // header, so rows that are not laid out on screen count as well.
    assertEquals("Pune\n1850000\n1720000\nSatara\n920000\n880000\nNashik\n1310000\n1405000\nKolhapur\n885500\n739000\n",
      districtRows(page));
    // No dialog may still be showing once the page has loaded.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    Spinner cycles = page.findViewById(R.id.spinner);
    assertEquals("Cycle 6", cycles.getSelectedItem());
    // Picking another cycle reloads its product sales from the server, so the new values are
    // awaited instead of read at once.
    cycles.setSelection(2);
    assertTrue(Screens.waitUntil(() -> text(page, R.id.txt_health_care_value).equals("Rs. 1300000"), 10000));
    assertEquals("Rs. 870000", text(page, R.id.txt_personal_value));
    assertEquals("Rs. 1735000", text(page, R.id.txt_agricultuture_value));
    assertEquals("Rs. 615000", text(page, R.id.txt_home_value));
    // a cycle whose figures fail to load shows NA, not the last cycle's figures
    StandInServer.fail("/GetProductwiseSale");
    cycles.setSelection(1);
    assertTrue(Screens.waitUntil(() -> text(page, R.id.txt_health_care_value).equals("NA"), 10000));
    assertEquals("NA", text(page, R.id.txt_home_value));

    page.findViewById(R.id.img_nav_drawer).performClick();
    DrawerLayout drawer = landing.findViewById(R.id.navigation_drawer);
    // the drawer slides in over animation frames, which the test drives
    for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      drawer.computeScroll();
    }
    assertTrue(drawer.isDrawerOpen(GravityCompat.START));
  }

  @Test
  public void aStepOfTheDashboardsLoadThatBringsNothingShowsDataNotAvailable() throws Exception {
    // Two paths are answered with an empty list and /GetCycles is made to fail. A toast is checked
    // only where one is expected, and its text differs by path.
    notAvailableWhen("/GetDistrictwiseturnover", true, "data is now 0");
    notAvailableWhen("/GetCyclewiseTurnover", true, "data is now ");
    notAvailableWhen("/GetCycles", false, null);
  }

  /** Logs in with the path answering an empty list, or failing, and checks the dashboard's list. */
  private static void notAvailableWhen(String path, boolean empty, String toast) throws Exception {
    // The data file is the one named by standin.data, else stubs/server/data.json relative to the
    // working directory.
    Path source = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
    JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(source), StandardCharsets.UTF_8)).getAsJsonObject();
    // Only this path's entry is replaced with an empty array; the rest of the data stays as it
    // was.
    data.add(path, new JsonArray());
    Path variant = Files.createTempFile("standin-empty", ".json");
    Files.write(variant, data.toString().getBytes(StandardCharsets.UTF_8));
    // The previous value is kept so finally can restore it whatever the outcome, leaving other
    // tests on the original data.
    String before = System.getProperty("standin.data");
    // Only the empty case switches to the copy. The failing case keeps the original data and uses
    // fail instead.
    if (empty) {
      System.setProperty("standin.data", variant.toString());
    }
    try {
      StandInServer.reset();
      // fail must come after reset, because reset clears failures.
      if (!empty) {
        StandInServer.fail(path);
      }
      LandingActivity landing = (LandingActivity) Screens.loginDemo();
      View page = landing.findViewById(R.id.container);
      // The whole chain of dashboard requests has to run before the message can show, hence the
      // long wait. The path is given as the message so a failure names the case.
      assertTrue(path, Screens.waitUntil(() -> Screens.visibleTexts(page).contains("Data not available"), 20000));
      if (toast != null) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
      }
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
      // No rupee figure may be shown once a step has brought nothing.
      assertFalse(Screens.visibleTexts(page).contains("Rs."));
    } finally {
      if (before == null) {
        System.clearProperty("standin.data");
      } else {
        System.setProperty("standin.data", before);
      }
      // Resetting after the property is restored rebuilds the server's state with the original
      // setting for whatever runs next.
      StandInServer.reset();
      // The temporary copy is deleted even when an assertion above has failed.
      Files.deleteIfExists(variant);
    }
  }

  @Test
  public void countdownToTheCycleEndTicksOnTheDashboardAndOnMyRegion() {
    LandingActivity landing = dashboard(Screens.loginDemo());
    View page = landing.findViewById(R.id.container);
    // A filled seconds field shows that the cycle header has arrived and the timer has started.
    assertTrue(Screens.waitUntil(() -> !text(page, R.id.seconds_tv).isEmpty(), 10000));

    // /CycleCompHeader: Cycle 6, ending on the last day of this month at 23:59:59
    assertEquals("Current Cycle Cycle 6", text(page, R.id.current_cycle_tv));
    // Only the date part is compared, since the time that follows it varies from run to run.
    assertTrue(text(page, R.id.last_updated_tv).startsWith(
      "Last updated on " + LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))));
    assertLeftToCycleEnd(page);
    String shown = countdown(page);
    // A change within three seconds shows the timer keeps ticking rather than being set once.
    assertTrue(Screens.waitUntil(() -> !countdown(page).equals(shown), 3000));

    // Row 5 opens MyRegionFragment, as SCREENS lists.
    tapDrawerRow(landing, 5);
    MyRegionFragment region = (MyRegionFragment) shownScreen(landing, MyRegionFragment.class);
    // On My Region the countdown sits in an AreaComparisonFragment child page, which areaPage
    // finds only once that page has a view.
    assertTrue(Screens.waitUntil(() -> areaPage(region) != null && !text(areaPage(region).getView(), R.id.seconds_tv).isEmpty(), 10000));
    View area = areaPage(region).getView();
    String first = countdown(area);
    assertTrue(Screens.waitUntil(() -> !countdown(area).equals(first), 3000));
    assertLeftToCycleEnd(area);
    assertEquals("Current Cycle Cycle 6", text(area, R.id.current_cycle_tv));
  }

  @Test
  public void everyDrawerRowOpensItsScreenAndBackReturnsToTheLandingPage() {
    LandingActivity landing = dashboard(Screens.loginDemo());
    Fragment landingPage = top(landing);
    View toolbar = landing.findViewById(R.id.toolbar);
    // The drawer titles from this resource array are the toolbar titles expected for each row,
    // indexed by row.
    String[] titles = landing.getResources().getStringArray(R.array.drawer_menu_list);

    for (int row = 0; row < SCREENS.length; row++) {
      tapDrawerRow(landing, row);
      Fragment screen = shownScreen(landing, SCREENS[row]);
      // Settling lets the transaction and any loading finish before the fragment on top and the
      // row colours are compared.
      Screens.settle(500);
      assertSame(screen, top(landing));
      assertEquals(selected(landing), rowColor(landing, row));
      // A second row, row 1 when row 0 is under test, must stay unselected, so the tapped row is
      // the one highlighted.
      assertEquals(unselected(landing), rowColor(landing, row == 0 ? 1 : 0));
      // Rows 0 and 10 hide the toolbar, row 4 shows the welcome text instead of its drawer title,
      // and rows 1, 10 and 12 hide the bottom buttons.
      boolean toolbarHidden = row == 0 || row == 10;
      assertEquals("toolbar of row " + row, toolbarHidden ? View.GONE : View.VISIBLE, toolbar.getVisibility());
      if (!toolbarHidden) {
        assertEquals(row == 4 ? "WELCOME: Rahul Deshmukh" : titles[row], landing.getToolbar().getTitle().toString());
      }
      boolean buttonsHidden = row == 1 || row == 10 || row == 12;
      assertEquals("buttons of row " + row, buttonsHidden ? View.GONE : View.VISIBLE,
        landing.findViewById(R.id.btn_report_details).getVisibility());

      landing.onBackPressed();
      Screens.settle(200);
      assertSame(landingPage, top(landing));
      // Back leaves exactly one back stack entry, the landing page, and takes the highlight off
      // the row.
      assertEquals(1, landing.getSupportFragmentManager().getBackStackEntryCount());
      assertEquals(View.GONE, toolbar.getVisibility());
      assertEquals("buttons after row " + row, View.VISIBLE, landing.findViewById(R.id.btn_home).getVisibility());
      assertEquals(unselected(landing), rowColor(landing, row));
    }

    // row 13 asks before logging out; Cancel keeps the landing page
    tapDrawerRow(landing, 13);
    NetsurfDialog logout = shownDialog(NetsurfDialog.class);
    assertTrue(Screens.visibleTexts(logout.getWindow().getDecorView()).contains("Do you want to log out?"));
    logout.findViewById(R.id.btn_netsurf_dialog_cancel).performClick();
    Screens.settle(200);
    assertFalse(logout.isShowing());
    assertSame(landingPage, top(landing));
    // Cancelling logout also leaves the logout row unhighlighted.
    assertEquals(unselected(landing), rowColor(landing, 13));
  }

  @Test
  public void bottomButtonsOpenWebinarsReportsAndMyRegion() {
    LandingActivity landing = dashboard(Screens.loginDemo());

    landing.findViewById(R.id.btn_home).performClick();
    shownScreen(landing, HostWebinarFragment.class);
    // The home button is hidden while the webinar screen it opened is shown.
    assertEquals(View.GONE, landing.findViewById(R.id.btn_home).getVisibility());
    landing.onBackPressed();
    Screens.settle(200);

    landing.findViewById(R.id.btn_report_details).performClick();
    shownScreen(landing, MetroLandFragment.class);
    assertEquals("Reports", landing.getToolbar().getTitle().toString());

    landing.findViewById(R.id.btn_my_profile).performClick();
    shownScreen(landing, MyRegionFragment.class);
    assertEquals("My Region", landing.getToolbar().getTitle().toString());
    // Two entries: the landing page and My Region, which replaced Reports instead of stacking on
    // it.
    assertEquals(2, landing.getSupportFragmentManager().getBackStackEntryCount());
  }

  @Test
  public void notificationAndParamExtrasOpenTheScreenTheyName() {
    // Logging in first means the LandingActivity instances started below run with the demo user
    // logged in.
    dashboard(Screens.loginDemo());

    // Action "1" starts RegionWiseClubNetsurfActivity with param1 as the region name and param2 as
    // the achieved status.
    Intent region = startedBy(open(notification("1", "Pune", "1")), RegionWiseClubNetsurfActivity.class);
    assertEquals("Pune", region.getStringExtra("region_name"));
    assertEquals("1", region.getStringExtra("achieved_status"));

    // Action "2" shows the media library, passing param1 as its "param" argument.
    Fragment media = shownScreen(open(notification("2", "Scheme", null)), MediaLibraryFragment.class);
    assertEquals("Scheme", media.getArguments().getString("param"));

    // the handled notification is deleted from the stored ones
    NotificationModel stored = notification("3", null, null);
    // A stored copy with action "3" is saved first. After the intent's notification is handled, no
    // unread notification remains.
    stored.save();
    shownScreen(open(notification("3", null, null)), CycleComparisonFragment.class);
    assertTrue(NotificationModel.getAllUnReadNotification().isEmpty());

    // Action "4" starts the additional top-up screen.
    startedBy(open(notification("4", null, null)), AdditionalTopUpActivity.class);

    NotificationModel message = notification("5", null, null);
    message.setTitle("Cycle closing");
    message.setAlert("Submit pending orders today.");
    // Action "5" shows the title and the alert in a NetsurfDialog, separated by a newline.
    open(message);
    NetsurfDialog dialog = shownDialog(NetsurfDialog.class);
    assertTrue(Screens.visibleTexts(dialog.getWindow().getDecorView()).contains("Cycle closing\nSubmit pending orders today."));

    // Action "8" opens no screen and only toasts.
    open(notification("8", null, null));
    assertEquals("feature not available", ShadowToast.getTextOfLatestToast());

    // Without a notification, the param1 and param2 extras route the same way: "1", "2" and "3"
    // act like the actions above, and "13" opens the events screen.
    Intent byParam = startedBy(open(params("1", "Nashik")), RegionWiseClubNetsurfActivity.class);
    assertEquals("Nashik", byParam.getStringExtra("region_name"));
    assertEquals("1", byParam.getStringExtra("achieved_status"));
    Fragment photos = shownScreen(open(params("2", "Photo")), MediaLibraryFragment.class);
    assertEquals("Photo", photos.getArguments().getString("param"));
    shownScreen(open(params("3", null)), CycleComparisonFragment.class);
    shownScreen(open(params("13", null)), EventFragmentOrganised.class);

    // A "position" extra picks a drawer row directly; row 6 gets its drawer title in the toolbar
    // and its row is highlighted.
    Intent atRow = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class).putExtra("position", 6);
    LandingActivity opened = open(atRow);
    shownScreen(opened, CycleComparisonFragment.class);
    assertEquals("Cycle Comparison", opened.getToolbar().getTitle().toString());
    assertEquals(selected(opened), rowColor(opened, 6));
  }

  @Test
  public void reportsTileOpensTheStockPointRowThroughOnClickFragment() {
    LandingActivity landing = dashboard(Screens.loginDemo());
    landing.findViewById(R.id.btn_report_details).performClick();
    shownScreen(landing, MetroLandFragment.class);

    // The npk_receipt tile on the Reports screen goes through the activity to row 7's screen,
    // which highlights that row and sets its toolbar title.
    landing.findViewById(R.id.npk_receipt).performClick();
    shownScreen(landing, StockParentFragment.class);
    assertEquals(selected(landing), rowColor(landing, 7));
    assertEquals("Stock Point TO", landing.getToolbar().getTitle().toString());
    // The stock screen replaced Reports, so the count stays at two.
    assertEquals(2, landing.getSupportFragmentManager().getBackStackEntryCount());
  }

  @Test
  public void backStackHoldsTheLandingPageAndOneScreen() {
    LandingActivity landing = dashboard(Screens.loginDemo());
    Fragment landingPage = top(landing);

    tapDrawerRow(landing, 3);
    Fragment crm = shownScreen(landing, OverViewFragment.class);
    tapDrawerRow(landing, 6);
    Fragment comparison = shownScreen(landing, CycleComparisonFragment.class);
    assertEquals(2, landing.getSupportFragmentManager().getBackStackEntryCount());
    // Opening a second screen removes the first instead of stacking it, which keeps the count at
    // two.
    assertFalse(crm.isAdded());
    // the row already shown adds nothing
    tapDrawerRow(landing, 6);
    Screens.settle(200);
    assertSame(comparison, top(landing));
    assertEquals(2, landing.getSupportFragmentManager().getBackStackEntryCount());

    landing.onBackPressed();
    Screens.settle(200);
    assertSame(landingPage, top(landing));
    assertEquals(1, landing.getSupportFragmentManager().getBackStackEntryCount());
    // the countdown goes on on the landing page shown again
    View page = landing.findViewById(R.id.container);
    String shown = countdown(page);
    assertTrue(Screens.waitUntil(() -> !countdown(page).equals(shown), 3000));

    // With only the landing page left, back finishes the activity.
    landing.onBackPressed();
    assertTrue(landing.isFinishing());
  }

  @Test
  public void attendanceRowOpensTheRecordOnceTodaysAttendanceIsMarked() throws Exception {
    // Attendance is marked on the server before login for UserId 16, the same id the notifications
    // here carry, so row 11 opens AttendanceData instead of ArrendanceFragment.
    post("/SetAttendance", "{\"UserId\":\"16\",\"Location\":\"Shivajinagar, Pune\",\"Remarks\":\"Office\",\"City\":\"Pune\"}");
    LandingActivity landing = dashboard(Screens.loginDemo());
    tapDrawerRow(landing, 11);
    shownScreen(landing, AttendanceData.class);
  }

  @Test
  public void countdownSplitsTheTimeLeftIntoDaysHoursMinutesSeconds() {
    // 2 d 2 h 5 min 15 s left; each tick of the activity adds 1000 ms to the server time
    CurrentCycleDetails header = header("01/13/2025 9:15:30 AM", "01/15/2025 11:20:45 AM");
    assertEquals("[2, 2, 5, 15]", Arrays.toString(header.getRemainingFormatedTime()));
    // Passing a time 1000 ms after the header's system time takes one second off the remaining
    // time.
    assertEquals("[2, 2, 5, 14]", Arrays.toString(header.getRemainingFormatedTime(header.systemDataTime + 1000L)));
    // PM times count from noon
    assertEquals("[2, 14, 5, 15]", Arrays.toString(header("01/13/2025 9:15:30 AM", "01/15/2025 11:20:45 PM").getRemainingFormatedTime()));
    // a unit that is 0 borrows one from the unit above: 5 min 0 s shows as 4 min 60 s,
    // 3 h 0 min 10 s as 2 h 60 min 10 s, 2 d 0 h 5 min 3 s as 1 d 24 h 5 min 3 s
    assertEquals("[0, 0, 4, 60]", Arrays.toString(header("01/13/2025 9:15:30 AM", "01/13/2025 9:20:30 AM").getRemainingFormatedTime()));
    assertEquals("[0, 2, 60, 10]", Arrays.toString(header("01/13/2025 9:15:30 AM", "01/13/2025 12:15:40 PM").getRemainingFormatedTime()));
    assertEquals("[1, 24, 5, 3]", Arrays.toString(header("01/13/2025 9:15:30 AM", "01/15/2025 9:20:33 AM").getRemainingFormatedTime()));
    // an ended cycle or an unreadable date shows nothing left
    assertEquals("[0, 0, 0, 0]", Arrays.toString(header("01/16/2025 9:15:30 AM", "01/15/2025 9:20:33 AM").getRemainingFormatedTime()));
    assertEquals("[0, 0, 0, 0]", Arrays.toString(header("2025-01-13 09:15:30", "01/15/2025 9:20:33 AM").getRemainingFormatedTime()));
  }

  // ------------------------------------------------------------------ helpers

  /**
   * Waits until the landing page shows its figures and stays as it is: while it has no header yet,
   * each countdown tick restarts its server chain, and a chain still under way replaces the list.
   */
  private static LandingActivity dashboard(android.app.Activity screen) {
    LandingActivity landing = (LandingActivity) screen;
    View page = landing.findViewById(R.id.container);
    assertTrue(Screens.waitUntil(() -> page.findViewById(R.id.txt_health_care_value) != null
      && !text(page, R.id.txt_health_care_value).isEmpty(), 20000));
    RecyclerView list = page.findViewById(R.id.recycler_view);
    // The first pass records the current adapter. The loop then repeats until an adapter survives
    // a 1.5 s settle unchanged, and it ends at once if the list has no adapter.
    for (Object shown = null; shown != list.getAdapter(); ) {
      shown = list.getAdapter();
      Screens.settle(1500);
    }
    return landing;
  }

  /** The texts of the district rows below the header, as the list shows them when scrolled. */
  @SuppressWarnings("unchecked")
  private static String districtRows(View page) {
    RecyclerView list = page.findViewById(R.id.recycler_view);
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
    StringBuilder rows = new StringBuilder();
    // Counting starts at 1 to skip the header at position 0. Each row gets a freshly created and
    // bound holder, so rows never laid out are read too.
    for (int i = 1; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
      adapter.bindViewHolder(row, i);
      rows.append(Screens.visibleTexts(row.itemView));
    }
    return rows.toString();
  }

  private static LandingActivity open(Intent intent) {
    return (LandingActivity) Screens.start(LandingActivity.class, intent);
  }

  private static Intent params(String param1, String param2) {
    return new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
      .putExtra("param1", param1).putExtra("param2", param2);
  }

  private static LandingActivity open(NotificationModel notification) {
    // The notification travels as the "data" extra of a new LandingActivity intent.
    return open(new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class).putExtra("data", notification));
  }

  private static NotificationModel notification(String action, String param1, String param2) {
    NotificationModel notification = new NotificationModel();
    notification.setAction(action);
    notification.setParam1(param1);
    notification.setParam2(param2);
    notification.setUserId("16");
    return notification;
  }

  private static Intent startedBy(LandingActivity landing, Class<?> screen) {
    // Each getNextStartedActivity call consumes one started intent, in start order. Intents for
    // other screens, such as ones started during login, are skipped until the wanted class turns
    // up.
    for (Intent next = shadowOf(landing).getNextStartedActivity(); next != null; next = shadowOf(landing).getNextStartedActivity()) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
        return next;
      }
    }
    throw new AssertionError(screen.getSimpleName() + " was not started");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Dialog> T shownDialog(Class<T> type) {
    // Settling lets a dialog shown through a posted task appear. All shown dialogs are searched
    // because the latest one may be of another type.
    Screens.settle(200);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (type.isInstance(dialog) && dialog.isShowing()) {
        return (T) dialog;
      }
    }
    throw new AssertionError("no " + type.getSimpleName() + " shown");
  }

  private static void tapDrawerRow(LandingActivity landing, int row) {
    ListView rows = landing.findViewById(R.id.list_left_drawer);
    // The row's real view and adapter id are passed, as a user's tap would pass them, in case the
    // click handler reads them.
    rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, rows.getAdapter().getItemId(row));
  }

  private static Fragment top(LandingActivity landing) {
    return landing.getSupportFragmentManager().findFragmentById(R.id.container);
  }

  /** Waits until the screen on top is of the given class and has its view. */
  private static Fragment shownScreen(LandingActivity landing, Class<?> type) {
    assertTrue("expected " + type.getSimpleName() + " but was " + top(landing),
      Screens.waitUntil(() -> type.isInstance(top(landing)) && top(landing).getView() != null, 10000));
    return top(landing);
  }

  private static int rowColor(LandingActivity landing, int row) {
    ListView rows = landing.findViewById(R.id.list_left_drawer);
    View view = rows.getAdapter().getView(row, null, rows);
    // Selection shows as the background colour of the row's title. A freshly built row view
    // reflects the adapter's current selection.
    return ((ColorDrawable) view.findViewById(R.id.txt_drawer_list_title).getBackground()).getColor();
  }

  private static int selected(LandingActivity landing) {
    return landing.getColor(R.color.drawer_selected_color);
  }

  private static int unselected(LandingActivity landing) {
    return landing.getColor(R.color.dark_gray);
  }

  private static String text(View root, int id) {
    TextView view = root.findViewById(id);
    assertNotNull(view);
    return view.getText().toString();
  }

  private static String countdown(View root) {
    return text(root, R.id.days_tv) + " " + text(root, R.id.hours_tv) + " " + text(root, R.id.minutes_tv) + " " + text(root, R.id.seconds_tv);
  }

  /** The shown days/hours/minutes/seconds add up to the time left until the month's last second. */
  private static void assertLeftToCycleEnd(View root) {
    // The shown parts become seconds; for example 1 2 3 4 gives ((1*24+2)*60+3)*60+4 = 93784.
    long[] parts = Arrays.stream(countdown(root).split(" ")).mapToLong(Long::parseLong).toArray();
    long shown = ((parts[0] * 24 + parts[1]) * 60 + parts[2]) * 60 + parts[3];
    LocalDate today = LocalDate.now();
    // The end is the month's last day at 23:59:59 in the local zone. The ten-second tolerance
    // absorbs loading time and ticks.
    ZonedDateTime end = today.withDayOfMonth(today.lengthOfMonth()).atTime(23, 59, 59).atZone(ZoneId.systemDefault());
    long left = Duration.between(ZonedDateTime.now(), end).getSeconds();
    assertTrue("shown " + shown + " s, left " + left + " s", Math.abs(shown - left) <= 10);
  }

  private static AreaComparisonFragment areaPage(MyRegionFragment region) {
    // Returns null until an area page has been attached to My Region's child fragment manager and
    // has a view.
    for (Fragment page : region.getChildFragmentManager().getFragments()) {
      if (page instanceof AreaComparisonFragment && page.getView() != null) {
        return (AreaComparisonFragment) page;
      }
    }
    return null;
  }

  private static CurrentCycleDetails header(String systemDate, String endDate) {
    // Only the two dates affect the remaining time; the cycle name and id just fill the header.
    return new CurrentCycleDetails().withSystemDate(systemDate).withEndDate(endDate).withCurrentCycle("Cycle 6").withCycleId(6);
  }

  private static void post(String path, String body) throws Exception {
    // The port is taken from the standin.port property, else StandInServer.DEFAULT_PORT.
    URL url = new URL("http://127.0.0.1:" + Integer.getInteger("standin.port", StandInServer.DEFAULT_PORT) + path);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    // Asserting 200 makes a rejected post fail here rather than later at the attendance row.
    assertEquals(200, connection.getResponseCode());
    connection.disconnect();
  }
}
