/*
 * Hosts a ViewPager with a single page, a StockPointFragment, kept by the child fragment manager.
 * The view and its ButterKnife binding are created in onCreateView and released in onDestroyView.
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
import butterknife.Unbinder;

import com.quadenix.android.R;

public class FragmentStock extends BaseFragment {

    private View view = null;

    private Unbinder unbinder = null;


    @BindView(R.id.pager_my_region)
    ViewPager viewPager;

    /**
     * Points to the page fragment that getItem created last; no other code here reads it.
     */
    private StockPointFragment areaComparisonFragment = null;








    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lands, null);

        // The Unbinder is kept so that onDestroyView can clear viewPager.
        unbinder = ButterKnife.bind(this, view);

        setUpViewPager();


        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep unbind from running twice, which the binding rejects.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        view = null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void setUpViewPager() {
        // The child fragment manager ties the page fragment to this fragment's lifecycle rather
        // than the activity's.
        MyRegionFragmentPagerAdapter myRegionFragmentPagerAdapter = new MyRegionFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myRegionFragmentPagerAdapter);
    }


    public class MyRegionFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private final static int NUMBER_OF_PAGES = 1;

        public MyRegionFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a new StockPointFragment each time the pager asks, so no earlier instance is
         * reused.
         */
        @Override
        public Fragment getItem(int position) {
            areaComparisonFragment = new StockPointFragment();

            return areaComparisonFragment;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * POSITION_NONE makes the pager drop and recreate its page whenever notifyDataSetChanged
         * is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


}
