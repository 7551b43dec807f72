/*
 * Shows stock-point figures for a chosen cycle. On view creation the fragment asks the Rx API for
 * the list of cycles and fills the spinner with their names. Selecting a cycle stores its id and
 * name in fields and starts an AsyncTask that POSTs the id as JSON. It parses the reply's "Table"
 * rows and "Table1" total into the RecyclerView and a summary line. The hidden button's click path
 * reuses the stored id for a second, Rx-based stock request. The subscription field holds the
 * latest Rx subscription and is released when the view is destroyed.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.adapters.StockPointAdapter;
import com.quadenix.android.models.GetAOList;
import com.quadenix.android.models.GetCycles;
import com.quadenix.android.models.StockModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class StockPointFragment extends BaseFragment {
    private View view = null;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spinner)
    Spinner spinnerRegionTypes;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.btn_frag_leader_submit)
    Button btn_show;
    @BindView(R.id.cycle)
    TextViewFonts cyclename;
    /**
     * Cycle id of the current spinner selection, as a string. It is null until onItemSelected
     * runs, and fetchDatastock sends it as the request's cycle id.
     */
    private String regionName_ao;
    private String name_data;
    /**
     * Name of the selected cycle, quoted in the summary text that onPostExecute builds.
     */
    private String cycle_name;

    private Observable<StockModel.Response> stockObservable;
    /**
     * Only the most recently started Rx request is kept here; each fetch method overwrites it.
     */
    private Subscription subscription;
    private ArrayList<GetCycles.Response> idCycle = new ArrayList<>();
    StockPointAdapter dataAdapter_data;
    /**
     * Copy of stock_list, rebuilt after every row parsed in onPostExecute.
     */
    private ArrayList<StockModel.Response> stock_list1 = new ArrayList<>();
    /**
     * Reused for every selection: onPostExecute clears it, refills it and passes this same list to
     * the adapter.
     */
    private ArrayList<StockModel.Response> stock_list = new ArrayList<>();
    private Observable<ArrayList<GetCycles.Response>> cycleList;

    @Override
    public void onDestroyView() {
        // Stops delivery of pending results so the callbacks don't run against views that no
        // longer exist.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes are not resolved against the
        // container.
        view = inflater.inflate(R.layout.fragment_stock, null);
        ButterKnife.bind(this, view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that its own size does not change with the adapter contents.
        recyclerView.setHasFixedSize(true);
        // The button starts hidden; when clicked it requests stock for the cycle stored in
        // regionName_ao.
        btn_show.setVisibility(View.GONE);
        btn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchDatastock();
            }
        });
        // The spinner is filled asynchronously; the first cycle's data loads only after the cycle
        // list arrives.
        fetchData();
        return view;
    }

    private void fetchData() {
        // When no client is returned, no request is made.
        NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);
        if (apiService != null) {
            cycleList = apiService.getCycle();
            // The network call runs on the io scheduler and results come back on the main thread,
            // so the callbacks can touch views.
            subscription = cycleList.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ArrayList<GetCycles.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If the bound view is already gone, the resulting exception is logged
                            // instead of crashing.
                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            } catch (IllegalStateException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetCycles.Response> response) {
                            progressWheel.setVisibility(View.INVISIBLE);
                            try {
                                // Only a non-empty list replaces the spinner contents; an empty or
                                // null list is just logged.
                                if (response != null && response.size() > 0) {
                                    initSimpleSpinner(response);
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }

                            } catch (NullPointerException e1) {
                                e1.printStackTrace();
                            } catch (IllegalStateException e1) {
                            }
                        }
                    });
        }
    }

    private void fetchDatastock() {
        NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);
        if (apiService != null) {
            StockModel.Request request_attendance = new StockModel.Request();
            // Before any spinner selection this is null.
            request_attendance.setCycleid(regionName_ao);
            stockObservable = apiService.getStock(request_attendance);
            subscription = stockObservable.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<StockModel.Response>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            } catch (IllegalStateException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            }
                        }

                        @Override
                        public void onNext(StockModel.Response response) {
                            progressWheel.setVisibility(View.INVISIBLE);
                            // Only a null response produces feedback here.
                            if (response == null) {
                                try {
                                    Toast.makeText(getActivity(), "Data Not Available", Toast.LENGTH_LONG).show();
                                    Timber.d("region list response%s ", "empty.");
                                } catch (NullPointerException e1) {
                                    e1.printStackTrace();
                                } catch (IllegalStateException e1) {
                                }
                            }
                        }
                    });
        }
    }

    private void initSimpleSpinner(final ArrayList<GetCycles.Response> respons) {
        final ArrayList<String> regionNames = new ArrayList<>();
        for (int i = 0; i < respons.size(); i++) {
            regionNames.add(respons.get(i).getCycle());
        }
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(getActivity(), regionNames);
        spinnerRegionTypes.setAdapter(adapter);
        // Each position i maps straight to respons.get(i), because regionNames was built in the
        // same order.
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                regionName_ao = String.valueOf(respons.get(i).getCycleId());
                cycle_name = respons.get(i).getCycle();
                // Every selection, including re-selecting after a refresh, starts a new task; its
                // result is applied in onPostExecute.
                new fetchLatestVersion().execute(regionName_ao);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Selects the first cycle so that its data is the first to load.
        spinnerRegionTypes.setSelection(0);
    }

    /**
     * Alternative spinner fill using office names; its selection only logs the position and name.
     */
    private void setSpinner(final ArrayList<GetAOList.Response> multiples) {
        final ArrayList<String> regionNames = new ArrayList<>();
        for (int i = 0; i < multiples.size(); i++) {
            regionNames.add(multiples.get(i).getOfficename());
        }
        ArrayAdapter<String> adp1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, regionNames);
        adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(adp1);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Timber.d("selected region type position is %s", "" + i);
                Timber.d("selected region name is %s", "" + regionNames.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Hides the spinner when the selection is cleared.
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
                Timber.d("selected calling type position is %s", "onNothingSelected.");
            }
        });
        spinnerRegionTypes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus (b false) also hides the spinner.
                if (!b)
                    spinnerRegionTypes.setVisibility(View.INVISIBLE);
            }
        });
        setSpinnerDropViewHeight();
        spinnerRegionTypes.setSelection(0);
    }

    // Limits the dropdown height through the Spinner's private popup field.
    private void setSpinnerDropViewHeight() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinnerRegionTypes);
            // ListPopupWindow height is in pixels. If the field is missing or the popup is not a
            // ListPopupWindow, the exception is swallowed and the default height stays.
            popupWindow.setHeight(300);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException ignored) {
        } catch (IllegalAccessException ignored) {
        }
    }


    /**
     * Builds a new adapter on every call rather than updating the existing one.
     */
    public void populateData(ArrayList<StockModel.Response> position) {
        dataAdapter_data = new StockPointAdapter(getActivity(),
                R.layout.row_stock_point,
                position);
        recyclerView.setAdapter(dataAdapter_data);
        recyclerView.invalidate();
    }

    /**
     * Takes the cycle id as its single parameter and returns the raw response body, or null.
     */
    private class fetchLatestVersion extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected String doInBackground(String... updatedVersion) {
            StringBuilder result = new StringBuilder();
            HttpURLConnection conn = null;
            String body = null;
            try {
                // Endpoint is the server_url string resource with the path appended.
                URL url = new URL(NetsurfApp.getInstance().getString(R.string.server_url) + "/GetStockPointReceiptTurnover");
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setUseCaches(false);
                // Connect and read each give up after 10 seconds, and the resulting IOException
                // leaves body null.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Host", "api.vendor.example");
                conn.connect();
                JSONObject jsonParam = new JSONObject();
                // For example, cycle id 5 from String.valueOf is sent as {"Cycleid":"5"}.
                jsonParam.put("Cycleid", updatedVersion[0]);
                OutputStreamWriter os = new OutputStreamWriter(conn.getOutputStream());
                os.write(jsonParam.toString());
                os.close();
                // Only HTTP 200 reads the stream; any other code just prints the message and
                // returns null.
                if (conn.getResponseCode() == 200) {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                    String line;
                    while ((line = rd.readLine()) != null) {
                        // Each line gets a trailing newline; the JSON parser ignores that
                        // whitespace.
                        result.append(line + "\n");
                    }
                    rd.close();
                    // name_data is a field. A failed request returns null, never an earlier body.
                    body = result.toString();
                    name_data = body;
                    System.out.println("" + result.toString());
                } else {
                    System.out.println(conn.getResponseMessage());
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs on both success and exception paths, releasing the connection.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return body;
        }

        /**
         * Runs on the main thread, so it can update the spinner's text view and the list directly.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Text and rows are cleared before parsing. A null result or bad JSON throws into the
            // catch, which logs it and shows a message, and leaves both empty.
            cyclename.setText("");
            stock_list.clear();
            try {
                JSONObject jsonObject = new JSONObject(result.toString());
                // "Table" holds one object per stock point and "Table1" holds the overall total.
                JSONArray stockPointRows = jsonObject.getJSONArray("Table");
                JSONArray totalTable = jsonObject.getJSONArray("Table1");

                JSONObject obj = totalTable.getJSONObject(0);
                // The total is read from Column1 of the first Table1 object; an empty Table1
                // throws into the catch.
                int total = obj.getInt("Column1");

                // With an empty Table the body never runs, so the text stays blank and
                // populateData is not called.
                for (int si = 0; si < stockPointRows.length(); si++) {
                    JSONObject menuObject = stockPointRows.getJSONObject(si);
                    StockModel.Response menuItem = new StockModel.Response();
                    menuItem.setSPID(menuObject.getString("SPID").toString());
                    menuItem.setName(menuObject.getString("Name").toString());
                    menuItem.setDistrict(menuObject.getString("District").toString());
                    menuItem.setState(menuObject.getString("State").toString());
                    // getInt truncates a fractional value, while the two amounts below keep
                    // decimals via getDouble.
                    menuItem.setRegularCount(menuObject.getInt("RegularCount"));
                    menuItem.setRegularAmount(menuObject.getInt("RegularAmount"));
                    menuItem.setRepurchaseAmount(menuObject.getDouble("RepurchaseAmount"));
                    menuItem.setTAmount(menuObject.getDouble("TAmount"));
                    stock_list.add(menuItem);
                    stock_list1.clear();
                    stock_list1.addAll(stock_list);
                    int suc_count = stock_list.size();
                    // The adapter and text are rebuilt after every row, so the final state
                    // reflects all rows. A key missing in row k stops the loop there, after rows
                    // before k were shown.
                    populateData(stock_list);
                    // With 3 rows, Column1 = 10 and cycle "C1" the final text starts "3 Out of 10"
                    // and ends "for 'C1'. To View go Down".
                    cyclename.setText("" + suc_count + " Out of " + total + " are our Consistant and performing Stock Points for '" + cycle_name + "'. To View go Down");
                }
            } catch (Exception e) {
                Timber.e(e, "stock point data not available");
                // The fragment may have been detached by the time the task finishes, so the toast
                // needs a live activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Data Not Available", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Spinner adapter over plain strings; it builds each row view in code instead of inflating a
     * layout.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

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
            // The id is simply the position.
            return (long) i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A new TextView is made on every call; convertView is not reused.
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            // Padding values are in pixels, and text size 16 is in sp.
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            // Replaces the color state list set above, so dropdown rows end up opaque white.
            txt.setTextColor(Color.parseColor("#FFFFFFFF"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            // Adds the down-arrow drawable at the right edge of the closed spinner.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            txt.setText(asr.get(i));
            // Overrides the earlier white, so the closed spinner shows black text.
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
}
