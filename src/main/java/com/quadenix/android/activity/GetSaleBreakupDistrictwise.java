/*
 * An activity that reads a cycle id, a district id and a region label from its starting Intent and
 * fetches that district's sale breakup from the network API. The request runs on an IO thread, and
 * the result is delivered on the main thread. The results fill a RecyclerView through the inner
 * ProductSaleWiseAdapterNew, which shows one of three things: a progress wheel, a single
 * full-height "data not available" row, or one row per response. Each state change installs a new
 * adapter instead of notifying the old one. The Rx subscription is kept so onDestroy can cancel
 * it.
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
import com.quadenix.android.models.GetSaleBreakupDistModel;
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

public class GetSaleBreakupDistrictwise extends BaseActivity {


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_get_sale_breakup_districtwise;
    }


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txt_region_user)
    TextViewFonts text_region;
    Toolbar toolbar;
    String cycle_id, region_user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills recyclerView and text_region from the layout, so it has to run before the
        // RecyclerView setup and setText calls below.
        ButterKnife.bind(this);
        setUpToolBar();


        // The extras must be read before getProductSale, because the request is built from
        // district_id and cycle_id; a missing extra yields null.
        intent = getIntent();
        cycle_id = intent.getStringExtra("CYCLEID");
        district_id = intent.getStringExtra("DISTID");
        region_user = intent.getStringExtra("REGION");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Shows the progress adapter at once, so the list displays the spinner until onNext or
        // onError replaces it.
        showProgressView();
        text_region.setText(region_user);

        getProductSale(NetsurfApiSale.getApiClient(this, true));


    }

    private String regionName = null;
  private   String acheivedStatus = null;
    /**
     * This list is the same instance handed to the details adapter, so it always holds the rows on
     * screen after a successful load.
     */
    private ArrayList<GetSaleBreakupDistModel.Response> dataListsale =  new ArrayList<>();
    private boolean mFirstTime = true;

    String district_id;
    Intent intent;
    private Subscription subscription;
    private Observable<ArrayList<GetSaleBreakupDistModel.Response>> observablesale;
    /**
     * Builds the request from the Intent values and subscribes to it. A non-empty response is
     * copied into dataListsale and shown. A null or empty response, or any error, switches to the
     * not-available row. NullPointerException and IllegalStateException raised while updating the
     * views are caught and logged instead of reaching Rx.
     */
    private void getProductSale(NetsurfApiInterface apiInterface) {

        GetSaleBreakupDistModel.Request request = new GetSaleBreakupDistModel.Request();
        request.setDistrictId(district_id);
        request.setCycleid(cycle_id);


        observablesale = apiInterface.getDistWise(request);
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) is
        // needed because both callbacks touch the RecyclerView.
        subscription = observablesale.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GetSaleBreakupDistModel.Response>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            setDataNotAvailable();
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());

                        }
                    }

                    @Override
                    public void onNext(ArrayList<GetSaleBreakupDistModel.Response> response) {
                        try {

                            if (response != null && response.size() > 0) {
                                // Clearing before addAll leaves only the latest response in the
                                // list, with no rows carried over from an earlier call.
                                dataListsale.clear();
                                dataListsale.addAll(response);
                                applyRegionListDataToView();
                            } else {
                                setDataNotAvailable();


                            }


                        } catch (NullPointerException nullPointerException) {

                            nullPointerException.printStackTrace();
                        } catch (IllegalStateException e) {

                        }

                    }
                });



    }

    /**
     * With a non-null list and isLoadingData false, every row of the new adapter is a
     * DETAILS_VIEW, one per response item.
     */
    private void applyRegionListDataToView() {


        breakWiseAdapterNew = new ProductSaleWiseAdapterNew(this, R.layout.row_sale_breakup, dataListsale, false);

        recyclerView.setAdapter(breakWiseAdapterNew);
    }


    private void setDataAvailable() {

        recyclerView.setVisibility(View.VISIBLE);
    }

    ProductSaleWiseAdapterNew breakWiseAdapterNew ;

    /**
     * A null list makes getItemCount return 1 and, with loading false, that single row is
     * DATA_NOT_AVAILABLE.
     */
    private void setDataNotAvailable() {
        breakWiseAdapterNew = new ProductSaleWiseAdapterNew(this, R.layout.row_sale_breakup, null, false);
        recyclerView.setAdapter(breakWiseAdapterNew);


    }

    /**
     * A null list with loading true gives one PROGRESS_VIEW row that holds the centred wheel.
     */
    private void showProgressView() {
        breakWiseAdapterNew = new ProductSaleWiseAdapterNew(this, R.layout.row_sale_breakup, null, true);
        recyclerView.setAdapter(breakWiseAdapterNew);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow that setUpToolBar turns on, so tapping it
        // behaves like the back button.
        if (item.getItemId() == android.R.id.home) {


            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The subscription is cancelled before super.onDestroy so that a late response or error
        // cannot call the adapter setters on a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setUpToolBar() {

        // The layout must contain R.id.toolbar. setSupportActionBar has to come before the
        // getSupportActionBar calls, or they return null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.orange_button));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("REGION WISE REPORT");

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }


    /**
     * Renders one of three layouts for the whole list, picked by the constructor arguments.
     * Loading shows a progress row, a null list shows a not-available row, and otherwise each
     * response item gets a row inflated from resourceId.
     */
    public class ProductSaleWiseAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity activity = null;
        private ArrayList<GetSaleBreakupDistModel.Response> consumerList;

        private String status_val;
        private int resourceId = 0;
        private boolean isLoadingData = false;
        private int currentView = PROGRESS_VIEW;
        private Observable<Object> topObservable;
        private Subscription subscription;
        private ArrayList<GetSaleBreakupDistModel.Response> plusDetails;
        private String title_val;
        private static final int DETAILS_VIEW = 1;
        private static final int DATA_NOT_AVAILABLE = 2;
        private static final int PROGRESS_VIEW = 3;

        public ProductSaleWiseAdapterNew(Activity activity, int resourceId, ArrayList<GetSaleBreakupDistModel.Response> consumerList,
                                         boolean isLoadingData) {
            this.activity = activity;
            this.consumerList = consumerList;
            this.resourceId = resourceId;
            this.status_val = status_val;
            this.isLoadingData = isLoadingData;

        }


        /**
         * A null list still reports one item, so the placeholder row has a position to render in.
         * The activity never passes an empty list, because it sends empty responses to the
         * not-available path.
         */
        @Override
        public int getItemCount() {
            if (consumerList != null)
                return consumerList.size();
            else
                return 1;
        }

        /**
         * The type does not depend on position; loading is checked first, then whether the list is
         * null. For example, (null, true) gives PROGRESS_VIEW, (null, false) gives
         * DATA_NOT_AVAILABLE and (list, false) gives DETAILS_VIEW.
         */
        @Override
        public int getItemViewType(int position) {
            if (!isLoadingData) {
                if (consumerList != null) {
                    currentView = DETAILS_VIEW;
                    return DETAILS_VIEW;
                } else {
                    currentView = DATA_NOT_AVAILABLE;
                    return DATA_NOT_AVAILABLE;
                }

            } else {
                currentView = PROGRESS_VIEW;
                return PROGRESS_VIEW;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {


                case DETAILS_VIEW:
                    // Inflating with attachToRoot false leaves adding the view to the parent to
                    // RecyclerView, while still using the parent's layout params.
                    View view = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
                    return new DetailsViewHolder(view);
                case DATA_NOT_AVAILABLE:
                    View dataNotFoundView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_data_not_available, parent,
                            false);
                    return new DataNotAvailableViewHolder(dataNotFoundView);
                case PROGRESS_VIEW:
                    View progressView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress, parent, false);
                    return new ProgressViewHolder(progressView);
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The type is recomputed from adapter state, which is the same state that created the
            // holder, so the cast below matches the holder's class.
            int viewType = getItemViewType(position);

            switch (viewType) {
                case DETAILS_VIEW:
                    initDetailsView(((DetailsViewHolder) holder), position);
                    break;
                case DATA_NOT_AVAILABLE:
                case PROGRESS_VIEW:
                    break;


            }
        }


        private boolean isThisLastElement(int position) {
            return ((position + 1) == consumerList.size());
        }

        private class DetailsViewHolder extends RecyclerView.ViewHolder {

            TextViewFonts txt_ref_no, txt_name, txt_gen_sale;

            public DetailsViewHolder(View itemView) {
                super(itemView);
                txt_ref_no = (TextViewFonts) itemView.findViewById(R.id.txt_ref_no);
                txt_name = (TextViewFonts) itemView.findViewById(R.id.txt_name);


                txt_gen_sale = (TextViewFonts) itemView.findViewById(R.id.txt_sale);

            }
        }

        /**
         * The position indexes consumerList directly, so it relies on the list not changing
         * between getItemCount and binding.
         */
        private void initDetailsView(DetailsViewHolder holder, int position) {

            final GetSaleBreakupDistModel.Response product_model = consumerList.get(position);

            DecimalFormat currencyFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            currencyFormat.setMaximumFractionDigits(340);

            holder.txt_ref_no.setText(product_model.getGroupOwnerCustNo());
            // Concatenating with a string turns the value into text. A numeric value is then not
            // passed to setText(int), which would read it as a resource id, and a null shows as
            // "null".
            holder.txt_name.setText("" + product_model.getCustName());
            holder.txt_gen_sale.setText("" + product_model.getGeneratedSale());



        }

        private class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {
            TextViewFonts dataNotAvailable;

            public DataNotAvailableViewHolder(View itemView) {
                super(itemView);
                dataNotAvailable = (TextViewFonts) itemView.findViewById(R.id.txt_data_not_available);
                // The cast requires the text view to sit inside a RelativeLayout in
                // layout_data_not_available. Setting its height to the device height makes the
                // message fill the screen.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataNotAvailable.getLayoutParams();
                params.height = Utils.getDeviceHeight(activity);
                dataNotAvailable.setLayoutParams(params);

            }
        }

        private class ProgressViewHolder extends RecyclerView.ViewHolder {
            ProgressWheel progressWheel;

            public ProgressViewHolder(View itemView) {
                super(itemView);
                progressWheel = (ProgressWheel) itemView.findViewById(R.id.progress_wheel);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
                // A top margin of the device centre point pushes the wheel to about mid-screen,
                // since the progress row is the only item in the list.
                params.setMargins(0, Utils.getDeviceCenterPoint(activity), 0, 0);
                progressWheel.setLayoutParams(params);

            }
        }
    }
}
