package com.quadenix.android.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.EventFormActivty;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.MainActivity;
import com.quadenix.android.fragments.EventFragmentOrganised;
import com.quadenix.android.widgets.EventDialogs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stubs.server.StandInServer;

/** Events of a region (drawer position 12): the list, creating an event, publishing it to clubs and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

  private static final int EVENTS = 12;

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void ownRegionFirstThenAnotherRegionsCardsWithActionsByStatus() {
    // priya.k's region, Nashik, is not the first of /GetRegion.
    Activity landing = Screens.login(Screens.follow(Screens.start(MainActivity.class)), "priya.k", "nashik@21");
    Fragment events = open(landing, EVENTS);
    Spinner regions = events.getView().findViewById(R.id.spinner);
    RecyclerView cards = events.getView().findViewById(R.id.recycler_view);
    assertTrue(Screens.waitUntil(() -> texts(card(cards, 0)).contains("Krushi Utpanna Bazar Samiti Hall"), 5000));
    assertEquals("Nashik", regions.getSelectedItem());
    assertEquals(2, cards.getAdapter().getItemCount());

    // The screen loads the regions twice (on create and on resume), each time re-selecting the own region;
    // each selection asks for its events (Robolectric's spinner reports a selection when it is made and
    // again when laid out), so the second load has re-selected it once three asks have gone.
    assertTrue(Screens.waitUntil(() -> StandInServer.calls("/GetEventListRegionWise") >= 3
        && texts(card(cards, 0)).contains("Krushi Utpanna Bazar Samiti Hall"), 10000));
    regions.setSelection(0);
    assertTrue(Screens.waitUntil(() -> texts(card(cards, 0)).contains("Krishi Bhavan Hall"), 5000));
    assertEquals(4, cards.getAdapter().getItemCount());
    View pending = card(cards, 0);
    assertTrue(texts(pending).contains("Farmer Meet\n9822012345\n"));
    assertTrue(texts(pending).contains("Pending"));
    assertActions(pending, View.VISIBLE, View.VISIBLE);
    View published = card(cards, 1);
    assertTrue(texts(published).contains("Gold Club,Diamond Club"));
    assertActions(published, View.GONE, View.VISIBLE);
    assertActions(card(cards, 2), View.GONE, View.GONE); // completed
    assertActions(card(cards, 3), View.GONE, View.GONE); // cancelled
  }

  @Test
  public void withoutRegionsTheListSaysSoInsteadOfLoadingOn() {
    Activity landing = Screens.loginDemo();
    StandInServer.fail("/GetRegion");
    RecyclerView cards = open(landing, EVENTS).getView().findViewById(R.id.recycler_view);
    assertTrue(Screens.waitUntil(() -> {
      View first = card(cards, 0);
      return first != null && texts(first).contains("Data not available");
    }, 10000));
  }

  @Test
  public void createAnEventThatThenShowsInItsRegionsList() {
    Activity landing = Screens.loginDemo();
    Fragment events = open(landing, EVENTS);
    EventFormActivty form = openForm(landing, events);
    Spinner regions = form.findViewById(R.id.spinner_calling_types);
    Spinner districts = form.findViewById(R.id.spinner_dist_types);
    assertEquals("Pune", regions.getSelectedItem());
    regions.setSelection(1);
    districts.setSelection(2);
    Screens.settle(100);
    assertEquals("Mumbai", regions.getSelectedItem());
    assertEquals("Mumbai City", districts.getSelectedItem());

    ((EditText) form.findViewById(R.id.edt_type_of_program)).setText("Dealer Meet");
    tap(form.findViewById(R.id.txt_calling_target_date));
    Screens.settle(100);
    DatePickerDialog datePicker = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("datePicker");
    assertNotNull(datePicker);
    form.onDateSet(datePicker, 2027, 0, 15);
    datePicker.dismiss();
    tap(form.findViewById(R.id.txt_time));
    Screens.settle(100);
    assertNotNull(form.getFragmentManager().findFragmentByTag("TimePicker"));
    form.onTimeSet(null, 9, 30);
    ((EditText) form.findViewById(R.id.edt_contact)).setText("9822098220");
    // a failed add keeps the form open, and the next submit sends the fields as they are then
    ((EditText) form.findViewById(R.id.edt_venue)).setText("Hotel Sahyadri");
    StandInServer.fail("/AddEvent");
    tap(form.findViewById(R.id.btn_calling_target_submit));
    assertTrue(Screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("add Failed"), 10000));
    assertFalse(form.isFinishing());
    StandInServer.reset();
    ((EditText) form.findViewById(R.id.edt_venue)).setText("Hotel Sahyadri, Andheri");
    tap(form.findViewById(R.id.btn_calling_target_submit));
    assertTrue(Screens.waitUntil(() -> form.isFinishing() && "Event added Successfully".equals(ShadowToast.getTextOfLatestToast()), 10000));

    Spinner listRegions = events.getView().findViewById(R.id.spinner);
    RecyclerView cards = events.getView().findViewById(R.id.recycler_view);
    listRegions.setSelection(3); // Mumbai
    assertTrue(Screens.waitUntil(() -> cards.getAdapter().getItemCount() == 3, 5000));
    View added = card(cards, 2);
    assertEquals("Dealer Meet\n9822098220\n1-15-2027\n9 : 30AM\nHotel Sahyadri, Andheri\nPublish\nDelete\nMumbai City\nPending\n0\n0\n", texts(added));
  }

  @Test
  public void eventFormAsksForEachMissingFieldInTurn() {
    Activity landing = Screens.loginDemo();
    EventFormActivty form = openForm(landing, open(landing, EVENTS));
    View submit = form.findViewById(R.id.btn_calling_target_submit);

    tap(submit);
    assertEquals("Please fill up all the details.", lastSnackbar(form));
    ((EditText) form.findViewById(R.id.edt_type_of_program)).setText("Farmer Meet");
    tap(submit);
    assertEquals("Please select a date.", lastSnackbar(form));
    form.onDateSet(null, 2027, 5, 1);
    tap(submit);
    assertEquals("Please select a time.", lastSnackbar(form));
    form.onTimeSet(null, 14, 5);
    assertEquals("14 : 5PM", ((TextView) form.findViewById(R.id.txt_time)).getText().toString());
    tap(submit);
    assertEquals("Please enter a valid mobile number.", lastSnackbar(form));
    ((EditText) form.findViewById(R.id.edt_contact)).setText("9822012345");
    tap(submit);
    assertEquals("Please enter the venue details.", lastSnackbar(form));
    assertFalse(form.isFinishing());
  }

  @Test
  public void publishAPendingEventToTheTickedClubs() {
    Activity landing = Screens.loginDemo();
    Fragment events = open(landing, EVENTS);
    RecyclerView cards = events.getView().findViewById(R.id.recycler_view);
    // the dialog lists the clubs that the screen's own request has brought when it opens
    assertTrue(Screens.waitUntil(() -> !clubs(events).isEmpty(), 5000));
    firstCard(cards, "Krishi Bhavan Hall").findViewById(R.id.txt_publish_details).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof EventDialogs);
    ListView clubs = dialog.findViewById(R.id.listView_club);
    assertTrue(Screens.waitUntil(() -> clubs.getChildCount() == 4, 5000));

    dialog.findViewById(R.id.button_accept).performClick();
    assertEquals("Please Select Clubs", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());

    clubs.getChildAt(1).findViewById(R.id.checkBox_event).performClick(); // Gold Club
    clubs.getChildAt(2).findViewById(R.id.checkBox_event).performClick(); // Diamond Club
    dialog.findViewById(R.id.button_accept).performClick();
    assertTrue(Screens.waitUntil(landing::isFinishing, 10000));
    assertEquals("Event Publish Successfully", ShadowToast.getTextOfLatestToast());

    View card = firstCardOfReopenedEvents(landing);
    assertTrue(texts(card).contains("Published\nGold Club,Diamond Club\n"));
    assertActions(card, View.GONE, View.VISIBLE);
  }

  @Test
  public void cancelAnEventAfterConfirming() {
    Activity landing = Screens.loginDemo();
    Fragment events = open(landing, EVENTS);
    RecyclerView cards = events.getView().findViewById(R.id.recycler_view);
    firstCard(cards, "Krishi Bhavan Hall").findViewById(R.id.txt_view_delete).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(texts(confirm.getWindow().getDecorView()).contains("Are you sure want to Cancel Event?"));
    confirm.findViewById(R.id.btn_netsurf_dialog_accept).performClick();
    assertTrue(landing.isFinishing());
    assertTrue(Screens.waitUntil(() -> "Event Canceled".equals(ShadowToast.getTextOfLatestToast()), 10000));

    View card = firstCardOfReopenedEvents(landing);
    assertTrue(texts(card).contains("Cancelled"));
    assertActions(card, View.GONE, View.GONE);
  }

  @Test
  public void aFailedCancelIsShown() {
    Activity landing = Screens.loginDemo();
    RecyclerView cards = open(landing, EVENTS).getView().findViewById(R.id.recycler_view);
    StandInServer.fail("/PublishUnpublishMCMProgram");
    firstCard(cards, "Krishi Bhavan Hall").findViewById(R.id.txt_view_delete).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_netsurf_dialog_accept).performClick();
    assertTrue(Screens.waitUntil(() -> "Cancel Failed".equals(ShadowToast.getTextOfLatestToast()), 10000));
  }

  /** Taps a drawer row of LandingActivity and returns the fragment it shows. */
  private static Fragment open(Activity landing, int position) {
    ((ListView) landing.findViewById(R.id.list_left_drawer)).performItemClick(null, position, position);
    return shown(landing, position);
  }

  private static Fragment shown(Activity landing, int position) {
    FragmentManager fragments = ((LandingActivity) landing).getSupportFragmentManager();
    String tag = String.valueOf(position);
    assertTrue(Screens.waitUntil(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null, 5000));
    return fragments.findFragmentByTag(tag);
  }

  /** The events screen's button opens the form; waits until its region and district spinners are filled. */
  private static EventFormActivty openForm(Activity landing, Fragment events) {
    events.getView().findViewById(R.id.fab).performClick();
    EventFormActivty form = (EventFormActivty) Screens.follow(landing);
    Spinner districts = form.findViewById(R.id.spinner_dist_types);
    assertTrue(Screens.waitUntil(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3, 10000));
    return form;
  }

  /** After publishing or cancelling, the app restarts LandingActivity with param1 "13", which opens the events. */
  private static View firstCardOfReopenedEvents(Activity landing) {
    Activity again = Screens.follow(landing);
    assertEquals("13", again.getIntent().getStringExtra("param1"));
    RecyclerView cards = shown(again, EVENTS).getView().findViewById(R.id.recycler_view);
    return firstCard(cards, "Krishi Bhavan Hall");
  }

  /**
   * The first card once it shows the text, taken in the same look: the screen loads the regions on create and
   * again on resume, and each load puts the progress row in the card's place until its events are in.
   */
  private static View firstCard(RecyclerView cards, String text) {
    View[] first = new View[1];
    assertTrue(Screens.waitUntil(() -> texts(first[0] = card(cards, 0)).contains(text), 5000));
    return first[0];
  }

  /**
   * Scrolls the list to a card, as the user does, and returns it (null while the list has no such card). A pick is
   * reported twice here and each report asks for the region's events: the later answer sets a new adapter, which
   * lays the list out from its top again, so it scrolls until the card is laid out.
   */
  private static View card(RecyclerView cards, int position) {
    RecyclerView.ViewHolder[] shown = new RecyclerView.ViewHolder[1];
    Screens.waitUntil(() -> {
      shown[0] = cards.findViewHolderForAdapterPosition(position);
      if (shown[0] == null) {
        cards.scrollToPosition(position);
      }
      return shown[0] != null || position >= cards.getAdapter().getItemCount();
    }, 2000);
    return shown[0] == null ? null : shown[0].itemView;
  }

  /**
   * Taps a view and lets the main looper run: ButterKnife's click listeners ignore further taps (in every
   * screen and test of this JVM) until a task they post has run.
   */
  private static void tap(View view) {
    view.performClick();
    Screens.settle(0);
  }

  private static List<?> clubs(Fragment events) {
    try {
      Field clubs = EventFragmentOrganised.class.getDeclaredField("clubdata");
      clubs.setAccessible(true);
      return (List<?>) clubs.get(events);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void assertActions(View card, int publish, int cancel) {
    assertEquals(publish, card.findViewById(R.id.txt_publish_details).getVisibility());
    assertEquals(cancel, card.findViewById(R.id.txt_view_delete).getVisibility());
  }

  private static String texts(View view) {
    return view == null ? "" : Screens.visibleTexts(view);
  }

  private static String lastSnackbar(Activity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    return Screens.visibleTexts(content.getChildAt(content.getChildCount() - 1)).trim();
  }
}
