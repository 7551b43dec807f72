/*
 * Shows a four-tab CRM screen: a ViewPager whose adapter builds one fragment per page, tied to a
 * TabLayout that takes its labels from the adapter's page titles. onCreate binds the views first,
 * then sets up the toolbar, the pager and the tabs in that order, because the tabs read the
 * pager's adapter. Back and Up presses first try to step back inside web views held in static
 * fields of the page fragment classes, and close the activity only when none of those can go back.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.fragments.ClubViewFragment;
import com.quadenix.android.fragments.DownLineFragment;
import com.quadenix.android.fragments.NetworkView;
import com.quadenix.android.fragments.SettingsFragment;
import com.quadenix.android.fragments.ShowOverViewFragment;

import timber.log.Timber;

public class CrmActivity extends BaseActivity {
    @BindView(R.id.tabs_my_stock)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager_my_stock)
    ViewPager viewPager;

    private final String SHOW_OVERVIEW = "SHOW OVERVIEW";
    private final String NETWORKVIEW = "NETWORK VIEW";
    private final String CLUBNETSURF = "CLUB NETSURF STATUS";
    private final String DOWNLINE = "DOWNLINE REQUEST";
    private View view = null;

    /**
     * Each field holds the newest fragment the adapter built for its page; getItem overwrites the
     * field whenever it creates that page.
     */
    private ShowOverViewFragment areaComparisonFragment = null;
    private NetworkView cycleWiseClubNetsurfFragment = null;
    private ClubViewFragment spFragment = null;
    private DownLineFragment offerFragment = null;
    private SettingsFragment photoFragment = null;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_crm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setUpToolBar();
        setUpViewPager();
        setTabLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs after ButterKnife.bind because it uses the bound viewPager; the gap between pages comes
     * from an integer resource.
     */
    private void setUpViewPager() {
        viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));
        // All four pages are made at once, so the web views onBackPressed walks are this
        // customer's from the start.
        viewPager.setOffscreenPageLimit(3);
        StockAdapter adapter = new StockAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    public class StockAdapter extends FragmentStatePagerAdapter {

        private static final int NUMBER_OF_PAGES = 4;

        public StockAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * POSITION_NONE marks every existing page as stale, so a notifyDataSetChanged call makes
         * the pager destroy all pages and rebuild them through getItem.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Creates a new fragment on every call and records it in the matching field. Any position
         * other than 0, 1 or 2 falls through to the DownLineFragment branch, which with four pages
         * means position 3.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragmentToReturn = null;

            if (position == 0) {
                areaComparisonFragment = new ShowOverViewFragment();
                fragmentToReturn = areaComparisonFragment;
            } else if (position == 1) {
                cycleWiseClubNetsurfFragment = new NetworkView();
                fragmentToReturn = cycleWiseClubNetsurfFragment;
            } else if (position == 2) {
                spFragment = new ClubViewFragment();
                fragmentToReturn = spFragment;
            } else {
                offerFragment = new DownLineFragment();
                fragmentToReturn = offerFragment;
            }


            return fragmentToReturn;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * Uses the same position mapping as getItem: for example, position 2 gives "CLUB NETSURF
         * STATUS", and position 3 or any higher value gives "DOWNLINE REQUEST".
         */
        @Override
        public CharSequence getPageTitle(int position) {

            String title;

            if (position == 0) {
                title = SHOW_OVERVIEW;
            } else if (position == 1) {
                title = NETWORKVIEW;
            } else if (position == 2) {
                title = CLUBNETSURF;
            } else {
                title = DOWNLINE;
            }

            return title;
        }
    }

    /**
     * Checks the static web views in a fixed order, DownLine, NetworkView, ClubView, then
     * ShowOverView, whichever tab is showing, and steps back in the first one that has history.
     * Any exception in this block is caught and ignored, and the press then does nothing.
     */
    @Override
    public void onBackPressed() {
        Timber.d("trying to stop activity count is %s ", "" + getSupportFragmentManager().getBackStackEntryCount());

        try {
            if (DownLineFragment.webView != null && DownLineFragment.webView.canGoBack()) {
                DownLineFragment.webView.goBack();
            } else if (NetworkView.webView != null && NetworkView.webView.canGoBack()) {
                NetworkView.webView.goBack();
            } else if (ClubViewFragment.webView != null && ClubViewFragment.webView.canGoBack()) {
                ClubViewFragment.webView.goBack();
            } else if (ShowOverViewFragment.webView != null && ShowOverViewFragment.webView.canGoBack()) {
                ShowOverViewFragment.webView.goBack();
            } else {
                Timber.d("removing fragment from backstack count is %s ", "" + getSupportFragmentManager().getBackStackEntryCount());
                finish();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow checks only NetworkView's web view and finishes the activity when that view
        // has no history. Returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            try {
                if (NetworkView.webView != null && NetworkView.webView.canGoBack()) {
                    NetworkView.webView.goBack();
                } else {
                    finish();
                }
            } catch (Exception e) {

            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the same toolbar id the binding used, colours the toolbar and installs it as the
     * action bar; getSupportActionBar returns the toolbar only after setSupportActionBar, so the
     * home-button calls must come after it.
     */
    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.crm));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("CRM");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setTabLayout() {
        // Creates one tab per adapter page from getPageTitle, so it must run after setUpViewPager
        // has set the adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
