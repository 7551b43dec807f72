/*
 * Shows carnival submission items as a name and a label giving the count with the missing count in
 * brackets. Tapping a label whose counts are both non-zero loads the people missing for that item
 * and region and lists them in a dialog. The row type comes only from the loading flag and from
 * whether the list is null, never from position. fetchData starts the request on an IO thread and
 * handles the result on the main thread; a non-empty result is copied into submlist and passed
 * directly to showListDialog, which hosts a CarnivalUsersAdapter. unsubscribe cancels the latest
 * request.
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
import com.quadenix.android.models.GetCarnivalSubmissionDetails;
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
 * Adapter listing carnival submission items with their missing counts.
 */
public class CarnivalSubmissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity = null;
    private int resourceId = 0;
    private ArrayList<GetCarnivalSubmissionDetails.Response> offerList = null;
    /**
     * When true, every row shows the progress wheel whatever offerList contains; only the
     * constructor sets it.
     */
    private boolean isLoadingData = false;
    // view types: 1 = data, 2 = data not available, 3 = progress wheel
    private int currentView = 3;

    private Observable<Object> topObservable;
    private Observable<ArrayList<GetCarnivalSubmissionDtlMissingList.Response>> observable;
    /**
     * Overwritten by each fetch, so only the newest request can be cancelled through unsubscribe.
     */
    private Subscription subscription;
    /**
     * Shared with the observer callbacks, which dismiss whatever dialog this field holds when they
     * run.
     */
    ProgressDialog progressDialog;
    /**
     * Sent as the region of every missing-list request.
     */
    private String region_name="";
    /**
     * Cleared before each fill, so it holds the entries of the latest non-empty response only,
     * never a mix of two.
     */
    private ArrayList<GetCarnivalSubmissionDtlMissingList.Response> submlist = new ArrayList<>();

    public CarnivalSubmissionAdapter(Activity activity, int resourceId, ArrayList<GetCarnivalSubmissionDetails.Response> offerList,
                                     String region_name,boolean isLoadingData) {
        this.activity = activity;
        this.offerList = offerList;
        this.resourceId = resourceId;
        this.region_name=region_name;
        this.isLoadingData = isLoadingData;
    }

    @Override
    public int getItemCount() {
        // A null list gives one row for the placeholder; an empty non-null list gives none.
        return offerList != null ? offerList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position plays no part here: loading beats data, and a null list becomes the
        // not-available row. The result is also stored in currentView.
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

        // Type 2 and type 3 rows are static layouts; only detail rows take data.
        switch (getItemViewType(position)) {
            case 2:

                break;

            case 3:

                break;

            default:
                // Reached only for type 1, so the cast matches the DetailsViewHolder made in
                // onCreateViewHolder.
                initDetailsView((DetailsViewHolder) holder, position);
                break;
        }
    }

    private boolean isThisLastElement(int position) {
        return position + 1 == offerList.size();
    }

    private void initDetailsView(DetailsViewHolder holder, final int currentPosition) {
        final GetCarnivalSubmissionDetails.Response offerDetails = offerList.get(currentPosition);
        holder.itemName.setText(""+offerDetails.getListItemName());
        // For example, a count of 8 with 2 missing reads "8 (2)".
        holder.app_attend_cnt.setText( offerDetails.getItemCount()  + " (" + offerDetails.getMissingCnt()+ ")");
        // Recycled holders need their colour reset on every bind, either to black for rows with
        // nothing to open or to the colours captured from the layout.
        if(offerDetails.getItemCount()==0||offerDetails.getMissingCnt()==0) {
            holder.app_attend_cnt.setTextColor(activity.getResources().getColor(android.R.color.black));
        } else {
            holder.app_attend_cnt.setTextColor(holder.defaultCntColors);
        }

        holder.app_attend_cnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zero test matches the colour rule, so only labels in the layout's colour
                // start a request.
                if(offerDetails.getItemCount()==0||offerDetails.getMissingCnt()==0){
                    Toast.makeText(activity,"Item Not Found " ,Toast.LENGTH_SHORT).show();
                }else{
                    fetchData(offerDetails.getListItemId());
                }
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
            // Stored before any bind changes the colour, so it keeps the layout's original
            // colours.
            defaultCntColors = app_attend_cnt.getTextColors();
        }
    }

    public int getCurrentView() {
        return currentView;
    }

    /**
     * Cancels a missing-list request still in flight, so its answer cannot reach a closed screen.
     */
    public void unsubscribe() {
        if (subscription != null) {
            // Does nothing before the first fetch, when no subscription exists.
            subscription.unsubscribe();
        }
    }

    private void fetchData(int id) {
        NetsurfApiInterface netsurfApiSale = NetsurfApiSale.getApiClient(activity,true);
        // The progress dialog is only created once a client exists, so with no client nothing is
        // shown and nothing is requested.
        if (netsurfApiSale != null) {
            // The final false makes it not cancelable, so it stays until one of the callbacks
            // dismisses it.
            progressDialog = ProgressDialog.show(activity, "", "Please Wait", false, false);
            progressDialog.show();
            GetCarnivalSubmissionDtlMissingList.Request request = new GetCarnivalSubmissionDtlMissingList.Request();
            request.setRegion(region_name);
            request.setListItemId(id);

            observable = netsurfApiSale.getSubList(request);
            // The request runs on the IO scheduler; the callbacks run on the main thread, where
            // the dialog and toast calls are allowed.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<GetCarnivalSubmissionDtlMissingList.Response>>() {
                        @Override
                        public void onCompleted() {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            // The toast includes the error's message text.
                            Toast.makeText(activity,"EError "+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(final ArrayList<GetCarnivalSubmissionDtlMissingList.Response> response) {
                            try{
                                progressDialog.dismiss();
                                if(response!=null && response.size()>0){
                                    submlist.clear();
                                    // submlist gets a copy of the entries, while the dialog
                                    // receives the response list itself.
                                    submlist.addAll(response);
                                    showListDialog(response);
                                }else {
                                    Toast.makeText(activity,"Item Not Found " ,Toast.LENGTH_SHORT).show();
                                    }
                            }catch (Exception e){
                                // Any exception while building the dialog is reported the same way
                                // as a request error.
                                progressDialog.dismiss();
                                Toast.makeText(activity,"EError "+e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

    }

    /**
     * Inflates the shared list dialog, titles it for submissions and shows the entries through
     * CarnivalUsersAdapter with the submission row layout. It is not cancelable, so the Ok button,
     * which dismisses after its listener runs, is the only way to close it.
     */
    public void  showListDialog(ArrayList<GetCarnivalSubmissionDtlMissingList.Response> offerList){
        LayoutInflater li = LayoutInflater.from(activity);
        View promptsView = li.inflate(R.layout.dialog_carnival_listitem, null);

        AlertDialog.Builder cdd =new AlertDialog.Builder(activity,R.style.MyDialogTheme);
        cdd.setView(promptsView);
        final RecyclerView recyclerView = (RecyclerView)promptsView.findViewById(R.id.collapsing_toolbar_recycler_view);

        TextViewFonts textView=(TextViewFonts)promptsView.findViewById(R.id.name_carnival);
        textView.setText("Submission Missing List");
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
        // Created after the Ok button is added, so this instance is the one that has the button.
        final AlertDialog dialog1= cdd.create();
        dialog1.setCancelable(false);
        dialog1.show();

    }
}
