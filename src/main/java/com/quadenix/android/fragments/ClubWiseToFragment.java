/*
 * Lets the user pick a cycle from a spinner filled from the server. onCreateView binds the views
 * and calls fetchData, which requests the cycle list on an io thread and handles the result on the
 * main thread. There the progress wheel is hidden and a non-empty list fills the spinner through
 * CustomSpinnerAdapter. Choosing an entry records that cycle's id in regionName_ao. setSpinner and
 * populateData give other ways to fill the spinner and the recycler view, and
 * setSpinnerDropViewHeight caps the spinner's drop-down through reflection.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.StockPointAdapter;
import com.quadenix.android.models.GetAOList;
import com.quadenix.android.models.GetCycles;
import com.quadenix.android.models.StockModel;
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

public class ClubWiseToFragment extends BaseFragment {

    private View view = null;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the subscription to the cycle request started in fetchData.
     */
    private Subscription subscription;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.spinner)
    Spinner spinnerRegionTypes;
    /**
     * Cycle id of the most recent spinner selection, kept as text; it stays null until a selection
     * is reported.
     */
    private String regionName_ao;
    @BindView(R.id.btn_frag_leader_submit)
    Button btn_show;
    private Observable<ArrayList<GetCycles.Response>> cycleList;

    private Observable<ArrayList<StockModel.Response>> stockObservable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout of StockPointFragment, which holds the four views bound here.
        view = inflater.inflate(R.layout.fragment_stock, null);
        // Binding has to come before fetchData, which touches progressWheel at once and the
        // spinner once the response arrives.
        ButterKnife.bind(this, view);
        fetchData();
        return view;
    }

    private void fetchData() {
        // If the client is null, no request is made and the progress wheel that was just made
        // visible stays visible.
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);
        if (apiClient != null) {
            cycleList = apiClient.getCycle();
            // subscribeOn moves the network call to the io scheduler, and observeOn delivers the
            // callbacks on the main thread, where the views may be touched.
            subscription = cycleList.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetCycles.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // Exceptions from touching the wheel here are logged rather than
                            // passed on.
                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());

                            } catch (IllegalStateException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            }
                        }

                        @Override
                        public void onNext(final ArrayList<GetCycles.Response> cycles) {
                            // Hidden before the size check so that an empty result also ends the
                            // loading state.
                            progressWheel.setVisibility(View.INVISIBLE);
                            try {
                                // A null or empty list leaves the spinner without an adapter, and
                                // only a log line records it.
                                if (cycles != null && cycles.size() > 0) {

                                    initSimpleSpinner(cycles);
                                } else

                                    Timber.d("region list response%s ", "empty.");
                            } catch (NullPointerException e) {
                                e.printStackTrace();

                            } catch (IllegalStateException e) {

                            }
                        }
                    });
        }
    }

    private void initSimpleSpinner(final ArrayList<GetCycles.Response> cycles) {

        // Labels are added in the same order as cycles, so one spinner position indexes both
        // lists.
        final ArrayList<String> spinnerValue = new ArrayList<>();
        for(int i =0;i<cycles.size();i++)
        spinnerValue.add(cycles.get(i).getCycle());
        CustomSpinnerAdapter myAdapter = new CustomSpinnerAdapter(getActivity(), spinnerValue);
        spinnerRegionTypes.setAdapter(myAdapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: picking position 2 stores the third cycle's id as a string, so an id of
                // 7 becomes "7".
                regionName_ao = String.valueOf(cycles.get(position).getCycleId());

                NetsurfApiSale.getApiClient(getActivity(), true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Selects the first cycle, whose id the listener above records once the spinner reports
        // the selection.
        spinnerRegionTypes.setSelection(0);
    }

    /**
     * Fills the spinner with office names from an AO list, using the platform's simple spinner
     * layouts, and replaces any adapter and listener set by initSimpleSpinner.
     */
    private void setSpinner(final ArrayList<GetAOList.Response> aoList) {

        final ArrayList<String> regionNames = new ArrayList<>();
        for (int i = 0; i < aoList.size(); i++) {
            regionNames.add(aoList.get(i).getOfficename());
        }
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, regionNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(dataAdapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.d("selected region type position is %s", "" + position);
                Timber.d("selected region name is %s", "" + regionNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                // Losing the selection hides the spinner entirely, and losing focus below does the
                // same.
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

    private void setSpinnerDropViewHeight() {

        try {
            // Reads the Spinner's private mPopup field by reflection; if the field is absent or
            // holds something other than a ListPopupWindow, an exception is thrown and the height
            // stays unchanged.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spinnerRegionTypes);

            // Set popupWindow height to 300px
            popupWindow.setHeight(300);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }


    /**
     * Replaces the recycler view's adapter with a new StockPointAdapter over the given list,
     * drawing rows with row_stock_point.
     */
    public void populateData(ArrayList<StockModel.Response> list) {
        StockPointAdapter adapter = new StockPointAdapter(getActivity(), R.layout.row_stock_point, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Spinner adapter that draws each cycle label as a new TextView, using a centered closed view
     * with an arrow and a padded drop-down row.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            this.activity = context;
        }


        public int getCount() {
            // Backed directly by the list passed in, so positions line up with the cycles list
            // that built it.
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            // The id is simply the position, so it changes whenever the list order changes.
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // A new TextView is built on every call, and convertView is not reused.
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            // The parsed color replaces the cl_white color set above, so it is the color shown in
            // the drop-down.
            int color = Color.parseColor("#FFFFFFFF");
            txt.setTextColor(color);
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            // Places the down-arrow drawable to the right of the closed spinner's text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);

            txt.setText(items.get(i));
            // As in the drop-down, this parsed color overrides the resource color set earlier in
            // the method.
            int color = Color.parseColor("#000000");
            txt.setTextColor(color);
            return txt;

        }
    }
}
