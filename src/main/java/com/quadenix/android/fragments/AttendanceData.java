/*
 * Shows an attendance screen and, when its view is first built, asks the sales API for the
 * logged-in user's attendance status. onCreateView inflates and binds the layout once, caches it
 * in view and starts the request; later calls reuse the cached view. The request runs on an IO
 * thread and reports on the main thread, where a flag from the first response element is kept in
 * status_code. onDestroy cancels the request's subscription.
 */
package com.quadenix.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.models.AttendanceStatus;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AttendanceData extends Fragment {


    /**
     * Cached root view; it is non-null after the first onCreateView, so the inflate, bind and
     * network request each happen once per fragment instance.
     */
    private View view = null;
    private ArrayList<AttendanceStatus.Response> addlocData = new ArrayList<>();

    private Observable<ArrayList<AttendanceStatus.Response>> observable_location;
    private int status_code;
    Subscription subscription;

    @BindView(R.id.imageView_cross)
    ImageView imageView_cross;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            if (view == null) {
                view = inflater.inflate(R.layout.layout_attend, null);
                ButterKnife.bind(this, view);
                sendingLocation();
            }
            // Runs on every onCreateView, including when the cached view is returned. Tapping the
            // cross opens LandingActivity and finishes the host activity.
            imageView_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent strIntent = new Intent(getActivity(), LandingActivity.class);
                    startActivity(strIntent);
                    getActivity().finish();
                }
            });
            return view;
    }


    private void goHome() {
        Intent homeIntent = new Intent(getActivity(), LandingActivity.class);
        startActivity(homeIntent);
        getActivity().finish();
    }



    public void sendingLocation() {

        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(getActivity(),true);
        final AttendanceStatus.Request request = new AttendanceStatus.Request();
        // The user id is passed to the request as a String.
        request.setUserId(""+LoggedInUserSales.getLoggedInUsers().getUserId());

        observable_location = apiInterface.getAttendanceStatus(request);

        // The subscription is kept so onDestroy can cancel it. onError only logs, so a failed
        // request leaves status_code at its default of 0.
        subscription=  observable_location.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<AttendanceStatus.Response>>() {
                @Override
                public void onCompleted() {


                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Attendance status request failed");
                }
                @Override
                public void onNext(ArrayList<AttendanceStatus.Response> addlocData) {

                    try {

                        // Only element 0 is read. An empty list throws IndexOutOfBoundsException,
                        // which the catch below absorbs, leaving status_code unchanged.
                        status_code = addlocData.get(0).getIsAttendanceDone();
                        Timber.i(" bar %s " , ""+addlocData);

                    }
                    catch (Exception r){}
                }
            });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops onNext and onError from reaching a destroyed fragment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
