/*
 * Shows a full-screen confirmation dialog for rejecting a top-up request and, on accept, sends the
 * rejection to the server. With a top-up record, onCreate fills the SP ID, name, amount, net-bank
 * transaction ID and transaction-type fields; with the drawable/message constructor it only shows
 * the message text. Pressing accept with a record posts a RejectModel.Request on an IO thread and
 * handles the reply on the main thread, where a non-null reply restarts AdditionalTopUpActivity in
 * a cleared task and finishes the host activity. The Context passed in must be an Activity,
 * because onCreate casts it.
 */
package com.quadenix.android.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quadenix.android.R;
import com.quadenix.android.activity.AdditionalTopUpActivity;
import com.quadenix.android.models.GetSPListforTopUpApproval;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.RejectModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class Additional_top_reject extends Dialog {

    Context context;

    String message;
    String positiveButtonText;
    String negativeButtonText;
    View.OnClickListener onAcceptButtonClickListener;
    View.OnClickListener onCancelButtonClickListener;
    private Observable<ArrayList<RejectModel.Response>> topObservable;
    Subscription subscription;
    private Observable<String> topObservable_reject;
    Drawable drawable;
    ArrayList<GetSPListforTopUpApproval.Response> list ;
    Activity activity;
    String id;
    String Details;
    String ok;
    String name;
    String ammount;
    String title;
    /**
     * The top-up record being rejected; when it is null, accepting does not send a request and the
     * message path is used instead.
     */
    GetSPListforTopUpApproval.Response datas;

 NetsurfTextView ammount_txt,type_trans;

    NetsurfTextView titleTextView;
    NetsurfTextView messageTextView;
    ImageView titleImage;
    Button buttonAccept;

    NetsurfTextView titleTextView_one;

    Button buttonCancel;

    /**
     * Constructor used for rejecting a record: it keeps the record and the button labels, and an
     * empty or null label hides that button in onCreate.
     */
    public Additional_top_reject(Context context, GetSPListforTopUpApproval.Response datas, String positiveText, String negativeText) {
        super(context, android.R.style.Theme_Translucent);
        this.id=id;
        this.context = context;
        this.Details=Details;
        this.ok=ok;
        this.name=name;
        this.ammount=ammount;
        this.data=data;
        this.datas=datas;
        this.positiveButtonText = positiveText;
        this.negativeButtonText = negativeText;
    }
    ArrayList<String> data;

    /**
     * Message-only variant: no record is kept, so onCreate shows the message and the accept button
     * makes no network call.
     */
    public Additional_top_reject(Context context, Drawable drawable, String message, String positiveText, String negativeText) {
        super(context, android.R.style.Theme_Translucent);
        this.drawable = drawable;
        this.context = context;
        this.message = message;
        this.positiveButtonText = positiveText;
        this.negativeButtonText = negativeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView adds content; requesting it
        // afterwards makes the window throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.additional_dialog);
        titleTextView = (NetsurfTextView) findViewById(R.id.sp_id_value);
        messageTextView = (NetsurfTextView) findViewById(R.id.name_value);

        ammount_txt= (NetsurfTextView) findViewById(R.id.amount_value);
        titleTextView_one= (NetsurfTextView) findViewById(R.id.Details);
        type_trans= (NetsurfTextView) findViewById(R.id.type_reject);

        titleImage = (ImageView) findViewById(R.id.cross_image);
        // Precondition: the dialog must be created with an Activity context, otherwise this cast
        // throws ClassCastException.
        activity = (Activity) context;
        if (datas != null) {
        String filt = datas.getTransactionType();

        // Only the text before the first colon is shown, so a type of "NetBanking:Ref" displays
        // "NetBanking"; a value without a colon is shown whole. The type must not be null here.
        String[] separated = filt.split(":");
        String string = separated[0];

        // Concatenating with "" turns numbers or nulls into text, so a missing value is displayed
        // as the word "null".
        titleTextView.setText(""+datas.getSPID());
        messageTextView.setText(""+datas.getName());
        ammount_txt.setText(""+datas.getAmount());
        titleTextView_one.setText(""+datas.getNetBankTransId());
        type_trans.setText(string);
        } else {
            setMessage(message);
        }


        buttonAccept = (Button) findViewById(R.id.button_accept);
        buttonCancel = (Button) findViewById(R.id.button_cancel);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the button.
        if (TextUtils.isEmpty(positiveButtonText)) {
            buttonAccept.setVisibility(View.GONE);
        } else buttonAccept.setText(positiveButtonText);

        if (TextUtils.isEmpty(negativeButtonText)) buttonCancel.setVisibility(View.GONE);
        else buttonCancel.setText(negativeButtonText);

        titleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously, so the dialog is usually dismissed below before
                // the reply arrives; the reply handlers use the activity, not the dialog.
                if (datas != null) fetchData();
                if (onAcceptButtonClickListener != null) {
                    onAcceptButtonClickListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies the optional listener, so the listener sees an
                // already-closed dialog.
                dismiss();

                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Hides the message view when there is no text so the layout does not leave an empty row.
     */
    private void setMessage(String message) {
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
     * Requires onCreate to have run first, because titleTextView is only bound there.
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

    public TextView getTitleTextView() {
        return titleTextView;
    }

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

    /*
   * Sends the reject request for this top-up.
    */

    private void fetchData() {
        // The client is null when no network is reported, in which case no request is sent and
        // nothing is shown to the user.
        final NetsurfApiInterface netsurfApiInterface = NetsurfApiSale.getApiClient(activity, true);
        if (netsurfApiInterface != null) {
            RejectModel.Request requests = new RejectModel.Request();
            // All request fields are sent as strings; the remarks field always carries the literal
            // "default".
            requests.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
            requests.settopupid("" + datas.getTopUpID());
            requests.setnetbanktrnsid("" +datas.getNetBankTransId());
            requests.setofficeId("" +datas.getOfficeStoreId());
            requests.setRemarks("default");


            topObservable = netsurfApiInterface.getRejection(requests);
            // The call runs on the IO scheduler and its callbacks are delivered on the main
            // thread, which is required for the Toast and the activity launch.
            subscription = topObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<RejectModel.Response>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The Toast can fail once the activity is gone, so those exceptions
                            // are only logged.
                            try {

                                Toast.makeText(activity, "error is"+e.getMessage(), Toast.LENGTH_LONG).show();
                            } catch (NullPointerException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            } catch (IllegalStateException e1) {
                                Timber.i("error while setting data not available  %s ", "" + e1.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<RejectModel.Response> list) {
                            try {
                                if (list != null) {
                                    // Only the first response element's result text is shown to
                                    // the user.
                                    Toast.makeText(getContext(), ""+list.get(0).getResult(), Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(activity, AdditionalTopUpActivity.class);
                                    // NEW_TASK with CLEAR_TASK wipes the current task before
                                    // starting the top-up screen, so the list is reloaded fresh
                                    // and the back stack ends there.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    activity.finish();

                                } else {
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e1) {

                            }

                        }
                    });
        }

    }



    /**
     * Stores the listener, and if the view already exists also installs it directly on the button,
     * replacing the built-in handler so that later clicks neither send the rejection nor dismiss.
     * Set before onCreate, it is instead called after fetchData by the built-in handler.
     */
    public void setOnAcceptButtonClickListener(View.OnClickListener onAcceptButtonClickListener) {
        this.onAcceptButtonClickListener = onAcceptButtonClickListener;
        if (buttonAccept != null) buttonAccept.setOnClickListener(onAcceptButtonClickListener);
    }

    /**
     * Same pattern for cancel: installed directly after onCreate it replaces the handler that
     * dismisses the dialog; set before onCreate it runs after the dismissal.
     */
    public void setOnCancelButtonClickListener(View.OnClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
        if (buttonCancel != null) buttonCancel.setOnClickListener(onCancelButtonClickListener);
    }

}
