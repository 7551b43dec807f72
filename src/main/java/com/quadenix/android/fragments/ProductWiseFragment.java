/*
 * Shows product-wise figures for the logged-in user in a RecyclerView, filtered by a product
 * category picked from a spinner. onCreateView starts two independent requests:
 * fetchProductCatData loads the categories and builds the spinner through initSimpleSpinner, and
 * getCurrentCycle stores the current cycle id. Each spinner selection saves cat_name and prod_cate
 * and calls fetchData, which needs cycleId. If the cycle has not arrived yet, fetchData waits, and
 * getCurrentCycle replays the saved selection when it does. Product results go to populateData,
 * and onDestroyView cancels both subscriptions.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.adapters.ProductWiseAdapter;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.GetProductCategoryForMobile;
import com.quadenix.android.models.GetProductWiseData;
import com.quadenix.android.models.GetSummery;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.ProductCategory;
import com.quadenix.android.models.SalesExecutive;
import com.quadenix.android.models.Top10Model;
import com.quadenix.android.models.TopAchievers;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ProductWiseFragment extends BaseFragment {

    @BindView(R.id.spinner)
    Spinner spinnerRegionTypes;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Category list from the server, with a placeholder inserted at position 0; spinner positions
     * index straight into it.
     */
    ArrayList<GetProductCategoryForMobile.Response> list_cat_prod;


    /**
     * Fixed local category list filled in onCreateView, with id 0 for the placeholder first entry;
     * listProductCategoryAll receives a copy of its six entries.
     */
    ArrayList<ProductCategory> listProductCategory;
    private View view = null;
    private Observable<ArrayList<GetProductWiseData.Response>> productObservable;
    private Observable<ArrayList<GetProductCategoryForMobile.Response>> productCatObservable;
    /**
     * subscriewption holds whichever category or product request started last, and a new product
     * request unsubscribes the earlier one.
     */
    private Subscription subscriewption, currentCycleSubscription;
    private Observable<ArrayList<CurrentCycleDetails>> currentCycleDetailsObservable;
    GetSummery.Response summery = null;
    private ArrayList<CurrentCycleDetails> currentCycleDetails = new ArrayList<>();
    ArrayList<SalesExecutive.Response> executiveOata;
    SalesExecutive.Response summerys = null;
    private Observable<ArrayList<SalesExecutive.Response>> executiveObservable;
    private Observable<ArrayList<Top10Model.Response>> top_model;
    /**
     * This is set asynchronously by getCurrentCycle. While it is null, fetchData waits, and the
     * pending selection is fetched once the cycle response arrives.
     */
    String cycleId;

    ArrayList<GetProductWiseData.Response> products;
    /**
     * Reused for every product response: it is cleared and refilled rather than replaced, and the
     * same list object is handed to each new ProductWiseAdapter.
     */
    ArrayList<GetProductWiseData.Response> list_prod;
    ArrayList<String> list_prod_category;
    ArrayList<GetProductWiseData.Response> list_prod_ayur, list_prod_therapy;
    ArrayList<TopAchievers.Response> top_achiever;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    /**
     * The lists are created once per fragment instance here, so onCreateView and the RxJava
     * callbacks can use them without null checks.
     */
    public ProductWiseFragment() {
        list_prod = new ArrayList<>();
        list_cat_prod = new ArrayList<>();
        list_prod_category = new ArrayList<>();
        list_prod_ayur = new ArrayList<>();
        list_prod_therapy = new ArrayList<>();
        listProductCategory = new ArrayList<>();
        listProductCategoryAll = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.tab_product_wise, container, false);
        ButterKnife.bind(this, view);
        mFirstTime = true;

        NetsurfApiInterface apiService =
                NetsurfApiSale.getApiClient(getActivity(), true);


        // The category request and the cycle request run in parallel; which finishes first does
        // not matter, because fetchData waits for cycleId.
        fetchProductCatData();


        // Placeholder entry with id 0, matching the placeholder that the server-driven spinner
        // inserts at position 0.
        ProductCategory productCate = new ProductCategory();
        productCate.setCategoryName("Select Category");
        productCate.setProdCategoryId(0);

        ProductCategory productCateegory1 = new ProductCategory();
        productCateegory1.setCategoryName("Agriculture");
        productCateegory1.setProdCategoryId(1);

        ProductCategory productCateegory2 = new ProductCategory();
        productCateegory2.setCategoryName("Health Care");
        productCateegory2.setProdCategoryId(2);

        ProductCategory productCateegory3 = new ProductCategory();
        productCateegory3.setCategoryName("Personal Care Ayurvedic");
        productCateegory3.setProdCategoryId(3);

        ProductCategory productCateegory4 = new ProductCategory();
        productCateegory4.setCategoryName("Personal Care Vitamin Therapy");
        productCateegory4.setProdCategoryId(3);

        ProductCategory productCateegory6 = new ProductCategory();
        productCateegory6.setCategoryName("Home Care");
        productCateegory6.setProdCategoryId(6);

        listProductCategory.add(productCate);
        listProductCategory.add(productCateegory1);
        listProductCategory.add(productCateegory2);
        listProductCategory.add(productCateegory3);
        listProductCategory.add(productCateegory4);
        listProductCategory.add(productCateegory6);

        // Started after the category request, but the spinner's first selection may still arrive
        // before cycleId is set; fetchData handles that case.
        getCurrentCycle(apiService);
        listProductCategoryAll.addAll(listProductCategory);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Both are cancelled so no callback touches progressWheel or recyclerView after the view
        // is gone.
        if (subscriewption != null) subscriewption.unsubscribe();
        if (currentCycleSubscription != null) currentCycleSubscription.unsubscribe();
        super.onDestroyView();
    }

    private void getCurrentCycle(NetsurfApiInterface apiService) {

        currentCycleDetailsObservable = apiService.getCycleCompHeader();
        // Stored in currentCycleSubscription so fetchData can tell whether a cycle request is
        // still running.
        currentCycleSubscription = currentCycleDetailsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<CurrentCycleDetails>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // cycleId stays null here; RxJava marks the subscription unsubscribed
                        // after onError, so the next fetchData starts a fresh cycle request.
                        Timber.e(e, "current cycle request failed");
                        progressWheel.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNext(ArrayList<CurrentCycleDetails> currentCycleInfo) {
                        // Only the first element is used; its cycle id becomes a string, for
                        // example 42 becomes "42", and is sent as the cycle id of product
                        // requests.
                        if (currentCycleInfo != null) {
                            Timber.i(getString(R.string.last_updated_on) + " " + currentCycleInfo.get(0).getSystemDate());
                            cycleId = String.valueOf(currentCycleInfo.get(0).getCycleId());
                            // prod_cate is non-null only if a spinner selection happened earlier;
                            // fetchData dropped that selection while cycleId was null, so it is
                            // replayed now.
                            if (prod_cate != null) fetchData(prod_cate, cat_name);
                        }
                    }
                });
    }

    private void fetchProductCatData() {

        NetsurfApiInterface apiService =
                NetsurfApiSale.getApiClient(getActivity(), true);
        // The wheel is hidden again by either callback.
        progressWheel.setVisibility(View.VISIBLE);
        if (apiService != null) {

            productCatObservable = apiService.getProductCat();
            subscriewption = productCatObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetProductCategoryForMobile.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException ex) {
                                Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            } catch (IllegalStateException ex) {
                                Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetProductCategoryForMobile.Response> Responses) {
                            // The wheel is hidden before the try block so it goes away even if
                            // spinner setup throws.
                            progressWheel.setVisibility(View.INVISIBLE);
                            try {
                                // A null or empty list leaves the spinner without an adapter, so
                                // no selection and no product request can happen.
                                if (Responses != null && Responses.size() > 0) {
                                    list_cat_prod.clear();
                                    list_cat_prod.addAll(Responses);
                                    // The placeholder with id 0 goes to index 0 after the server
                                    // entries are copied, so spinner position i matches
                                    // list_cat_prod index i and the first selection requests
                                    // category "0".
                                    GetProductCategoryForMobile.Response res = new GetProductCategoryForMobile.Response();
                                    res.setCategoryName("Select Product Category");
                                    res.setProdCategoryId(0);
                                    list_cat_prod.add(0, res);
                                    initSimpleSpinner(list_cat_prod);
                                }
                            } catch (NullPointerException ex) {
                                ex.printStackTrace();
                            } catch (IllegalStateException ex) {

                            }

                        }
                    });

        }

    }

    /**
     * Both callers pass the values already stored in prod_cate and cat_name, which lets
     * getCurrentCycle replay them later.
     */
    private void fetchData(final String prod_cate, final String prod_cate_name) {

        NetsurfApiInterface apiService =
                NetsurfApiSale.getApiClient(getActivity(), true);
        progressWheel.setVisibility(View.VISIBLE);
        if (apiService != null) {

            // Without a cycle id no product request is sent; a cycle request starts only if none
            // is running, meaning it was never started or has finished or failed.
            if (cycleId == null) {
                if (currentCycleSubscription == null || currentCycleSubscription.isUnsubscribed())
                    getCurrentCycle(apiService);
                return;
            }
            GetProductWiseData.Request req = new GetProductWiseData.Request();

            req.setCycleid(cycleId);
            req.setProductCetID(prod_cate);
            // The user id comes from the logged-in session and is sent as a string through
            // concatenation.
            req.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
            Log.d("CCCCCC", "" + cycleId);
            Log.d("CCCCCC", "" + prod_cate);
            Log.d("CCCCCC", "" + LoggedInUserSales.getLoggedInUsers().getUserId());


            productObservable = apiService.getProduct(req);
            // Cancelling the previous request keeps a slower response for an earlier category from
            // replacing the rows of the newest selection.
            if (subscriewption != null) subscriewption.unsubscribe();
            subscriewption = productObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<GetProductWiseData.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                progressWheel.setVisibility(View.INVISIBLE);
                                // Clearing and populating with the empty list removes the previous
                                // category's rows before the toast is shown.
                                list_prod.clear();
                                populateData(list_prod);
                                Toast.makeText(getActivity(), "Unable to load product data", Toast.LENGTH_SHORT).show();
                            } catch (NullPointerException ex) {
                                Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            } catch (IllegalStateException ex) {
                                Timber.i("error while setting data not available  %s ", "" + ex.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<GetProductWiseData.Response> Responses) {
                            progressWheel.setVisibility(View.INVISIBLE);
                            try {
                                // An empty result clears list_prod but does not replace the
                                // adapter, so the RecyclerView keeps what it showed before.
                                if (Responses != null && Responses.size() > 0) {
                                    list_prod.clear();
                                    list_prod.addAll(Responses);
                                    populateData(list_prod);
                                } else {
                                    list_prod.clear();
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException ex) {
                                ex.printStackTrace();
                            } catch (IllegalStateException ex) {

                            }

                        }
                    });
        }

    }

    private void initSimpleSpinner(final ArrayList<GetProductCategoryForMobile.Response> productCategories) {

        // regionNames is parallel to productCategories, so position i in the spinner names the
        // category at index i.
        final ArrayList<String> regionNames = new ArrayList<>();
        regionNames.clear();
        for (int i = 0; i < productCategories.size(); i++) {
            regionNames.add(productCategories.get(i).getCategoryName());
        }

        CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(getActivity(), regionNames);
        spinnerRegionTypes.setAdapter(spinnerArrayAdapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The fields are set before fetchData so that, if cycleId is still missing,
                // getCurrentCycle can replay this selection.
                cat_name = regionNames.get(i);
                prod_cate = String.valueOf(productCategories.get(i).getProdCategoryId());

                fetchData(prod_cate, cat_name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Position 0 is the placeholder, so when the spinner reports it, the request goes out with
        // category id "0".
        spinnerRegionTypes.setSelection(0);


    }

    ArrayList<ProductCategory> listProductCategoryAll;

    /**
     * Local-list variant of initSimpleSpinner: a selection only records prod_cate and starts no
     * request.
     */
    private void setSpinner(final ArrayList<ProductCategory> productCategories) {
        List<String> regionNames = new ArrayList<>();
        for (int i = 0; i < productCategories.size(); i++) {
            regionNames.add(productCategories.get(i).getCategoryName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, regionNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRegionTypes.setAdapter(spinnerArrayAdapter);
        spinnerRegionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Timber.d("selected region type position is %s", "" + i);
                Timber.d("selected region name is %s", "" + regionNames.get(i));
                prod_cate = String.valueOf(productCategories.get(i).getProdCategoryId());


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // The spinner hides itself when nothing is selected, and also when it loses focus.
                spinnerRegionTypes.setVisibility(View.INVISIBLE);
                Timber.d("selected calling type position is %s", "onNothingSelected.");
            }
        });

        //select product category spinner focus change listener.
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

    /**
     * Reaches the Spinner's private mPopup field by reflection and fixes the drop-down height at
     * 300 pixels. If the field is missing, not accessible or not a ListPopupWindow, the exception
     * is swallowed and the default height stays.
     */
    private void setSpinnerDropViewHeight() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinnerRegionTypes);

            // Set popupWindow height to 300px
            popupWindow.setHeight(300);
        } catch (NoClassDefFoundError e) {
            // silently fail...
        } catch (ClassCastException e) {
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * A new adapter is built on every call instead of notifying the current one; the list passed
     * in is list_prod in every call here.
     */
    public void populateData(ArrayList<GetProductWiseData.Response> products) {
        ProductWiseAdapter mNetSurfDataAdapter = new ProductWiseAdapter(getActivity(),
                R.layout.row_list_product_wise, products);
        recyclerView.setAdapter(mNetSurfDataAdapter);
    }

    private boolean mFirstTime = true;
    /**
     * Last spinner selection, kept so getCurrentCycle can repeat the request once cycleId arrives;
     * prod_cate holds the category id as a string.
     */
    String cat_name;

    private String prod_cate;

    /**
     * Spinner adapter over plain strings; it builds a fresh TextView on every call and ignores
     * convertView, so no row view is reused.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            // Drop-down rows use 16 px padding and 16 sp text; the later parseColor call leaves
            // the text white, whatever colour state list was set first.
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#FFFFFFFF"));
            return txt;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            // Closed spinner view: centred 14 sp text with a down arrow on the right; the final
            // setTextColor makes the text black, overriding the white state list.
            TextView txt = new TextView(getActivity());
            txt.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(14);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

}
