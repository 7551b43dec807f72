package com.quadenix.android;

import android.app.Activity;

import com.quadenix.android.activity.LoginActivity;
import com.quadenix.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.StandInServer;

/**
 * The README's start command, no test (the default test run leaves it out):
 * mvn -Pstart test [-Dlogin.user=NAME -Dlogin.password=PASSWORD] [-Dstart.wait=SECONDS]
 * Starts the stand-in server unless one listens, opens the launcher, types the login when one is given,
 * prints the screen it reaches and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    StandInServer.ensureRunning();
    Activity screen = Screens.follow(Screens.start(MainActivity.class));
    String user = System.getProperty("login.user");
    if (user != null && screen instanceof LoginActivity) {
      screen = Screens.login(screen, user, System.getProperty("login.password", ""));
    }
    Screens.settle(Long.getLong("start.wait", 4) * 1000);
    System.out.println("==== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
    System.out.println(Screens.visibleTexts(screen.getWindow().getDecorView()));
    File png = new File("target/start-screen.png");
    Screens.screenshot(screen, png);
    System.out.println("==== screenshot: " + png.getAbsolutePath());
  }
}
