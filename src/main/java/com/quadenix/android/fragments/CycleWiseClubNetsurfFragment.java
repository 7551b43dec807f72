/*
 * Shows a list of regions with fastrack and asmita achiever and probable counts, under a header
 * row that holds the summed totals, a countdown and the current cycle details. onCreateView first
 * installs a progress-only adapter. It then starts an Rx request for the region counts and,
 * separately, an AsyncTask that loads month and SP parameter pairs into array1 and array2. A
 * successful region response replaces the adapter with one built from the data, while an error or
 * empty response installs a data-not-available adapter. The hosting LandingActivity pushes
 * countdown ticks and cycle updates into the header holder kept in the fragment field
 * headerViewHolder. Tapping a count opens a per-region detail activity, and the asmita taps depend
 * on the AsyncTask having already filled array1 and array2.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfActivity;
import com.quadenix.android.activity.RegionWiseClubNetsurfAsmitaActivity;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.GetMonths;
import com.quadenix.android.models.RegionWiseCNGProbableCount;
import com.quadenix.android.models.RegionWiseCNGProbableCountNew;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements LandingActivity.TimeChangeListener, and getCurrentCycleDetails casts the host to
 * LandingActivity, so this fragment works only inside that activity.
 */
public class CycleWiseClubNetsurfFragment extends BaseFragment implements LandingActivity.TimeChangeListener {


	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	/**
	 * Replaced by a new adapter on every state change (loading, no data, data); the host callbacks
	 * do nothing while it is null.
	 */
	RegionListGridAdapter regionListGridAdapter = null;
	private View view = null;
	/**
	 * Set by the adapter's onCreateViewHolder when a header row is created, and never reset here,
	 * so it keeps the last header holder even after the adapter is swapped.
	 */
	private RegionListGridAdapter.HeaderViewHolder headerViewHolder = null;
	private Observable<ArrayList<RegionWiseCNGProbableCount.Response>> observableRegionWiseProbableCount;
	/**
	 * Tracks the in-flight region request; fetchRegionList returns early while it is still
	 * subscribed, and onDestroy unsubscribes it.
	 */
	private Subscription subscription;
	/**
	 * Latest cycle id passed in by the host through onTimeChange or onChangeLastUpdateTime.
	 */
	private int cycleId;


	private Observable<ArrayList<RegionWiseCNGProbableCountNew.Response>> observableRegionWiseProbableCountNew;

	/**
	 * month and spValue hold the values from the last parsed quarter entry, and forecastJsonStr
	 * holds the raw response body from FetchReqionQuater.
	 */
	String month = null,spValue=null,forecastJsonStr,spParamter,lastMonth,months;
	 ArrayAdapter<String>  dataAdapter ;
	 /**
	  * array1 (month names) and array2 (SP parameters) are parallel by index; both stay null until
	  * FetchReqionQuater's onPostExecute runs.
	  */
	 ArrayList<String> array1,array2,categories;
	private GetMonths accountInfo;
	private Observable<GetMonths> cngStatusInfoObservable;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_cyclewise_club_netsurf, null);
		ButterKnife.bind(this, view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setHasFixedSize(true);

		// The progress adapter goes in first so a spinner row shows until the region response
		// arrives.
		showProgressView();
		fetchRegionList();
		NetsurfApiSale.getApiClient(getActivity(), false);
		// Runs independently of the Rx region request, so the two may finish in either order.
		new FetchReqionQuater().execute();

		return view;
	}



	/**
	 * Performs a plain GET on a background thread and returns the body as a string, or null on
	 * empty body or IOException; onPostExecute then parses it on the main thread.
	 */
	private class FetchReqionQuater extends AsyncTask<Void,Void,String>
	{
		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected String doInBackground(Void... params) {
			String forecastJsonStr = null;
			HttpURLConnection urlConnection = null;
			BufferedReader reader = null;
			try {
				// Endpoint is the server_url string resource with "/GetAsmitaQrterMster" appended.
				URL url = new URL(NetsurfApp.getInstance().getString(R.string.server_url) + "/GetAsmitaQrterMster");


				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setRequestMethod("GET");
				urlConnection.connect();


					// An HTTP error status makes getInputStream throw an IOException, which lands
					// in the catch below and yields null.
					InputStream inputStream = urlConnection.getInputStream();
					StringBuffer buffer = new StringBuffer();
					if (inputStream == null) {
						// Nothing to do.
						return null;
					}

					reader = new BufferedReader(new InputStreamReader(inputStream));

					String line;
					while ((line = reader.readLine()) != null) {
						// Lines are joined with "\n", so the body keeps its line breaks apart from
						// the last one's original terminator.
						buffer.append(line + "\n");
					}

					if (buffer.length() == 0) {
						// Stream was empty.  No point in parsing.
						return null;
					}
					// Stored on the fragment as well as returned, so the outer forecastJsonStr
					// field reflects the latest successful read.
					CycleWiseClubNetsurfFragment.this.forecastJsonStr = buffer.toString();
					Log.e("value i",CycleWiseClubNetsurfFragment.this.forecastJsonStr);
					forecastJsonStr = CycleWiseClubNetsurfFragment.this.forecastJsonStr;
				} catch (IOException e) {
					Log.e("PlaceholderFragment", "Error ", e);
					forecastJsonStr = null;
				} finally{
					if (urlConnection != null) {
						urlConnection.disconnect();
					}
					if (reader != null) {
						try {
							reader.close();
						} catch (final IOException e) {
							Log.e("PlaceholderFragment", "Error closing stream", e);
						}
					}
				}

			return forecastJsonStr;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			try {

				array1 = new ArrayList<>();
				array2 = new ArrayList<>();
				JSONArray jsonArray = new JSONArray(s);
				for (int i=0;i<jsonArray.length();i++){

					JSONObject Asmitaobject=jsonArray.getJSONObject(i);

					month =Asmitaobject.getString("MthName");
					spValue =Asmitaobject.getString("SPParameter");
					array1.add(month);
					array2.add(spValue);

				}

			} catch (Exception e) {

			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops delivery of region results once the fragment is destroyed, so the observer no
		// longer touches recyclerView or the adapter.
		if (subscription != null) subscription.unsubscribe();
	}

	/**
	 * Returns the host's cycle details, or null when the fragment is detached or the host has
	 * none.
	 */
	private ArrayList<CurrentCycleDetails> getCurrentCycleDetails() {
		if (getActivity() != null &&
				((LandingActivity) getActivity()).getCurrentCycleDetails() != null) {
			return ((LandingActivity) getActivity()).getCurrentCycleDetails();
		} else {
			return null;
		}
	}

	/**
	 * diff is read as days, hours, minutes and seconds at indexes 0 to 3; for example, {2,5,30,10}
	 * shows 2, 5, 30 and 10 in the header.
	 */
	public void onTimeChange(final long[] diff,  int cycleId) {

		this.cycleId =cycleId;

		if (regionListGridAdapter != null) {
			// Until a header row has been created, every tick of the countdown starts a new region
			// fetch unless one is still pending, and the progress row stays visible meanwhile.
			if (regionListGridAdapter.getHeaderViewHolder() != null) {
				Timber.d("header view isn't null");

				RegionListGridAdapter.HeaderViewHolder headerViewHolder = regionListGridAdapter.getHeaderViewHolder();
				// Text is set directly, so this method must be called on the main thread.
				headerViewHolder.daysTv.setText(""+diff[0]);
				headerViewHolder.hoursTv.setText(""+diff[1]);
				headerViewHolder.minutesTv.setText(""+diff[2]);
				headerViewHolder.secondsTv.setText(""+diff[3]);
			} else {
				Timber.d("header view is null fetching data again");
				showProgressView();
				fetchRegionList();
			}
		}

	}

	/**
	 * Puts the na string resource in all four countdown fields; it needs an attached activity and
	 * is a no-op until a header holder exists.
	 */
	public void onTimeNotAvailable() {
		if (regionListGridAdapter != null) {
			if (regionListGridAdapter.getHeaderViewHolder() != null) {

				RegionListGridAdapter.HeaderViewHolder headerViewHolder = regionListGridAdapter.getHeaderViewHolder();
				headerViewHolder.daysTv.setText(getActivity().getString(R.string.na));
				headerViewHolder.hoursTv.setText(getActivity().getString(R.string.na));
				headerViewHolder.minutesTv.setText(getActivity().getString(R.string.na));
				headerViewHolder.secondsTv.setText(getActivity().getString(R.string.na));
			}
		}
	}

	public void onChangeLastUpdateTime(final String lastUpdateTime, final String currentCycle, int cycleId) {
		if (regionListGridAdapter != null) {
			if (regionListGridAdapter.getHeaderViewHolder() != null) {

				// Posts to the UI thread, so this callback may come from any thread; the text is
				// applied only if a header holder exists at call time.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						RegionListGridAdapter.HeaderViewHolder headerViewHolder = regionListGridAdapter.getHeaderViewHolder();
						headerViewHolder.currentCycleTv.setText(getActivity().getString(R.string.current_cycle) +" "+currentCycle);
						headerViewHolder.lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on)+" "+lastUpdateTime);
					}
				});
			}
		}
		// cycleId is updated even when there is no header to refresh.
		this.cycleId = cycleId;
	}


	/**
	 * Gets the API client and, if one is available, subscribes to the region-count call on the io
	 * scheduler with results delivered on the main thread. A null client shows the no-data row
	 * right away. Because of the subscription check, at most one request runs at a time, even
	 * though onTimeChange can call this on every tick.
	 */
	private void fetchRegionList() {
		NetsurfApiInterface regionWiseProbableCount = NetsurfApiSale.getApiClient(getActivity(), false);

		if(regionWiseProbableCount != null) {
			if (subscription != null && !subscription.isUnsubscribed()) {
				return;
			}
			observableRegionWiseProbableCount = regionWiseProbableCount.getRegionWiseCNGProbableCount();

			subscription = observableRegionWiseProbableCount.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<ArrayList<RegionWiseCNGProbableCount.Response>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// Only NullPointerException and IllegalStateException from
							// setDataNotAvailable are logged and swallowed; the current adapter
							// stays in place.
							try {
								setDataNotAvailable();
							} catch (NullPointerException e1) {
								Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
							} catch (IllegalStateException e1) {
								Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
							}
						}

						@Override
						public void onNext(ArrayList<RegionWiseCNGProbableCount.Response> response) {
							try {
								// A null or empty list is treated the same as an error and shows
								// the no-data row.
								if (response != null && response.size() > 0) {

									// The same regionList instance is refilled and passed to the
									// new adapter, which keeps a reference rather than a copy of
									// its own.
									regionList.clear();
									regionList.addAll(response);
									// The adapter is rebuilt before setDataAvailable makes the
									// list visible.
									applyRegionListDataToView();
									setDataAvailable();

								}
								else {
									Timber.d("region list response size is %s ", "empty.");
									setDataNotAvailable();
								}
							} catch (final NullPointerException e) {

								e.printStackTrace();
							} catch (IllegalStateException e) {

							}
						}
					});

		} else {
			setDataNotAvailable();
		}
	}



	private ArrayList<RegionWiseCNGProbableCount.Response> regionList = new ArrayList<>();

	private ArrayList<RegionWiseCNGProbableCountNew.Response> regionListNew = new ArrayList<>();


	/**
	 * Sums the four counts over all regions for the header, then installs a data adapter. For
	 * example, two regions with achieved counts 3 and 4 show 7 as the fastrack achiever total.
	 */
	private void applyRegionListDataToView() {

		Timber.d("region list response size is %s ", regionList.size()+"");
		int fastrackachieverCount = 0, fastrackprobleCount = 0,asmitaAchievers=0,asmitaProbableCount=0;
		for(int i=0;i<regionList.size();i++)
		{

			fastrackachieverCount+=regionList.get(i).getAchievedCnt();
			fastrackprobleCount+=regionList.get(i).getProbableCnt();
			asmitaAchievers+=regionList.get(i).getAsmitaAchCnt();
			asmitaProbableCount+=regionList.get(i).getAsmitaProbleCnt();

		}

		regionListGridAdapter = new RegionListGridAdapter(getActivity(), R.layout.row_region_listnew, regionList,
				fastrackachieverCount, fastrackprobleCount,asmitaAchievers,asmitaProbableCount,
				false);

		recyclerView.setAdapter(regionListGridAdapter);
	}

	private void setDataAvailable() {
		recyclerView.setVisibility(View.VISIBLE);
	}

	/**
	 * A null list with loading off makes the adapter show a single data-not-available row.
	 */
	private void setDataNotAvailable() {

		regionListGridAdapter = new RegionListGridAdapter(getActivity(), R.layout.row_region_listnew, null,
				0, 0,0,0,false);

		recyclerView.setAdapter(regionListGridAdapter);
	}

	/**
	 * A null list with loading on makes the adapter show a single progress row.
	 */
	private void showProgressView() {

		regionListGridAdapter = new RegionListGridAdapter(getActivity(), R.layout.row_region_listnew, null,
				0, 0,0,0,true);

		recyclerView.setAdapter(regionListGridAdapter);
	}

	/**
	 * Lays out the list with the header at position 0 and one details row per region at positions
	 * 1 to n, so region index is position minus one. Without a list it has exactly one row, either
	 * progress or no data depending on isLoadingData.
	 */
	public class RegionListGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final int ITEM_TYPE_HEADER = 0;
		private final int ITEM_TYPE_DETAILS = 1;
		private final int ITEM_TYPE_DATA_NOT_AVAILABLE = 2;
		private final int ITEM_TYPE_ACTIVITY_VIEW = 3;
		private int resourceId = 0;
		private ArrayList<RegionWiseCNGProbableCount.Response> regionList;
		private int fastrackachieverCount = 0,fastrackprobableCount = 0, asmitaAchieverCount = 0,asmitaProbableCount = 0;
		private Activity activity;
		private boolean isLoadingData = false;

		public RegionListGridAdapter(Activity activity, int resourceId, ArrayList<RegionWiseCNGProbableCount.Response> regionList,
									 int fastrackachieverCount, int fastrackprobableCount, int asmitaAchievercount, int asmitaProbablecount, boolean isLoadingData) {
			this.activity = activity;
			this.regionList = regionList;
			this.resourceId = resourceId;
			this.fastrackachieverCount = fastrackachieverCount;
			this.fastrackprobableCount = fastrackprobableCount;
			this.asmitaAchieverCount = asmitaAchievercount;
			this.asmitaProbableCount = asmitaProbablecount;
			this.isLoadingData = isLoadingData;
		}

		@Override
		public int getItemCount() {
			// With a list of n regions this returns n+1 to make room for the header; without a
			// list it returns 1.
			return regionList != null ? regionList.size() + 1 : 1;
		}

		@Override
		public int getItemViewType(int position) {
			// Loading takes precedence over everything else. Otherwise, with a list of 3 regions,
			// position 0 is the header and positions 1 to 3 are details; with a null list, the
			// single row is data-not-available.
			int viewType = isLoadingData ? ITEM_TYPE_ACTIVITY_VIEW : regionList != null ?
					position == 0 ? ITEM_TYPE_HEADER : ITEM_TYPE_DETAILS : ITEM_TYPE_DATA_NOT_AVAILABLE;
			return viewType;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			switch (viewType) {
				case ITEM_TYPE_HEADER:
					View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_region_grid_header,
							parent, false);
					// Stores the holder in the fragment's field, not in the adapter, which is how
					// onTimeChange and the other host callbacks reach the countdown views.
					headerViewHolder = new RegionListGridAdapter.HeaderViewHolder(headerView);
					return headerViewHolder;

				case ITEM_TYPE_DETAILS:
					View detailsView = LayoutInflater.from(parent.getContext()).inflate(resourceId,
							parent, false);
					RegionListGridAdapter.DetailsViewHolder detailsViewHolder
							= new RegionListGridAdapter.DetailsViewHolder(detailsView);
					return detailsViewHolder;
				case ITEM_TYPE_DATA_NOT_AVAILABLE:
					View dataNotAvailableLayoutView = LayoutInflater.from(parent.getContext())
							.inflate(R.layout.layout_data_not_available, parent, false);
					RegionListGridAdapter.DataNotAvailableViewHolder dataNotAvailable
							= new RegionListGridAdapter.DataNotAvailableViewHolder(dataNotAvailableLayoutView);
					return dataNotAvailable;
				case ITEM_TYPE_ACTIVITY_VIEW:
					View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress,
							parent, false);
					RegionListGridAdapter.ProgressViewHolder progressViewHolder =
							new RegionListGridAdapter.ProgressViewHolder(emptyView);
					return progressViewHolder;
			}
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The view type is recomputed from the position, so the casts below match what
			// onCreateViewHolder built.
			int viewType = getItemViewType(position);
			Timber.d("OnBindViewHolder for position %d", position);
			Timber.d("OnBindViewHolder for view Holder get position %d", holder.getPosition());
			switch (viewType) {

				case ITEM_TYPE_HEADER:
					initialiseHeaderView((RegionListGridAdapter.HeaderViewHolder) holder);
					break;

				case ITEM_TYPE_ACTIVITY_VIEW:
				case ITEM_TYPE_DATA_NOT_AVAILABLE:
					break;

				default:
					// Subtracts one to skip the header row; for example, adapter position 1 binds
					// regionList.get(0).
					initDetailsView((RegionListGridAdapter.DetailsViewHolder) holder, position - 1);
					break;
			}


		}

		private void initialiseHeaderView(RegionListGridAdapter.HeaderViewHolder holder) {
			holder.textViewFontTotalFastrackAchieversCount.setText(""+fastrackachieverCount);
			holder.textViewFontTotalFastrackProbableCount.setText(""+fastrackprobableCount);
			holder.textViewFontTotalAsmitaAchieversCount.setText(""+asmitaAchieverCount);
			holder.textViewFontTotalAsmitaProbableCount.setText(""+asmitaProbableCount);



			// Cycle text comes from the first entry of the host's cycle list; when that list is
			// null the two fields keep their layout text.
			ArrayList<CurrentCycleDetails> currentCycleDetailsList = getCurrentCycleDetails();
			if (currentCycleDetailsList != null) {
				holder.currentCycleTv.setText(getActivity().getString(R.string.current_cycle) +" "+currentCycleDetailsList.get(0).getCurrentCycle());
				holder.lastUpdatedTv.setText(getActivity().getString(R.string.last_updated_on)+" "+currentCycleDetailsList.get(0).getSystemDate());

			}
		}

		/**
		 * Returns the fragment-level holder, which can outlive this adapter instance.
		 */
		public  RegionListGridAdapter.HeaderViewHolder getHeaderViewHolder() {
			return headerViewHolder;
		}

		public class HeaderViewHolder extends RecyclerView.ViewHolder {
			TextViewFonts	textViewFontTotalFastrackProbableCount,
							textViewFontTotalFastrackAchieversCount,
							 textViewFontTotalAsmitaAchieversCount,
							textViewFontTotalAsmitaProbableCount;

			TextViewFonts daysTv;
			TextViewFonts hoursTv;
			TextViewFonts minutesTv;
			TextViewFonts secondsTv;
			TextViewFonts lastUpdatedTv, currentCycleTv;

			/**
			 * Looks up all countdown, cycle and total views once, so the host callbacks can update
			 * them without rebinding.
			 */
			public HeaderViewHolder(View itemView) {
				super(itemView);
				daysTv = (TextViewFonts) itemView.findViewById(R.id.days_tv);
				hoursTv = (TextViewFonts) itemView.findViewById(R.id.hours_tv);
				minutesTv = (TextViewFonts) itemView.findViewById(R.id.minutes_tv);
				secondsTv = (TextViewFonts) itemView.findViewById(R.id.seconds_tv);
				lastUpdatedTv = (TextViewFonts) itemView.findViewById(R.id.last_updated_tv);
				currentCycleTv = (TextViewFonts) itemView.findViewById(R.id.current_cycle_tv);
				textViewFontTotalFastrackProbableCount =  (TextViewFonts) itemView.findViewById(R.id.txt_fastrack_region_probable_count_value);
				textViewFontTotalFastrackAchieversCount =  (TextViewFonts) itemView.findViewById(R.id.txt_fastrack_regions_achievers_count_value);
				textViewFontTotalAsmitaProbableCount =  (TextViewFonts) itemView.findViewById(R.id.txt_asmita_region_probable_count_value);
				textViewFontTotalAsmitaAchieversCount =  (TextViewFonts) itemView.findViewById(R.id.txt_asmita_regions_achievers_count_value);

			}
		}

		private boolean isThisLastElement(int position) {
			return position + 1 == regionList.size();
		}

		/**
		 * Binds one region's counts and wires the four count views to open detail screens, with
		 * "1" for achievers and "0" for probable. Both table rows are hidden on every bind, and
		 * the region image is loaded with Glide from the region's image path.
		 */
		private void initDetailsView(RegionListGridAdapter.DetailsViewHolder holder, int position) {

			final RegionWiseCNGProbableCount.Response region = regionList.get(position);


			holder.textViewFontAchievers_FastTrack.setOnClickListener(new HandleClickListener(region.getRegion(), "1"));
			holder.textViewFontProbable_FastTrack.setOnClickListener(new HandleClickListener(region.getRegion(), "0"));
 			holder.textViewFontAchievers_Asmita.setOnClickListener(new HandleClickListenerAsmita(region.getRegion(), "1",spValue));
			holder.textViewFontProbable_Asmita.setOnClickListener(new HandleClickListenerAsmita(region.getRegion(), "0",spValue));



			holder.textViewFontAchievers_FastTrack.setText(""+region.getAchievedCnt());
			holder.textViewFontProbable_FastTrack.setText(""+region.getProbableCnt());
			holder.textViewFontAchievers_Asmita.setText(""+region.getAsmitaAchCnt());
			holder.textViewFontProbable_Asmita.setText(""+region.getAsmitaProbleCnt());
			holder.table_asmita.setVisibility(View.GONE);
			holder.table_fast.setVisibility(View.GONE);

			Uri myUri = Uri.parse(region.getImagepath());
			Log.d("image url ",""+region.getImagepath());
			Glide.with(activity)
					.load(myUri)
					.into(holder.imageViewRegion);

		}


		/**
		 * Opens RegionWiseClubNetsurfActivity with region_name and achieved_status extras for a
		 * fastrack count.
		 */
		public class HandleClickListener  implements View.OnClickListener {
			private String region_name ;
			private String achieved_status;

			public HandleClickListener(String region_name, String achieved_status) {
				this.region_name =region_name;
				this.achieved_status = achieved_status;
			}

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, RegionWiseClubNetsurfActivity.class);
				intent.putExtra("region_name", region_name);
				intent.putExtra("achieved_status", achieved_status);
				activity.startActivity(intent);
			}
		}

		/**
		 * Opens RegionWiseClubNetsurfAsmitaActivity for an asmita count, passing the region name
		 * and the achieved flag.
		 */
		public class HandleClickListenerAsmita  implements View.OnClickListener {
			private String region_name ;
			private String achieved_status;
			private String sp_parameter;

			public HandleClickListenerAsmita(String region_name, String achieved_status,String paramter) {
				this.region_name =region_name;
				this.achieved_status = achieved_status;
				this.sp_parameter = paramter;
			}

			@Override
			public void onClick(View v) {

				// The sp_parameter and month extras come from the first entries of array2 and
				// array1. If FetchReqionQuater has not filled them yet, the lookup throws (null
				// list or empty list), the exception is logged, and no activity opens.
				try {
					Intent intent = new Intent(activity, RegionWiseClubNetsurfAsmitaActivity.class);

					intent.putExtra("region_name", region_name);
					intent.putExtra("flag", achieved_status);
					intent.putExtra("sp_parameter",array2.get(0));
					intent.putExtra("month",array1.get(0));
					activity.startActivity(intent);
				}
				catch (Exception e){
					Timber.e(e, "unable to open asmita region details");
				}

			}
		}

		/**
		 * Shows the no-data message pushed down by a top margin from Utils.getDeviceCenterPoint;
		 * the cast requires the text view's parent in the layout to be a RelativeLayout.
		 */
		public class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
			TextViewFonts dataNotAvailable;

			public DataNotAvailableViewHolder(View itemView) {
				super(itemView);
				dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
				layoutParams.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
				dataNotAvailable.setLayoutParams(layoutParams);
			}
		}

		/**
		 * Looks up each row's views once and sets the four clickable count views to holo_blue_dark
		 * so they stand out from the rest of the row.
		 */
		public class DetailsViewHolder extends RecyclerView.ViewHolder {
			ImageView  imageViewRegion;

			TextViewFonts	textViewFontAchievers_FastTrack, textViewFontProbable_FastTrack ,
							textViewFontAchievers_Asmita, textViewFontProbable_Asmita,
							textViewFontAchievers_fast, textViewFontProbable_fast;
			TableRow table_club,table_asmita,table_fast;
			public DetailsViewHolder(View itemView) {
				super(itemView);


				textViewFontAchievers_Asmita = (TextViewFonts) itemView.findViewById(R.id.txt_achi_asmita);
				textViewFontAchievers_Asmita.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
				textViewFontProbable_Asmita = (TextViewFonts) itemView.findViewById(R.id.txt_prob_asmita);
				textViewFontProbable_Asmita.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

				imageViewRegion = (ImageView) itemView.findViewById(R.id.img_region_list_image);
				textViewFontAchievers_FastTrack = (TextViewFonts) itemView.findViewById(R.id.txt_achi_fasttrack);
				textViewFontAchievers_FastTrack.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

				textViewFontProbable_FastTrack = (TextViewFonts) itemView.findViewById(R.id.txt_prob_fastrack);
				textViewFontProbable_FastTrack.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));

				textViewFontAchievers_fast = (TextViewFonts) itemView.findViewById(R.id.txt_achi_youngistan);

				textViewFontProbable_fast = (TextViewFonts) itemView.findViewById(R.id.txt_prob_youngistan);

				table_club= (TableRow) itemView.findViewById(R.id.tab_club);
				table_asmita= (TableRow) itemView.findViewById(R.id.tab_asmita);
				table_fast= (TableRow) itemView.findViewById(R.id.tab_fast);

			}
		}

		/**
		 * Places the progress wheel with the same centre-point top margin as the no-data row,
		 * which also requires a RelativeLayout parent.
		 */
		public class ProgressViewHolder extends RecyclerView.ViewHolder {
			ProgressWheel progressWheel;

			public ProgressViewHolder(View itemView) {
				super(itemView);
				progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
				layoutParams.setMargins(0, Utils.getDeviceCenterPoint(getActivity()), 0, 0);
				progressWheel.setLayoutParams(layoutParams);
			}
		}
	}
}
