/*
 * Exercises login, staying logged in and logout through Robolectric, starting from MainActivity
 * with StandInServer reset before each test. Outcomes are read from three places: the user stored
 * in LoggedInUserSales, the screen that follows, and the texts or dialogs shown.
 * refusedStoredLogin saves a user whose password the server refuses, so that starting the app
 * makes the landing screen hand over to AuthorizedUserActivity and its notice. Logout tests reach
 * the confirmation dialog through the drawer's last row.
 */
package com.quadenix.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.AuthorizedUserActivity;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.LoginActivity;
import com.quadenix.android.activity.MainActivity;
import com.quadenix.android.models.LoggedInUserSales;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Logging in, staying logged in and logging out, from the launcher against the stand-in server (demo/demo123). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void logInStoresTheUserAndOpensLanding() {
    // The stored user's id and name come from the server's login answer for the demo account.
    Activity landing = Screens.loginDemo();
    assertTrue(landing instanceof LandingActivity);
    LoggedInUserSales stored = LoggedInUserSales.getLoggedInUsers();
    assertEquals("16", stored.getUserId());
    assertEquals("Rahul Deshmukh", stored.getUserName());
  }

  @Test
  public void wrongPasswordShowsLoginFailed() {
    // With no stored user, starting MainActivity leads to the login screen.
    Activity login = launch();
    type(login, "demo", "demo124");
    assertTrue(Screens.waitUntil(() -> shows(login, R.string.login_failed_msg), 20000));
    assertFalse(login.isFinishing());
    // A refused login stores no user.
    assertNull(LoggedInUserSales.getLoggedInUsers());
  }

  @Test
  public void emptyNameOrPasswordShowsItsMessageAndSendsNothing() {
    Activity login = launch();
    // The server's count of login calls is taken first. The unchanged count at the end shows
    // neither refused attempt sent a request.
    int sent = StandInServer.calls("/login");
    // A name of only spaces counts as empty.
    type(login, "  ", "demo123");
    assertTrue(shows(login, R.string.username_empty_msg));
    type(login, "demo", "");
    assertTrue(shows(login, R.string.password_empty_msg));
    Screens.settle(500);
    assertEquals(sent, StandInServer.calls("/login"));
    assertEquals(View.GONE, login.findViewById(R.id.progress_wheel).getVisibility());
    assertFalse(shows(login, R.string.login_failed_msg));
    assertFalse(login.isFinishing());
  }

  @Test
  public void startingAgainAfterALoginOpensLanding() {
    Screens.loginDemo();
    // With a user already stored, MainActivity goes straight to the landing screen without showing
    // login.
    Activity landing = Screens.follow(Screens.start(MainActivity.class));
    assertTrue(landing instanceof LandingActivity);
    // the check of the stored login is answered and keeps the user here
    assertFalse(Screens.waitUntil(landing::isFinishing, 3000));
  }

  @Test
  public void refusedStoredLoginOffersLogoutThatReturnsToLogin() {
    Activity authorize = refusedStoredLogin();
    // Accept logs out and clears the stored user. Login is reached through one screen in between,
    // hence two follows.
    click(dialogOf(authorize), R.id.btn_netsurf_dialog_accept);
    assertNull(LoggedInUserSales.getLoggedInUsers());
    assertTrue(Screens.follow(Screens.follow(authorize)) instanceof LoginActivity);
  }

  @Test
  public void refusedStoredLoginCancelClosesTheNotice() {
    Activity authorize = refusedStoredLogin();
    click(dialogOf(authorize), R.id.btn_netsurf_dialog_cancel);
    // Cancel just closes the notice screen, and the stored user is kept.
    assertTrue(authorize.isFinishing());
    assertNotNull(LoggedInUserSales.getLoggedInUsers());
  }

  @Test
  public void drawerLogoutOkClearsUserAndWebinarPrefsAndOpensLogin() {
    Activity landing = Screens.loginDemo();
    SharedPreferences webinar = landing.getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE);
    // Seeds a value so the test can show that logout empties these preferences.
    webinar.edit().putString("AcctId", "4711").commit();
    Dialog dialog = openLogout(landing);
    assertEquals(landing.getString(R.string.logout_msg), text(dialog, R.id.txt_netsurf_dialog_message));
    click(dialog, R.id.btn_netsurf_dialog_accept);
    assertNull(LoggedInUserSales.getLoggedInUsers());
    assertTrue(webinar.getAll().isEmpty());
    Intent next = shadowOf(landing).peekNextStartedActivity();
    int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    // Masking with both flags checks that the login screen is started in a cleared, new task.
    assertEquals(cleared, next.getFlags() & cleared);
    assertTrue(Screens.follow(Screens.follow(landing)) instanceof LoginActivity);
  }

  @Test
  public void drawerLogoutCancelKeepsTheUserOnTheScreen() {
    Activity landing = Screens.loginDemo();
    Dialog dialog = openLogout(landing);
    click(dialog, R.id.btn_netsurf_dialog_cancel);
    assertFalse(dialog.isShowing());
    assertFalse(landing.isFinishing());
    // String.valueOf turns a null result (nothing started) into "null", so the check also passes
    // when no activity was started.
    assertFalse(String.valueOf(shadowOf(landing).peekNextStartedActivity()).contains("MainActivity"));
    assertNotNull(LoggedInUserSales.getLoggedInUsers());
  }

  private static Activity launch() {
    return Screens.follow(Screens.start(MainActivity.class));
  }

  private static void type(Activity login, String user, String password) {
    ((EditText) login.findViewById(R.id.username_et)).setText(user);
    ((EditText) login.findViewById(R.id.password_et)).setText(password);
    login.findViewById(R.id.login_bt).performClick();
    // The short settle lets the click's checks and messages run before the caller reads the
    // screen.
    Screens.settle(100);
  }

  private static boolean shows(Activity screen, int message) {
    return Screens.visibleTexts(screen.getWindow().getDecorView()).contains(screen.getString(message));
  }

  /** A stored user whose password the server no longer accepts; the app starts: Landing checks it and opens the notice. */
  private static Activity refusedStoredLogin() {
    // The user is saved before launch, so MainActivity finds it and opens the landing screen,
    // which then checks it with the server.
    new LoggedInUserSales().withUserId("16").withUserName("Rahul Deshmukh").withLoginID("demo").withPassword("old-password").save();
    Activity landing = launch();
    assertTrue(landing instanceof LandingActivity);
    // The landing screen finishes once the server refuses the stored password.
    assertTrue(Screens.waitUntil(landing::isFinishing, 20000));
    Activity authorize = Screens.follow(landing);
    assertTrue(authorize instanceof AuthorizedUserActivity);
    assertNotNull(dialogOf(authorize));
    return authorize;
  }

  /** Taps the drawer's last row (Logout) and returns its confirmation dialog. */
  private static Dialog openLogout(Activity landing) {
    ListView drawer = landing.findViewById(R.id.list_left_drawer);
    int last = drawer.getAdapter().getCount() - 1;
    // Logout is the last drawer row. The click passes a freshly drawn item view for that position.
    drawer.performItemClick(drawer.getAdapter().getView(last, null, drawer), last, last);
    Dialog dialog = dialogOf(landing);
    assertEquals(landing.getString(R.string.logout_header), text(dialog, R.id.txt_netsurf_dialog_title));
    return dialog;
  }

  /** The dialog the screen shows now (the landing screen also shows and hides its progress dialogs). */
  private static Dialog dialogOf(Activity screen) {
    Dialog found = null;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      Context context = dialog.getContext();
      // Dialog contexts may be wrapped, so the chain of base contexts is unwrapped until it
      // reaches the screen or stops being a wrapper.
      while (context != screen && context instanceof ContextWrapper) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // A later match replaces an earlier one, so the last shown dialog that is still showing
      // wins, skipping hidden progress dialogs.
      if (context == screen && dialog.isShowing()) {
        found = dialog;
      }
    }
    assertNotNull(found);
    return found;
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private static void click(Dialog dialog, int button) {
    dialog.findViewById(button).performClick();
    // Settles briefly so the button's work, such as dismissing the dialog or starting the next
    // screen, runs before the caller checks.
    Screens.settle(100);
  }
}
