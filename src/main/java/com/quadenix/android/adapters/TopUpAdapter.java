/*
 * Shows a list of top-up approval records, one card per record, and lets the user copy fields and
 * approve or reject each record. The constructor stores the record list and three GetMCMOCMList
 * lists. getItemViewType reports the header type for every position, so onCreateViewHolder
 * inflates layout_top_up into a HeaderViewHolder for each row, and onBindViewHolder fills it from
 * the record at that position. Approve and reject open dialogs that receive the record; approve
 * also receives the three lists. fetchData builds a reject request from a record and sends it
 * through the API client on a background thread, delivering results on the main thread.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.GetMCMOCMList;
import com.quadenix.android.models.GetSPListforTopUpApproval;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.RejectModel;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.widgets.Additional_top_reject;
import com.quadenix.android.widgets.Additional_top_up_Dialog;
import com.quadenix.android.widgets.NetsurfDialog;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TopUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Records shown, one row per element. This must be non-null, since getItemCount and
     * onBindViewHolder read it directly.
     */
    private ArrayList<GetSPListforTopUpApproval.Response> responseArrayList = null;
    private int resourceId = 0;
    private Activity activity = null;
    Context context;
    Subscription subscription;
    private Observable<ArrayList<RejectModel.Response>> topObservable;
    List<String> list;
    ArrayList<RejectModel.Response> dataList = new ArrayList<>();
    private String resl;
    private int custid;
    private String rate_after;
    ArrayList<String> selchkboxlist = new ArrayList<>();
    ArrayList<String> mannschaftsnamen = new ArrayList<>();
    ArrayList<GetSPListforTopUpApproval.Response> selectedStrings = null;
    private ArrayList<String> itemChecked = new ArrayList<>();
    List<String> list2;
    List<String> months;
    /**
     * These three lists are handed unchanged to Additional_top_up_Dialog whenever an approval
     * dialog is opened.
     */
    ArrayList<GetMCMOCMList.Response> mcm;
    ArrayList<GetMCMOCMList.Response> ocm;
    ArrayList<GetMCMOCMList.Response> am;


    /**
     * Stores references to the caller's lists, not copies, so changes the caller makes to
     * responseArrayList appear after a notify call.
     */
    public TopUpAdapter(Context context, int resourceId, ArrayList<GetSPListforTopUpApproval.Response> responseArrayList, ArrayList<GetMCMOCMList.Response> mcm,ArrayList<GetMCMOCMList.Response> ocm,ArrayList<GetMCMOCMList.Response> am ) {
        this.responseArrayList = responseArrayList;
        this.resourceId = resourceId;
        this.context = context;
        this.mcm=mcm;
        this.ocm=ocm;
        this.am=am;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns TYPE_HEADER for every position, so this branch builds each row.
        // The layout is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_up, parent, false);
            return new HeaderViewHolder(view);
        }
        return null;
    }

    /**
     * Returns the record at position and throws IndexOutOfBoundsException for a position outside 0
     * to size minus 1.
     */
    private GetSPListforTopUpApproval.Response getItem(int position) {
        return responseArrayList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        list = new ArrayList<>(responseArrayList.size());


        if (holder instanceof HeaderViewHolder) {

            // Reads by position within the bounds set by getItemCount. For example, a three-record
            // list is bound at positions 0, 1 and 2.
            GetSPListforTopUpApproval.Response datas = responseArrayList.get(position);

            HeaderViewHolder genericViewHolder = (HeaderViewHolder) holder;

            // Prefixing with an empty string turns each value into text, so a null value is shown
            // as the word null.
            genericViewHolder.name.setText("" + datas.getName());
            genericViewHolder.ref_no.setText("" + datas.getSPID());
            genericViewHolder.ammount.setText("" + datas.getAmount());
            genericViewHolder.trans_type.setText(datas.getTransactionType());
            genericViewHolder.date.setText("" + datas.getTopUpDateDDMMYY());
            genericViewHolder.approvedstatus.setText("" + datas.getApprovedStatus());
            genericViewHolder.leaderefno.setText("" + datas.getLeaderRefNo());
            genericViewHolder.cabinaterefno.setText("" + datas.getCabinetRefNo());
            genericViewHolder.mentorrefno.setText("" + datas.getMentorRefNo());


            // Copied into a final local so the approve listener can use the value from bind time.
            // A value of 1 opens the approval dialog; any other value leads to the
            // pending-approval notice.
            final int statusval =datas.getIsApprovedByRefNo();

            // Tapping the reference number, transaction type, amount, date or name copies that
            // view's displayed text to the clipboard and confirms with a short toast. Each
            // listener reads the view at click time, not the record.
            genericViewHolder.ref_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.ref_no.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.trans_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.trans_type.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });
            genericViewHolder.ammount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.ammount.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.date.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

            genericViewHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(genericViewHolder.name.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });


            // Holders are recycled, so both branches set the background and enabled state. The
            // enabled branch restores the drawables saved when the holder was built, which undoes
            // a gray fill left by a disabled row bound earlier.
            if (datas.getCreditTopUpEnableDisable()){
                genericViewHolder.approved.setBackground(genericViewHolder.approvedBg);
                genericViewHolder.reject.setBackground(genericViewHolder.rejectBg);
                genericViewHolder.approved.setEnabled(true);
                genericViewHolder.reject.setEnabled(true);
            }else {

                genericViewHolder.reject.setBackground(new ColorDrawable(context.getResources().getColor(R.color.dark_gray)));
                genericViewHolder.approved.setBackground(new ColorDrawable(context.getResources().getColor(R.color.dark_gray)));
                genericViewHolder.approved.setEnabled(false);
                genericViewHolder.reject.setEnabled(false);
            }

            // Approve makes two checks. A record whose getIsCreditedTopUp is false gets only an
            // information dialog. A credited record opens the approval dialog when statusval is 1
            // and otherwise shows the pending notice.
            genericViewHolder.approved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!datas.getIsCreditedTopUp()){
                        final NetsurfDialog dialog = new NetsurfDialog(context, "CreditedTopUp Status!", "Regular TopUp is not allowed to Approve..",
                                context.getResources().getString(R.string.ok), "");

                        dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();
                    }else {
                        if (statusval == 1) {


                            // The dialog receives the record and the three lists. Its Done and
                            // Cancel buttons here only dismiss it.
                            final Additional_top_up_Dialog dialog = new Additional_top_up_Dialog(context,datas,mcm,ocm,am, "Done",
                                    context.getResources().getString(R.string.cancel));

                            dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    dialog.dismiss();

                                }
                            });
                            dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();

                                }
                            });
                            dialog.show();
                        } else {

                            final NetsurfDialog dialog = new NetsurfDialog(context, "Approval Status!", "Your Mentor / Cabinet approval is pending..",
                                    context.getResources().getString(R.string.ok), "");

                            dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();

                                }
                            });
                            dialog.show();
                        }
                    }


                }
            });

            // Reject opens a dialog for the record. Done calls notifyDataSetChanged to rebind
            // every row before dismissing; Cancel only dismisses.
            genericViewHolder.reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Additional_top_reject dialog = new Additional_top_reject(context, datas,"Done",
                            context.getResources().getString(R.string.cancel));

                    dialog.setOnAcceptButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            notifyDataSetChanged();

                            dialog.dismiss();

                        }
                    });
                    dialog.setOnCancelButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();

                }
            });
        }
    }

    /**
     * Sends a reject request for one record. The user id comes from the logged-in user, the top-up
     * id field is filled from getTopUpDate, the bank transaction and office ids come from the
     * record, and the remarks are fixed to "default".
     */
    private void fetchData(GetSPListforTopUpApproval.Response datas) {


        // When getApiClient returns null, no request is built and no subscription is made.
        NetsurfApiInterface apiClient = NetsurfApiSale.getApiClient(activity, true);
        if (apiClient != null) {


            RejectModel.Request request = new RejectModel.Request();
            request.setUserId("" + LoggedInUserSales.getLoggedInUsers().getUserId());
            request.settopupid("" + datas.getTopUpDate());
            request.setnetbanktrnsid("" + datas.getNetBankTransId());
            request.setofficeId(""+datas.getOfficeStoreId());
            request.setRemarks("default");
            topObservable = apiClient.getReject(request);


            // The request runs on the io scheduler and its callbacks arrive on the main thread,
            // where the Toast in onError can be shown. The resulting Subscription is kept in a
            // field.
            subscription = topObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<RejectModel.Response>>() {
                        @Override
                        public void onCompleted() {


                        }

                        @Override
                        public void onError(Throwable e) {
                            try {

                                // A failure shows the exception message in a long toast. A
                                // null-pointer or illegal-state exception raised while showing it
                                // is logged instead of propagating.
                                Toast.makeText(activity, "error is" + e.getMessage(), Toast.LENGTH_LONG).show();

                            } catch (NullPointerException npe) {

                                Timber.i("error while setting data not available  %s ", "" + npe.getMessage());
                            } catch (IllegalStateException ise) {

                                Timber.i("error while setting data not available  %s ", "" + ise.getMessage());
                            }
                        }

                        @Override
                        public void onNext(ArrayList<RejectModel.Response> resultData) {


                            try {
                                // A null or empty result is only logged; a non-empty result is not
                                // read here.
                                if (resultData == null || resultData.size() <= 0) {

                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException npe) {

                                npe.printStackTrace();
                            } catch (IllegalStateException ise) {

                            }

                        }
                    });
        }

    }


    /**
     * Both branches return TYPE_HEADER, so every position, not just position 0, uses the header
     * layout and holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else
            return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        // Returns one row per record; a null list throws here.
        return responseArrayList.size();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holds the row's views, looked up once per inflated layout, so rebinding a recycled row does
     * not search the view tree again.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextViewFonts name, ref_no,ammount,trans_type,approvedstatus,mentorrefno,leaderefno,cabinaterefno,date;
        Button approved,reject;
        Drawable approvedBg,rejectBg;


        public HeaderViewHolder(final View view) {
            super(view);

           name = (TextViewFonts) view.findViewById(R.id.txt_name_value);
           ref_no = (TextViewFonts) view.findViewById(R.id.txt_ref_value);
           ammount = (TextViewFonts) view.findViewById(R.id.txt_amt_value);
           trans_type = (TextViewFonts) view.findViewById(R.id.txt_tran_value);
           approvedstatus = (TextViewFonts) view.findViewById(R.id.txt_appr_value);
           leaderefno = (TextViewFonts) view.findViewById(R.id.txt_leader_value);
           cabinaterefno = (TextViewFonts) view.findViewById(R.id.txt_cab_value);
           mentorrefno = (TextViewFonts) view.findViewById(R.id.txt_mentor_val);
           date = (TextViewFonts) view.findViewById(R.id.txt_date_value);

           approved = (Button)view.findViewById(R.id.btn_approved);
           reject = (Button)view.findViewById(R.id.btn_reject);
           // Keeps the layout's original button backgrounds so onBindViewHolder can restore them
           // after the row was shown disabled in gray.
           approvedBg = approved.getBackground();
           rejectBg = reject.getBackground();


        }
    }


}
