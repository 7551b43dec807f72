/*
 * Exercises the webinar screens end to end under Robolectric, with StandInServer answering every
 * request the app sends. Each test logs the demo user in, opens the webinar area and moves between
 * screens by following the intent that the last tap started (Screens.follow). Each wait for a
 * server reply is bounded by WAIT through Screens.waitUntil. The @Before reset keeps a booking,
 * reschedule or cancel made in one test out of the next. The helpers find list rows by their
 * visible text, forcing a layout after each scroll. They read share sheets and view intents from
 * the shadow activity's queue of started activities, and each read consumes one entry.
 */
package com.quadenix.android.webinar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.NominateInviteeActivity;
import com.quadenix.android.activity.WebinarActivity;
import com.quadenix.android.activity.WebinarCreationActivity;
import com.quadenix.android.activity.WebinarScheduledActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import stubs.server.StandInServer;

/**
 * The webinar area as the drawer's "Host Webinar" row or the landing page's
 * home button opens it, against the stand-in server's webinars of the demo user (stubs/server/data.json:
 * 101 today with a key, 102 in three days, 103 today without a key, 104 six days ago; 105 of another
 * user in three days, slot 4), then the input checks and the slot rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WebinarTest {

  /**
   * Bound handed to every Screens.waitUntil; when a condition is not met within it, the call
   * returns false and the surrounding assertTrue fails.
   */
  private static final long WAIT = 10000;
  /** The date form the schedule screens send and the server lists ("yyyy-M-d"). */
  private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-M-d");
  /**
   * The date form the slot and booking screens display: the day padded to two digits, the month
   * abbreviated by the test JVM's default locale, and a four-digit year.
   */
  private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.getDefault());

  @Before
  public void server() {
    // Must come before reset, which talks to the running server.
    StandInServer.ensureRunning();
    // Restores the server's records so writes from earlier tests are gone, as
    // aWriteShowsInTheReadUntilReset checks.
    StandInServer.reset();
  }

  // ------------------------------------------------------------------ jobs

  /** The user's own webinars, each row with the actions its state allows. */
  @Test
  public void seeMyWebinars() {
    // The only test that reaches the area by the landing page's home button; the others use the
    // drawer.
    WebinarActivity list = myWebinars(webinarArea(true));
    RecyclerView rows = list.findViewById(R.id.webinardataRecyclerview);

    assertEquals("My Webinars", list.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
    // Counts only the logged-in user's webinars; another user's webinar on the same server stays
    // out (checked at the end of this test).
    assertEquals(4, rows.getAdapter().getItemCount());
    View today = row(rows, "Kharif crop nutrition plan");
    String texts = Screens.visibleTexts(today);
    // The row's texts are joined by newlines: host, date in SENT form, time range, then a number.
    // contains allows other text before and after.
    assertTrue(texts, texts.contains("Rahul Deshmukh\n" + LocalDate.now().format(SENT) + "\n2:00 PM - 3:00 PM\n45\n"));
    // today with a key: start; today without a key: join; later: reschedule / cancel; past: none
    assertActions(today, "Start meeting", "Share");
    // assertActions reads the buttons in a fixed order, so the expected labels must follow that
    // order: start, join, share, reschedule, cancel.
    assertActions(row(rows, "Pune region leaders' sales meeting"), "Join meeting", "Share");
    assertActions(row(rows, "Business opportunity for new distributors"), "Share", "Reschedule", "Cancel");
    assertActions(row(rows, "Protein Health Mix for the family"), "Share");
    assertNull("another user's webinar", findRow(rows, "Opportunity webinar for Nashik region"));
  }

  /** Date, free slot, a topic that isn't shareable (distributor criteria), speaker, description. */
  @Test
  public void scheduleAWebinar() {
    // false selects the drawer route into the webinar area.
    Activity area = webinarArea(false);
    WebinarScheduledActivity slots = slotScreen(area);
    LocalDate day = LocalDate.now().plusDays(1);
    // pickDate returns only once the slot list has been rebuilt for the new day.
    pickDate(slots, day);
    assertEquals(day.format(SHOWN), text(slots, R.id.txt_webinar_date));
    bookSlot(slots, "10:00 AM - 11:00 AM");
    // Follows the intent that bookSlot started from the slot screen, and waits for both spinners
    // to be filled.
    WebinarCreationActivity create = creationScreen(slots);
    assertEquals(day.format(SHOWN), text(create, R.id.txt_webinar_selected_date));
    assertEquals("10:00 AM - 11:00 AM", text(create, R.id.txt_webinar_selected_time));

    // This topic is not shareable, so choosing it opens the criteria dialog straight away.
    choose(create, R.id.spinner_topic_types, R.id.txt_topic_val, "Leaders Meet");
    Dialog criteria = waitForDialog("Distributor Criteria");
    RecyclerView clubs = criteria.findViewById(R.id.recycler_view_offers);
    // getChildCount counts laid-out item views, not adapter items, so all three clubs must fit on
    // screen.
    assertEquals(3, clubs.getChildCount());
    TextView ok = criteria.findViewById(R.id.txt_cancel);
    // txt_cancel is this dialog's confirm button. With no club ticked it only toasts, and the
    // dialog stays open.
    ok.performClick();
    assertEquals("Please Select Clubs", ShadowToast.getTextOfLatestToast());
    assertTrue(criteria.isShowing());
    row(clubs, "Gold Club").findViewById(R.id.checkBox_event).performClick();
    row(clubs, "Diamond Club").findViewById(R.id.checkBox_event).performClick();
    ok.performClick();
    assertFalse(criteria.isShowing());
    // The ticked club names follow a fixed prefix, separated by a comma with no space.
    assertEquals("Selected Criteria is: \nGold Club,Diamond Club", text(create, R.id.txt_criteria));

    choose(create, R.id.spinner_speaker_types, R.id.txt_speaker, "Prakash Kale");
    create.<EditText>findViewById(R.id.edt_description).setText("Leaders' plan for the next cycle");
    create.findViewById(R.id.btn_confirm_booking).performClick();
    // The creation screen finishes only after the server accepts the booking; toasting is not
    // enough.
    assertTrue(Screens.waitUntil(create::isFinishing, WAIT));
    // The toast text begins with a space, so the comparison keeps it.
    assertEquals(" Webinar scheduled successfully.", ShadowToast.getTextOfLatestToast());

    // A fresh list opened from the same landing activity reloads from the server and so includes
    // the new booking.
    RecyclerView mine = myWebinars(area).findViewById(R.id.webinardataRecyclerview);
    String texts = Screens.visibleTexts(row(mine, "Leaders' plan for the next cycle"));
    assertTrue(texts, texts.contains(day.format(SENT) + "\n10:00 AM - 11:00 AM"));
  }

  /** A taken slot tells who booked it and opens the webinar's link (slots reached by the list's toolbar action). */
  @Test
  public void seeWhoBookedATakenSlot() {
    WebinarActivity list = myWebinars(webinarArea(false));
    Menu actions = list.<Toolbar>findViewById(R.id.toolbar).getMenu();
    // Scans the toolbar menu by title; getTitle returns a CharSequence, hence contentEquals rather
    // than equals.
    for (int i = 0; i < actions.size(); i++) {
      if ("HOST A WEBINAR".contentEquals(actions.getItem(i).getTitle())) {
        // Runs the item's action as a tap on it would, which starts the slot screen from the list.
        actions.performIdentifierAction(actions.getItem(i).getItemId(), 0);
      }
    }
    WebinarScheduledActivity slots = (WebinarScheduledActivity) Screens.follow(list);
    // Three days ahead holds a webinar booked by another user, so one slot is taken.
    pickDate(slots, LocalDate.now().plusDays(3));
    View taken = row(slots.findViewById(R.id.webinardataRecyclerview), "3:30 PM - 4:30 PM");
    assertEquals("Not Available", text(taken, R.id.txt_available));

    // A tap on the card, not on the availability label, opens the details of a taken slot.
    taken.findViewById(R.id.cardview).performClick();
    // The dialog is found by the booking host's name, which it shows.
    Dialog about = waitForDialog("Priya Kulkarni");
    assertEquals("3:30 PM - 4:30 PM", text(about.findViewById(R.id.txt_available_dialog)));
    assertEquals("Opportunity webinar for Nashik region", text(about.findViewById(R.id.txt_speaker_desc)));
    assertEquals("26", text(about.findViewById(R.id.txt_portable)));
    about.findViewById(R.id.btn_attend).performClick();
    // Attend opens the webinar's registration link in a viewer.
    assertView(shadowOf(slots).getNextStartedActivity(), "https://webinar.example/register/781245733");
  }

  /** A coming webinar moves to another day's free slot. */
  @Test
  public void rescheduleAWebinar() {
    Activity area = webinarArea(false);
    WebinarActivity list = myWebinars(area);
    // The reschedule button starts the slot screen for this webinar, so booking a slot there
    // updates the webinar rather than creating a new one.
    row(list.findViewById(R.id.webinardataRecyclerview), "Business opportunity for new distributors")
      .findViewById(R.id.btn_schedule).performClick();
    WebinarScheduledActivity slots = (WebinarScheduledActivity) Screens.follow(list);
    LocalDate day = LocalDate.now().plusDays(5);
    pickDate(slots, day);
    bookSlot(slots, "11:30 AM - 12:30 PM");
    // When rescheduling, a confirmation dialog titled with the topic and speaker replaces the
    // creation screen.
    Dialog confirm = waitForDialog("Business opportunity for new distributors by Prakash Kale");
    // Unlike the creation screen, which uses SHOWN, this dialog shows the date in the SENT form.
    assertEquals(day.format(SENT), text(confirm.findViewById(R.id.txt_webinar_selected_date)));
    assertEquals("11:30 AM - 12:30 PM", text(confirm.findViewById(R.id.txt_webinar_selected_time)));
    confirm.findViewById(R.id.btn_update_booking).performClick();
    // The slot screen closes once the server accepts the new slot.
    assertTrue(Screens.waitUntil(slots::isFinishing, WAIT));
    assertEquals(" Webinar rescheduled successfully.", ShadowToast.getTextOfLatestToast());

    RecyclerView mine = myWebinars(area).findViewById(R.id.webinardataRecyclerview);
    String texts = Screens.visibleTexts(row(mine, "Business opportunity for new distributors"));
    assertTrue(texts, texts.contains(day.format(SENT) + "\n11:30 AM - 12:30 PM"));
  }

  /** After booking a shareable topic, a verified leader gets a personal link to share. */
  @Test
  public void nominateAnInviteeAndShareTheLink() {
    WebinarScheduledActivity slots = slotScreen(webinarArea(false));
    pickDate(slots, LocalDate.now().plusDays(1));
    bookSlot(slots, "2:00 PM - 3:00 PM");
    WebinarCreationActivity create = creationScreen(slots);
    // A shareable topic opens no criteria dialog. After the booking is confirmed, it asks for
    // leaders to nominate.
    choose(create, R.id.spinner_topic_types, R.id.txt_topic_val, "Business Opportunity");
    choose(create, R.id.spinner_speaker_types, R.id.txt_speaker, "Dr. Meera Joshi");
    create.<EditText>findViewById(R.id.edt_description).setText("Opportunity for Satara");
    create.findViewById(R.id.btn_confirm_booking).performClick();
    Dialog nominate = waitForDialog("Nominate Leaders who can invite Guests");
    // txt_nxt moves on to the invitee screen, started from the creation screen.
    nominate.findViewById(R.id.txt_nxt).performClick();
    NominateInviteeActivity invite = (NominateInviteeActivity) Screens.follow(create);

    invite.findViewById(R.id.btn_verify_ref).performClick();
    // Verifying with an empty reference field only toasts.
    assertEquals("Please enter ref no.", ShadowToast.getTextOfLatestToast());
    // An unknown reference leaves the share layout hidden. verify waits until the progress view is
    // gone, which marks the reply as handled.
    verify(invite, "NS999999");
    assertEquals(View.INVISIBLE, invite.findViewById(R.id.share_layout_webinar).getVisibility());
    verify(invite, "NS100587");
    assertEquals(View.VISIBLE, invite.findViewById(R.id.share_layout_webinar).getVisibility());
    // Once a known reference is verified, the leader's name is shown for checking before any link
    // is made.
    assertEquals("Name: Kavita More", text(invite, R.id.cust_details));

    invite.findViewById(R.id.btn_createlink).performClick();
    // With no email entered, the link is refused.
    assertEquals("Please enter valid email id", ShadowToast.getTextOfLatestToast());
    invite.<EditText>findViewById(R.id.edt_share_email).setText("kavita.more@mail");
    invite.findViewById(R.id.btn_createlink).performClick();
    // This shorter address is refused as well; only the full address below produces a link.
    assertEquals("Please enter valid email id", ShadowToast.getTextOfLatestToast());
    invite.<EditText>findViewById(R.id.edt_share_email).setText("kavita.more@mail.co.in");
    invite.findViewById(R.id.btn_createlink).performClick();
    // The link comes from the server, so the test waits for the share panel to appear.
    assertTrue(Screens.waitUntil(() -> invite.findViewById(R.id.share_layout_webinar_share).getVisibility() == View.VISIBLE, WAIT));
    String link = text(invite, R.id.txt_webinar_link_to_share);
    // The webinar id varies, so a pattern is used: a registration link whose ref query value is
    // the verified reference.
    assertTrue(link, link.matches("https://webinar\\.example/register/\\d+\\?ref=NS100587"));

    // Confirming opens a share sheet whose text names the verified leader and ends with the link.
    invite.findViewById(R.id.btn_confirm_share).performClick();
    assertEquals("Dear Friend, \nKavita More is inviting you for a ACME Webinar.\nClick on the below link to register.\n\n" + link,
      sharedText(invite));
  }

  /** The links handed out for a webinar, each shared in its leader's name (the first in the user's). */
  @Test
  public void shareTheWebinarsLinks() {
    WebinarActivity list = myWebinars(webinarArea(false));
    RecyclerView rows = list.findViewById(R.id.webinardataRecyclerview);
    row(rows, "Pune region leaders' sales meeting").findViewById(R.id.btn_share).performClick();
    // A webinar with no key has no links handed out, so its dialog lists nothing.
    Dialog none = waitForDialog("Your Webinar Link");
    assertEquals(0, none.<RecyclerView>findViewById(R.id.recycler_view_offers).getAdapter().getItemCount());
    // Closed so that the next waitForDialog does not match this one, whose title is the same.
    none.dismiss();

    row(rows, "Kharif crop nutrition plan").findViewById(R.id.btn_share).performClick();
    Dialog links = waitForDialog("Your Webinar Link");
    RecyclerView sources = links.findViewById(R.id.recycler_view_offers);
    // Two links were handed out for today's webinar that has a key.
    assertEquals(2, sources.getAdapter().getItemCount());
    View ganesh = row(sources, "Ganesh Shinde");
    assertEquals("https://webinar.example/register/781245390?ref=NS101122", text(ganesh.findViewById(R.id.link_to_share)));
    ganesh.findViewById(R.id.img_share_link).performClick();
    // Sharing a leader's link puts that leader's name in the message.
    assertTrue(sharedText(list).startsWith("Dear Friend, \nGanesh Shinde is inviting you"));
    row(sources, "Sunil Jadhav").findViewById(R.id.img_share_link).performClick();
    // This row's message names the logged-in user instead of the row's leader. Each sharedText
    // call consumes one started activity, so the two reads see separate sheets.
    assertEquals("Dear Friend, \nRahul Deshmukh is inviting you for a NETSURF Webinar.\nClick on the below link to register.\n\n"
      + "https://webinar.example/register/781245390?ref=NS100234", sharedText(list));
  }

  /** Today's webinar with a key is started by its host. */
  @Test
  public void startAWebinarAsHost() {
    WebinarActivity list = myWebinars(webinarArea(false));
    row(list.findViewById(R.id.webinardataRecyclerview), "Kharif crop nutrition plan")
      .findViewById(R.id.btn_attend_meeting).performClick();
    assertTrue(Screens.waitUntil(() -> "Meeting started.".equals(ShadowToast.getTextOfLatestToast()), WAIT));
    assertView(shadowOf(list).getNextStartedActivity(), "https://webinar.example/host/781245390");
  }

  /** Today's webinar without a key is joined through its link. */
  @Test
  public void joinAWebinar() {
    WebinarActivity list = myWebinars(webinarArea(false));
    row(list.findViewById(R.id.webinardataRecyclerview), "Pune region leaders' sales meeting")
      .findViewById(R.id.btn_join_meeting).performClick();
    // Joining needs no server call: the row's registration link opens at once.
    assertView(shadowOf(list).getNextStartedActivity(), "https://webinar.example/register/meet-103");
  }

  /** A coming webinar is cancelled with a reason (required) and leaves the list. */
  @Test
  public void cancelAWebinar() {
    WebinarActivity list = myWebinars(webinarArea(false));
    row(list.findViewById(R.id.webinardataRecyclerview), "Business opportunity for new distributors")
      .findViewById(R.id.btn_cancle).performClick();
    Dialog cancel = waitForDialog("Business opportunity for new distributors");
    // Confirming without a reason only toasts, and the dialog stays open.
    cancel.findViewById(R.id.txt_cancleto).performClick();
    assertEquals("Please enter cancel reason", ShadowToast.getTextOfLatestToast());
    assertTrue(cancel.isShowing());
    cancel.<EditText>findViewById(R.id.edt_cancel_reason).setText("Speaker unavailable");
    cancel.findViewById(R.id.txt_cancleto).performClick();
    // After a successful cancel, the list screen finishes and starts a new list of itself.
    assertTrue(Screens.waitUntil(list::isFinishing, WAIT));
    assertEquals(" Webinar cancelled successfully.", ShadowToast.getTextOfLatestToast());

    // The list started by the cancel, which reloads and no longer holds the cancelled webinar: 4
    // rows become 3.
    WebinarActivity again = (WebinarActivity) Screens.follow(list);
    RecyclerView rows = again.findViewById(R.id.webinardataRecyclerview);
    assertTrue(Screens.waitUntil(() -> rows.getAdapter() != null, WAIT));
    assertEquals(3, rows.getAdapter().getItemCount());
    assertNull(findRow(rows, "Business opportunity for new distributors"));
  }

  // ------------------------------------------------------------------ input checks and slot rules

  /** Booking needs a date; the booking form needs a description, a speaker and a topic, in that order. */
  @Test
  public void bookingChecksDateDescriptionSpeakerAndTopic() {
    Activity area = webinarArea(false);
    WebinarScheduledActivity slots = slotScreen(area);
    LocalDate day = LocalDate.now().plusDays(2);
    pickDate(slots, day);
    // another schedule screen starting clears the date the screens share
    slotScreen(area);
    // The slot screen still shows a date, but the shared date was cleared, so booking is refused.
    bookSlot(slots, "10:00 AM - 11:00 AM");
    assertEquals("Please select Date", ShadowToast.getTextOfLatestToast());
    // Also consumes the intent queue, so the creation screen started after the next booking is the
    // one creationScreen follows.
    assertNotCreation(slots);

    pickDate(slots, day);
    bookSlot(slots, "10:00 AM - 11:00 AM");
    WebinarCreationActivity create = creationScreen(slots);
    View confirm = create.findViewById(R.id.btn_confirm_booking);
    // The checks run in order: description first, then speaker, then topic. Each click shows only
    // the first failing check.
    confirm.performClick();
    assertEquals("please enter description ", ShadowToast.getTextOfLatestToast());
    create.<EditText>findViewById(R.id.edt_description).setText("Agri training");
    confirm.performClick();
    assertEquals("please select speaker name ", ShadowToast.getTextOfLatestToast());
    choose(create, R.id.spinner_speaker_types, R.id.txt_speaker, "Dr. Meera Joshi");
    confirm.performClick();
    assertEquals("please select topic ", ShadowToast.getTextOfLatestToast());
    // Gives any request that was sent time to finish the screen; the screen still open proves none
    // was sent.
    Screens.settle(300);
    assertFalse("nothing sent", create.isFinishing());
  }

  /** Slots of a past day (-1) are dropped; booked ones can't be booked, free ones have no details. */
  @Test
  public void slotRules() {
    WebinarScheduledActivity slots = slotScreen(webinarArea(false));
    RecyclerView grid = slots.findViewById(R.id.webinardataRecyclerview);
    // The list is empty for yesterday, and pickDate still sees a new adapter because the list is
    // rebuilt even when empty.
    pickDate(slots, LocalDate.now().minusDays(1));
    assertEquals(0, grid.getAdapter().getItemCount());

    pickDate(slots, LocalDate.now().plusDays(3));
    // A day offers six slots; this one has one taken and the rest free.
    assertEquals(6, grid.getAdapter().getItemCount());
    assertEquals("Not Available", text(row(grid, "10:00 AM - 11:00 AM"), R.id.txt_available));
    assertEquals("BOOK A SLOT", text(row(grid, "11:30 AM - 12:30 PM"), R.id.txt_available));
    // Tapping a booked slot's label must not start the creation screen.
    row(grid, "10:00 AM - 11:00 AM").findViewById(R.id.txt_available).performClick();
    assertNotCreation(slots);
    // Compares by reference: when the latest dialog is unchanged after the tap, no dialog was
    // opened.
    Dialog before = ShadowDialog.getLatestDialog();
    row(grid, "11:30 AM - 12:30 PM").findViewById(R.id.cardview).performClick();
    Screens.settle(300);
    assertTrue("a free slot has no details", ShadowDialog.getLatestDialog() == before);
  }

  // ------------------------------------------------------------------ helpers

  /** Logs the demo user in and opens the webinar area by the home button or drawer position 1. */
  private static Activity webinarArea(boolean homeButton) {
    // Screens.loginDemo leaves the landing activity, which hosts the webinar area once its buttons
    // exist.
    Activity landing = Screens.loginDemo();
    if (homeButton) {
      landing.findViewById(R.id.btn_home).performClick();
    } else {
      ListView drawer = landing.findViewById(R.id.list_left_drawer);
      // Taps drawer position 1 with a null view, as the list's own click handling would.
      drawer.performItemClick(null, 1, 1);
    }
    // The area's content loads after the tap; its My Webinars button appearing marks it ready.
    assertTrue(Screens.waitUntil(() -> landing.findViewById(R.id.btn_my_webinars) != null, WAIT));
    return landing;
  }

  private static WebinarActivity myWebinars(Activity area) {
    // Tapping My Webinars starts the list screen from the area; following that intent gives the
    // new activity.
    area.findViewById(R.id.btn_my_webinars).performClick();
    WebinarActivity list = (WebinarActivity) Screens.follow(area);
    RecyclerView rows = list.findViewById(R.id.webinardataRecyclerview);
    // The adapter is set only when the server's list arrives, so a non-null adapter means the rows
    // are loaded.
    assertTrue(Screens.waitUntil(() -> rows.getAdapter() != null, WAIT));
    return list;
  }

  private static WebinarScheduledActivity slotScreen(Activity area) {
    area.findViewById(R.id.btn_host_webinar).performClick();
    // Host Webinar starts the slot screen; the cast fails if another screen was started.
    return (WebinarScheduledActivity) Screens.follow(area);
  }

  /** Taps the date, then does what the picker's OK does: hands the date to its listener and closes. */
  private static void pickDate(WebinarScheduledActivity screen, LocalDate day) {
    RecyclerView grid = screen.findViewById(R.id.webinardataRecyclerview);
    // The current adapter is kept so the final wait needs a new one, not just any; a day already
    // showing slots would otherwise pass at once.
    RecyclerView.Adapter<?> before = grid.getAdapter();
    screen.findViewById(R.id.txt_webinar_date).performClick();
    // The date field shows the picker as a fragment tagged "datePicker", added on the framework
    // fragment manager.
    assertTrue(Screens.waitUntil(() -> screen.getFragmentManager().findFragmentByTag("datePicker") != null, WAIT));
    DatePickerDialog picker = (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("datePicker");
    // The month is zero-based in the picker's callback, as getMonthValue - 1 gives; for example,
    // month 3 of a LocalDate is passed as 2.
    screen.onDateSet(picker, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    // Dismissing the picker after the callback mirrors its OK button, so no picker stays open for
    // the next tap.
    picker.dismiss();
    assertTrue(Screens.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter() != before, WAIT));
  }

  private static void bookSlot(WebinarScheduledActivity screen, String time) {
    // Taps the availability label, not the card. The card opens details of a taken slot; the label
    // books a free one.
    row(screen.findViewById(R.id.webinardataRecyclerview), time).findViewById(R.id.txt_available).performClick();
  }

  private static WebinarCreationActivity creationScreen(WebinarScheduledActivity slots) {
    WebinarCreationActivity create = (WebinarCreationActivity) Screens.follow(slots);
    assertNotNull(create);
    Spinner topics = create.findViewById(R.id.spinner_topic_types);
    Spinner speakers = create.findViewById(R.id.spinner_speaker_types);
    // Both spinners are filled from server replies, and choose needs their items.
    assertTrue(Screens.waitUntil(() -> topics.getAdapter() != null && speakers.getAdapter() != null, WAIT));
    return create;
  }

  /** Taps the field that opens the spinner and picks the item, as its drop-down does; checks the field shows it. */
  private static void choose(Activity screen, int spinnerId, int fieldId, String item) {
    Spinner spinner = screen.findViewById(spinnerId);
    // The field opens the spinner. Setting the selection afterwards stands in for the drop-down
    // tap.
    screen.findViewById(fieldId).performClick();
    for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
      // Items are matched with equals against the adapter's item, so they must be the exact
      // strings the spinner holds.
      if (item.equals(spinner.getAdapter().getItem(i))) {
        spinner.setSelection(i);
        // Lets the selection listener run before the field is read.
        Screens.settle(50);
        assertEquals(item, text(screen, fieldId));
        return;
      }
    }
    // Reached only when no item matched, so a changed list fails with the missing item's name.
    throw new AssertionError("no item " + item);
  }

  private static void verify(NominateInviteeActivity invite, String refNo) {
    invite.<EditText>findViewById(R.id.edt_share_ref_no).setText(refNo);
    invite.findViewById(R.id.btn_verify_ref).performClick();
    // The progress view turns GONE when the verify reply is handled, whether the reference was
    // found or not.
    assertTrue(Screens.waitUntil(() -> invite.findViewById(R.id.pw_webinar_invitees).getVisibility() == View.GONE, WAIT));
  }

  private static Dialog waitForDialog(String showing) {
    assertTrue("a dialog showing " + showing, Screens.waitUntil(() -> {
      Dialog dialog = ShadowDialog.getLatestDialog();
      // Only a dialog that is showing and contains the text counts, so an older dismissed dialog
      // with the same title is skipped.
      return dialog != null && dialog.isShowing()
        && Screens.visibleTexts(dialog.getWindow().getDecorView()).contains(showing);
    }, WAIT));
    // Read again because the lambda cannot hand its local out; the dialog that matched is the
    // latest one.
    return ShadowDialog.getLatestDialog();
  }

  /** The item view of a list that shows the text, scrolled into place; fails when none does. */
  private static View row(RecyclerView list, String text) {
    View row = findRow(list, text);
    assertNotNull("a row showing " + text, row);
    return row;
  }

  private static View findRow(RecyclerView list, String text) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // Items off screen have no view holder, so each position is scrolled to and laid out before
      // it is looked up.
      list.scrollToPosition(i);
      layout(list);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
      // Holders can be null when a position was not bound; these are skipped rather than failing.
      if (holder != null && Screens.visibleTexts(holder.itemView).contains(text)) {
        return holder.itemView;
      }
    }
    // null means no item shows the text; row turns this into a failure, and the tests that expect
    // absence check for it.
    return null;
  }

  /** Lays the list out at its size now (after a scroll), as the next frame would. */
  private static void layout(View view) {
    // Measures exactly at the current size, so the layout binds rows for the new scroll offset
    // without changing the list's bounds.
    view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }

  /** The action buttons a webinar row shows, in order. */
  private static void assertActions(View row, String... shown) {
    StringBuilder actual = new StringBuilder();
    for (int id : new int[] {R.id.btn_attend_meeting, R.id.btn_join_meeting, R.id.btn_share, R.id.btn_schedule, R.id.btn_cancle}) {
      View button = row.findViewById(id);
      // isShown also needs every parent visible, so a button inside a hidden container counts as
      // not shown.
      if (button.isShown()) {
        actual.append(((TextView) button).getText()).append(' ');
      }
    }
    // Both sides end with a space: for ("Share", "Cancel") the expected string is "Share Cancel ".
    assertEquals(String.join(" ", shown) + " ", actual.toString());
  }

  private static void assertNotCreation(Activity screen) {
    Intent next = shadowOf(screen).getNextStartedActivity();
    // Passes when no activity was started, or when the one started is not the creation screen; the
    // intent's text is the failure message.
    assertTrue(String.valueOf(next), next == null || next.getComponent() == null
      || !next.getComponent().getClassName().equals(WebinarCreationActivity.class.getName()));
  }

  private static void assertView(Intent intent, String url) {
    assertNotNull(intent);
    // Both the action and the full data string must match, so a link that differs in any part
    // fails.
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(url, intent.getDataString());
  }

  /** The text of the last share sheet the screen opened. */
  private static String sharedText(Activity screen) {
    // Each call consumes the next started activity, which must be the chooser for the share.
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertNotNull(chooser);
    // The chooser wraps the actual send intent in EXTRA_INTENT; the message is that intent's
    // EXTRA_TEXT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    return send.getStringExtra(Intent.EXTRA_TEXT);
  }

  private static String text(Activity screen, int id) {
    return text(screen.findViewById(id));
  }

  private static String text(View row, int id) {
    return text(row.findViewById(id));
  }

  private static String text(View view) {
    // Trims the text, so padding around a label does not affect comparisons; the toast texts
    // checked elsewhere are not trimmed.
    return ((TextView) view).getText().toString().trim();
  }
}
