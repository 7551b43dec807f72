/*
 * Hosts a one-page ViewPager whose only page is a StockPointFragment. onCreateView inflates the
 * layout, binds the pager field with ButterKnife and installs the adapter. The adapter uses the
 * child fragment manager, so the page lives within this fragment's lifecycle.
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

import com.quadenix.android.R;

public class StockParentFragment extends BaseFragment {

    @BindView(R.id.pager_my_region)
    ViewPager viewPager;

    private View view = null;

    /**
     * Set by getItem to the page it created most recently.
     */
    private StockPointFragment landinPageFragment = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.top_hide_toolbar, null);
        ButterKnife.bind(this, view);

        setUpViewPager();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    private void setUpViewPager() {
            MyRegionFragmentPagerAdapter viewPagerAdapter  = new MyRegionFragmentPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);
    }

    public class MyRegionFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private static final int NUMBER_OF_PAGES = 1;

        public MyRegionFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new instance on each call. The pager asks for one only when it holds no
            // saved page for that position.
            landinPageFragment = new StockPointFragment();
            return landinPageFragment;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returns 1 for any page; the pager consults this only when notifyDataSetChanged is
            // called.
            return MyRegionFragmentPagerAdapter.NUMBER_OF_PAGES;
        }
    }

}
