/*
 * Credit sale limit request screen with two swipeable tabs. onCreate binds views, then sets up the
 * toolbar, then installs the pager adapter, then links the tabs; the tabs come last because
 * setupWithViewPager takes its tab titles from the adapter. StockAdapter gives an SpTopFragment
 * for the first page and a CreditTopRequest for the second, and its POSITION_NONE answer lets the
 * pager rebuild both. The refresh icon calls recreate(), which rebuilds the activity, so both tabs
 * start again with new fragments.
 */
package com.quadenix.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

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
import com.quadenix.android.fragments.CreditTopRequest;
import com.quadenix.android.fragments.OfferFragment;
import com.quadenix.android.fragments.SettingsFragment;
import com.quadenix.android.fragments.SpTopFragment;

public class AdditionalTopUpActivity extends BaseActivity {


    /**
     * Tab titles returned by getPageTitle for positions 0 and 1.
     */
    private final String TAB_SP_TOP_REQUEST = "CREDIT LIMIT REQUEST";
    private final String TAB_CREADIT_TOP_UP_REQUEST = "APPROVED CREDIT LIMIT REQUEST";

    @BindView(R.id.tabs_my_stock)
    TabLayout tabLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pager_my_stock)
    ViewPager viewPager;




    @BindView(R.id.refresh)
    ImageView imageView;


    private View view = null;

    private AOFragment areaComparisonFragment = null;

    /**
     * Hold the fragment most recently built for each page; getItem reassigns them each time the
     * pager asks.
     */
    private SpTopFragment cycleWiseClubNetsurfFragment = null;
    private CreditTopRequest spFragment = null;
    private OfferFragment offerFragment = null;
    private SettingsFragment photoFragment = null;



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_additional_request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpToolBar();
        setUpViewPager();
        setTabLayout();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // recreate() destroys the activity and runs onCreate again, so the pager and both
                // fragments are created anew.
                recreate();

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void setUpViewPager() {
        // Gap between pages comes from an integer resource.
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
        // The toolbar is already bound, but this fresh lookup gives the same id;
        // setSupportActionBar must precede getSupportActionBar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.top_up));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("CREDIT SALE LIMIT REQUEST");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setTabLayout() {

        // Creates one tab per adapter page, titled by getPageTitle, so the adapter must already be
        // set.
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


    public class StockAdapter extends FragmentStatePagerAdapter {
        /**
         * Two pages, so getItem sees only positions 0 and 1.
         */
        private static final int NUMBER_OF_PAGES = 2;

        public StockAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment on each call and never reuses the stored ones; any position
            // other than 0 yields CreditTopRequest.
            Fragment fragment = null;

            if (position == 0) {
                cycleWiseClubNetsurfFragment = new SpTopFragment();
                fragment = cycleWiseClubNetsurfFragment;
            }

            else {
                spFragment=new CreditTopRequest();
                fragment = spFragment;
            }

            return fragment;

        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return TAB_SP_TOP_REQUEST;
            return TAB_CREADIT_TOP_UP_REQUEST;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {

            // Marks every page stale, so notifyDataSetChanged rebuilds both fragments instead of
            // keeping old ones.
            return POSITION_NONE;
        }
    }
}
