/*
 * Shows a static report layout, inflating it once and returning the same cached view on every
 * later onCreateView call.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadenix.android.R;

public class RegionReportFragment extends BaseFragment {
    private View view = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_leader_wise_report, null);

        }
        return view;
    }

    /**
     * Callback through which a host receives a fragment index on click.
     */
    public interface FragmentPositionListener {
        void onClickFragment(int index);
    }
}
