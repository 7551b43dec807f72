/*
 * Supplies the twelve region report pages to the pager and tabs that CRMFragment sets up, and
 * relays LandingActivity's countdown callbacks to those pages. setUpViewPager is the hook that
 * installs the adapter. Each of the three time callbacks funnels through tellCountdownPages, which
 * asks countdownPages for the matching pages at call time. Pages the pager creates or destroys are
 * therefore picked up without any bookkeeping.
 */
package com.quadenix.android.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * My Region: CRMFragment's tabs and pager, holding the region report pages. LandingActivity's
 * countdown is passed on to the pages that show it.
 */
public class MyRegionFragment extends CRMFragment {

  /**
   * getCount returns this array's length, and getItem's switch must follow the same order. For
   * example, index 2 is both the "CLUB NETSURF" tab and CycleWiseClubNetsurfFragment.
   */
  private static final String[] PAGE_TITLES = {
      "REGION COMPARISON", "ZONE COMPARISON", "CLUB NETSURF", "FAST TRACK", "SUMMARY", "PRODUCT WISE",
      "TURNOVER", "TOP PERFORMERS", "FAST TRACK PORTAL", "CLUB CARNIVAL", "CLUB NETSURF STATUS", "CYCLE TARGET"};

  @Override
  void setUpViewPager() {
    // The gap comes from an integer resource and is applied in pixels between pages.
    viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));
    viewPager.setAdapter(new MyRegionPagerAdapter());
    // Scrollable mode lets the twelve tabs keep their width instead of being squeezed to fit.
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
  }

  private class MyRegionPagerAdapter extends FragmentStatePagerAdapter {

    MyRegionPagerAdapter() {
      // The child manager is used because the pages live inside this fragment; countdownPages
      // searches the same manager.
      super(getChildFragmentManager());
    }

    @Override
    public int getCount() {
      return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return PAGE_TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return new AreaComparisonFragment();
        case 1:
          return new ZoneComparision();
        case 2:
          return new CycleWiseClubNetsurfFragment();
        case 3:
          return new FastTrackNetsurf();
        case 4:
          return new SummeryFragment();
        case 5:
          return new ProductWiseFragment();
        case 6:
          return new TurnOverFragment();
        case 7:
          return new PerformerFragment();
        case 8:
          return new RegionWiseFasttrackFragment();
        case 9:
          return new ClubCarnivalFragment();
        case 10:
          return new ClubNetSurfFragment();
        default:
          // Position 11, the last title, falls to default; getCount never offers a higher
          // position.
          return new CyclewiseTargetActivityFragment();
      }
    }
  }

  @Override
  public void onTimeChange(long[] timeArray, int cycleId) {
    tellCountdownPages(page -> page.onTimeChange(timeArray, cycleId));
  }

  @Override
  public void onTimeNotAvailable() {
    tellCountdownPages(page -> page.onTimeNotAvailable());
  }

  @Override
  public void onChangeLastUpdateTime(String systemDate, String currentCycle, int cycleId) {
    tellCountdownPages(page -> page.onChangeLastUpdateTime(systemDate, currentCycle, cycleId));
  }

  /**
   * Passes the countdown on to each page that shows it; a page that fails to show it does not keep
   * the others from it.
   */
  private void tellCountdownPages(Action1<LandingActivity.TimeChangeListener> tell) {
    for (LandingActivity.TimeChangeListener page : countdownPages()) {
      try {
        // Only a NullPointerException is caught and logged at debug level; any other exception
        // propagates and stops the loop.
        tell.call(page);
      } catch (NullPointerException nullPointerException) {
        Timber.d("error while changing ui %s ", nullPointerException.getMessage());
      }
    }
  }

  /**
   * The pages the pager holds now that show the countdown; none before this fragment is added.
   */
  private List<LandingActivity.TimeChangeListener> countdownPages() {
    List<LandingActivity.TimeChangeListener> pages = new ArrayList<>();
    if (isAdded()) {
      for (Fragment page : getChildFragmentManager().getFragments()) {
        // Pages that do not implement the listener, or are detached, receive nothing.
        if (page instanceof LandingActivity.TimeChangeListener && !page.isDetached()) {
          pages.add((LandingActivity.TimeChangeListener) page);
        }
      }
    }
    return pages;
  }
}
