/*
 * Shows a three-tab media screen whose pager pages are a VideoFragment, a PhotoFragment and an
 * OfferFragment, in that order. onCreateView binds the views, installs the adapter, links the tab
 * strip, then picks the opening page from the fragment arguments. The adapter records each page it
 * creates or reuses in the three fragment fields. onConnectivityStatusChange, called through the
 * host activity's listener interface, forwards the status to whichever of those pages exist. The
 * adapter must be set before setCurrentItem, so the order of calls in onCreateView matters.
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
import com.quadenix.android.models.NotificationModel;

import timber.log.Timber;

public class MediaLibraryFragment extends BaseFragment implements LandingActivity.ConnectivityStatusListener {

    /**
     * Labels for the tab strip; getPageTitle decides which label goes on which position.
     */
    private final String TAB_PHOTOS = "OFFER / SCHEMES";
    private final String TAB_OFFER = "VIDEOS";
    private final String TAB_VIDEOS = "PHOTOS";

    @BindView(R.id.pager_media_library)
    ViewPager viewPager;

    @BindView(R.id.tabs_media)
    TabLayout tabLayout;

    private View view = null;
    private VideoFragment videoFragment = null;
    private OfferFragment offerFragment = null;
    private PhotoFragment photoFragment = null;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MediaLibraryFragment(){
        view = null;
        videoFragment = null;
        offerFragment = null;
        photoFragment = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_media_library, null);
        ButterKnife.bind(this, view);

        setUpViewPager();
        setTabLayout();

        // Pages: 0 = videos, 1 = photos, 2 = offers / schemes
        Bundle bundle = getArguments();
        // A NotificationModel stored under "data" takes precedence over a plain "param" string.
        // Both are matched without regard to case: "Photos" or "photo" opens page 1, "Scheme"
        // opens page 2, and any other value opens page 0. With no arguments the pager stays on its
        // default first page.
        if(getArguments()!=null) {
            if (getArguments().getParcelable("data") !=null) {
                NotificationModel model = getArguments().getParcelable("data");
                // The tab name comes from the notification's first parameter.
                String tabValue = model.getParam1();
                if (tabValue.equalsIgnoreCase("Scheme")) {
                    viewPager.setCurrentItem(2);
                } else if (tabValue.equalsIgnoreCase("Photos") ||tabValue.equalsIgnoreCase("Photo") ) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            } else if((getArguments().getString("param"))!=null){
                // bundle is the same Bundle as getArguments(), so this reads the value just
                // checked as non-null.
                String tabValue = bundle.getString("param",null);
                Timber.d("tab value is %s ", tabValue);
                if (tabValue.equalsIgnoreCase("Scheme")) {
                    viewPager.setCurrentItem(2);
                } else if (tabValue.equalsIgnoreCase("Photos") ||tabValue.equalsIgnoreCase("Photo") ) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }else{
                Timber.d("tab value is %s ", "data not get");
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void setUpViewPager(){
        // The gap between pages comes from an integer resource and is applied as pixels.
        viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));
        // A limit of 2 keeps both neighbours of any page alive. With three pages, all three stay
        // created, so all three fragment fields can receive connectivity updates.
        viewPager.setOffscreenPageLimit(2);
        MediaFragmentPagerAdapter adapter = new MediaFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    private void setTabLayout(){
        // setupWithViewPager creates one tab per adapter page and labels it with getPageTitle, so
        // the adapter must already be set.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page at the same index.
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



    public class MediaFragmentPagerAdapter extends FragmentStatePagerAdapter
    {
        private static final int NUMBER_OF_PAGES = 3;

        public MediaFragmentPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }
        
        @Override
        public Fragment getItem(int position)
        {
            BaseFragment fragment;
            // Any position other than 0 or 1 yields an OfferFragment; getCount limits positions to
            // 0, 1 and 2.
            if(position == 0)
            {
                videoFragment = new VideoFragment();
                fragment = videoFragment;
            }
            else if(position == 1)
            {
                photoFragment = new PhotoFragment();
                fragment = photoFragment;
            }
            else
            {
                offerFragment = new OfferFragment();
                fragment = offerFragment;
            }

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // The superclass returns a fragment it already holds or restored when it has one, and
            // calls getItem only otherwise. Each field is refreshed here from whichever it
            // returns, and the casts rely on the same position order as getItem.
            Object item = super.instantiateItem(container, position);
            if(position == 0)
                videoFragment = (VideoFragment) item;
            else if(position == 1)
                photoFragment = (PhotoFragment) item;
            else
                offerFragment = (OfferFragment) item;
            return item;
        }

        @Override
        public int getCount()
        {
            return NUMBER_OF_PAGES;
        }
        
        @Override
        public int getItemPosition(Object object)
        {
            // POSITION_NONE makes every page be rebuilt on notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Position 0 shows "VIDEOS", 1 shows "PHOTOS" and 2 shows "OFFER / SCHEMES", which
            // matches the page order in getItem.
            if(position == 0)
                return TAB_OFFER;
            else if(position == 1)
                return TAB_VIDEOS;
            else
                return TAB_PHOTOS;
        }

    }

    @Override
    public void onConnectivityStatusChange(boolean status) {
        Timber.d(MediaLibraryFragment.class.getName() + " connectivity status is %s ", "" + status);
        // Each page is checked for null because a page the pager has not yet created has no
        // reference to receive the status.
        if (offerFragment != null) {
            offerFragment.onConnectivityStatusChange(status);
        }

        if (photoFragment != null) {
            photoFragment.onConnectivityStatusChange(status);
        }

        if (videoFragment != null) {
            videoFragment.onConnectivityStatusChange(status);
        }
    }
}
