/*
 * Drives the media library through the landing screen. Each test logs in with the demo account,
 * picks the library from the drawer, selects a tab and waits until that tab's RecyclerView holds
 * the server's rows. It then checks listing, sharing, downloads, the full-screen album pager,
 * routing from a notification and the video category filter. The StandInServer is started and
 * reset before every test, so each test sees the same data. Helpers find fragments by tag and
 * class, scroll rows into view, capture started intents and the last DownloadManager request, and
 * build swipe gestures.
 */
package com.quadenix.android.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.Screens;
import com.quadenix.android.activity.CustomGalleryActivity;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.VideoPlayerActivity;
import com.quadenix.android.activity.ViewAllImagesActivity;
import com.quadenix.android.fragments.HomeFragment;
import com.quadenix.android.fragments.OfferFragment;
import com.quadenix.android.fragments.PhotoFragment;
import com.quadenix.android.fragments.VideoFragment;
import com.quadenix.android.models.NotificationModel;
import com.quadenix.android.widgets.CustomViewPager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;
import uk.co.senab.photoview.PhotoView;

/**
 * Media library (drawer position 10): videos, photos with their albums, offers and schemes, the tab a
 * notification names; then the rules they rest on (the video code, the category filter).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {

  /**
   * Indexed by tab position, so page() can find a tab's fragment by its exact class: 0 is
   * VideoFragment, 1 is PhotoFragment, 2 is OfferFragment.
   */
  private static final Class<?>[] PAGES = {VideoFragment.class, PhotoFragment.class, OfferFragment.class};

  /**
   * Set by openTab, so downloads started from list rows are read from this activity's
   * DownloadManager.
   */
  private Activity landing;

  @Before
  public void setUp() {
    StandInServer.ensureRunning();
    // Clears the server's state so that nothing from an earlier test carries over.
    StandInServer.reset();
  }

  // ---- jobs ----

  @Test
  public void videos_listedSharedAsWatchLinkAndPlayedByCode() {
    // The video tab's adapter holds one header row at position 0, then one row per video, so these
    // four headings come from positions 1 to 4.
    RecyclerView list = openTab(0);
    assertEquals(Arrays.asList("Using Agro Growth Tonic in kharif crops", "Protein Health Mix: daily nutrition",
        "Starting your distributor journey", "Building a team that repurchases"), texts(list, R.id.video_heading));

    // Position 1 is the first video; the shared link is built from its video code.
    assertEquals("https://www.youtube.com/watch?v=q7Zr3YbWk2E", sharedText(list, 1));

    // The tap only records the player intent, so it is handed to a real VideoPlayerActivity to
    // check which page its WebView loads.
    Intent play = tap(row(list, 1).findViewById(R.id.youtube_view));
    WebView page = Screens.start(VideoPlayerActivity.class, play).findViewById(R.id.webview_video_player);
    assertEquals("https://www.youtube.com/watch?v=q7Zr3YbWk2E", shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void photos_listedSharedAndDownloaded() {
    RecyclerView list = openTab(1);
    assertEquals(Arrays.asList("Pune Leadership Training", "Satara Product Launch", "Gold Club achievers"),
        texts(list, R.id.content_heading));

    assertEquals("https://media.example/library/42.jpg", sharedText(list, 2));

    // The download button queues a DownloadManager request for the row's image link and shows a
    // toast.
    row(list, 2).findViewById(R.id.img_download).performClick();
    assertEquals("https://media.example/library/42.jpg", lastDownload(landing));
    assertEquals("Downloading..", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void photoAlbum_opensFullScreenAtTheTappedPhotoSharesItOnceLoadedAndLocksSwipeWhileZoomed() {
    RecyclerView list = openTab(1);
    // "View all" on a photo row opens the gallery for that row's album.
    Activity gallery = Screens.start(CustomGalleryActivity.class, tap(row(list, 1).findViewById(R.id.txt_view_all)));
    GridView grid = gallery.findViewById(R.id.grid_view);
    // The grid is filled from the server later, so the test waits up to 10 s for all three photos.
    Screens.waitUntil(() -> grid.getChildCount() == 3, 10000);
    assertEquals("Pune Leadership Training", ((TextView) gallery.findViewById(R.id.txt_view_all_header)).getText().toString());

    // Tapping the grid cell at index 1 must open the full-screen pager on page 1.
    Activity fullScreen = Screens.start(ViewAllImagesActivity.class, tap(grid.getChildAt(1).findViewById(R.id.media_image)));
    CustomViewPager pager = fullScreen.findViewById(R.id.pager_view_all_images);
    assertEquals(1, pager.getCurrentItem());
    // Gets the fragment behind the current page so that its buttons can be pressed.
    View shown = currentPage(pager);
    shown.findViewById(R.id.img_download).performClick();
    assertEquals("http://cms.media-portal.example/library/41/2.jpg", lastDownload(fullScreen));

    // the photo arrives: it is saved, and Share hands over the saved file
    PhotoView photo = shown.findViewById(R.id.img_photo);
    ((Target) photo.getTag()).onBitmapLoaded(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
    // The image is saved in the public Downloads folder under this name once its bitmap arrives.
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "share_image_2.jpg.png");
    // The file may appear after the callback returns, so the test polls for up to 5 s.
    assertTrue(Screens.waitUntil(saved::exists, 5000));
    Intent chooser = tap(shown.findViewById(R.id.img_share));
    // The chooser wraps the send intent, whose stream must be the saved file's URI and not the
    // network link.
    assertEquals(Uri.fromFile(saved), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

    // zoomed, a swipe pans the photo but does not turn the page
    photo.setScale(2f);
    // At scale 2 the same swipe is taken by the photo, so the pager stays on page 1.
    swipeLeft(pager);
    assertEquals(1, pager.getCurrentItem());

    // Back at scale 1 the photo no longer takes the gesture, so the swipe turns to page 2.
    photo.setScale(1f);
    swipeLeft(pager);
    assertEquals(2, pager.getCurrentItem());
  }

  @Test
  public void offersAndSchemes_listedSharedAndDownloaded() {
    RecyclerView list = openTab(2);
    assertEquals(Arrays.asList("Monsoon agriculture offer", "Health care combo"), texts(list, R.id.content_heading));

    // Unlike the video tab, position 0 here is already an offer row with its own share button.
    assertEquals("https://media.example/library/71.jpg", sharedText(list, 0));

    row(list, 0).findViewById(R.id.img_download).performClick();
    assertEquals("https://media.example/library/71.jpg", lastDownload(landing));
    assertEquals("Downloading..", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void notificationOrParamOpensTheLibraryOnTheTabItNames() {
    Screens.loginDemo();
    Intent fromParam = new Intent().putExtra("param1", "2").putExtra("param2", "Scheme");
    // With these two extras the library opens on page 2, the offers tab.
    assertEquals(2, libraryPager(Screens.start(LandingActivity.class, fromParam)).getCurrentItem());

    NotificationModel notification = new NotificationModel();
    notification.setAction("2");
    notification.setParam1("photo");
    Intent fromNotification = new Intent().putExtra("data", notification);
    // A notification with param1 "photo" opens page 1, the photo tab, even though its action reads
    // "2".
    assertEquals(1, libraryPager(Screens.start(LandingActivity.class, fromNotification)).getCurrentItem());

    // the four-page home (region, videos, photos, offer; nothing opens it) follows its own page order
    FragmentActivity landing = (FragmentActivity) Screens.loginDemo();
    Bundle scheme = new Bundle();
    scheme.putString("param", "Scheme");
    // The home pager puts region first, so "Scheme" lands on index 3 here, against index 2 in the
    // library.
    assertEquals(3, homePager(landing, scheme).getCurrentItem());
    Bundle photo = new Bundle();
    photo.putParcelable("data", notification);
    // The same notification that opened library page 1 opens home page 2.
    assertEquals(2, homePager(landing, photo).getCurrentItem());
  }

  // ---- rules ----

  @Test
  public void videoCode_isTheLastSegmentOfTheShareLink_alsoForAShortLink() {
    // Position 4 is the last video, whose link is a short link.
    RecyclerView list = openTab(0);
    // https://youtu.be/Tr5nWq3Jd8K has no "watch?v=": its last segment is the code
    assertEquals("https://www.youtube.com/watch?v=Tr5nWq3Jd8K", sharedText(list, 4));
  }

  @Test
  public void categoryFilter_offersEachCategoryOnce_showsOnlyItsVideosEachWithItsOwnCodeAndThumbnail() throws Exception {
    RecyclerView list = openTab(0);
    // Row 0 is the header that holds the category spinner and the selected-category label.
    View header = row(list, 0);
    Spinner categories = header.findViewById(R.id.spinner_photo_types);
    // The spinner stays hidden until the label is tapped.
    assertEquals(View.INVISIBLE, categories.getVisibility());
    header.findViewById(R.id.txt_selected_type).performClick();
    assertEquals(View.VISIBLE, categories.getVisibility());
    List<String> offered = new ArrayList<>();
    for (int i = 0; i < categories.getCount(); i++) {
      offered.add((String) categories.getItemAtPosition(i));
    }
    // "ALL" comes first, then each category once, even though two videos share "Business".
    assertEquals(Arrays.asList("ALL", "Agriculture", "Business", "Health Care"), offered);

    categories.setSelection(offered.indexOf("Business"));
    // Choosing a category reloads the list; 3 items means the header plus the two Business videos.
    Screens.waitUntil(() -> list.getAdapter().getItemCount() == 3, 5000);
    assertEquals(Arrays.asList("Starting your distributor journey", "Building a team that repurchases"),
        texts(list, R.id.video_heading));
    // The header label shows the chosen category.
    assertEquals("Business", ((TextView) row(list, 0).findViewById(R.id.txt_selected_type)).getText().toString());
    View second = row(list, 2).findViewById(R.id.youtube_view);
    // The thumbnail address is built from the video code of this row, not of another row.
    assertEquals("https://img.youtube.com/vi/Tr5nWq3Jd8K/hqdefault.jpg", glideModel(second));
    // The player intent carries only the bare code, under "video_code".
    assertEquals("Tr5nWq3Jd8K", tap(second).getStringExtra("video_code"));

    categories.setSelection(0);
    // Back on "ALL", 5 items means the header plus all four videos.
    Screens.waitUntil(() -> list.getAdapter().getItemCount() == 5, 5000);
    assertEquals(4, texts(list, R.id.video_heading).size());
  }

  // ---- support ----

  /** Logs in, picks drawer position 10, taps the tab; returns its list once the server's rows are in. */
  private RecyclerView openTab(int tab) {
    // Each call logs in again, so the landing field always points at the newest landing activity.
    landing = Screens.loginDemo();
    ListView drawer = landing.findViewById(R.id.list_left_drawer);
    // Passes a null view; position 10 and its id are enough for the drawer's click listener.
    drawer.performItemClick(null, 10, drawer.getItemIdAtPosition(10));
    FragmentActivity host = (FragmentActivity) landing;
    assertTrue(Screens.waitUntil(() -> library(host) != null, 5000));
    TabLayout tabs = library(host).getView().findViewById(R.id.tabs_media);
    tabs.getTabAt(tab).select();
    // The child page attaches after the tab is selected, so the test waits for it.
    assertTrue(Screens.waitUntil(() -> page(host, tab) != null, 5000));
    RecyclerView list = page(host, tab).getView().findViewById(R.id.recycler_view);
    // More than one item rules out a list with only its first row, and the last row must have view
    // type 1; the server rows may take up to 10 s.
    assertTrue(Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1
        && list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 1, 10000));
    return list;
  }

  private static Fragment library(FragmentActivity host) {
    // The library fragment is added under the tag "10", its drawer position.
    Fragment library = host.getSupportFragmentManager().findFragmentByTag("10");
    // Counts as missing until its view exists, so callers can call getView() on the result without
    // a null check.
    return library != null && library.getView() != null ? library : null;
  }

  private static Fragment page(FragmentActivity host, int tab) {
    // Only called once library(host) has been seen non-null; otherwise this line throws.
    for (Fragment child : library(host).getChildFragmentManager().getFragments()) {
      // An exact class match, so a subclass of the page fragment would not count.
      if (child.getClass() == PAGES[tab] && child.getView() != null) {
        return child;
      }
    }
    return null;
  }

  private static ViewPager homePager(FragmentActivity landing, Bundle arguments) {
    HomeFragment home = new HomeFragment();
    home.setArguments(arguments);
    // commitNow attaches the fragment at once, so getView() is ready on the next line, and the
    // fragment chooses its page from these arguments.
    landing.getSupportFragmentManager().beginTransaction().add(R.id.container, home).commitNow();
    return home.getView().findViewById(R.id.pager_media_library);
  }

  private static ViewPager libraryPager(Activity landing) {
    FragmentActivity host = (FragmentActivity) landing;
    assertTrue(Screens.waitUntil(() -> library(host) != null, 5000));
    return library(host).getView().findViewById(R.id.pager_media_library);
  }

  /** The row at an adapter position, scrolled into view as a user would. */
  private static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    // Scrolling lays out rows later, so the test waits up to 3 s; if the holder never appears, the
    // next line throws.
    Screens.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The texts of one view of every row, scrolling through the list. */
  private static List<String> texts(RecyclerView list, int id) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      TextView text = row(list, i).findViewById(id);
      // Rows without this view, such as the video header, are skipped, so five video-tab items
      // give four headings.
      if (text != null) {
        texts.add(text.getText().toString());
      }
    }
    return texts;
  }

  /** Taps a view and returns the intent of the screen it starts. */
  private static Intent tap(View view) {
    Activity activity = (Activity) view.getContext();
    // Earlier recorded starts are drained so the intent returned afterwards belongs to this tap.
    while (shadowOf(activity).getNextStartedActivity() != null) {
      // drops what was started before
    }
    view.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertTrue(started != null);
    return started;
  }

  /** Taps the share button of a row and returns the text handed to the share chooser. */
  private static String sharedText(RecyclerView list, int position) {
    Intent chooser = tap(row(list, position).findViewById(R.id.img_share));
    // Sharing goes through a chooser, so the text sits in the intent it wraps.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
  }

  private static String lastDownload(Activity activity) {
    ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    assertTrue(downloads.getRequestCount() > 0);
    // Requests are counted in order, so the last index is the most recent download.
    return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
  }

  private static View currentPage(ViewPager pager) {
    // instantiateItem followed by finishUpdate returns the fragment for the current page and
    // commits its transaction, so its view exists.
    Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    pager.getAdapter().finishUpdate(pager);
    return page.getView();
  }

  private static void swipeLeft(ViewPager pager) {
    long start = SystemClock.uptimeMillis();
    float y = pager.getHeight() / 2f;
    // Gesture: down at x 290, ten moves of 28 px every 10 ms down to x 10, then up at 110 ms,
    // which drags 280 px to the left in 110 ms.
    pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 290, y, 0));
    for (int i = 1; i <= 10; i++) {
      pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, 290 - i * 28, y, 0));
    }
    pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 10, y, 0));
    // Gives the page-change animation time to finish before the current item is read.
    Screens.settle(300);
  }

  /** What Glide was asked to show in an image view. */
  private static String glideModel(View imageView) throws Exception {
    // Glide keeps its request in the view's tag; its private "model" field, read by reflection, is
    // what was asked to load, and String.valueOf turns a null model into "null".
    Object request = imageView.getTag();
    Field model = request.getClass().getDeclaredField("model");
    model.setAccessible(true);
    return String.valueOf(model.get(request));
  }
}
