package com.quadenix.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.MainActivity;
import com.quadenix.android.services.RemoteFetchService;
import com.quadenix.android.services.SalesWidgetProvider;
import com.quadenix.android.services.WidgetsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import java.lang.reflect.Method;

import stubs.server.StandInServer;

/** The home-screen widget "region sales": SalesWidgetProvider and RemoteFetchService. */
@RunWith(RobolectricTestRunner.class)
public class SalesWidgetTest {

  private Application app;
  private ShadowAppWidgetManager widgets;

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
    app = RuntimeEnvironment.getApplication();
    widgets = shadowOf(AppWidgetManager.getInstance(app));
  }

  @Test
  public void widgetShowsTheLoggedInUsersRegionSalesAndItsRefreshButtonFetchesAgain() {
    // the second user of stubs/server/data.json, whose region is not the first one the server holds
    Screens.login(Screens.follow(Screens.start(MainActivity.class)), "priya.k", "nashik@21");
    while (shadowOf(app).getNextStartedService() != null) {
      // services the login started are not the widget's
    }
    int id = widgets.createWidget(SalesWidgetProvider.class, R.layout.widget_activity);
    RemoteFetchService fetch = runStartedFetch(id);
    View widget = widgets.getViewFor(id);
    TextView region = widget.findViewById(R.id.textView);
    Screens.waitUntil(() -> "Nashik".contentEquals(region.getText()), 20000);
    // with the answer in, the foreground service ends itself
    assertTrue(Screens.waitUntil(() -> shadowOf(fetch).getStopSelfId() == 1, 10000));

    assertEquals("Nashik", region.getText().toString());
    assertEquals("Rs. 13,10,000", ((TextView) widget.findViewById(R.id.textView2)).getText().toString());
    assertEquals("Rs. 49,65,500", ((TextView) widget.findViewById(R.id.textView6)).getText().toString());
    assertEquals("Refresh", ((TextView) widget.findViewById(R.id.button)).getText().toString());

    widget.findViewById(R.id.button).performClick();
    runStartedFetch(id);
  }

  @Test
  public void widgetAsksToLogInWhenNoUserIsLoggedIn() {
    int id = widgets.createWidget(SalesWidgetProvider.class, R.layout.widget_activity);
    runStartedFetch(id);

    assertEquals("Please Login..", ShadowToast.getTextOfLatestToast());
  }

  /** WidgetsService (nothing in the app enqueues it) does its work on a worker thread, as the platform runs it. */
  @Test
  public void widgetWorkAsksToLogInThenEndsOnlyOnceTheWidgetShowsTheFigures() throws Exception {
    int id = widgets.createWidget(SalesWidgetProvider.class, R.layout.widget_activity);
    WidgetsService service = Robolectric.buildService(WidgetsService.class).create().get();
    runWork(service, id);
    assertEquals("Please Login..", ShadowToast.getTextOfLatestToast());

    Screens.login(Screens.follow(Screens.start(MainActivity.class)), "priya.k", "nashik@21");
    runWork(service, id);
    assertEquals("Nashik", ((TextView) widgets.getViewFor(id).findViewById(R.id.textView)).getText().toString());
  }

  /** Runs one work item on a thread without a Looper and returns when it ends, failing if it threw. */
  private static void runWork(WidgetsService service, int widgetId) throws Exception {
    Method work = WidgetsService.class.getDeclaredMethod("onHandleWork", Intent.class);
    work.setAccessible(true);
    Throwable[] thrown = new Throwable[1];
    Thread worker = new Thread(() -> {
      try {
        work.invoke(service, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
      } catch (ReflectiveOperationException e) {
        thrown[0] = e.getCause();
      }
    });
    worker.start();
    // the answer reaches the widget on the main looper, which runs only from the wait below on,
    // so until then the work has to wait for it
    worker.join(2000);
    boolean waited = worker.isAlive();
    assertTrue(Screens.waitUntil(() -> !worker.isAlive(), 10000));
    assertNull(String.valueOf(thrown[0]), thrown[0]);
    assertTrue("the work ended before the widget was updated", waited);
  }

  /** Runs the service the widget started, as the platform would, after checking it is the fetch for this widget. */
  private RemoteFetchService runStartedFetch(int widgetId) {
    Intent started = shadowOf(app).getNextStartedService();
    assertNotNull("the widget started no service", started);
    assertEquals(RemoteFetchService.class.getName(), started.getComponent().getClassName());
    assertEquals(widgetId, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    return Robolectric.buildService(RemoteFetchService.class, started).create().startCommand(0, 1).get();
  }
}
