/*
 * Shows a distributor's turnover progress as a list whose header holds the first status record and
 * whose rows are phase-wise entries grouped by quarter name. A load starts either from the
 * logged-in user (fetchDataForDefaultUser) or from a typed reference number (fetchData, which
 * first runs isValidReferenceNo). Both paths then run getCNGStatus, which chains into
 * getPhasewiseTO, which ends in initializeAdapter and setListHeader. State is passed between steps
 * in fields: the reference check leaves the note and image path, and the status call leaves
 * cngStatusModels, before the header reads them. The progress wheel's visibility doubles as the
 * busy flag, and every failure or empty reply ends in the not-available view.
 */
package com.quadenix.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.NetsurfApp;
import com.quadenix.android.R;
import com.quadenix.android.activity.LandingActivity;
import com.quadenix.android.adapters.PhaseWiseTOAdapter;
import com.quadenix.android.models.AccountRequests;
import com.quadenix.android.models.CNGStatusModel;
import com.quadenix.android.models.LoggedInUser;
import com.quadenix.android.models.PhaseWiseToListModel;
import com.quadenix.android.models.PhaseWiseToResponseModel;
import com.quadenix.android.models.ReferenceNoModel;
import com.quadenix.android.utilies.NetsurfApiClients;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Also receives connectivity changes from LandingActivity, which re-run the default load after a
 * failed or empty one.
 */
public class ClubNetSurfFragment extends BaseFragment implements LandingActivity.ConnectivityStatusListener {
    private static final String TAG = ClubNetSurfFragment.class.getSimpleName();
    private Observable<ArrayList<PhaseWiseToResponseModel>> phasewiseToObservable;
    private Observable<ArrayList<CNGStatusModel>> cngStatusObservable;
    /**
     * Raw phase-wise rows from the last non-empty response, replaced with a fresh copy on each
     * success and regrouped by initializeAdapter.
     */
    private ArrayList<PhaseWiseToResponseModel> phaseWiseToResponseModelArrayList;
    /**
     * Grouped rows given to the adapter; onCreateView refetches when this is null or empty, and a
     * submit clears it before its request.
     */
    private ArrayList<PhaseWiseToListModel> phaseWiseToListModelArrayList;
    /**
     * Reassigned by each of the three request methods, so it holds only the most recently started
     * chain.
     */
    private Subscription subscription;

    @BindView(R.id.btn_frag_club_netsurf_submit)
    Button buttonSubmit;

    @BindView(R.id.edt_frag_club_netsurf_ref_no)
    EditText editTextReferenceNo;

    @BindView(R.id.progress_wheel)
    ProgressWheel mProgressWheel;

    @BindView(R.id.txt_data_not_available_cng)
    TextViewFonts textViewEmptyText;

    @BindView(R.id.list_view_phase_wise_to)
    ListView listView;

    @BindView(R.id.rel_club_netsurf_data_available)
    RelativeLayout mRelativeLayoutDataAvailable;

    /**
     * Inflated once and kept; while it is null the header has not yet been added to listView.
     */
    private View headerView = null;
    /**
     * Either the user's own reference number or the last submitted one; shown in the header and in
     * the not-available text.
     */
    private String mReferenceNumber = null;
    private PhaseWiseTOAdapter phaseWiseTOAdapter = null;
    private View view = null;
    private LoggedInUser loggedInUser = null;
    private Observable<List<ReferenceNoModel.Response>> referenceResponseObservable;
    /**
     * Status records from getCNGStatus; only the first element is read when the header is built.
     */
    private ArrayList<CNGStatusModel> cngStatusModels;
    /**
     * The note and the image path are set by a successful reference check and cleared only on
     * reconnect, so a later default load reuses them.
     */
    private String mNoteMessage = null;
    private String mImagePath = null;
    private static final String TOTAL_REQUIRED_TO = "Total Required Target From ALL LEGS: ";
    /**
     * On phones a longer heading is cut: a 30-character heading becomes its first 19 characters
     * plus "...", 22 characters in all.
     */
    private static final int MAX_HEADER_STRING_LENGTH = 22;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onCreate()");
        // hideKeyBoard catches every exception, so calling it before the views are bound cannot
        // break creation.
        hideKeyBoard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The distributor user of /Login. Nothing in the app stores one (the sales login keeps
        // only LoggedInUserSales), so it is null there and the page shows its not-available text.
        loggedInUser = NetsurfApp.getInstance().getLoggedInUser();
        // Inflate the layout for this fragment
        if (view == null) {
            Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onCreateView() creating new view");
            view = inflater.inflate(R.layout.fragment_club_netsurf, null);
            // Binding must come before the typeface calls below, which use the bound fields.
            ButterKnife.bind(ClubNetSurfFragment.this, view);
            buttonSubmit.setTypeface(NetsurfApp.getInstance().getTypefaceRobotoRegular());
            editTextReferenceNo.setTypeface(NetsurfApp.getInstance().getTypefaceRobotoRegular());

            // Null when there is no logged-in user, which makes the header and empty text omit a
            // reference number.
            mReferenceNumber = loggedInUser != null ? loggedInUser.getRefNo() : null;
            fetchDataForDefaultUser(true);
        } else {
            // Rebinding points the bound fields at the kept view again.
            ButterKnife.bind(ClubNetSurfFragment.this, view);
            Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onCreateView() reusing old view");
            // A reference number typed earlier is replaced by the user's own here, even when the
            // cached list is kept.
            mReferenceNumber = loggedInUser != null ? loggedInUser.getRefNo() : null;

            // Refetch when nothing has been grouped yet or when the list was cleared by a submit
            // that did not complete.
            if (phaseWiseToListModelArrayList == null) {
                fetchDataForDefaultUser(true);
            } else if (phaseWiseToListModelArrayList.size() == 0) {
                fetchDataForDefaultUser(true);
            } else {
                Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onCreateView() no need to fetch data again");
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onActivityCreated()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onDestroy()");
        // Only the chain stored last in subscription is cancelled.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Needs a non-null loggedInUser; runs the reference check path with the user's own reference
     * number.
     */
    private void getUserInfo() {
        Timber.d("club net surf fragment cust id is %s ", "" + loggedInUser.getCustId());
        fetchData(loggedInUser.getRefNo());
    }

    /**
     * Second stage of both load paths, called only from getCNGStatus's onNext, so cngStatusModels
     * is already filled when the header is built. The customer id is sent as text, for example
     * 1042 becomes "1042".
     */
    private void getPhasewiseTO(final NetsurfApiInterface netsurfApiInterface, final int custId) {
        AccountRequests accountRequests = new AccountRequests();
        accountRequests.setCustID(custId + "");
        Timber.d("getphasewiseto start..." + custId);

        Timber.d("");

        phasewiseToObservable = netsurfApiInterface.getPhaseWiseTo(accountRequests);
        // The request runs on the io scheduler, and its callbacks are delivered on the main thread
        // because they update views.
        subscription = phasewiseToObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ArrayList<PhaseWiseToResponseModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while switching to the not-available view is only logged.
                        try {
                            setUiForDataNotAvailable();
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<PhaseWiseToResponseModel> modelArrayList) {
                        try {
                            // A non-empty reply is copied into a new list and grouped; a null or
                            // empty reply shows the not-available text.
                            if (modelArrayList != null && modelArrayList.size() > 0) {
                                Timber.i("ClubNetSurfFragment response size is  %s ", "" + modelArrayList.size());
                                phaseWiseToResponseModelArrayList = new ArrayList<>();
                                phaseWiseToResponseModelArrayList.addAll(modelArrayList);
                                Timber.d("phaseWise To reference number onNext is %s", "" + mReferenceNumber);
                                initializeAdapter();
                            } else {
                                Timber.i("ClubNetSurfFragment invalid data  %s ", " null");
                                setUiForDataNotAvailable();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                        }
                    }
                });
    }

    /**
     * First stage of both paths; its customer id is the logged-in user's on the default load and
     * the checked one after a reference check. Success stores the status records and then requests
     * the phase-wise rows for the same id.
     */
    private void getCNGStatus(final NetsurfApiInterface netsurfApiInterface, final int custId) {
        Timber.d("getcngstatus start...");
        AccountRequests accountRequests = new AccountRequests();
        accountRequests.setCustID(custId + "");
        cngStatusObservable = netsurfApiInterface.getCNGStatus(accountRequests);
        subscription = cngStatusObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<CNGStatusModel>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("ClubNetSurfFragment at onCompleted %s", "account info fetched successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            setUiForDataNotAvailable();
                            Timber.i("ClubNetSurfFragment at error %s ", "login failed " + e.getMessage());
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ArrayList<CNGStatusModel> cngStatusModelArrayList) {
                        try {
                            if (cngStatusModelArrayList != null && cngStatusModelArrayList.size() > 0) {
                                Timber.i("ClubNetSurfFragment cng status response size is  %s ", "" + cngStatusModelArrayList.size());
                                cngStatusModels = new ArrayList<>();
                                cngStatusModels.addAll(cngStatusModelArrayList);
                                // This reassigns subscription to the phase-wise request, so
                                // onDestroy then cancels that one.
                                getPhasewiseTO(netsurfApiInterface, custId);
                            } else {
                                Timber.i("ClubNetSurfFragment invalid data  %s ", " null");
                                setUiForDataNotAvailable();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                        }
                    }
                });
    }

    /**
     * Asks the server whether mReferenceNumber is valid under the logged-in user's customer id as
     * parent, so mReferenceNumber must be set first. Only the first entry of the reply is judged.
     */
    private void isValidReferenceNo(final NetsurfApiInterface netsurfApiInterface) {
        Timber.d("isvalidrefno start...");
        ReferenceNoModel.Request referenceRequest = new ReferenceNoModel.Request();
        referenceRequest.setParentCustId(loggedInUser.getCustId() + "");
        Timber.d("isvalidrefno start..." + referenceRequest.getParentCustId());
        referenceRequest.setReferenceNo(mReferenceNumber);
        referenceResponseObservable = netsurfApiInterface.isValidReferenceNo(referenceRequest);
        subscription = referenceResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ReferenceNoModel.Response>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("ClubNetSurfFragment at onCompleted %s", "account info fetched successfully");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            setUiForDataNotAvailable();
                            Timber.i("ClubNetSurfFragment at error %s ", "login failed " + e.getMessage());
                        } catch (NullPointerException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        } catch (IllegalStateException e1) {
                            Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<ReferenceNoModel.Response> referenceModelArrayList) {
                        String errorMessage = null;
                        boolean isValid = false;
                        try {
                            if (referenceModelArrayList != null && referenceModelArrayList.size() > 0) {
                                ReferenceNoModel.Response referenceResponse = referenceModelArrayList.get(0);

                                // Valid means a positive customer id and an IsValid other than -1;
                                // for example custId 0, or custId 55 with IsValid -1, is rejected
                                // and its info message is shown.
                                if (referenceResponse != null && referenceResponse.getCustId() > 0
                                        && referenceResponse.getIsValid() != -1) {
                                    if (netsurfApiInterface != null) {
                                        // The note and image path are kept for setListHeader,
                                        // which runs after the status and phase-wise calls finish.
                                        mNoteMessage = referenceResponse.getTOUpdateStatus();
                                        mImagePath = referenceResponse.getImagepath();
                                        Timber.i("ClubNetSurfFragment image path is  %s ", "" + mImagePath);
                                        Timber.i("ClubNetSurfFragment valid value is  %s ", "" + referenceResponse.getIsValid());
                                        // The load continues with the customer id returned for the
                                        // reference number, not the logged-in user's.
                                        getCNGStatus(netsurfApiInterface, referenceResponse.getCustId());
                                        isValid = true;
                                    }
                                } else {
                                    // show error message
                                    if (referenceResponse != null) {
                                        errorMessage = referenceResponse.getInfoMessage();
                                    }
                                }
                            } else {
                                Timber.i("ClubNetSurfFragment invalid reference no  %s ", " null");
                            }

                            // An empty reply leaves errorMessage null, which gives the generic
                            // text with the reference number.
                            if (!isValid) {
                                setUiForDataNotAvailable(errorMessage);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                        }
                    }
                });
    }

    /**
     * Hides the keyboard, then loads for the trimmed input; for example "  X1 " is sent as "X1",
     * while blank input only shows a snackbar.
     */
    @OnClick(R.id.btn_frag_club_netsurf_submit)
    protected void onClickSubmit(View v) {
        try {
            // Any failure to hide the keyboard is ignored so that the submit still proceeds.
            InputMethodManager inputMethodManager = (InputMethodManager) (getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editTextReferenceNo.getWindowToken(), 0);
        } catch (Exception ex) {
        }
        if (!editTextReferenceNo.getText().toString().trim().isEmpty()) {
            fetchData(editTextReferenceNo.getText().toString().trim());
        } else {
            if (getActivity() != null) {
                Utils.showSnackbar(getActivity(), getActivity().getResources().getString(R.string.error_please_enter_valid_ref_no));
            }
        }
    }

    // fetch data
    private void fetchData(String referenceNo) {
        Timber.d("fetch start...");
        // The boolean passed to getApiClient is the same on both load paths.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), true);
        // A visible progress wheel means a load is already running, and that load is left alone.
        // When no API client or no distributor user (whose CustId the check sends as ParentCustID)
        // is available, the not-available state is shown instead of starting a load.
        if (netsurfApiInterface != null && mProgressWheel.getVisibility() != View.VISIBLE && loggedInUser != null) {
            // False keeps the data area visible under the wheel, unlike the default load, which
            // hides it.
            showProgressWheel(false);
            // Stored before the check because isValidReferenceNo reads the field, not a parameter.
            mReferenceNumber = referenceNo;
            removePreviousDataFromList();
            isValidReferenceNo(netsurfApiInterface);
        } else if (mProgressWheel.getVisibility() != View.VISIBLE) {
            setUiForDataNotAvailable();
        }
    }

    // fetch data for default user
    private void fetchDataForDefaultUser(boolean progressWheelStatus) {
        // Unlike fetchData this skips the busy check and the reference check and goes straight to
        // the status request.
        NetsurfApiInterface netsurfApiInterface = NetsurfApiClients.getApiClient(getActivity(), true);
        if (netsurfApiInterface != null && loggedInUser != null) {
            // The default load passes true, which hides the data area until the result arrives.
            showProgressWheel(progressWheelStatus);
            getCNGStatus(netsurfApiInterface, loggedInUser.getCustId());
        } else {
            setUiForDataNotAvailable();
        }
    }

    /**
     * Groups the rows, builds a new adapter and header, and shows the list. Grouping keeps
     * first-appearance order and compares quarter names ignoring case: rows Q1, Q2, q1 give two
     * groups, Q1 with two rows and Q2 with one.
     */
    private void initializeAdapter() {
        Timber.d("initilazeAdapter...");

        // The wheel must be hidden here, since its visibility is the busy flag that fetchData
        // checks.
        if (mProgressWheel.getVisibility() == View.VISIBLE) {
            mProgressWheel.setVisibility(View.GONE);
        }

        boolean itemAdded = false;

        if (phaseWiseToResponseModelArrayList != null && phaseWiseToResponseModelArrayList.size() > 0) {
            Timber.d("response model size is %s ", " " + phaseWiseToResponseModelArrayList.size());
            phaseWiseToListModelArrayList = new ArrayList<>();

            // group the responses by quarter name
            for (int i = 0; i < phaseWiseToResponseModelArrayList.size(); i++) {
                // The flag is reset for each row, so a row that matches no group starts a new one.
                itemAdded = false;
                for (PhaseWiseToListModel model : phaseWiseToListModelArrayList) {
                    if (model.getQuarterName().equalsIgnoreCase(phaseWiseToResponseModelArrayList.get(i).getQuarterName())) {
                        // The inner loop does not stop at the first match, so the row is appended
                        // to every group whose name matches.
                        model.getPhaseWiseToResponseModelArrayList().add(phaseWiseToResponseModelArrayList.get(i));
                        itemAdded = true;
                    }
                }
                if (!itemAdded) {
                    PhaseWiseToListModel phaseWiseToListModel = new PhaseWiseToListModel();
                    phaseWiseToListModel.setQuarterName(phaseWiseToResponseModelArrayList.get(i).getQuarterName());
                    phaseWiseToListModel.setVisible(true);
                    phaseWiseToListModel.getPhaseWiseToResponseModelArrayList().add(phaseWiseToResponseModelArrayList.get(i));
                    phaseWiseToListModelArrayList.add(phaseWiseToListModel);
                    Timber.d("response model size is %s ", " " + String.valueOf(phaseWiseToResponseModelArrayList.get(i)));
                }
            }
            if (phaseWiseToListModelArrayList != null && phaseWiseToListModelArrayList.size() > 0) {
                // Created before setListHeader, which calls notifyDataSetChanged on this adapter
                // the first time the header is added.
                phaseWiseTOAdapter = new PhaseWiseTOAdapter(getActivity(), R.layout.layout_phase_wise_to, phaseWiseToListModelArrayList);
                // The header is added before setAdapter, as ListView on older Android versions
                // requires.
                setListHeader();
                listView.setAdapter(phaseWiseTOAdapter);
                listView.smoothScrollToPosition(phaseWiseToListModelArrayList.size() - 1);
                // The second scroll leaves the list at its top.
                listView.smoothScrollToPosition(0);
                setUiForDataAvailable();
            }
            Timber.d("to initialised successfully %s ", "total cycles are " + phaseWiseToListModelArrayList.size());
        } else {
            // Only the empty text is shown here; the list and the data area keep their visibility.
            textViewEmptyText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills the header from the first status record on every call, but inflates and adds the
     * header only once; later calls update the same views in place.
     */
    private void setListHeader() {
        Timber.d("setListHeader starting...");
        boolean setList = false;
        if (headerView == null) {
            setList = true;
            headerView = ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_phasewise_to_list_header, null);
        }
        // With no status records the header keeps whatever it showed before, or stays blank on
        // first inflation.
        if (cngStatusModels != null && cngStatusModels.size() > 0) {
            CNGStatusModel cngStatusModel = cngStatusModels.get(0);

            ((TextViewFonts) headerView.findViewById(R.id.txt_achieved_to_max_leg)).setText("" + cngStatusModel.getTurnoverAchievedAtMaxLeg());
            ((TextViewFonts) headerView.findViewById(R.id.txt_achieved_to_other_legs)).setText("" + cngStatusModel.getTurnoverAchievedOtherLegs());
            ((TextViewFonts) headerView.findViewById(R.id.txt_achieved_to_repurchase)).setText("" + cngStatusModel.getRepurchaseAchived());
            ((TextViewFonts) headerView.findViewById(R.id.txt_balance_required_max_leg)).setText("" + cngStatusModel.getBalanceRequiredAtMaxLeg());
            ((TextViewFonts) headerView.findViewById(R.id.txt_balance_required_other_leg)).setText("" + cngStatusModel.getBalanceRquiredAtOtherLegs());
            ((TextViewFonts) headerView.findViewById(R.id.txt_balance_required_repurchase)).setText("" + cngStatusModel.getBalanceRequiredAtRepurchase());
            ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_total_required_to)).setText(TOTAL_REQUIRED_TO + cngStatusModel.getTotalRequiredTurnover());
            ((TextViewFonts) headerView.findViewById(R.id.txt_cng_status)).setText("" + cngStatusModel.getCNStatus());
            ((TextViewFonts) headerView.findViewById(R.id.txt_max_to)).setText(getActivity().getResources().getString(R.string.max_to_from_leg) + cngStatusModel.getMaxLegRefNo() + ")");


            // The header has its own progress wheel, separate from the page's, which covers the
            // banner image while it loads.
            final ImageView imageView = (ImageView) headerView.findViewById(R.id.img_phase_wise_to_header);
            final ProgressWheel progressWheel = (ProgressWheel) headerView.findViewById(R.id.progress_wheel);
            progressWheel.setVisibility(View.VISIBLE);
            // Without a path from the reference check a fixed banner address is used and stored,
            // so later header builds reuse it.
            if (mImagePath == null) {
                mImagePath = "http://cdn.example/offerBanners/MOfferbanner.jpg";
            }
            // Both callbacks hide the header wheel, so it disappears whether or not the image
            // loads.
            Picasso.with(getActivity().getApplicationContext()).load(mImagePath).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (progressWheel != null) {
                        progressWheel.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    if (progressWheel != null) {
                        progressWheel.setVisibility(View.GONE);
                    }
                }
            });
            // When a reference number is known it is shown after the heading as " : " plus the
            // number; otherwise that view is hidden.
            if (mReferenceNumber != null) {
                // The length is tested before trimming, but the cut is taken from the trimmed
                // heading; tablets always show it in full.
                if (cngStatusModel.getHeadingStr().length() > MAX_HEADER_STRING_LENGTH && !getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_heading_str)).setText(cngStatusModel.getHeadingStr().trim().substring(0, MAX_HEADER_STRING_LENGTH - 3) + "...");
                } else {
                    ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_heading_str)).setText("" + cngStatusModel.getHeadingStr().trim());
                }
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_heading_str_reference_no)).setText(" : " + mReferenceNumber);
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_heading_str_reference_no)).setVisibility(View.VISIBLE);
            } else {
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_heading_str)).setText("" + cngStatusModel.getHeadingStr());
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_heading_str_reference_no)).setVisibility(View.GONE);
            }

            // The note from the reference check is shown only when one was stored.
            if (mNoteMessage != null) {
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_note)).setText("" + mNoteMessage);
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_note)).setVisibility(View.VISIBLE);
            } else {
                ((TextViewFonts) headerView.findViewById(R.id.txt_phase_wise_to_note)).setVisibility(View.GONE);
            }


        }
        // setList is true only right after inflation, so the header is added to the list once per
        // fragment instance.
        if (setList) {
            listView.addHeaderView(headerView);
            phaseWiseTOAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows the data area with the list and wheel hidden and the empty text visible. A server
     * message replaces the generic text, which adds the reference number when one is known.
     */
    private void setUiForDataNotAvailable(String errorMessage) {
        mRelativeLayoutDataAvailable.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        mProgressWheel.setVisibility(View.GONE);
        textViewEmptyText.setVisibility(View.VISIBLE);
        // Text is set only while attached, since the strings come from the activity's resources.
        if (getActivity() != null) {
            if (errorMessage != null) {
                textViewEmptyText.setText("" + errorMessage);
            } else {
                if (mReferenceNumber != null) {
                    textViewEmptyText.setText(getActivity().getResources().getString(R.string.cng_data_not_available) + getActivity().getResources().getString(R.string.for_ref_no) + mReferenceNumber);
                } else {
                    textViewEmptyText.setText(getActivity().getResources().getString(R.string.cng_data_not_available) + ".");
                }
            }
        }
    }


    /**
     * Behaves like the overload above called with a null message.
     */
    private void setUiForDataNotAvailable() {
        mRelativeLayoutDataAvailable.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        mProgressWheel.setVisibility(View.GONE);
        textViewEmptyText.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            if (mReferenceNumber != null) {
                textViewEmptyText.setText(getActivity().getResources().getString(R.string.cng_data_not_available) + getActivity().getResources().getString(R.string.for_ref_no) + mReferenceNumber);
            } else {
                textViewEmptyText.setText(getActivity().getResources().getString(R.string.cng_data_not_available) + ".");
            }
        }
    }

    /**
     * Hiding the wheel here also clears the busy flag read by fetchData.
     */
    private void setUiForDataAvailable() {
        mRelativeLayoutDataAvailable.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        mProgressWheel.setVisibility(View.GONE);
        textViewEmptyText.setVisibility(View.GONE);
    }


    /**
     * Empties the grouped list before a new reference check and notifies the adapter if one
     * exists.
     */
    private void removePreviousDataFromList() {
        try {
            if (phaseWiseToListModelArrayList != null) {
                phaseWiseToListModelArrayList.clear();
            }
            if (phaseWiseTOAdapter != null) {
                phaseWiseTOAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * True hides the whole data area during a load; false keeps it visible. Either way the empty
     * text is hidden and the wheel, which acts as the busy flag, is shown.
     */
    private void showProgressWheel(boolean showout) {
        try {
            if (showout) {
                mRelativeLayoutDataAvailable.setVisibility(View.GONE);
            } else {
                mRelativeLayoutDataAvailable.setVisibility(View.VISIBLE);

            }
            textViewEmptyText.setVisibility(View.GONE);
            mProgressWheel.setVisibility(View.VISIBLE);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * The lifecycle callbacks from here down only log, apart from the calls to super.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onAttach()");
    }


    @Override
    public void onPause() {
        super.onPause();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onPause()");
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onResume()");
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onStop()");
    }

    /**
     * The view field is not cleared here, so the next onCreateView reuses the same view and its
     * header.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onDestroyView()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d(ClubNetSurfFragment.class.getSimpleName() + " onDetach()");
    }


    /**
     * Every exception is swallowed, including one caused by a null activity or an unbound edit
     * text.
     */
    private void hideKeyBoard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) (getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editTextReferenceNo.getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }

    /**
     * Reloads only when the connection returns and the empty text is showing, that is after a
     * failed or empty load. A running load hides that text, so it is not restarted.
     */
    @Override
    public void onConnectivityStatusChange(boolean isConnected) {
        Timber.d(ClubNetSurfFragment.class.getName() + " connectivity status is %s ", "" + isConnected);
        if (getActivity() != null && isConnected) {
            if (textViewEmptyText != null) {
                if (textViewEmptyText.getVisibility() == View.VISIBLE) {
                    // Resets the reference number, note and image path so the reloaded header
                    // describes the logged-in user again.
                    mReferenceNumber = loggedInUser != null ? loggedInUser.getRefNo() : null;
                    mNoteMessage = null;
                    mImagePath = null;
                    fetchDataForDefaultUser(true);
                }
            }
        }
    }
}
