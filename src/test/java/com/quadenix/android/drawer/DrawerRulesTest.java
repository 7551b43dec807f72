package com.quadenix.android.drawer;

import static com.quadenix.android.drawer.DrawerScreensTest.CRM;
import static com.quadenix.android.drawer.DrawerScreensTest.CYCLE_COMPARISON;
import static com.quadenix.android.drawer.DrawerScreensTest.TEAM_COMPARISON;
import static com.quadenix.android.drawer.DrawerScreensTest.TOP_GAINERS;
import static com.quadenix.android.drawer.DrawerScreensTest.assertRows;
import static com.quadenix.android.drawer.DrawerScreensTest.assertShows;
import static com.quadenix.android.drawer.DrawerScreensTest.open;
import static com.quadenix.android.drawer.DrawerScreensTest.page;
import static com.quadenix.android.drawer.DrawerScreensTest.search;
import static com.quadenix.android.drawer.DrawerScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.widgets.SpeedoMeterViewDefaultTeam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.server.StandInServer;

/**
 * The rules and checks the drawer screens rest on: the customer search's input check, the cycle
 * comparison's error message, the team screen's wait message, the team gauges' percentages and
 * colours, and the flag the top-gainers check boxes send.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerRulesTest {

  /**
   * Each test starts from a reset server, because the call counts and forced failures checked
   * below must not carry over from other tests.
   */
  @Before
  public void server() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void anEmptySearchFieldAsksForFieldsSendsNothingAndClearsTheResults() {
    LandingActivity landing = open(CRM);
    View page = page(landing, CRM);
    // A first search fills the results, so the empty search has something to clear.
    search(page, "NS100587");

    ((EditText) page.findViewById(R.id.edit_search)).setText("");
    page.findViewById(R.id.btn_search).performClick();
    // Lets the main looper run the click's work before the screen is read.
    Screens.settle(300);

    assertTrue(Screens.visibleTexts(landing.findViewById(android.R.id.content)).contains("Please Enter Fields"));
    assertEquals("SEARCH RESULTS FOR:", text(page, R.id.spid));
    assertRows(page.findViewById(R.id.recycler_view), "Data not available\n");
    // Only the first search reached the server, so an empty field sends no request.
    assertEquals(1, StandInServer.calls("/GetCustSearchList"));
  }

  @Test
  public void cycleComparisonShowsTheCommonErrorMessageWhenTheServerFails() {
    // Set before the screen opens, so its first request already fails.
    StandInServer.fail("/CycleCompTODetails");
    LandingActivity landing = open(CYCLE_COMPARISON);
    View page = page(landing, CYCLE_COMPARISON);
    String message = landing.getString(R.string.common_error_msg);

    assertTrue(Screens.waitUntil(() -> Screens.visibleTexts(landing.findViewById(android.R.id.content)).contains(message), 10000));
    assertEquals(View.VISIBLE, page.findViewById(R.id.txt_data_not_available).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.rel_cycle_comparison_data_available).getVisibility());
    landing.onBackPressed(); // leaving the screen stops its countdown timer
  }

  @Test
  public void tappingTheTeamLabelBeforeTheTeamsHaveLoadedAsksToWait() {
    // With the team list failing, the teams never load and the label tap finds nothing to show.
    StandInServer.fail("/GetTeam");
    LandingActivity landing = open(TEAM_COMPARISON);
    View page = page(landing, TEAM_COMPARISON);
    Screens.settle(300);

    page.findViewById(R.id.txt_selected_region).performClick();

    assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
    // The team spinner is not shown while there are no teams.
    assertEquals(View.INVISIBLE, page.findViewById(R.id.spinner_region_types).getVisibility());
  }

  /**
   * The needle stands at the team's percent of the gauge (TotalTo / 2.4, so 240 % fills it) and takes
   * the colour of the turnover band: red up to 30 lakh, green to 1 crore, orange to 1.5 crore.
   */
  @Test
  public void eachTeamsGaugeShowsItsPercentAndTheColourOfItsTurnoverBand() {
    LandingActivity landing = open(TEAM_COMPARISON);
    View page = page(landing, TEAM_COMPARISON);
    ViewPager pages = page.findViewById(R.id.pager_area_comparison);
    Spinner teams = page.findViewById(R.id.spinner_region_types);

    // Worked case: 124.5 % puts the needle at 124.5 / 2.4 ≈ 51.9, and Rs. 1,24,50,000 lies between
    // 1 and 1.5 crore, so the colour is orange.
    assertGauge(pages, "Rs. 12450000  (124.5 %)", 124.5 / 2.4, Color.parseColor("#FF6600"));
    // The label tap shows the spinner, as the user would see it before choosing a team.
    page.findViewById(R.id.txt_selected_region).performClick();
    teams.setSelection(1);
    // Rs. 63,10,000 lies between 30 lakh and 1 crore, so the needle is green at 63.1 / 2.4 ≈ 26.3.
    assertGauge(pages, "Rs. 6310000  (63.1 %)", 63.1 / 2.4, Color.GREEN);
    page.findViewById(R.id.txt_selected_region).performClick();
    teams.setSelection(2);
    // Rs. 28,85,500 is below 30 lakh, so the needle is red at 28.855 / 2.4 ≈ 12.0.
    assertGauge(pages, "Rs. 2885500  (28.855 %)", 28.855 / 2.4, Color.RED);
  }

  /**
   * "Current financial year" asks for flag 2 and "cumulative" for flag 3, each clearing the other;
   * unticking asks for nothing; a new club or cycle clears both and asks for flag 1.
   */
  @Test
  public void theCheckBoxesAskForTheirFlagsListAndANewClubGoesBackToTheCycleList() {
    LandingActivity landing = open(TOP_GAINERS);
    View page = page(landing, TOP_GAINERS);
    RecyclerView list = page.findViewById(R.id.recycler_view);
    CheckBox current = page.findViewById(R.id.checkBox_current_finanace);
    CheckBox cumulative = page.findViewById(R.id.checkBox_cumulative);
    // The first list is the one the screen asks for on opening, before any box is ticked.
    assertRows(list, "1\n3\nKavita More\n48250\nPune\n2\n1\nVikas Gaikwad\n45900\nKolhapur\n3\n5\nRohit Kale\n39120\nPune\n");

    cumulative.performClick();
    assertRows(list, "1\n1\nKavita More\n312600\nPune\n2\n2\nVikas Gaikwad\n298300\nKolhapur\n");
    current.performClick();
    assertRows(list, "1\n2\nVikas Gaikwad\n21400\nKolhapur\n2\n4\nKavita More\n19850\nPune\n");
    // Ticking current financial year unticks cumulative.
    assertFalse(cumulative.isChecked());

    // The request count before unticking, to prove that unticking sends nothing.
    int asked = StandInServer.calls("/GetTopGainers");
    current.performClick();
    Screens.settle(300);
    assertFalse(current.isChecked());
    assertEquals(asked, StandInServer.calls("/GetTopGainers"));
    // The rows stay as they were, since no new list was asked for.
    assertRows(list, "1\n2\nVikas Gaikwad\n21400\nKolhapur\n2\n4\nKavita More\n19850\nPune\n");

    cumulative.performClick();
    ((Spinner) page.findViewById(R.id.spinner_club_type)).setSelection(1);
    // The new club's list replaces the cumulative one, and both boxes come back unticked.
    assertRows(list, "1\n1\nSunil Jadhav\n86400\nPune\n2\n3\nSneha Pawar\n71250\nNashik\n");
    assertFalse(current.isChecked());
    assertFalse(cumulative.isChecked());
    assertEquals("Gold Club", text(page, R.id.type_text));

    // a club whose list fails to load keeps none of the earlier club's rows
    StandInServer.fail("/GetTopGainers");
    ((Spinner) page.findViewById(R.id.spinner_club_type)).setSelection(2);
    assertRows(list, "");
  }

  /**
   * Waits for the page's texts, then runs the main looper two seconds ahead so the needle ends its
   * animation before its speed is read within 0.01.
   */
  private static void assertGauge(ViewPager pages, String amount, double needle, int colour) {
    assertShows(pages, "Team Watch\n" + amount + "\n");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the needle's animation
    SpeedoMeterViewDefaultTeam gauge = pages.findViewById(R.id.img_region_image);
    assertEquals(needle, gauge.getSpeed(), 0.01);
    assertEquals(colour, needleColour(gauge));
  }

  /**
   * Reads the private needlePaint field by reflection; if the field is missing the test fails with
   * an AssertionError.
   */
  private static int needleColour(SpeedoMeterViewDefaultTeam gauge) {
    try {
      Field paint = SpeedoMeterViewDefaultTeam.class.getDeclaredField("needlePaint");
      paint.setAccessible(true);
      return ((Paint) paint.get(gauge)).getColor();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
