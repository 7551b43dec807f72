package com.quadenix.android.fragments;

import androidx.fragment.app.Fragment;

/**
 * Declared as a field type only and never created; the plainest form that declaration needs.
 */
public class SettingsFragment extends Fragment {
}
