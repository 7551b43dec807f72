/*
 * Loads the logged-in customer's last-cycle target figures into three text views when the view is
 * created, and sends a new leg target when the submit button is clicked. Both requests go through
 * NetsurfApiClients, do their work on the io scheduler and deliver results on the main thread.
 * There the results toggle the shared progress overlay and show errors as snackbars. The custId
 * read in onCreateView is the id both requests use, so it must be set before either runs. The
 * subscription of the latest request is kept so that onDestroy can cancel it.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.models.AccountRequests;
import com.quadenix.android.models.LastCycleTargetDetail;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.SetCycleWiseCustTargetRequest;
import com.quadenix.android.models.UpdateCycleWiseCustTargetResponse;
import com.quadenix.android.utilies.NetsurfApiClients;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.NetsurfEditText;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Shows the last cycle target figures and lets the user set a leg target.
 */
public class CyclewiseTargetActivityFragment extends Fragment {



    /**
     * ButterKnife.bind in onCreateView fills these views. Before that, and after an unbind, they
     * are null, which is why the progress helpers catch NullPointerException.
     */
    @BindView(R.id.leg_ref_no_et)
    NetsurfEditText legRefNoEt;
    @BindView(R.id.target_amount_et)
    NetsurfEditText targetAmountEt;
    @BindView(R.id.target_achieved_fig_tv)
    TextViewFonts targetAchievedFigTv;
    @BindView(R.id.target_fig_tv)
    TextViewFonts targetFigTv;
    @BindView(R.id.target_missed_fig_tv)
    TextViewFonts targetMissedFigTv;
    @BindView(R.id.progress_wheel_layout)
    RelativeLayout progressWheelLayout;
    @BindView(R.id.msg_tv)
    TextViewFonts msgTv;



    private Observable<ArrayList<LastCycleTargetDetail>> lastCycleTargetObservable;
    private Observable<ArrayList<UpdateCycleWiseCustTargetResponse>> updateCycleTargetObservable;
    /**
     * Set only from a non-empty response, so populateLastCycleTargetData can always read element
     * 0.
     */
    private ArrayList<LastCycleTargetDetail> lastCycleTargetDetails;
    /**
     * Holds the subscription of whichever request started last. A later request replaces it, and
     * onDestroy cancels whatever it holds at that time.
     */
    private Subscription subsription;
    /**
     * Stays 0 unless onCreateView finds a logged-in user. updateLegTarget sends nothing while it
     * is 0.
     */
    private int custId;


    public CyclewiseTargetActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cyclewise_target, container, false);
        ButterKnife.bind(this, view);
        // getActivity() is non-null while the view is being created. The id of the distributor
        // user of /Login is read once and reused for both requests. Nothing in the app stores
        // that user (the sales login keeps only LoggedInUserSales); without it the figures stay
        // empty and no target is sent.
        LoggedInUser loggedInUser = ((NetsurfApp) (getActivity().getApplication())).getLoggedInUser();
        if (loggedInUser != null) {
            custId = loggedInUser.getCustId();
            Timber.i("custId"+custId);
            getLastCycleTargetDetails();
        }
        return view;

    }

    /**
     * Makes a call to the rest api service to get last cycle target details from the server
     */
    private void getLastCycleTargetDetails() {
        // The client may be null. In that case no progress is shown, no request is made and the
        // figures keep their layout values.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), true);
        if (netsurfApiInterface != null) {
            showProgressWheel();
            AccountRequests accountRequests = new AccountRequests();
            // The id travels as text; for example, custId 1042 becomes "1042".
            accountRequests.setCustID(custId+"");
            lastCycleTargetObservable = netsurfApiInterface.getLastCycleTargetDetail(accountRequests);
            // Work runs on the io scheduler and callbacks run on the main thread, so the observer
            // can touch views directly.
            subsription = lastCycleTargetObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ArrayList<LastCycleTargetDetail>>() {

                        @Override
                        public void onCompleted() {
                            // The overlay is hidden both here and in onNext. Hiding it twice does
                            // no harm because it only sets GONE.
                            hideProgressWheel();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If the fragment has detached by the time the error arrives,
                            // getString throws IllegalStateException, which is caught and logged
                            // instead of crashing the app.
                            try {
                                hideProgressWheel();
                                Utils.showSnackbar(getActivity(), getString(R.string.common_error_msg));
                            } catch (NullPointerException n) {
                                Timber.i("error while hiding progress wheel  %s ", n.getMessage() + "");
                            } catch (IllegalStateException n) {
                                Timber.i("error while hiding progress wheel  %s ", n.getMessage() + "");
                            }

                        }

                        @Override
                        public void onNext(ArrayList<LastCycleTargetDetail> lastCycleTargetDetails) {
                            try {
                                hideProgressWheel();
                                // A null or empty list leaves the previous figures on screen.
                                if (lastCycleTargetDetails != null && !lastCycleTargetDetails.isEmpty()) {
                                    // The parameter shadows the field, so the field is reached
                                    // through the outer-class this.
                                    CyclewiseTargetActivityFragment.this.lastCycleTargetDetails = lastCycleTargetDetails;
                                    populateLastCycleTargetData();
                                }
                            } catch (NullPointerException n) {
                                n.printStackTrace();
                            } catch (IllegalStateException ignore) {
                            }


                        }
                    });
        }
    }

    /**
     * This method populates last cycle target data
     */
    private void populateLastCycleTargetData() {
        // Only the first detail is shown, and any further entries are ignored.
        LastCycleTargetDetail lastCycleTargetDetail=lastCycleTargetDetails.get(0);
        // Concatenating with an empty string turns each value into text whatever its type; a null
        // object would show as "null".
        targetAchievedFigTv.setText(
                ""+ lastCycleTargetDetail.getLastCycleAchieved());
        targetMissedFigTv.setText(
                ""+ lastCycleTargetDetail.getLastCycleTargetMissedBy());
        targetFigTv.setText(
                ""+ lastCycleTargetDetail.getLastCycleTarget());

    }

    /**
     * Validates the input and submits the leg target
     */
    @OnClick(R.id.submit_bt)
    public void onSubmitTarget() {

        // Both fields are trimmed, so input made only of spaces counts as empty.
        String legRefNo = legRefNoEt.getText().toString().trim();
        String strTargetAmount = targetAmountEt.getText().toString().trim();
        // An empty field maps to 0 without calling parseInt. The empty check below runs before the
        // <= 0 check, so a blank field shows the "enter target" message, not the "valid target"
        // one. An amount that is no int, such as one past the int range, counts as 0 and so gets
        // the "valid target" message.
        int targetAmount;
        try {
            targetAmount = !TextUtils.isEmpty(strTargetAmount) ?
                    Integer.parseInt(strTargetAmount) : 0;
        } catch (NumberFormatException e) {
            targetAmount = 0;
        }
        // The checks run in a fixed order and stop at the first failure, focusing the field at
        // fault: leg ref, then blank amount, then non-positive amount. For example, an amount of
        // "0" or "-5" parses to a value of 0 or less and shows the valid-target message.
        if (TextUtils.isEmpty(legRefNo)) {
            Utils.showSnackbar(getActivity(), getString(R.string.enter_leg_ref_msg));
            legRefNoEt.requestFocus();
        } else if (TextUtils.isEmpty(strTargetAmount)) {
            Utils.showSnackbar(getActivity(), getString(R.string.enter_target_msg));
            targetAmountEt.requestFocus();
        } else if (targetAmount<= 0) {
            Utils.showSnackbar(getActivity(), getString(R.string.enter_valid_target_msg));
            targetAmountEt.requestFocus();
        } else  {
            // The trimmed text is sent, not the parsed int, so "007" goes out as "007" although it
            // was checked as 7.
            updateLegTarget(legRefNo,strTargetAmount);
        }
    }

    /** This method updates the leg target. */
    private void updateLegTarget(String legRefNo, String targetAmount) {
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), true);
        // The previous server message is cleared and hidden before each attempt, even an attempt
        // that ends up not being sent.
        msgTv.setText("");
        msgTv.setVisibility(View.GONE);
        // custId stays 0 without a distributor user, and then nothing is sent.
        if (netsurfApiInterface != null && custId > 0) {
            // The keyboard is hidden only when a request is actually sent.
            Utils.hideKeyboard(getActivity(), targetAmountEt);
            showProgressWheel();
           SetCycleWiseCustTargetRequest setCycleWiseCustTargetRequest=new SetCycleWiseCustTargetRequest(legRefNo,targetAmount,custId+"");
            updateCycleTargetObservable = netsurfApiInterface.SetCycleWiseCustTarget(setCycleWiseCustTargetRequest);
            subsription = updateCycleTargetObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<ArrayList<UpdateCycleWiseCustTargetResponse>>() {

                        @Override
                        public void onCompleted() {
                            // For this request, onNext never hides the overlay. It stays visible
                            // until completion or an error.
                            hideProgressWheel();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in the fetch, a detached fragment makes getString throw, and the
                            // exception is logged.
                            try {
                                hideProgressWheel();
                                Utils.showSnackbar(getActivity(), getString(R.string.common_error_msg));
                            } catch (NullPointerException n) {
                                Timber.i("error while setting data not available  %s ", n.getMessage() + "");
                            } catch (IllegalStateException n) {
                                Timber.i("error while setting data not available  %s ", n.getMessage() + "");
                            }

                        }

                        @Override
                        public void onNext(ArrayList<UpdateCycleWiseCustTargetResponse> updateCycleWiseCustTargetResponses) {
                            try {

                                // A null or empty list changes nothing, so msgTv stays hidden.
                                if (updateCycleWiseCustTargetResponses != null && !updateCycleWiseCustTargetResponses.isEmpty()) {
                                    msgTv.setVisibility(View.VISIBLE);
                                    UpdateCycleWiseCustTargetResponse updateCycleWiseCustTarget = updateCycleWiseCustTargetResponses.get(0);
                                    // If isValid is above 0, the server's message appears as a
                                    // snackbar and msgTv is left visible but empty. If it is 0 or
                                    // less, the message goes into msgTv instead.
                                    if(updateCycleWiseCustTarget.getIsValid() > 0 ) {

                                        Utils.showSnackbar(getActivity(),   updateCycleWiseCustTarget.getInfoMessage());
                                    }else {
                                        msgTv.setText(""+updateCycleWiseCustTarget.getInfoMessage());
                                    }
                                    getActivity();

                                }
                            } catch (NullPointerException n) {
                                n.printStackTrace();
                            } catch (IllegalStateException ignore) {
                            }
                        }
                    });
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending response from reaching the views after the fragment is gone.
        // Only the subscription stored last is cancelled.
        if (subsription != null) {
            subsription.unsubscribe();
        }
    }


    /**
     * Shows the progress UI
     */
    private void showProgressWheel() {
        // The try turns this into a no-op while the overlay view is null.
        try {
            progressWheelLayout.setVisibility(View.VISIBLE);
        } catch (NullPointerException ignore) {
        }

    }

    /**
     * Hides the progress UI
     */
    private void hideProgressWheel() {
        // Called from the callbacks that end a request. Like showProgressWheel, it does nothing
        // while the overlay is null.
        try {
            progressWheelLayout.setVisibility(View.GONE);
        } catch (NullPointerException ignore) {
        }
    }

    public interface DataChangeListener{
         void onDataChange(boolean toRefresh);
    }

}
