/*
 * Hosts a four-page tabbed ViewPager and relays the host activity's timer callbacks to two of its
 * pages. The adapter builds a new page fragment each time the pager asks for one and stores it in
 * a field. As a result, the three TimeChangeListener methods forward to the most recently created
 * AreaComparisonFragment and CycleWiseClubNetsurfFragment.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;

import timber.log.Timber;

public class CRMFragment extends BaseFragment implements LandingActivity.TimeChangeListener {

    @BindView(R.id.tabs_my_region)
    TabLayout tabLayout;

    @BindView(R.id.pager_my_region)
    ViewPager viewPager;

    /**
     * Tab titles returned by getPageTitle for positions 0 to 3, in this order.
     */
    private final String SHOW_OVERVIEW = "SHOW OVERVIEW";
    private final String NETWORKVIEW = "NETWORK VIEW";
    private final String CLUBNETSURF = "CLUB NETSURF STATUS";
    private final String DOWNLINE = "DOWNLINE REQUEST";



    private View view = null;
    /**
     * Latest page instances created by the adapter. Each stays null until the pager first builds
     * that page, which is why the forwarding methods check for null.
     */
    private AreaComparisonFragment areaComparisonFragment = null;
    private CycleWiseClubNetsurfFragment regionWiseClubNetsurfFragment = null;
    private SummeryFragment cycleWiseClubNetsurfFragment = null;
    private ProductWiseFragment videoFragment = null;
    private OfferFragment offerFragment = null;
    private PerformerFragment  photoFragment = null;



    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle bundle) {
        // grab  associated layout for the group of pages
        view = inflator.inflate(R.layout.crm_fragment, null);
        ButterKnife.bind(this, view);
        // The adapter must be set before setTabLayout links the tabs, because TabLayout builds its
        // tabs from the adapter's pages and titles.
        setUpViewPager();
        setTabLayout();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void setUpViewPager() {
        viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        MyRegionFragmentPagerAdapter adapter = new MyRegionFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter( adapter );
    }

    private void setTabLayout(){
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index; for example, tapping the
                // third tab shows position 2, the SummeryFragment.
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

    /**
     * Class specifying different pages of my_region view pager.
     */
    public class MyRegionFragmentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Pages sit at positions 0 to 3. Both getItem and getPageTitle map any position other than
         * 0, 1 or 2 to the last page.
         */
        private static final int NUMBER_OF_PAGES = 4;

        public MyRegionFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Each call creates a fresh fragment and overwrites the matching field, so a field
            // holds only the newest instance for its position. Position 3 builds a
            // PerformerFragment, which is stored in photoFragment.
            if (position == 0)
            {
                areaComparisonFragment = new AreaComparisonFragment();
                fragment = areaComparisonFragment;
            }
            else if (position == 1)
            {
                regionWiseClubNetsurfFragment = new CycleWiseClubNetsurfFragment();
                fragment = regionWiseClubNetsurfFragment;
            }
            else if (position == 2)
            {
                cycleWiseClubNetsurfFragment = new SummeryFragment();
                fragment = cycleWiseClubNetsurfFragment;
            }

            else {
                photoFragment = new PerformerFragment();
                fragment = photoFragment;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every existing page is stale. After
            // notifyDataSetChanged, all pages are destroyed and rebuilt through getItem.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return SHOW_OVERVIEW;
            }
            else if (position == 1) {
                return NETWORKVIEW;
            }
            else if (position == 2) {
                return CLUBNETSURF;
            }

            else {
                return DOWNLINE;
            }
        }
    }

    @Override
    public void onTimeChange(long[] time_array, int timerId) {
        // Only pages 0 and 1 receive timer updates, and a page that is not yet created or is
        // detached is skipped. A NullPointerException thrown inside a page's handler is caught and
        // logged at debug level instead of crashing the host.
        try
        {
            if (areaComparisonFragment != null && !areaComparisonFragment.isDetached())
            {
                areaComparisonFragment.onTimeChange(time_array,timerId);
            }

            if (regionWiseClubNetsurfFragment != null && !regionWiseClubNetsurfFragment.isDetached())
            {
                regionWiseClubNetsurfFragment.onTimeChange(time_array,timerId);
            }
        }
        catch (NullPointerException nullPointerException)
        {
            Timber.d("error while changing ui %s ",nullPointerException.getMessage());
        }
    }

    @Override
    public void onTimeNotAvailable() {

        // Uses the same forwarding and NullPointerException handling as onTimeChange, for when no
        // time value is available.
        try
        {
            if (areaComparisonFragment != null && !areaComparisonFragment.isDetached())
            {
                areaComparisonFragment.onTimeNotAvailable();
            }

            if (regionWiseClubNetsurfFragment != null && !regionWiseClubNetsurfFragment.isDetached())
            {
                regionWiseClubNetsurfFragment.onTimeNotAvailable();
            }
        }
        catch (NullPointerException nullPointerException)
        {
            Timber.d("error while changing ui %s ",nullPointerException.getMessage());
        }
    }

    @Override
    public void onChangeLastUpdateTime(String date, String time, int timerId) {
        // Passes the date, time and timer id unchanged to the same two pages.
        try
        {
            if (areaComparisonFragment != null && !areaComparisonFragment.isDetached())
            {
                areaComparisonFragment.onChangeLastUpdateTime(date,time,timerId);
            }

            if (regionWiseClubNetsurfFragment != null && !regionWiseClubNetsurfFragment.isDetached())
            {
                regionWiseClubNetsurfFragment.onChangeLastUpdateTime(date,time,timerId);
            }
        }
        catch (NullPointerException nullPointerException)
        {
            Timber.d("error while changing ui %s ",nullPointerException.getMessage());
        }
    }
}
