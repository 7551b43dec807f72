/*
 * Feeds a ViewPager with ZoneWatchFragment pages, passing each one its arguments in a Bundle that
 * holds the cycle id, the region list and the watch list. When watch data is present there is one
 * page per entry. When only a region list is present there is a single page for the stored region
 * position, and when both are absent there are no pages.
 */
package com.quadenix.android.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quadenix.android.fragments.GetGaugeDataZoneWise;
import com.quadenix.android.fragments.ZoneWatchFragment;
import com.quadenix.android.models.RegionListModel;
import com.quadenix.android.models.RegionWatchModel;

import java.util.ArrayList;

import timber.log.Timber;

public class ZoneComparsionAdapter extends FragmentStatePagerAdapter {
    private ArrayList<RegionListModel> regionList = null;
    private ArrayList<GetGaugeDataZoneWise.Response> regionWatchModelList = null;
    private ArrayList<RegionWatchModel.Response> initialRegionWatchData = new ArrayList<>();
    private int cycleId = 0;
    private int regionListPosition = 0;

    /**
     * Keeps both lists by reference; either may be null, and which one is null decides the paging
     * mode.
     */
    public ZoneComparsionAdapter(FragmentManager fm, ArrayList<GetGaugeDataZoneWise.Response> regionWatchModelList, ArrayList<RegionListModel> regionList, int regionListPosition, int cycleId) {
        super(fm);
        this.regionList = regionList;
        this.regionWatchModelList = regionWatchModelList;
        this.regionListPosition = regionListPosition;
        this.cycleId = cycleId;
    }

    @Override
    public Fragment getItem(int position) {
        // only the region list is known: one page for the stored region position
        if (regionWatchModelList == null && regionList != null) {
            Timber.d("setting data for  %s ", "region list");
            ZoneWatchFragment fragment = new ZoneWatchFragment();
            Bundle data = new Bundle();
            // The pager position is ignored in this branch: the single page always opens at
            // regionListPosition with init_region_data false, and regionWatchList is stored as
            // null.
            data.putInt("position", regionListPosition);
            data.putBoolean("init_region_data", false);
            data.putInt("cycleId", cycleId);
            data.putParcelableArrayList("regionList", regionList);
            data.putParcelableArrayList("regionWatchList", regionWatchModelList);
            fragment.setArguments(data);
            return fragment;
        } else {
            // one page per entry of the watch data
            Timber.d("setting data for  %s ", "initial region list");
            ZoneWatchFragment fragment = new ZoneWatchFragment();
            Bundle data = new Bundle();
            // The page index also serves as the index into the watch list; with three entries,
            // page 2 receives position 2 and init_region_data true.
            data.putInt("position", position);
            data.putBoolean("init_region_data", true);
            data.putInt("cycleId", cycleId);
            data.putParcelableArrayList("regionList", regionList);
            data.putParcelableArrayList("regionWatchList", regionWatchModelList);
            fragment.setArguments(data);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        // The count mirrors getItem's branches: the size of the watch list, else 1 for a region
        // list alone, else 0.
        if (regionWatchModelList != null) {
            return regionWatchModelList.size();
        } else if (regionList != null)
            return 1;
        else {
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page whenever notifyDataSetChanged
        // is called, so fresh arguments reach the fragments.
        return POSITION_NONE;
    }
}
