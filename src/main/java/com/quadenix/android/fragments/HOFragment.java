/*
 * Shows a list in a RecyclerView backed by a stock request to the API client. onCreateView binds
 * the views, sets a vertical linear layout and starts fetchDatastock. That method builds a
 * BindStock request and runs it on an IO thread, then delivers the result on the main thread. A
 * non-empty list is handed to populateData, which installs an AOadapter. The latest Subscription
 * is kept in a field so onDestroyView can cancel it before the views go away.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.AOadapter;
import com.quadenix.android.models.BindStock;
import com.quadenix.android.models.GetAOList;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HOFragment extends Fragment {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;


	private Observable<ArrayList<GetAOList.Response>> executiveObservable;
	private Observable<ArrayList<BindStock.Response>> bindexecutiveObservable;
	/**
	 * Each fetch overwrites this field, so onDestroyView cancels only the most recently started
	 * request.
	 */
	private Subscription subscription;


	@BindView(R.id.progress_wheel)
	ProgressWheel progressWheel;

	private View view = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means layout params declared on the layout's root are not
		// resolved against a container.
		view = inflater.inflate(R.layout.ho_layout,null);
		// Binding must come before any use of recyclerView or progressWheel, which stay null until
		// then.
		ButterKnife.bind(this, view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Tells RecyclerView that changes to the adapter's contents do not change its own size, so
		// it can skip re-measuring.
		recyclerView.setHasFixedSize(true);
		// The request is issued from onCreateView, so every recreation of the view triggers a new
		// fetch.
		fetchDatastock();
		return view;
	}

	ArrayList<GetAOList.Response> executiveOata;

	private void fetchData() {
		NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(),true);
		progressWheel.setVisibility(View.VISIBLE);
		if (apiService != null) {

			GetAOList.Request request = new GetAOList.Request();
			request.setUserId(LoggedInUserSales.getLoggedInUsers().getUserId() + "");

			executiveObservable = apiService.getAO(request);

			subscription = executiveObservable
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<ArrayList<GetAOList.Response>>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							try {
								progressWheel.setVisibility(View.INVISIBLE);
							} catch (NullPointerException e1) {
								Timber.i("error while setting data not available  %s ",
										e1.getMessage() + "");
							} catch (IllegalStateException e1) {
								Timber.i("error while setting data not available  %s ",
										e1.getMessage() + "");

							}
						}

						@Override
						public void onNext(ArrayList<GetAOList.Response> response) {

							progressWheel.setVisibility(View.INVISIBLE);
							try {
								if (response == null || response.size() <= 0) {
									Timber.d("region list response%s ",
											"empty.");
								}
							} catch (NullPointerException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
							}

						}
					});
		}

	}


	private void fetchDatastock() {
		// If the client comes back null, no request is made and no callback runs.
		NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(),true);
		progressWheel.setVisibility(View.VISIBLE);
		if (apiService != null) {

			BindStock.Request request = new BindStock.Request();
			// The office and store ids are fixed strings here rather than taken from the logged-in
			// user.
			request.setofficeId("1");
			request.setstoreId("0");

			bindexecutiveObservable = apiService.getBind(request);

			// subscribeOn moves the network call onto the IO scheduler, and observeOn delivers the
			// callbacks on the main thread so they can touch views.
			subscription = bindexecutiveObservable
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<ArrayList<BindStock.Response>>() {

						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// A NullPointerException or IllegalStateException from hiding the
							// wheel is logged instead of escaping the error callback.
							try {
								progressWheel.setVisibility(View.INVISIBLE);
							} catch (NullPointerException e1) {
								Timber.i("error while setting data not available  %s ",
										e1.getMessage() + "");
							} catch (IllegalStateException e1) {
								Timber.i("error while setting data not available  %s ",
										e1.getMessage() + "");

							}
						}

						@Override
						public void onNext(ArrayList<BindStock.Response> response) {

							// The wheel is hidden before the result is checked, so an empty
							// response hides it too.
							progressWheel.setVisibility(View.INVISIBLE);
							try {
								// A null or empty list leaves the RecyclerView's current adapter
								// untouched and only logs the fact.
								if (response != null && response.size() > 0) {
									populateData(response);
								} else {
									Timber.d("region list response%s ",
											"empty.");
								}
							} catch (NullPointerException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
							}

						}
					});
		}

	}


	/**
	 * Builds a fresh AOadapter on each call, passing the item layout id and the list, and replaces
	 * any earlier adapter.
	 */
	public void populateData(ArrayList<BindStock.Response> optionList) {
		AOadapter aoadapter = new AOadapter(getActivity(), R.layout.tab_ao_fragment,optionList);
		recyclerView.setAdapter(aoadapter);
	}

	@Override
	public void onDestroyView() {
		// Cancelling here stops a late result from reaching views that have already been torn
		// down.
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
		super.onDestroyView();
	}


}
