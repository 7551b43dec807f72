/*
 * Builds a full-screen dialog around one pending top-up entry and lets the user approve it with a
 * remark. The constructor stores its inputs, and onCreate binds the entry to the views of
 * dialog_view_scroll and wires the close image and the approve button. The approve button calls
 * sendApproveAM only once a remark has been typed. sendApproveAM posts an ApproveModel request on
 * the io scheduler and handles the reply on the main thread, keeping the Subscription in a field
 * so onStop can cancel it. The approve button is disabled while a request is pending and turned
 * back on by every failure path and by onStop.
 */
package com.quadenix.android.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.quadenix.android.R;
import com.quadenix.android.activity.AdditionalTopUpActivity;
import com.quadenix.android.models.ApproveModel;
import com.quadenix.android.models.GetCrTopupLimitDetail;
import com.quadenix.android.models.GetMCMOCMList;
import com.quadenix.android.models.GetSPListforTopUpApproval;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.RejectModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Full-screen translucent dialog for one top-up approval row. It shows the SP ID, name, amount and
 * date, and sends an approval carrying the typed remark. Only the seven-argument constructor sets
 * that row (datas); without it the dialog shows the message instead.
 */
public class Additional_top_up_Dialog extends Dialog {

    /**
     * Set by sendApproveAM and cancelled in onStop; each new approval call overwrites it.
     */
    private Subscription subscription;
    private Observable<ArrayList<RejectModel>> reject;
    private Observable<ArrayList<ApproveModel.Response>> topObservable;
    private ArrayList<GetMCMOCMList.Response> mcmList = new ArrayList<>();
    private ArrayList<GetCrTopupLimitDetail.Response> credit_list = new ArrayList<>();
    private String regionName = null;
    private String acheivedStatus = null;
    Drawable drawable;
    Context context;
    String message;
    String positiveButtonText, negativeButtonText;
    ArrayList<GetMCMOCMList.Response> am, ocm, mcms;
    /**
     * sendApproveAM reads its top-up id, transaction type, office store id and amount without its
     * own null check, relying on the guard in the approve click handler.
     */
    GetSPListforTopUpApproval.Response datas;
    NetsurfTextView titleTextView_one;
    NetsurfTextView ammount_txt, date_value;
    Button buttonAccept, buttonCancel;
    /**
     * Its text must be non-empty for the approve button to send, and it is copied into the
     * request's remarks field.
     */
    EditText remark_edit;
    ImageView titleImage;
    NetsurfTextView titleTextView;
    ArrayList<GetSPListforTopUpApproval.Response> list;
    String Details, ok, name, type_value, ammount, second_bal, first_bal, custId;
    NetsurfTextView messageTextView;
    Activity activity;
    View.OnClickListener onAcceptButtonClickListener;
    View.OnClickListener onCancelButtonClickListener;

    private Observable<ArrayList<GetMCMOCMList.Response>> observablelist;
    private Observable<ArrayList<GetCrTopupLimitDetail.Response>> observablelist_credit;
    String title, id;


    /**
     * With this constructor datas stays null, so the dialog shows the message and sends nothing.
     */
    public Additional_top_up_Dialog(Context context, Drawable drawable,
                                    String message,
                                    String positiveButton,
                                    String negativeButton) {
        // The platform translucent theme lets the dialog cover the screen without a solid window
        // background behind its layout.
        super(context, android.R.style.Theme_Translucent);
        this.drawable = drawable;
        this.context = context;
        this.message = message;
        this.positiveButtonText = positiveButton;
        this.negativeButtonText = negativeButton;
    }

    /**
     * The three person lists are kept by reference; onCreate and sendApproveAM read only data,
     * never those lists. The context must be an Activity, because onCreate casts it.
     */
    public Additional_top_up_Dialog(Context context, GetSPListforTopUpApproval.Response data, ArrayList<GetMCMOCMList.Response> mcms
            , ArrayList<GetMCMOCMList.Response> ocms, ArrayList<GetMCMOCMList.Response> ams, String positiveButton,
                                    String negativeButton) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.am = ams;
        this.ocm = ocms;
        this.mcms = mcms;
        this.datas = data;
        this.positiveButtonText = positiveButton;
        this.negativeButtonText = negativeButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView, so the title bar is dropped
        // ahead of inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view_scroll);

        // Keeps the keyboard hidden when the dialog opens, even though the layout holds the remark
        // field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // The SP ID and name views also serve as the views that setTitle and setMessage write
        // into.
        titleTextView = (NetsurfTextView) findViewById(R.id.SP_ID_VALUE);
        messageTextView = (NetsurfTextView) findViewById(R.id.name_value);
        ammount_txt = (NetsurfTextView) findViewById(R.id.amount_value);
        date_value = (NetsurfTextView) findViewById(R.id.date_value);
        titleImage = (ImageView) findViewById(R.id.title_image);
        remark_edit = (EditText) findViewById(R.id.remark_value);

        // Throws ClassCastException if the constructor was given a non-Activity context.
        // sendApproveAM uses this activity to get the API client and to restart the top-up screen.
        activity = (Activity) context;
        if (datas != null) {
        // Prefixing with "" turns each value into a string, so a null field shows the text null
        // instead of throwing.
        titleTextView.setText("" + datas.getSPID());
        messageTextView.setText("" + datas.getName());
        ammount_txt.setText("" + datas.getAmount());
        date_value.setText(datas.getTopUpDateDDMMYY());
        } else {
            // The message goes into the name view, because no separate message view is looked up.
            setMessage(message);
        }

        // Only the approve button is looked up. buttonCancel stays null unless setButtonCancel
        // supplies one.
        buttonAccept = findViewById(R.id.button_approved);

        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Additional_top_up_Dialog.this.dismiss();
            }
        });

        // A view holds a single click listener, so a later setOnAcceptButtonClickListener call
        // replaces this handler and its remark check.
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an exactly empty remark is rejected. A remark of spaces, for example "  ",
                // passes and is sent as typed.
                if (remark_edit.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Please Enter Remark", Toast.LENGTH_LONG).show();
                } else if (datas != null) {

                    // Without a row, a non-empty remark leads to no request and no feedback.
                    sendApproveAM();
                }

            }
        });

    }

    /**
     * Dialog stops when dismissed. Unsubscribing here keeps a late reply from touching the dialog,
     * and re-enabling the button lets a reopened dialog send again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (buttonAccept != null) {
            buttonAccept.setEnabled(true);
        }
    }

    /**
     * Writes into the name view found in onCreate, so it only works after onCreate.
     * TextUtils.isEmpty hides the view for "" as well as for null.
     */
    private void setMessage(String message) {
        //set message or hide message text view if message is null
        if (TextUtils.isEmpty(message)) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(message);
        }
    }


    public String getTitle() {
        return title;
    }

    /**
     * Writes into the SP ID view, so the view update only works after onCreate has looked it up.
     * Both null and "" hide the view.
     */
    public void setTitle(String title) {
        this.title = title;
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }
    }

    /**
     * Fills the request from the row, the logged-in user and the remark, then disables the approve
     * button and subscribes. If getApiClient returns null, nothing is sent and the button stays
     * enabled.
     */
    @SuppressLint("CheckResult")
    private void sendApproveAM() {


        NetsurfApiInterface apiInterface = NetsurfApiSale.getApiClient(activity, true);
        if (apiInterface != null) {

            ApproveModel.Request request = new ApproveModel.Request();
            // The logged-in user's id fills both the user id and the customer id. The user name
            // fills both the user name and the reference number.
            request.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
            request.settopupid("" + datas.getTopUpID());
            request.setnetbanktrnsid("" + datas.getTransactionType());
            request.setofficeId("" + datas.getOfficeStoreId());
            request.setAmount("" + datas.getAmount());
            request.setCustId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
            // Limit and type are the same fixed strings on every approval sent from this dialog.
            request.setLimit("0");
            request.settype("3");
            request.setUserName("" + LoggedInUserSales.getLoggedInUsers().getUserName());
            request.setRefno("" + LoggedInUserSales.getLoggedInUsers().getUserName());
            request.setRemarks("" + remark_edit.getText().toString());

            Timber.i("user id  is %s ", "" + LoggedInUserSales.getLoggedInUsers().getUserId());
            Timber.i("settopupid  is %s ", "" + datas.getTopUpID());
            Timber.i("trans  is %s ", "" + datas.getTransactionType());
            Timber.i("store id  is %s ", "" + datas.getOfficeStoreId());
            Timber.i("ammut  is %s ", "" + datas.getAmount());
            Timber.i("CUST  is %s ", "" + custId);
            Timber.i("type  is %s ", "" + type_value);
            Timber.i("name  is %s ", "" + second_bal);
            Timber.i("ref no  is %s ", "" + first_bal);
            Timber.i("remark no  is %s ", "" + remark_edit.getText().toString());


            // Disabled before subscribing so a second tap cannot send a duplicate approval while
            // this one is pending.
            buttonAccept.setEnabled(false);
            topObservable = apiInterface.getApproval(request);

            // subscribeOn(io) runs the network call off the main thread. observeOn(mainThread)
            // brings the callbacks back to it, so they can touch views and show toasts.
            subscription = topObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<ApproveModel.Response>>() {

                        @Override
                        public void onError(Throwable e) {
                            // If re-enabling the button or showing the toast throws a null-pointer
                            // or illegal-state exception, it is logged rather than rethrown.
                            try {
                                buttonAccept.setEnabled(true);
                                Toast.makeText(getContext(), "Approve Failed", Toast.LENGTH_LONG).show();
                            } catch (NullPointerException n1) {
                                Timber.i("error while setting data not available  %s ", "" + n1.getMessage());
                            } catch (IllegalStateException n1) {
                                Timber.i("error while setting data not available  %s ", "" + n1.getMessage());
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(ArrayList<ApproveModel.Response> remarkList) {

                            try {
                                // Only the first element's result is read.
                                if (remarkList != null && !remarkList.isEmpty()) {
                                    Toast.makeText(getContext(), "" + remarkList.get(0).getResult(), Toast.LENGTH_LONG).show();
                                    // Success is recognised only by this exact text, compared
                                    // ignoring case, so "TOPUP APPROVED SUCCESSFULLY." also
                                    // matches. Any other text leaves the dialog open with the
                                    // button enabled again. A null result throws here and ends in
                                    // the catch below.
                                    if (remarkList.get(0).getResult().equalsIgnoreCase("Topup approved successfully.")) {
                                        // NEW_TASK together with CLEAR_TASK clears the current
                                        // task and starts the top-up screen as its new root. The
                                        // dialog is then dismissed and the host activity finished.
                                        Intent i = new Intent(activity, AdditionalTopUpActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        activity.startActivity(i);
                                        dismiss();
                                        activity.finish();
                                        Utils.showSnackbar(activity, remarkList.get(0).getResult());
                                    } else {
                                        buttonAccept.setEnabled(true);
                                        Utils.showSnackbar(activity, remarkList.get(0).getResult());
                                    }
                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                    buttonAccept.setEnabled(true);
                                    Toast.makeText(getContext(), "Approve Failed", Toast.LENGTH_LONG).show();
                                }


                            } catch (NullPointerException n) {
                                // Reached, for example, when the first element's result is null.
                                // It is reported with the same toast as an empty list.
                                n.printStackTrace();
                                buttonAccept.setEnabled(true);
                                Toast.makeText(getContext(), "Approve Failed", Toast.LENGTH_LONG).show();
                            } catch (IllegalStateException n1) {
                                buttonAccept.setEnabled(true);
                                Toast.makeText(getContext(), "Approve Failed", Toast.LENGTH_LONG).show();
                            }

                        }
                    });
        }
    }

    /**
     * Adapts a list of strings for a spinner. Every call builds a fresh TextView rather than
     * reusing convertView. The closed view shows the text centred in black with a down arrow, and
     * drop-down rows show white text on a dark background. Both build their views with the
     * dialog's context field, not the adapter's own.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> items = null;

        private final Context context;

        public CustomSpinnerAdapter(
                Context context,
                ArrayList<String> items) {
            this.items = items;
            this.context = context;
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
            // The row position doubles as its id.
            return i;
        }


        @Override
        public View getDropDownView(
                int position,
                View convertView,
                ViewGroup parent) {

            TextView tmpTextView = new TextView(Additional_top_up_Dialog.this.context);
            tmpTextView.setBackgroundColor(Color.parseColor("#212326"));
            tmpTextView.setPadding(14, 14, 14, 14);
            tmpTextView.setTextSize(12);
            tmpTextView.setGravity(Gravity.CENTER_VERTICAL);
            tmpTextView.setText(items.get(position));
            tmpTextView.setTextColor(Color.parseColor("#FFFFFFFF"));


            return tmpTextView;
        }

        @Override
        public View getView(
                int i,
                View view,
                ViewGroup viewGroup) {

            TextView tmpTextView2;
            tmpTextView2 = new TextView(Additional_top_up_Dialog.this.context);
            tmpTextView2.setGravity(Gravity.CENTER);
            tmpTextView2.setPadding(10, 10, 10, 10);
            tmpTextView2.setTextSize(12);
            tmpTextView2.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0);

            tmpTextView2.setText(items.get(i));
            tmpTextView2.setTextColor(Color.parseColor("#000000"));


            return tmpTextView2;
        }


    }

    /**
     * Returns the view found in onCreate. Before onCreate it is null unless setTitleTextView
     * supplied one.
     */
    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * onCreate reassigns this field from the layout, so a view set before onCreate is replaced.
     * After onCreate it only changes what setTitle and getTitleTextView use.
     */
    public void setTitleTextView(NetsurfTextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public Button getButtonAccept() {
        return buttonAccept;
    }

    public void setButtonAccept(Button buttonAccept) {
        this.buttonAccept = buttonAccept;
    }

    public Button getButtonCancel() {
        return buttonCancel;
    }

    public void setButtonCancel(Button buttonCancel) {
        this.buttonCancel = buttonCancel;
    }


    /**
     * Stores the listener and attaches it at once only if the button already exists. When called
     * before onCreate it is just stored, and onCreate then installs its own handler on the button.
     */
    public void setOnAcceptButtonClickListener(View.OnClickListener onAcceptButtonClickListener) {
        this.onAcceptButtonClickListener = onAcceptButtonClickListener;
        if (buttonAccept != null) {
            buttonAccept.setOnClickListener(onAcceptButtonClickListener);
        }
    }

    /**
     * The listener is attached only if setButtonCancel has supplied a button first, because
     * onCreate never looks one up.
     */
    public void setOnCancelButtonClickListener(View.OnClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
        if (buttonCancel != null) {
            buttonCancel.setOnClickListener(onCancelButtonClickListener);
        }
    }
}
