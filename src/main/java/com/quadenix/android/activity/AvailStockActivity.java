/*
 * Shows available stock as three swipeable tabs under a titled toolbar with an up arrow. onCreate
 * binds the views, styles the toolbar, attaches StockAdapter to the ViewPager and then links the
 * TabLayout to the pager. The adapter is attached before the tabs are linked, so the tab titles
 * come from getPageTitle. Each page fragment is built on demand by getItem and also stored in a
 * field.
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
import com.quadenix.android.fragments.AOFragment;
import com.quadenix.android.fragments.HOFragment;
import com.quadenix.android.fragments.OfferFragment;
import com.quadenix.android.fragments.SPFragment;
import com.quadenix.android.fragments.SettingsFragment;

public class AvailStockActivity extends BaseActivity {

    @BindView(R.id.tabs_my_stock)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager_my_stock)
    ViewPager viewPager;

    /**
     * Title of page 0, which shows the HOFragment page, not the AOFragment held in
     * areaComparisonFragment.
     */
    private final String TAB_AREA_COMPARISON = "H.0.";
    /**
     * Title of page 1, the AOFragment page.
     */
    private final String TAB_REGION_WISE_CLUBNETSURF = "A.O.";
    /**
     * Title of page 2, the SPFragment page.
     */
    private final String TAB_VIDEOS = "SP";

    private View view = null;

    // The Tabs
    private AOFragment areaComparisonFragment = null;
    /**
     * Each of these fields holds the most recent fragment that getItem created for its page, or
     * null before that page is first built.
     */
    private HOFragment cycleWiseClubNetsurfFragment = null;
    private SPFragment spFragment = null;
    private OfferFragment offerFragment = null;
    private SettingsFragment photoFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, because findRequiredViewAsType fails unless the
        // layout's views already exist.
        ButterKnife.bind(this);

        setUpToolBar();

        setUpViewPager();
        setTabLayout();

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_avail_stock;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    // Setting up the view pager -
    private void setUpViewPager() {
        // setPageMargin takes pixels, so the integer resource is read as a pixel gap between
        // pages.
        viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));
        StockAdapter adapter = new StockAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.media_library));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("STOCK AVAILABLE");
        setSupportActionBar(toolbar);
        // The up arrow is shown; onOptionsItemSelected treats android.R.id.home as Back.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public class StockAdapter extends FragmentStatePagerAdapter {
        /**
         * getPageTitle and getItem map positions 0 and 1 and send every other position to the
         * third page, so this count must stay at 3 to match them.
         */
        private static final int NUMBER_OF_PAGES = 3;

        public StockAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public CharSequence getPageTitle(int position) {
            // For example, position 2 gives "SP", and any position above 1 would give the same
            // title.
            if (position == 0) {
                return TAB_AREA_COMPARISON;
            } else if (position == 1) {
                return TAB_REGION_WISE_CLUBNETSURF;
            } else {
                return TAB_VIDEOS;
            }
        }

        @Override
        public Fragment getItem(int page) {
            if (page == 0) {
                cycleWiseClubNetsurfFragment = new HOFragment();
                return cycleWiseClubNetsurfFragment;
            } else if (page == 1) {
                areaComparisonFragment = new AOFragment();
                return areaComparisonFragment;
            }else{
                spFragment = new SPFragment();
                return spFragment;
            }
        }

        @Override public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * POSITION_NONE marks every page as stale on notifyDataSetChanged, so all pages are
         * rebuilt through getItem.
         */
        @Override public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }//Stock adapter a page view controller

    private void setTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        // Selecting a tab moves the pager to the page with the same index; unselect and reselect
        // do nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
