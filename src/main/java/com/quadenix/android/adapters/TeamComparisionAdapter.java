/*
 * Supplies TeamWatchFragment pages to a ViewPager, configuring each new fragment only through a
 * Bundle of arguments. When no gauge-data list is given but a team list is, it offers a single
 * page that carries the stored regionListPosition and "init_region_data" false. Otherwise it
 * offers one page per gauge-data entry, passing the page index as "position" and the flag as true.
 * getCount and getItem test the two lists in the same order, so the page count and the kind of
 * page built agree.
 */
package com.quadenix.android.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quadenix.android.fragments.TeamWatchFragment;
import com.quadenix.android.models.GetGaugeDataTeamWises;
import com.quadenix.android.models.TeamList;

import java.util.ArrayList;

import timber.log.Timber;

public class TeamComparisionAdapter extends FragmentStatePagerAdapter {

    private ArrayList<TeamList> regionList = null;
    private ArrayList<GetGaugeDataTeamWises.Response> regionWatchModelList = null;
    private ArrayList<GetGaugeDataTeamWises.Response> initialRegionWatchData = new ArrayList<>();
    private int cycleId = 0;

    //int component for setting current region
    private int regionListPosition = 0;

    public TeamComparisionAdapter(FragmentManager fragmentManager, ArrayList<GetGaugeDataTeamWises.Response> regionWatchModelList, ArrayList<TeamList> regionList, int regionListPosition, int cycleId) {
        super(fragmentManager);
        this.regionList = regionList;
        this.regionWatchModelList = regionWatchModelList;
        this.regionListPosition = regionListPosition;
        this.cycleId = cycleId;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing fragment as stale on
        // notifyDataSetChanged, so all pages are destroyed and rebuilt from fresh arguments.
        return POSITION_NONE;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // This branch matches the single-page case of getCount, so the pager's position argument
        // is ignored and the fragment always receives regionListPosition instead.
        if (regionWatchModelList == null && regionList != null) {
            Timber.d("setting data for  %s ", "region list");
            Bundle initialRegionData = new Bundle();
            initialRegionData.putInt("position", regionListPosition);
            initialRegionData.putBoolean("init_region_data", false);
            initialRegionData.putInt("cycleId", cycleId);
            initialRegionData.putParcelableArrayList("regionList", regionList);
            initialRegionData.putParcelableArrayList("regionWatchList", regionWatchModelList);

            fragment = new TeamWatchFragment();
            fragment.setArguments(initialRegionData);

            return fragment;
        }

        // One page per gauge-data entry: for a three-entry list, page 2 gets "position" 2 with
        // "init_region_data" true and both full lists.
        Timber.d("setting data for  %s ", "initial region list");
        Bundle initialRegionData = new Bundle();
        initialRegionData.putInt("position", position);
        initialRegionData.putBoolean("init_region_data", true);
        initialRegionData.putInt("cycleId", cycleId);
        initialRegionData.putParcelableArrayList("regionList", regionList);
        initialRegionData.putParcelableArrayList("regionWatchList", regionWatchModelList);

        fragment = new TeamWatchFragment();
        fragment.setArguments(initialRegionData);

        return fragment;
    }

    @Override
    public int getCount() {
        // The gauge list takes precedence even when a team list is also set, and an empty gauge
        // list yields zero pages rather than falling through to the single page.
        if (regionWatchModelList != null) {
            return regionWatchModelList.size();
        } else if (regionList != null) {
            return 1;
        }

        return 0;
    }


}
