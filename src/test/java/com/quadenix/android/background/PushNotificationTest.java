/*
 * Hands data messages straight to MyFirebaseMessagingService and checks its two outputs: the
 * unread NotificationModel store and the shown notifications. The first test follows one message
 * from arrival to the tap that opens LandingActivity. The second covers messages that must be
 * dropped: one received before login, ones turned off in settings, and one with an unknown action.
 */
package com.quadenix.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.AdditionalTopUpActivity;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.NotificationModel;
import com.quadenix.android.services.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.StandInServer;

/**
 * Push notifications: the platform hands a data message to MyFirebaseMessagingService,
 * which stores it and shows a notification whose tap opens LandingActivity with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

  /**
   * Fetched again in each setUp, since every Robolectric test gets a fresh application.
   */
  private Application app;

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void messageIsStoredAndItsNotificationOpensLandingWhichRoutesIt() {
    // Login comes first; the second test shows that a message received before login is dropped.
    Screens.loginDemo();
    receive(message("4", "Stock point 1203 asks for a credit top-up", "Top-up request"));

    List<NotificationModel> stored = NotificationModel.getAllUnReadNotification();
    assertEquals(1, stored.size());
    // The message bundle carries no user key, so the stored user id comes from the app side, here
    // from the demo login.
    assertEquals("16", stored.get(0).getUserId());
    assertEquals("4", stored.get(0).getAction());
    assertEquals("Top-up request", stored.get(0).getTitle());
    // The bundle key is "Param1", with a capital P.
    assertEquals("P1", stored.get(0).getParam1());

    List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Top-up request", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Stock point 1203 asks for a credit top-up",
      shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // getSavedIntent reads the intent inside the PendingIntent without firing it.
    Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
    assertEquals(LandingActivity.class.getName(), tap.getComponent().getClassName());
    NotificationModel sent = tap.getParcelableExtra("data");
    assertNotNull(sent);
    assertEquals("4", sent.getAction());

    // the tap: LandingActivity routes action 4 to the top-up requests and forgets the stored message
    Activity landing = Screens.start(LandingActivity.class, tap);
    // Action 4 leads to AdditionalTopUpActivity, and opening LandingActivity with the message
    // clears the unread store.
    assertEquals(AdditionalTopUpActivity.class.getName(),
      shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    assertEquals(0, NotificationModel.getAllUnReadNotification().size());
  }

  @Test
  public void messagesWithoutUserTurnedOffOrOfUnknownActionAreNeitherStoredNorShown() {
    // No user is logged in yet, so this message is dropped.
    receive(message("1", "Pune achievers", "Club Netsurf"));

    Screens.loginDemo();
    // commit writes at once, so the service sees both switches off on the very next message.
    app.getSharedPreferences("Setting", Context.MODE_PRIVATE).edit()
      .putBoolean("clubchange", false).putBoolean("payout", false).commit();
    // Actions 5 and 6 are gated by the clubchange and payout switches; action 7 is one the service
    // does not handle.
    receive(message("5", "Your club changed", "Club change"));
    receive(message("6", "Payout released", "Payout"));
    receive(message("7", "Something new", "Other"));

    assertEquals(0, NotificationModel.getAllUnReadNotification().size());
    assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
  }

  /** A data message as the push service delivers it. */
  private static RemoteMessage message(String action, String alert, String title) {
    Bundle data = new Bundle();
    data.putString("from", "1234567890");
    data.putString("action", action);
    data.putString("alert", alert);
    data.putString("title", title);
    data.putString("Param1", "P1");
    data.putString("Param2", "P2");
    data.putString("Param3", "P3");
    // The RemoteMessage is built from a Bundle; the service reads these string keys from its data.
    return new RemoteMessage(data);
  }

  private static void receive(RemoteMessage message) {
    // Builds a fresh service for each message so that onCreate runs, then calls onMessageReceived
    // directly on the test thread.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
  }
}
