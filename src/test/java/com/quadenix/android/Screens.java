package com.quadenix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test support: starts screens as the app does, waits for server answers, reads and draws what a screen shows. */
public final class Screens {
  private Screens() {
  }

  /** Creates, starts and resumes an activity, as the launcher or another screen's intent does. */
  public static <T extends Activity> T start(Class<T> type, Intent intent) {
    enableClicks();
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  public static <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent());
  }

  /**
   * ButterKnife ignores clicks after a click until its main-looper task enables them again; a test
   * that ended before that task ran must not leave the next test's clicks ignored.
   */
  private static void enableClicks() {
    try {
      java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
      enabled.setAccessible(true);
      enabled.setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Opens the activity that {@code from} started last; null when it started none. */
  @SuppressWarnings("unchecked")
  public static Activity follow(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || next.getComponent() == null) {
      return null;
    }
    try {
      Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      return start(type, next);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Types a login into LoginActivity and taps its button, as a user does; returns the screen the
   * login opens (LandingActivity), or the login screen itself when it stays there.
   */
  public static Activity login(Activity loginScreen, String user, String password) {
    ((android.widget.EditText) loginScreen.findViewById(R.id.username_et)).setText(user);
    ((android.widget.EditText) loginScreen.findViewById(R.id.password_et)).setText(password);
    loginScreen.findViewById(R.id.login_bt).performClick();
    waitUntil(loginScreen::isFinishing, 60000);
    Activity next = follow(loginScreen);
    return next != null ? next : loginScreen;
  }

  /** Starts the app at its launcher and logs the demo user of stubs/server/data.json in. */
  public static Activity loginDemo() {
    Activity screen = follow(start(com.quadenix.android.activity.MainActivity.class));
    return screen instanceof com.quadenix.android.activity.LoginActivity ? login(screen, "demo", "demo123") : screen;
  }

  /** Runs the main looper until the condition holds (answers of the server arrive on background threads). */
  public static boolean waitUntil(BooleanSupplier condition, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return true;
      }
      if (System.currentTimeMillis() > end) {
        return false;
      }
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return false;
      }
    }
  }

  /** Lets pending background answers arrive for a while. */
  public static void settle(long millis) {
    waitUntil(() -> false, millis);
  }

  /** The texts of the shown text views of a view tree, one a line. */
  public static String visibleTexts(View root) {
    StringBuilder out = new StringBuilder();
    collect(root, out);
    return out.toString();
  }

  private static void collect(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        out.append(text.toString().trim()).append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Draws the window of an activity at phone size into a PNG (needs @GraphicsMode(NATIVE)). */
  public static void screenshot(Activity activity, File file) throws IOException {
    View decor = activity.getWindow().getDecorView();
    int width = 1080;
    int height = 1920;
    decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    decor.draw(new android.graphics.Canvas(bitmap));
    file.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
  }
}
