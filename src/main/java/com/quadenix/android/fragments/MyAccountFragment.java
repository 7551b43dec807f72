package com.quadenix.android.fragments;

import androidx.fragment.app.Fragment;

import com.quadenix.android.activity.LandingActivity;

/**
 * Declared by LandingActivity, which never creates it; the plainest form that declaration needs.
 */
public class MyAccountFragment extends Fragment implements LandingActivity.ConnectivityStatusListener {

  @Override
  public void onConnectivityStatusChange(boolean isOnline) {
  }
}
