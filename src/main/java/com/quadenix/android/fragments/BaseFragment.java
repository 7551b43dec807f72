package com.quadenix.android.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quadenix.android.activity.LandingActivity;

public class BaseFragment  extends Fragment{
    // View type identifiers.

    // HEADER_VIEW => heading item
    // DETAILS_VIEW => clickable details item
    // DATA_NOT_AVAILABLE_VIEW => data not available from api
    // PROGRESS_VIEW => progress visible while fetching data from api
    // INTERNAL_DATA_NOT_AVAILABLE_VIEW => internal data not available i.e. model objects are found as null etc

    public final int HEADER_VIEW = 0;
    public final int DETAILS_VIEW = 1;
    public final int DATA_NOT_AVAILABLE_VIEW = 2;
    public final int PROGRESS_VIEW = 3;
    public final int INTERNAL_DATA_NOT_AVAILABLE_VIEW = 4;

    private LandingActivity landingActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        landingActivity = (LandingActivity)getActivity();
    }

    // Delegates fragment switching to the hosting LandingActivity.

    public void setFragment(int pos){
        landingActivity.setFragment(pos);
    }

}
