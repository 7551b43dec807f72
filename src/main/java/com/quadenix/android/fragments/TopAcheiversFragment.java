/*
 * Loads a list of clubs and a list of cycles from the API when the view is created, shows each in
 * its own spinner, and asks the API for a top list whenever a club or cycle is picked or one of
 * two check boxes is ticked. The listeners store the chosen club id, cycle id and a flag in fields
 * that fetch_top reads, so each request carries the latest recorded choice of both spinners.
 * Answers arrive on the main thread, replace the contents of top_List and are shown through a new
 * Top25Adapter in the recycler view. The three subscriptions are kept so that onDestroyView can
 * cancel them.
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
import android.widget.CheckBox;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.Top25Adapter;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.GetAOList;
import com.quadenix.android.models.GetCycles;
import com.quadenix.android.models.GetTopGainers;
import com.quadenix.android.models.StockModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TopAcheiversFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.spinner_club_type)
    Spinner spinnerRegionTypes;

    @BindView(R.id.spinner)
    Spinner spinnerCycle;


    /**
     * Each of the three requests keeps its Subscription here so onDestroyView can cancel it;
     * topSubscription is also cancelled before each new top request.
     */
    private Subscription subscription;
    private Subscription cycleSubscription;
    private Subscription topSubscription;

    @BindView(R.id.checkBox_current_finanace)
    CheckBox checkBox_current;

    @BindView(R.id.checkBox_cumulative)
    CheckBox checkBox_cumulative;

    private View view = null;


    ArrayList<CategoryModel.Response> executiveOata = new ArrayList<>();

    private Observable<ArrayList<StockModel.Response>> stockObservable;

    private Observable<ArrayList<GetTopGainers.Response>>topListObservable;
    private Observable<ArrayList<CategoryModel.Response>>categoryObservable;
    private Observable<ArrayList<GetCycles.Response>>cycleList;

    /**
     * Reused across requests: each answer clears it and refills it before it is handed to
     * populateData.
     */
    private ArrayList<GetTopGainers.Response> top_List = new ArrayList<>();

    /**
     * Shared selection state: regionName_ao holds the chosen club's id, club and cycle hold the
     * shown names, cycle_id holds the cycle's id, and flag holds the last value passed to
     * fetch_top; all are null until a spinner item is chosen.
     */
    private String regionName_ao, club,cycle,cycle_id,flag;


    @BindView(R.id.type_text)
    TextViewFonts club_name;

    @BindView(R.id.cycle_text)
    TextViewFonts cycle_name;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so nothing is attached here; binding must come before the
        // fetches and listeners, since their callbacks use the bound views.
        view = inflater.inflate(R.layout.fragment_clubwise_top, null);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The two lists are requested independently, and each fills its spinner when its own
        // answer arrives.
        fetchDataSpinner();
        fetchData();

        // Acts only when the click leaves the box ticked: it unticks the other box and asks for
        // the list with flag "2"; unticking the box sends nothing, so the shown list stays as it
        // is.
        checkBoxcurrentListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox_current.isChecked()) {


                    checkBox_cumulative.setChecked(false);
                    flag = "2";

                    fetch_top(flag);


                }

            }
        };

        // Same pattern for the other box with flag "3"; since each tick clears the other box,
        // clicks leave at most one box ticked.
        checkBoxcumuListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox_cumulative.isChecked()) {


                    checkBox_current.setChecked(false);
                    flag = "3";

                    fetch_top(flag);


                }

            }
        };

        // setChecked calls from the other listener or from a spinner do not fire these, because an
        // OnClickListener runs only on clicks.
        checkBox_current.setOnClickListener(checkBoxcurrentListener);
        checkBox_cumulative.setOnClickListener(checkBoxcumuListener);

        return view;
    }

    View.OnClickListener checkBoxcurrentListener, checkBoxcumuListener;

    @Override
    public void onDestroyView() {
        // Requests still in flight must not reach the views that go here.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (cycleSubscription != null) {
            cycleSubscription.unsubscribe();
        }
        if (topSubscription != null) {
            topSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void fetchDataSpinner() {

        // When no client is returned, nothing is requested and the club spinner stays empty.
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
        if (apiClient != null) {

            categoryObservable = apiClient.getCategory();

            subscription = categoryObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<ArrayList<CategoryModel.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // A failed request leaves the spinner empty and shows no message.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<CategoryModel.Response> responses) {

                            // NullPointerException and IllegalStateException thrown while filling
                            // the spinner are caught here; the second is dropped without a trace.
                            try {
                                // A null or empty answer is only logged, leaving the spinner
                                // without entries and sending no top request.
                                if (responses != null && responses.size() > 0) {
                                    initSimpleSpinner(responses);
                                } else {
                                    Timber.d("region list response%s ", "empty.");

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
     * Same flow as fetchDataSpinner, applied to the cycle list and the cycle spinner.
     */
    private void fetchData() {

        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
        if (apiClient != null) {

            cycleList = apiClient.getCycle();

            cycleSubscription = cycleList
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<ArrayList<GetCycles.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<GetCycles.Response> responses) {

                            try {
                                if (responses != null && responses.size() > 0) {
                                    initSimpleSpinnerCycle(responses);
                                } else {
                                    Timber.d("region list response%s ", "empty.");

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
     * Sends one top request for the current cycle_id and regionName_ao with the given flag; the
     * parameter shadows the field, and callers pass the field's value.
     */
    private void fetch_top(String flag){

        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(getActivity(), true);
        if (apiClient != null) {

            GetTopGainers.Request request = new GetTopGainers.Request();
            request.setCycleid(cycle_id);
            request.setClubId(regionName_ao);
            request.setflag(flag);

            topListObservable = apiClient.getTop(request);

            // An answer for an earlier club or cycle must not replace the one asked for now.
            if (topSubscription != null) {
                topSubscription.unsubscribe();
            }
            topSubscription = topListObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<ArrayList<GetTopGainers.Response>>() {
                        @Override
                        public void onCompleted() {

                            // The cycle label is updated only when the request completes without
                            // error, so after a failure it still shows the earlier cycle.
                            cycle_name.setText(cycle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The rows of the earlier selection go, and the failure is told.
                            try {
                                top_List.clear();
                                populateData(top_List);
                                // getString throws IllegalStateException once the fragment is
                                // detached, and getActivity can then be null; both are caught so
                                // that a late failure ends quietly.
                                Utils.showSnackbar(getActivity(), getString(R.string.common_error_msg));
                            } catch (NullPointerException n) {
                                n.printStackTrace();
                            } catch (IllegalStateException ignore) {
                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetTopGainers.Response> responses) {

                            // A null or empty answer also clears the list, so the recycler shows
                            // no rows rather than the rows of the previous selection.
                            if (responses != null && responses.size() > 0) {
                                top_List.clear();
                                top_List.addAll(responses);
                                populateData(top_List);
                            } else {
                                top_List.clear();
                                populateData(top_List);

                            }
                        }
                    });
        }

    }


    /**
     * Builds the labels in the same order as response, so one spinner position indexes both; for
     * example, picking position 2 reads the club id of response.get(2).
     */
    private void initSimpleSpinner(ArrayList<CategoryModel.Response> response) {

        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            strings.add(response.get(i).getClubname());
        }
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(getActivity(), strings);


        spinnerRegionTypes.setAdapter(adapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a club clears both boxes and asks with flag "1", so a ticked box is
                // never left showing beside a list fetched with flag "1".
                checkBox_current.setChecked(false);
                checkBox_cumulative.setChecked(false);

                regionName_ao = String.valueOf(response.get(position).getClubid());
                club = String.valueOf(response.get(position).getClubname());
                // The club label is set at once, while the cycle label waits until the request
                // completes.
                club_name.setText(club);
                flag = "1";

                fetch_top(flag);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The first entry starts selected, and the listener's call for it sends the first top
        // request.
        spinnerRegionTypes.setSelection(0);
    }

    /**
     * Mirrors initSimpleSpinner for cycles: positions index both the labels and response, and the
     * cycle name is kept for the label set in onCompleted.
     */
    private void initSimpleSpinnerCycle(ArrayList<GetCycles.Response> response) {

        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            strings.add(response.get(i).getCycle());
        }
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(getActivity(), strings);


        spinnerCycle.setAdapter(adapter);
        spinnerCycle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                checkBox_current.setChecked(false);
                checkBox_cumulative.setChecked(false);

                cycle_id = String.valueOf(response.get(position).getCycleId());
                cycle = String.valueOf(response.get(position).getCycle());

                flag = "1";

                fetch_top(flag);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerCycle.setSelection(0);
    }


    /**
     * Fills the club spinner from office names with the platform ArrayAdapter, replacing any
     * adapter and listener set by initSimpleSpinner; selections here are only logged and send no
     * request.
     */
    private void setSpinner(ArrayList<GetAOList.Response> getAOList) {
        ArrayList<String> regionNames = new ArrayList<>();
        for (int i = 0; i < getAOList.size(); i++) {
            regionNames.add(getAOList.get(i).getOfficename());
        }
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, regionNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(adapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.d("selected region type position is %s", "" + position);
                Timber.d("selected region name is %s", "" + regionNames.get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // The spinner is hidden when nothing is selected, and also when it loses focus.
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
                Timber.d("selected calling type position is %s", "onNothingSelected.");
            }
        });
        spinnerRegionTypes.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
            }
        });
        setSpinnerDropViewHeight();
        spinnerRegionTypes.setSelection(0);
    }

    /**
     * Reads Spinner's private mPopup field by reflection and sets the dropdown height to 300
     * pixels; the cast works only when that object is a ListPopupWindow, and each listed failure
     * is caught, which leaves the default height.
     */
    private void setSpinnerDropViewHeight() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinnerRegionTypes);
            popupWindow.setHeight(300);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }


    /**
     * Builds a new TextView on every call and ignores any recycled view; labels come from asr by
     * position, and getItemId returns the position itself.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> asr;
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {


            /** Create a TextView dynamically. **/
            TextView txtView = new TextView(getActivity());

            // The later setTextColor call replaces this colour state list, so the parsed colour is
            // the one shown; padding is given in pixels and text size in sp.
            txtView.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txtView.setPadding(16, 16, 16, 16);
            txtView.setTextSize(16);
            txtView.setGravity(Gravity.CENTER_VERTICAL);
            txtView.setText(asr.get(position));
            txtView.setTextColor(Color.parseColor("#FFFFFFFF"));
            // return the textview
            return txtView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed spinner shows the chosen label centred, in smaller text than the dropdown
            // rows, with a down arrow on its right.
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
    /**
     * Creates a new Top25Adapter on each call instead of updating the existing one, and hands it
     * the given list.
     */
    public void populateData(ArrayList<GetTopGainers.Response> list) {

        Top25Adapter top25Adapter = new Top25Adapter(getActivity(), R.layout.row_club_top_new, list);
        recyclerView.setAdapter(top25Adapter);

    }


}
