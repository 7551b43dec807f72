package com.quadenix.android.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.fragments.HelpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import stubs.server.StandInServer;

/**
 * The help page. Nothing in the app shows HelpFragment; LandingActivity keeps an unused field for it and
 * its base class needs LandingActivity, so the test puts it into LandingActivity's container.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    StandInServer.reset();
  }

  @Test
  public void helpPageLoadsTheBundledHelpFile() throws IOException {
    Activity landing = Screens.loginDemo();
    HelpFragment help = new HelpFragment();
    ((LandingActivity) landing).getSupportFragmentManager().beginTransaction().add(R.id.container, help).commitNow();
    WebView page = help.getView().findViewById(R.id.webview_help);
    // Robolectric's WebView shadow only records the URL it was given, so the asset is opened
    // separately below.
    assertEquals("file:///android_asset/netsurf_help.html", shadowOf(page).getLastLoadedUrl());
    try (InputStream file = landing.getAssets().open("netsurf_help.html")) {
      assertTrue(new String(file.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Help</h1>"));
    }
  }
}
