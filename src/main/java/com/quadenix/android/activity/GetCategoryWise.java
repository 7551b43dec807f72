/*
 * Shows per-category quantities and sale amounts for the district, product category and year
 * passed in the launching intent. onCreate reads the extras, puts a single loading row in the list
 * and starts one request on an IO thread. The result arrives on the main thread and replaces the
 * adapter with either data rows or a single not-available row for an error or an empty result. The
 * inner adapter picks one row kind for the whole list from its constructor arguments: loading flag
 * set, list present, or neither. The subscription is kept so onDestroy can cancel the request.
 */
package com.quadenix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.models.GetProductQtyCategoryFYwise;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GetCategoryWise extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Toolbar toolbar;
    ProductSaleWiseAdaptertwo saleWiseAdapterNew;
    private String regionName = null;
    private String acheivedStatus = null;
    private Observable<ArrayList<GetProductQtyCategoryFYwise.Response>> observablecategory;
    /**
     * Held so onDestroy can cancel a request that is still running.
     */
    private Subscription subscription;
    /**
     * Latest non-empty response; the data adapter is given this same list object, which onNext
     * clears and refills.
     */
    private ArrayList<GetProductQtyCategoryFYwise.Response> dataListcategory = new ArrayList<>();
    private boolean mFirstTime = true;
    Intent intent;
    String current_last;
    int district_id,prod_id;



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_get_category_wise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpToolBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        intent = getIntent();
        // Passed unchanged into the request as the current-year flag.
        current_last=intent.getStringExtra("YEAR");
        // Both extras must be decimal strings; a missing or non-numeric value makes parseInt throw
        // NumberFormatException and onCreate fails before the request starts.
        district_id =Integer.parseInt(intent.getStringExtra("DIST_ID"));
        prod_id = Integer.parseInt(intent.getStringExtra("PROD_CAT"));
        // The loading row is set first so the list is not blank while the request runs.
        showProgressView();
        getProductSale(NetsurfApiSale.getApiClient(GetCategoryWise.this, true));
    }


    /**
     * Builds the request from the intent values plus a fixed receipt type of 2, then subscribes to
     * the call once.
     */
    private void getProductSale(NetsurfApiInterface netsurfApiSaleInterface) {
        GetProductQtyCategoryFYwise.Request request= new GetProductQtyCategoryFYwise.Request();
        request.setDistrictId(district_id);
        request.setProductCetID(prod_id);
        request.setReceiptTypeID(2);
        request.setIsCurrentyear(current_last);
        observablecategory=netsurfApiSaleInterface.getSaleWise(request);

        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // where replacing the RecyclerView adapter is allowed.
        subscription = observablecategory.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetProductQtyCategoryFYwise.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            // Any request failure ends in the not-available row; null-pointer and
                            // illegal-state errors from that step are logged with Timber, not
                            // thrown.
                            setDataNotAvailable();
                        } catch (NullPointerException npe) {
                            Timber.i("error while setting data not available  %s ", "" + npe.getMessage());
                        } catch (IllegalStateException ise) {
                            Timber.i("error while setting data not available  %s ", "" + ise.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetProductQtyCategoryFYwise.Response> responses) {
                        try {
                            // A null or empty list goes to the not-available row; otherwise the
                            // response is copied into dataListcategory before a fresh adapter is
                            // built.
                            if (responses != null && responses.size() > 0) {
                                dataListcategory.clear();
                                dataListcategory.addAll(responses);
                                applyRegionListDataToView();
                            } else {
                                setDataNotAvailable();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException ise) {
                        }

                    }
                });
    }

    private void applyRegionListDataToView() {
        // A non-null list with the loading flag false makes every row type 1, so one row is shown
        // per response item.
        saleWiseAdapterNew = new ProductSaleWiseAdaptertwo(this, R.layout.row_sale_breakup, dataListcategory, false);
        recyclerView.setAdapter(saleWiseAdapterNew);

    }

    private void setDataAvailable() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void setDataNotAvailable() {
        // A null list with the loading flag false gives exactly one row, of type 2.
        saleWiseAdapterNew = new ProductSaleWiseAdaptertwo(this, R.layout.row_sale_breakup, null, false);
        recyclerView.setAdapter(saleWiseAdapterNew);
    }

    private void showProgressView() {
        // A null list with the loading flag true gives exactly one row, of type 3, the progress
        // wheel.
        saleWiseAdapterNew = new ProductSaleWiseAdaptertwo(this, R.layout.row_sale_breakup, null, true);
        recyclerView.setAdapter(saleWiseAdapterNew);
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops a late response from reaching onNext and swapping adapters on a
        // destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.orange_button));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("REGION WISE REPORT");

        // setSupportActionBar must run before getSupportActionBar, which would otherwise have no
        // toolbar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    /**
     * Shows one of three row kinds, chosen by its constructor arguments: data rows, a
     * not-available message, or a progress wheel.
     */
    public class ProductSaleWiseAdaptertwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity activity = null;
        private int resourceId = 0;
        private boolean isLoadingData = false;
        /**
         * Records the type last returned by getItemViewType.
         */
        private int currentView = 3;
        private String title_val;
        private String status_val;
        private ArrayList<GetProductQtyCategoryFYwise.Response> consumerList;
        private ArrayList<GetProductQtyCategoryFYwise.Response> plusDetails;
        private Observable<Object> topObservable;
        private Subscription subscription;

        public ProductSaleWiseAdaptertwo(Activity activity, int resource, ArrayList<GetProductQtyCategoryFYwise.Response> objects, boolean isLoading) {
            this.activity = activity;
            this.consumerList = objects;
            this.resourceId = resource;
            this.status_val=status_val;
            this.isLoadingData = isLoading;
        }


        @Override
        public int getItemCount() {
            // With a null list one placeholder row is counted, for the loading or not-available
            // view; for example 5 responses give 5 rows and null gives 1.
            if(consumerList!=null){
                return consumerList.size();
            }else{
                return 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends only on the loading flag and on whether the list is null, so every
            // position in one adapter has the same type.
            if(!isLoadingData){
                if(consumerList!=null){
                    currentView = 1;
                    return 1;
                }else{
                    currentView = 2;
                    return 2;
                }
            }else {
                currentView = 3;
                return 3;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewContainer, int viewType) {
            View getView = null;
            // Each of types 1 to 3 inflates its own layout; null is returned only for other
            // values, which getItemViewType never returns.
            switch (viewType) {
                case 1: {
                    getView = LayoutInflater.from(viewContainer.getContext()).inflate(resourceId, viewContainer, false);
                    return new GetCategoryWise.ProductSaleWiseAdaptertwo.DetailsViewHolder(getView);
                }
                case 2: {
                    getView = LayoutInflater.from(viewContainer.getContext()).inflate(R.layout.layout_data_not_available, viewContainer, false);
                    return new GetCategoryWise.ProductSaleWiseAdaptertwo.DataNotAvailableViewHolder(getView);
                }
                case 3: {
                    getView = LayoutInflater.from(viewContainer.getContext()).inflate(R.layout.layout_progress, viewContainer, false);
                    return new GetCategoryWise.ProductSaleWiseAdaptertwo.ProgressViewHolder(getView);
                }
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Types 2 and 3 have nothing to fill in; only type 1 reaches the default branch, so
            // the cast to DetailsViewHolder holds.
            switch (getItemViewType(position)) {
                case 2: {}break;
                case 3: {}break;
                default: {
                    initDetailsView((GetCategoryWise.ProductSaleWiseAdaptertwo.DetailsViewHolder) holder, position);
                    break;
                }

            }
        }
        private boolean isThisLastElement(int position){
            // True for the last index, e.g. position 3 in a list of 4; it needs a non-null list.
            return (position+1)==consumerList.size();
        }
        private void initDetailsView(GetCategoryWise.ProductSaleWiseAdaptertwo.DetailsViewHolder holder, int position) {
            GetProductQtyCategoryFYwise.Response productSaleWiseResponse = consumerList.get(position);
            // Locale.ENGLISH fixes the decimal separator as a dot, and the pattern "0" with up to
            // 340 fraction digits prints no grouping and does not round off digits: 1234.5 shows
            // as 1234.5 and 1200.0 as 1200.
            DecimalFormatSymbols otherSymbol = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
            DecimalFormat formatter = new DecimalFormat("0", otherSymbol);
            formatter.setMaximumFractionDigits(340);
            holder.txt_ref_no.setText(productSaleWiseResponse.getAbbreviation());
            // Concatenating with an empty string turns the quantity into text before it is set.
            holder.txt_name.setText(""+productSaleWiseResponse.getQtySold());
            holder.txt_gen_sale.setText(""+formatter.format(productSaleWiseResponse.getSaleAmount()));


        }
        private class DetailsViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts txt_ref_no,txt_name,txt_gen_sale;
            public DetailsViewHolder(View itemView) {
                super(itemView);
                txt_ref_no = (TextViewFonts)itemView.findViewById(R.id.txt_ref_no);
                txt_name = (TextViewFonts)itemView.findViewById(R.id.txt_name);
                txt_gen_sale = (TextViewFonts)itemView.findViewById(R.id.txt_sale);
            }
        }
        private class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts dataNotAvailable;

            public DataNotAvailableViewHolder(View itemView) {
                super(itemView);
                dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
                // The cast requires the message view to sit in a RelativeLayout; its height is set
                // to the device height so the message fills the screen.
                final RelativeLayout.LayoutParams noDataavailablelayoutParams = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
                noDataavailablelayoutParams.height = Utils.getDeviceHeight(activity);
                dataNotAvailable.setLayoutParams(noDataavailablelayoutParams);
            }
        }

        private class ProgressViewHolder extends RecyclerView.ViewHolder {
            ProgressWheel progressWheel;

            public ProgressViewHolder(View itemView) {
                super(itemView);
                progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
                // A top margin equal to the device center point pushes the wheel down toward the
                // vertical middle of the screen.
                layoutParams.setMargins(0, Utils.getDeviceCenterPoint(activity), 0, 0);
                progressWheel.setLayoutParams(layoutParams);
            }
        }
    }
}
