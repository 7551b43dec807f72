/*
 * Lists the people from a carnival missing list, one row each with reference number, name and
 * phone, and opens the phone dialer with a row's number when its phone text is tapped. It keeps
 * the caller's list rather than copying it. Row types are chosen from the loading flag first, then
 * from whether the list is null, never from position. CarnivalAdapter and
 * CarnivalSubmissionAdapter build it inside their dialogs and always pass false for loading, so
 * there its rows are detail rows or a single not-available row.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetCarnivalSubmissionDtlMissingList;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;

/**
 * Adapter listing the users of a carnival missing list.
 */
public class CarnivalUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity = null;
    private int resourceId = 0;
    private ArrayList<GetCarnivalSubmissionDtlMissingList.Response> offerList = null;
    private boolean isLoadingData = false;
    // view types: 1 = data, 2 = data not available, 3 = progress wheel
    private int currentView = 3;

    private Observable<Object> topObservable;
    private Observable<ArrayList<GetCarnivalSubmissionDtlMissingList.Response>> observable;
    private Subscription subscription;
    private String region_name="";
    private ArrayList<GetCarnivalSubmissionDtlMissingList.Response> submlist = new ArrayList<>();

    public CarnivalUsersAdapter(Activity activity, int resourceId, ArrayList<GetCarnivalSubmissionDtlMissingList.Response> offerList,boolean isLoadingData) {
        this.activity = activity;
        this.offerList = offerList;
        this.resourceId = resourceId;
        // No region is set here, so region_name keeps its initial value.
        this.isLoadingData = isLoadingData;
    }

    @Override
    public int getItemCount() {
        // A null list still gives one row for the placeholder; an empty list gives none.
        return offerList != null ? offerList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With loading false, as both dialogs pass it, a non-null list always gives type 1.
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

        switch (getItemViewType(position)) {
            case 2:

                break;

            case 3:

                break;

            default:
                // Only type 1 reaches here, matching the DetailsViewHolder cast.
                initDetailsView((DetailsViewHolder) holder, position);
                break;
        }
    }

    private boolean isThisLastElement(int position) {
        return position + 1 == offerList.size();
    }

    private void initDetailsView(DetailsViewHolder holder, final int currentPosition) {
        final GetCarnivalSubmissionDtlMissingList.Response offerDetails = offerList.get(currentPosition);
        // Concatenating with an empty string turns each value into text, so a null field shows as
        // the word null instead of failing.
        holder.ref_no.setText(""+offerDetails.getRefNo());
        holder.name.setText(""+offerDetails.getName());
        holder.pnone.setText(""+offerDetails.getPhoneNo());
        // The listener is replaced on every bind and captures this row's entry, so a recycled view
        // dials the number it now shows.
        holder.pnone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+offerDetails.getPhoneNo()));
                activity.startActivity(callIntent);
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

        TextViewFonts name,ref_no,pnone;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain these three ids; both dialogs pass
            // row_submission_details.
            name = (TextViewFonts) itemView.findViewById(R.id.name_carnival);
            ref_no = (TextViewFonts) itemView.findViewById(R.id.ref_carnival);
            pnone = (TextViewFonts) itemView.findViewById(R.id.txt_phone_carnival);
        }
    }

    public int getCurrentView() {
        // Returns the type from the latest getItemViewType call, or 3 before any call.
        return currentView;
    }


  }
