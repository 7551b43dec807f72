/*
 * Shows a ViewPager holding one page, a TopAcheiversFragment, created through the child fragment
 * manager so that the page lives inside this fragment. The view is bound in onCreateView and
 * unbound in onDestroyView, after which viewPager is null.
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
import butterknife.Unbinder;

import com.quadenix.android.R;

public class TopFragmnt extends BaseFragment {


    @BindView(R.id.pager_my_region)
    ViewPager viewPager;

    private View view = null;
    private Unbinder unbinder;
    /**
     * Points at the last page instance made by getItem, and is overwritten on each call.
     */
    private TopAcheiversFragment areaComparisonFragment = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.top_hide_toolbar, null);
        // Binding must come before setUpViewPager, which uses viewPager.
        unbinder = ButterKnife.bind(this, view);

        setUpViewPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is cleared so that a second onDestroyView does not unbind twice, which would
        // throw.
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
        MyRegionFragmentPagerAdapter fragmentPagerAdapter = new MyRegionFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentPagerAdapter);

    }

    public class MyRegionFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private static final int NUMBER_OF_PAGES = 1;

        public MyRegionFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Ignores position, which works because the adapter reports a single page.
         */
        @Override
        public Fragment getItem(int position) {
                areaComparisonFragment = new TopAcheiversFragment();
                return areaComparisonFragment;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_PAGES;
        }

        /**
         * POSITION_NONE makes the pager drop and rebuild the page whenever the adapter is told
         * that its data changed.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
