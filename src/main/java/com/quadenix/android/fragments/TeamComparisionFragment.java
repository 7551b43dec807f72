/*
 * Hosts a ViewPager with a single page, a TeamTabFragment created through a
 * FragmentStatePagerAdapter on the child fragment manager. The fragment listens for time events
 * from LandingActivity and forwards each event to that page, but only when the page reference is
 * set and not detached. The adapter records the page in areaComparisonFragment both when it
 * creates the page and when instantiateItem returns an instance restored from saved state. This
 * keeps forwarding working after recreation. Null-pointer exceptions raised while forwarding are
 * caught and logged.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;

import timber.log.Timber;

/**
 * Screen displaying the sub tabs through the scrollable fragment
 * widget.
 *
 */
public class TeamComparisionFragment extends BaseFragment implements LandingActivity.TimeChangeListener{


    /**
     * Tab titles; getPageTitle returns only the first of these.
     */
    private final String TAB_AREA_COMPARISON = "TEAM COMPARISION";
    private final String TAB_REGION_WISE_CLUBNETSURF = "CAP TEAM";
    private final String TAB_VIDEOS = "HOUSEFULL & ASMITA ACHIEVERS";




    @BindView(R.id.pager_my_region)
    ViewPager viewPager;

    private View view = null;

    private TeamTabFragment areaComparisonFragment = null;
    private SummeryFragment cycleWiseClubNetsurfFragment = null;
    private ProductWiseFragment videoFragment = null;
    private OfferFragment offerFragment = null;
    private PerformerFragment photoFragment = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout parameters are not
        // applied to its root.
        view = inflater.inflate(R.layout.fragment_my_team, null);
        ButterKnife.bind(this, view);
        setUpViewPager();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setUpViewPager() {
        // The gap between pages comes from an integer resource and is applied in pixels.
        viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));

        MyRegionFragmentPagerAdapter adapter =
                new MyRegionFragmentPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onTimeChange(long[] time, int daysToGo) {
        try {
            // The event is forwarded only if the page exists and is still attached. Events that
            // arrive before the pager creates the page are dropped.
            if (areaComparisonFragment != null && !areaComparisonFragment.isDetached()) {
                areaComparisonFragment.onTimeChange(time, daysToGo);
            }
            if (cycleWiseClubNetsurfFragment != null && !cycleWiseClubNetsurfFragment.isDetached()) {

            }
        }catch (NullPointerException ne){
            Timber.d("error while changing ui %s ",ne.getMessage());
        }

    }

    @Override
    public void onTimeNotAvailable() {
        try{
            if (areaComparisonFragment != null && !areaComparisonFragment.isDetached()) {
                areaComparisonFragment.onTimeNotAvailable();
            }
            if (cycleWiseClubNetsurfFragment != null && !cycleWiseClubNetsurfFragment.isDetached()) {

            }

        }catch (NullPointerException ne){
            Timber.d("error while changing ui %s ",ne.getMessage());
        }

    }

    @Override
    public void onChangeLastUpdateTime(String updateTime, String updateDate, int position) {
        try {
            if (areaComparisonFragment != null && !areaComparisonFragment.isDetached()) {
                areaComparisonFragment.onChangeLastUpdateTime(updateTime, updateDate, position);
            }
            if (cycleWiseClubNetsurfFragment != null && !cycleWiseClubNetsurfFragment.isDetached()) {

            }

        }catch (NullPointerException ne){
            Timber.d("error while changing ui %s ",ne.getMessage());
        }
    }

    public class MyRegionFragmentPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * With one page, the pager only ever asks for position 0.
         */
        private static final int NUMBER_OF_PAGES = 1;

        public MyRegionFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
                // The index is ignored, and a new TeamTabFragment is returned and remembered for
                // forwarding.
                areaComparisonFragment = new TeamTabFragment();
                return areaComparisonFragment;


        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // State restoration can return an existing fragment without calling getItem, so the
            // reference is refreshed here as well.
            Object item = super.instantiateItem(container, position);
            if (item instanceof TeamTabFragment) {
                areaComparisonFragment = (TeamTabFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and recreate the page whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The same title is returned for every position.
            return TAB_AREA_COMPARISON;
        }
    }


}
