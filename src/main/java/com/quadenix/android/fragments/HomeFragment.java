/*
 * Hosts four tabbed pages (region, videos, photos, offers) in a ViewPager that is linked to a
 * TabLayout. Arguments may pick which page opens first. The pager adapter creates page fragments
 * on demand and stores the newest instance of each in a field. Connectivity changes reported by
 * the host activity are forwarded to those stored pages. setUpViewPager must run before
 * setTabLayout, and both must run before the starting page is chosen.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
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

import com.google.android.material.tabs.TabLayout;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.NotificationModel;

import timber.log.Timber;

public class HomeFragment extends BaseFragment implements LandingActivity.ConnectivityStatusListener {

	/**
	 * These titles are returned by getPageTitle and shown on the tabs.
	 */
	private final String TAB_OFFER = "OFFER / SCHEMES";
	private final String TAB_VIDEOS = "VIDEOS";
	private final String TAB_PHOTOS = "PHOTOS";
	private final String TAB_REGION = "MyRegion";

	@BindView(R.id.pager_media_library)
	ViewPager viewPager;
	@BindView(R.id.tabs_media)
	TabLayout tabLayout;
	private View view;

	private VideoFragment videoFragment;
	private OfferFragment offerFragment;
	private PhotoFragment photoFragment;

	private MyRegionFragment myregionFragment;


	/**
	 * Page references start null and are filled in only when the adapter creates each page.
	 */
	public HomeFragment() {

		videoFragment = null;
		offerFragment = null;
		photoFragment = null;
		myregionFragment = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A null parent means the root layout params are not resolved against a container.
		view = inflater.inflate(R.layout.fragment_media_library, null);
		ButterKnife.bind(this, view);
		// The adapter must be set first, because setupWithViewPager builds the tabs from the
		// adapter's four page titles.
		setUpViewPager();
		setTabLayout();
		final Bundle args = getArguments();

		// Arguments choose the opening tab. A "data" NotificationModel wins over a "param" string.
		// Matching ignores case. Scheme maps to 3 (offer), Photo or Photos to 2, Region to 0, and
		// any other value to 1 (videos). These indices follow the adapter's page order below, so
		// reordering pages means updating both chains.
		if (getArguments() != null) {

			if (getArguments().getParcelable("data") != null) {

				// param1 must be non-null here, since a null value throws when it is compared
				// below.
				String tabValue = ((NotificationModel) getArguments().getParcelable("data")).getParam1();

				if (tabValue.equalsIgnoreCase("Scheme")) {
					viewPager.setCurrentItem(3);
				} else if (tabValue.equalsIgnoreCase("Photos") || tabValue.equalsIgnoreCase("Photo")) {
					viewPager.setCurrentItem(2);
				} else if (tabValue.equalsIgnoreCase("Region")) {
					viewPager.setCurrentItem(0);
				} else {
					viewPager.setCurrentItem(1);
				}

			} else if (getArguments().getString("param") != null) {

				// args is the same Bundle as getArguments(), and the null default is never
				// returned because the branch already checked it. For example, param "photo"
				// selects index 2, the PHOTOS tab.
				String tabValue = args.getString("param", null);

				Timber.d("tab value is %s ", tabValue);

				if (tabValue.equalsIgnoreCase("Scheme")) {
					viewPager.setCurrentItem(3);
				} else if (tabValue.equalsIgnoreCase("Photos") || tabValue.equalsIgnoreCase("Photo")) {
					viewPager.setCurrentItem(2);
				} else if (tabValue.equalsIgnoreCase("Region")) {
					viewPager.setCurrentItem(0);
				} else {
					viewPager.setCurrentItem(1);
				}

			}

			else {

				Timber.d("tab value is %s ", "data not get");
			}

		}

		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void setUpViewPager() {

		// The gap between pages comes from an integer resource, in pixels.
		viewPager.setPageMargin(getResources().getInteger(R.integer.view_pager_page_gap));
		// Keeps up to two pages alive on each side of the current one. From page 1 or 2, all four
		// pages stay alive. From page 0, page 3 is released, and from page 3, page 0 is released.
		viewPager.setOffscreenPageLimit(2);

		// The child fragment manager is used because the pages are nested inside this fragment.
		MediaFragmentPagerAdapter adapter = new MediaFragmentPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(adapter);
	}

	private void setTabLayout() {
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Selecting a tab moves the pager to the page with the same index.
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	@Override
	public void onConnectivityStatusChange(boolean isConnected) {
		Timber.d(MediaLibraryFragment.class.getName() + " connectivity status is %s ", isConnected + "");
		// Only the offer, photo and video pages are notified, and each one only after the adapter
		// has created it; the region page is never called.
		if (offerFragment != null) {
			offerFragment.onConnectivityStatusChange(isConnected);
		}
		if (photoFragment != null) {
			photoFragment.onConnectivityStatusChange(isConnected);
		}
		if (videoFragment != null) {
			videoFragment.onConnectivityStatusChange(isConnected);
		}
	}

	public class MediaFragmentPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Must match the branches in getItem and getPageTitle, where every position from 3 up
		 * falls through to the offers page.
		 */
		private static final int NUMBER_OF_PAGES = 4;

		public MediaFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}


		@Override
		public Fragment getItem(int position) {

			BaseFragment fragment;
			if (position == 0) {
				// Each call builds a new instance and overwrites the field, so the field always
				// points at the most recently created page for that position.
				myregionFragment = new MyRegionFragment();
				fragment = myregionFragment;
			} else if (position == 1) {
				videoFragment = new VideoFragment();
				fragment = videoFragment;
			} else if (position == 2) {
				photoFragment = new PhotoFragment();
				fragment = photoFragment;
			} else {
				offerFragment = new OfferFragment();
				fragment = offerFragment;
			}

			return fragment;
		}

		@Override
		public int getCount() {
			return NUMBER_OF_PAGES;
		}

		@Override
		public int getItemPosition(Object object) {

			// With POSITION_NONE, notifyDataSetChanged treats every page as removed and recreates
			// all of them through getItem.
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles follow the same position order as getItem: 0 region, 1 videos, 2 photos,
			// otherwise offers.
			if (position == 0) {
				return TAB_REGION;
			} else if (position == 1) {
				return TAB_VIDEOS;
			} else if (position == 2) {
				return TAB_PHOTOS;
			} else {
				return TAB_OFFER;
			}
		}
	}
}
