/*
 * Supplies RegionWatchFragment pages to a view pager in one of two modes. If there is no watch
 * list but a region list is present, it shows a single page built from the region list and the
 * constructor's regionListPosition, with init_region_data set to false. Otherwise it shows one
 * page per watch-list entry, each with its own pager position and init_region_data set to true.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged call rebuilds all pages.
 */
package com.quadenix.android.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quadenix.android.fragments.RegionWatchFragment;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.models.RegionWatchModel;

import java.util.ArrayList;

import timber.log.Timber;

public class AreaComparisonAdapter extends FragmentStatePagerAdapter {

    private ArrayList<RegionListModel> regionList = null;
    private ArrayList<RegionWatchModel.Response> regionWatchModelList = null;
    /**
     * Nothing in this adapter reads or writes this field.
     */
    private ArrayList<RegionWatchModel.Response> initialRegionWatchData = new ArrayList<>();
    private int cycleId = 0;
    /**
     * This position is used only in the single-page mode, and it overrides the pager position.
     */
    private int regionListPosition = 0;


    /**
     * Constructor of the class
     *
     * @param mFragmentManager     fragment manager
     * @param regionWatchModelList region watch list
     * @param regionList           region list
     * @param regionListPosition   region list position
     * @param cycleId              current cycle id
     */
    public AreaComparisonAdapter(FragmentManager mFragmentManager, ArrayList<RegionWatchModel.Response>
            regionWatchModelList, ArrayList<RegionListModel> regionList, int regionListPosition, int cycleId) {

        super(mFragmentManager);
        this.regionList = regionList;
        this.regionWatchModelList = regionWatchModelList;
        this.regionListPosition = regionListPosition;
        this.cycleId = cycleId;
    }


    @Override
    public Fragment getItem(int position) {

        // In this mode the page ignores its pager position and always receives regionListPosition,
        // and the watch-list entry in the bundle is null.
        if (regionWatchModelList == null && regionList != null) {
            Timber.d("setting data for  %s ", "region list");
            Bundle bundle = new Bundle();
            bundle.putInt("position", regionListPosition);
            bundle.putBoolean("init_region_data", false);
            bundle.putInt("cycleId", cycleId);
            bundle.putParcelableArrayList("regionList", regionList);
            // A null watch list is stored as a null entry, so the fragment reads null for this
            // key.
            bundle.putParcelableArrayList("regionWatchList", regionWatchModelList);

            RegionWatchFragment fragInfo = new RegionWatchFragment();
            fragInfo.setArguments(bundle);
            return fragInfo;
        } else {
            // This branch is also reached when both lists are null, but getCount is then 0, so the
            // pager never asks for a page.
            Timber.d("setting data for  %s ", "initial region list");
            Bundle bundle = new Bundle();
            // Each page gets its own index, so a watch list of 3 gives pages 0, 1 and 2, and each
            // page picks its own entry.
            bundle.putInt("position", position);
            bundle.putBoolean("init_region_data", true);
            bundle.putInt("cycleId", cycleId);
            bundle.putParcelableArrayList("regionList", regionList);
            bundle.putParcelableArrayList("regionWatchList", regionWatchModelList);

            RegionWatchFragment fragInfo = new RegionWatchFragment();
            fragInfo.setArguments(bundle);
            return fragInfo;


        }
    }


    @Override
    public int getCount() {
        // The count matches getItem's two modes: the size of the watch list, one page for a region
        // list alone, or no pages when both are null.
        if (regionWatchModelList != null)
            return regionWatchModelList.size();
        else if (regionList != null)
            return 1;
        else
            return 0;


    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as changed forces the pager to recreate its fragments when the data
        // is refreshed.
        return POSITION_NONE;
    }


}
