/*
 * Shows carnival check-in items, each as a name and a label reading the item count with the
 * missing count in brackets, and lets the user tap a label to see who is missing for that item.
 * The row type depends only on the loading flag and on whether the list is null, so every row on
 * screen has the same type. Tapping a label whose counts are both non-zero calls fetchData.
 * fetchData requests the missing list for that item id and region on an IO thread and, on the main
 * thread, copies each entry's name, phone and reference into submission-style responses. Those go
 * to showListDialog, which shows them in a dialog through CarnivalUsersAdapter. The subscription
 * is kept so unsubscribe can cancel the latest request.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetCarnivalCheckInDetail;
import com.quadenix.android.models.GetCarnivalCheckInDtlMissingList;
import com.quadenix.android.models.GetCarnivalSubmissionDtlMissingList;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adapter listing carnival check-in items with their missing counts.
 */
public class CarnivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity = null;
    private int resourceId = 0;
    private ArrayList<GetCarnivalCheckInDetail.Response> offerList = null;
    /**
     * When true, every row is drawn as the progress wheel whatever offerList holds; only the
     * constructor sets it.
     */
    private boolean isLoadingData = false;
    // view types: 1 = data, 2 = data not available, 3 = progress wheel
    private int currentView = 3;

    private Observable<Object> topObservable;
    private Observable<ArrayList<GetCarnivalCheckInDtlMissingList.Response>> observable;
    /**
     * Holds only the most recent request, because each tap overwrites it, so unsubscribe cancels
     * just the latest one.
     */
    private Subscription subscription;
    /**
     * The observer callbacks read this field rather than a local, so they dismiss whichever dialog
     * the most recent fetch created.
     */
    private ProgressDialog progressDialog;
    /**
     * Sent as the region of every missing-list request, together with the tapped item id.
     */
    private String region;
    private ArrayList<GetCarnivalCheckInDtlMissingList.Response> submlist = new ArrayList<>();
    /**
     * Cleared and refilled on each non-empty response and then handed to showListDialog, whose
     * CarnivalUsersAdapter keeps this same list object rather than a copy.
     */
    private ArrayList<GetCarnivalSubmissionDtlMissingList.Response> chklist = new ArrayList<>();


    public CarnivalAdapter(Activity activity, int resourceId, ArrayList<GetCarnivalCheckInDetail.Response> offerList,
                           String region,boolean isLoadingData) {
        this.activity = activity;
        this.offerList = offerList;
        this.resourceId = resourceId;
        this.region=region;
        this.isLoadingData = isLoadingData;
    }

    @Override
    public int getItemCount() {
        // A null list still gives one row so the not-available or progress placeholder has a place
        // to appear; an empty but non-null list gives zero rows and shows nothing.
        return offerList != null ? offerList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, and loading takes priority over data: with isLoadingData true, a
        // non-null list of 5 gives 5 progress rows. Each call also records the chosen type in
        // currentView for getCurrentView.
        if (!isLoadingData) {
            if (offerList != null) {
                currentView = 1;
                return 1;
            } else {
                currentView = 2;
                return 2;
            }
        } else {
            currentView = 3;
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Detail rows use the caller's layout, which DetailsViewHolder expects to contain
                // name_carnival_items and txt_yxtra_count.
                View v1 = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
                return new DetailsViewHolder(v1);
            case 2:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_data_not_available, parent, false);
                return new DataNotAvailableViewHolder(v2);
            case 3:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progresswheel, parent, false);
                return new ProgressViewHolder(v3);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed here instead of read from the holder; because it never depends on
        // position, both give the same answer. Placeholder rows need no binding.
        switch (getItemViewType(position)) {
            case 2:

                break;

            case 3:

                break;

            default:
                // Only type 1 reaches this branch, since getItemViewType returns nothing but 1, 2
                // or 3, so the cast matches the holder created for that type.
                initDetailsView((DetailsViewHolder) holder, position);
                break;
        }
    }

    private boolean isThisLastElement(int position) {
        // True only for the final index; for example, position 4 in a list of 5 gives 4 + 1 == 5.
        return position + 1 == offerList.size();
    }

    private void initDetailsView(DetailsViewHolder holder, final int currentPosition) {
        final GetCarnivalCheckInDetail.Response offerDetails = offerList.get(currentPosition);
        holder.itemName.setText(""+offerDetails.getListItemName());
        // For example, an item count of 12 and a missing count of 3 give the text "12 (3)".
        holder.app_attend_cnt.setText( offerDetails.getItemCount()  + " (" + offerDetails.getMissingCnt()+ ")");
        // Black marks a row with nothing to open. Otherwise the layout's original colours are put
        // back, which matters because a recycled holder may still carry black from an earlier row.
        if(offerDetails.getItemCount()==0||offerDetails.getMissingCnt()==0) {
            holder.app_attend_cnt.setTextColor(activity.getResources().getColor(android.R.color.black));
        } else {
            holder.app_attend_cnt.setTextColor(holder.defaultCntColors);
        }

        // A fresh listener is attached on every bind, replacing the one from the row this holder
        // showed before, and it captures this row's item.
        holder.app_attend_cnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same zero test as the colour choice, so a black label answers with a
                // toast instead of a request.
                if(offerDetails.getItemCount()==0||offerDetails.getMissingCnt()==0){
                    Toast.makeText(activity,"Item Not Found " ,Toast.LENGTH_SHORT).show();

                }else {
                    fetchData(offerDetails.getListItemId()); }
            }
        });
    }

    private class DataNotAvailableViewHolder extends RecyclerView.ViewHolder {

        ImageView dataNotAvailable;

        public DataNotAvailableViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressWheel;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class DetailsViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts itemName,app_attend_cnt;
        ColorStateList defaultCntColors;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            itemName = (TextViewFonts) itemView.findViewById(R.id.name_carnival_items);
            app_attend_cnt = (TextViewFonts) itemView.findViewById(R.id.txt_yxtra_count);
            // Captured once per holder, so binding can restore the layout's own colours after the
            // row was shown in black.
            defaultCntColors = app_attend_cnt.getTextColors();
        }
    }

    /**
     * Returns the type from the latest getItemViewType call; it starts at 3 before any call.
     */
    public int getCurrentView() {
        return currentView;
    }

    /**
     * Cancels a missing-list request still in flight, so its answer cannot reach a closed screen.
     */
    public void unsubscribe() {
        if (subscription != null) {
            // Does nothing before the first fetch, when no subscription exists yet.
            subscription.unsubscribe();
        }
    }

    private void fetchData(int id) {
        NetsurfApiInterface netsurfApiSale = NetsurfApiSale.getApiClient(activity,true);
        progressDialog = ProgressDialog.show(activity, "", "Please Wait", false, false);
        progressDialog.show();
        // Made cancelable after creation so the user can close the wait dialog; nothing links
        // cancelling it to the subscription, so the request keeps running.
        progressDialog.setCancelable(true);

        // Without a client, no request is made.
        if (netsurfApiSale != null) {
            GetCarnivalCheckInDtlMissingList.Request request = new GetCarnivalCheckInDtlMissingList.Request();
            request.setRegion(region);
            request.setListItemId(id);

            observable = netsurfApiSale.getChkinList(request);
            // The network work runs on the IO scheduler and results arrive on the main thread,
            // which the dialog and toast calls in the observer need.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetCarnivalCheckInDtlMissingList.Response>>() {
                        @Override
                        public void onCompleted() {
                            // Runs after onNext, so the dialog may already have been dismissed by
                            // then.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure shows one fixed message; the Throwable's details are not
                            // shown.
                            progressDialog.dismiss();
                            Toast.makeText(activity,"Unable to load list",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(final ArrayList<GetCarnivalCheckInDtlMissingList.Response> response) {
                           try{
                                progressDialog.dismiss();
                                // A null or empty response gives the same toast as tapping a
                                // zero-count row.
                                if(response!=null && response.size()>0){
                                    chklist.clear();
                                    GetCarnivalSubmissionDtlMissingList.Response groupResponse;
                                    // Converts each check-in entry into a submission-type
                                    // response, keeping only name, phone and reference, so the one
                                    // user adapter can display both kinds; for example, 3 entries
                                    // give 3 dialog rows.
                                    for(int i=0; i<response.size();i++){
                                        groupResponse= new GetCarnivalSubmissionDtlMissingList.Response();
                                        groupResponse.setName(response.get(i).getName());
                                        groupResponse.setPhoneNo(response.get(i).getPhoneNo());
                                        groupResponse.setRefNo(response.get(i).getRefNo());
                                        chklist.add(groupResponse);
                                    }
                                    showListDialog(chklist);
                                }else {
                                    Toast.makeText(activity,"Item Not Found " ,Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }

    }
    /**
     * Builds a dialog that is not cancelable and lists the given entries with CarnivalUsersAdapter
     * and the submission row layout. Only the Ok button closes it, since an AlertDialog button
     * dismisses the dialog after its listener runs.
     */
    public void  showListDialog(ArrayList<GetCarnivalSubmissionDtlMissingList.Response> offerList){
        LayoutInflater li = LayoutInflater.from(activity);
        View promptsView = li.inflate(R.layout.dialog_carnival_listitem, null);

        AlertDialog.Builder cdd =new AlertDialog.Builder(activity,R.style.MyDialogTheme);
        cdd.setView(promptsView);
        final RecyclerView recyclerView = (RecyclerView)promptsView.findViewById(R.id.collapsing_toolbar_recycler_view);

        TextViewFonts textView=(TextViewFonts)promptsView.findViewById(R.id.name_carnival);
        textView.setText("Check In Missing List");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new CarnivalUsersAdapter(activity,R.layout.row_submission_details,offerList,false));



        cdd.setCancelable(false);
        cdd.create();
        cdd.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {

            }
        });
        // Created again after the button is added, so that this instance includes Ok.
        final AlertDialog dialog1= cdd.create();
        // Back presses and taps outside the dialog do not close it.
        dialog1.setCancelable(false);
        dialog1.show();

    }

}
