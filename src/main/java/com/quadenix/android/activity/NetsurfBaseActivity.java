package com.quadenix.android.activity;

/**
 * Base of LandingActivity and RegionWiseFastTrackAcheiverMoreActivity; the same contract as
 * BaseActivity.
 */
public abstract class NetsurfBaseActivity extends BaseActivity {
}
