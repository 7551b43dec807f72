/*
 * Shows a spinner of offices for the logged-in sales user and, for the office picked, a list of
 * rows fetched by a second request. onCreateView binds the views and starts fetchData, whose
 * result fills the spinner through initSimpleSpinner. Selecting an office stores its id in
 * regionName_ao_data and calls fetchDatastockNEW, whose rows reach the RecyclerView through
 * populateData, and onResume repeats that second request for the stored id. Both requests run on
 * the io scheduler and deliver on the main thread, and their handles are kept in subscription and
 * stockSubscription so onDestroyView can cancel them.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.NewAOadapter;
import com.quadenix.android.models.BindNew;
import com.quadenix.android.models.GetAOList;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AOFragment extends Fragment {

    private View view = null;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.spinner)
    Spinner spinnerRegionTypes;
    @BindView(R.id.btn_frag_leader_submit)
    Button btn_show;
    private Observable<ArrayList<GetAOList.Response>> executiveObservable;
    private Observable<ArrayList<BindNew.Response>> bindexecutiveObservable;
    /**
     * Handles for the office-list request and the per-office request; onDestroyView unsubscribes
     * both so that no callback runs against views that are being torn down.
     */
    private Subscription subscription;
    private Subscription stockSubscription;
    /**
     * One list is reused for every per-office result: it is cleared, refilled and then handed to a
     * fresh NewAOadapter each time.
     */
    ArrayList<BindNew.Response> executiveOatanew = new ArrayList<>();
    /**
     * The office id of the current spinner choice as text, or null until the first selection
     * arrives; onResume and the hidden button both reload with it.
     */
    private String regionName_ao_data;
    private String storid;
    ArrayList<GetAOList.Response> executiveOata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the fragment container are not applied
        // to the root view.
        view = inflater.inflate(R.layout.ho_lay, null);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        // The button stays hidden, but its listener would reload rows for the current office if it
        // were shown.
        btn_show.setVisibility(View.GONE);
        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchDatastockNEW(regionName_ao_data);
            }
        });

        // Starts the asynchronous office request; the spinner and the row list fill in later from
        // its callbacks.
        fetchData();

        return view;
    }

    private void fetchData() {
        final NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);
        // When no API client is returned, no request is sent.
        if (apiService != null) {
            GetAOList.Request mRequestedObj = new GetAOList.Request();
            // The user id is sent as a string, built by concatenating it with an empty string.
            mRequestedObj.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
            executiveObservable = apiService.getAO(mRequestedObj);
            subscription = executiveObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetAOList.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Null-pointer or illegal-state errors raised while hiding the wheel are
                    // logged and swallowed.
                    try {
                        progressWheel.setVisibility(View.INVISIBLE);
                    } catch (NullPointerException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    } catch (IllegalStateException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    }
                }

                @Override
                public void onNext(ArrayList<GetAOList.Response> regionList) {
                    progressWheel.setVisibility(View.INVISIBLE);
                    try {
                        // A null or empty office list leaves the spinner unfilled and is only
                        // logged.
                        if (regionList != null && regionList.size() > 0) {
                            initSimpleSpinner(regionList);
                        } else {
                            Timber.d("region list response%s ", "empty.");
                        }
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    } catch (IllegalStateException e) {

                    }
                }
            });
        }
    }

    /**
     * Runs on every resume, including the first one after onCreateView; at that point the spinner
     * has usually not reported a selection yet, so regionName_ao_data may still be null and is
     * sent as it is. Later resumes reload the office that was last picked.
     */
    public void onResume() {
        super.onResume();
        fetchDatastockNEW(regionName_ao_data);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps both callbacks from touching views that are about to be released.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (stockSubscription != null) {
            stockSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Requests the rows for one office, with the store id fixed to "0", and shows them; the
     * parameter shadows the field of the same name, so each caller decides which office is loaded.
     */
    private void fetchDatastockNEW(String regionName_ao_data) {
        final NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
        // The wheel is shown before the request and hidden again in both onNext and onError.
        progressWheel.setVisibility(View.VISIBLE);
        if (apiService != null) {
            BindNew.Request mRequestedObj = new BindNew.Request();
            mRequestedObj.setofficeId(regionName_ao_data);
            mRequestedObj.setstoreId("0");
            bindexecutiveObservable = apiService.getBindAo(mRequestedObj);
            // An answer for an earlier office must not replace the one asked for now.
            if (stockSubscription != null) {
                stockSubscription.unsubscribe();
            }
            // The subscription is stored so it can be cancelled by the next call or by
            // onDestroyView.
            stockSubscription = bindexecutiveObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<BindNew.Response>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        // Shows the raw error message in a long toast, then hides the wheel.
                        Toast.makeText(getActivity(), "error is" + e.getMessage(), Toast.LENGTH_LONG).show();
                        progressWheel.setVisibility(View.INVISIBLE);
                    } catch (NullPointerException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    } catch (IllegalStateException e1) {
                        Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                    }


                }

                @Override
                public void onNext(ArrayList<BindNew.Response> regionList) {
                    progressWheel.setVisibility(View.INVISIBLE);
                    try {
                        // A null or empty result still clears the shared list and repopulates, so
                        // rows from the previously picked office disappear rather than linger.
                        if (regionList != null && regionList.size() > 0) {
                            executiveOatanew.clear();
                            executiveOatanew.addAll(regionList);
                            populateData(executiveOatanew);
                        } else {
                            executiveOatanew.clear();
                            populateData(executiveOatanew);
                        }
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    } catch (IllegalStateException e) {

                    }
                }
            });
        }
    }

    /**
     * Fills the spinner with office names in response order, so spinner index i always matches
     * regionList.get(i).
     */
    private void initSimpleSpinner(ArrayList<GetAOList.Response> regionList) {
        //Create a new ArrayList
        ArrayList<String> listItems = new ArrayList<String>();
        for (int i = 0; i < regionList.size(); i++) {
            listItems.add(regionList.get(i).getOfficename());
        }
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(getActivity(), listItems);
        spinnerRegionTypes.setAdapter(adapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the chosen office's id into the string that the per-office request
                // takes; regionList is the list captured from this call.
                regionName_ao_data = String.valueOf(regionList.get(position).getOfficeid());
                NetsurfApiSale.getApiClient(getActivity(), true);

                fetchDatastockNEW(regionName_ao_data);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the last office, which the selection listener then reports, loading that
        // office's rows; with four offices this picks index 3.
        spinnerRegionTypes.setSelection(regionList.size() - 1);
    }


    /**
     * An alternative setup using a stock ArrayAdapter: selections are only logged, and the spinner
     * hides itself when it loses focus or reports that nothing is selected.
     */
    private void setSpinner(final ArrayList<GetAOList.Response> regionList) {
        final ArrayList<String> regionNames = new ArrayList<>();
        for (int i = 0; i < regionList.size(); i++) {
            regionNames.add(regionList.get(i).getOfficename());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, regionNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(spinnerArrayAdapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Timber.d("selected region type position is %s", "" + position);
                Timber.d("selected region name is %s", "" + regionNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
                Timber.d("selected calling type position is %s", "onNothingSelected.");
            }
        });
        spinnerRegionTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
            }
        });
        setSpinnerDropViewHeight();
        spinnerRegionTypes.setSelection(0);
    }

    // limits the dropdown height through the spinner's private popup field
    private void setSpinnerDropViewHeight() {
        // Any failure to reach the popup, for example when the spinner shows a dialog instead of a
        // dropdown, is ignored and the default height remains.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinnerRegionTypes);
            // The height is given in pixels, not dp.
            popupWindow.setHeight(300);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
        }
    }


    /**
     * Builds a fresh TextView on every call without reusing convertView; the closed spinner shows
     * centred black text with a down arrow, and the dropdown shows white text.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            // Padding is 16 pixels on each side, and the text size of 16 is in sp.
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#FFFFFFFF"));
            return txt;
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        // Provides a view for the default position
        @Override
        public View getView(int i, View view, ViewGroup v) {
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            txt.setText(asr.get(i));
            // This call overrides the white color-state list set above, so the text of the closed
            // spinner is black.
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        // Getting the Spinner count from our Array.
        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

    }

    /**
     * A new NewAOadapter is created on every call, so all rows are rebound; the caller's list
     * object is passed straight to it.
     */
    public void populateData(ArrayList<BindNew.Response> responseModels) {

        NewAOadapter customAdapter = new NewAOadapter(getActivity(), R.layout.tab_ao_fragment, responseModels);
        recyclerView.setAdapter(customAdapter);


    }


}
