/*
 * Hosts the landing screen: a toolbar greeting the logged-in user, a drawer button, and a
 * single-page ViewPager holding one FragmentLand. onCreateView inflates the layout, binds the
 * views, then attaches the pager adapter, whose getItem and instantiateItem keep
 * landinPageFragment pointing at the page now in the pager. LandingActivity calls the three
 * TimeChangeListener methods. Each forwards its arguments to that page only when the reference is
 * set and not detached, so updates that arrive before the page exists are dropped.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.widgets.TextViewFonts;

import timber.log.Timber;

public  class LandingFragment extends BaseFragment implements LandingActivity.TimeChangeListener {


    @BindView(R.id.pager_my_region)
    ViewPager viewPager;


    @BindView(R.id.img_nav_drawer)
    ImageView drawer_menu;

    @BindView(R.id.toolbar_title)
    TextViewFonts toolbar_title;

    private View view = null;
    /**
     * Shared between the adapter, which assigns it, and the listener methods, which read it; it
     * stays null until the pager first creates its page.
     */
    private FragmentLand landinPageFragment = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout parameters are not resolved
        // against container.
        view = inflater.inflate(R.layout.fragment_lands, null);
        // Binding must come before setUpViewPager and the toolbar text, because both use bound
        // fields.
        ButterKnife.bind(this, view);
        setUpViewPager();
        toolbar_title.setText("WELCOME: " + LoggedInUserSales.getLoggedInUsers().getUserName());
        drawer_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The cast requires the host activity to be a LandingActivity. getActivity()
                    // returns null once the fragment is detached, and the catch below turns that
                    // case into a log line.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((LandingActivity)getActivity()).getDrawerLayout().openDrawer(Gravity.LEFT);
                        }
                    });
                }catch (NullPointerException e){
                    Timber.d("error while changing ui %s ", e.getMessage());
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    private void setUpViewPager() {
        MyRegionFragmentPagerAdapter adapter = new MyRegionFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }




    public class MyRegionFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private static final int NUMBER_OF_PAGES = 1;

        public MyRegionFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        
        @Override
        public Fragment getItem(int position) {
            // The state adapter calls this only when it has no fragment for the position yet, so
            // only newly created pages pass through here.
            landinPageFragment = new FragmentLand();
            return landinPageFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment it already holds or restored from saved state
            // instead of calling getItem. Capturing the result here keeps the reference valid in
            // both cases.
            Object item = super.instantiateItem(container, position);
            landinPageFragment = (FragmentLand) item;
            return item;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that the page is stale on every notifyDataSetChanged,
            // so the page is destroyed and rebuilt through getItem.
            return POSITION_NONE;
        }

    }

    @Override
    public void onTimeChange(long[] timeData, int vTimeTo) {
        try {
            // isDetached covers a page that has been detached from the UI while this reference to
            // it is still held.
            if (landinPageFragment != null && !landinPageFragment.isDetached()) {
                landinPageFragment.onTimeChange(timeData, vTimeTo);
            }
        } catch (NullPointerException e) {
            Timber.d("error while changing ui %s ", e.getMessage());
        }
    }

    @Override
    public void onTimeNotAvailable() {
        try {
            if (landinPageFragment != null && !landinPageFragment.isDetached())
                landinPageFragment.onTimeNotAvailable();
        } catch (NullPointerException e) {
            Timber.d("error while changing ui %s ", e.getMessage());
        }

    }

    @Override
    public void onChangeLastUpdateTime(String vReportDate, String vCycleNo, int vCycleId) {
        try {
            if (landinPageFragment != null && !landinPageFragment.isDetached()) {
                landinPageFragment.onChangeLastUpdateTime(vReportDate, vCycleNo, vCycleId);
            }
        } catch (NullPointerException e) {
            Timber.d("error while changing ui %s ", e.getMessage());
        }
    }

}
