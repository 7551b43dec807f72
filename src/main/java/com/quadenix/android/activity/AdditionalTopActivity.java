/*
 * Screen that looks up a store by the SP ID typed in, shows its name, address, deposit and product
 * selection balance, and then submits a new product selection balance for it. The Verify button
 * calls fetchData, which queries the validate endpoint on an IO thread and, back on the main
 * thread, copies the response into dataList and fills the labels through applyDataToView. lay_prod
 * stays hidden until a validation response carries a null result. The OK button checks the typed
 * balance and calls SendData, which builds the insert request from the first element of dataList,
 * so it depends on what the last verification stored. Both requests share the one subscription
 * field, which onDestroy unsubscribes.
 */
package com.quadenix.android.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.models.InsertProductSelection;
import com.quadenix.android.models.ValidateSPforDeposite;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdditionalTopActivity extends BaseActivity {

    private String regionName = null;
    private String acheivedStatus = null;

    @BindView(R.id.edit_mrp_value)
    EditText mrp_value;

    @BindView(R.id.edit_sp_id)
    EditText spi_id;

    @BindView(R.id.remark_value)
    EditText remark;

    @BindView(R.id.btn_verify)
    Button verify;
    @BindView(R.id.btn_cancle)
    Button cancel;
    @BindView(R.id.btn_ok)
    Button done;

    @BindView(R.id.deposite_value)
    TextViewFonts current_to;

    @BindView(R.id.txt_selection_value)
    TextViewFonts bal_value;

    @BindView(R.id.sp_name)
    TextViewFonts sp_name;

    @BindView(R.id.address_value)
    TextViewFonts address;

    @BindView(R.id.include)
    LinearLayout lay_prod;
    /**
     * Holds whichever request was started last; each fetchData or SendData call replaces the
     * reference, so onDestroy only reaches the most recent one.
     */
    private Subscription subscription;
    private Observable<ArrayList<ValidateSPforDeposite.Response>> observable;

    /**
     * Snapshot of the last non-empty validation response; starts empty, and SendData and
     * applyDataToView read only element 0.
     */
    private ArrayList<ValidateSPforDeposite.Response> dataList = new ArrayList<>();

    private Observable<ArrayList<InsertProductSelection.Response>> insertobservable;
    private Toolbar toolbar;
    /**
     * Balance parsed on the last OK tap; kept between taps.
     */
    int mrp;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_additional_top;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Keeps the keyboard closed when the screen opens, even though a text field may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setUpToolBar();
        // Hidden until a store passes verification in fetchData.
        lay_prod.setVisibility(View.GONE);

        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String spid = spi_id.getText().toString();

                // The keyboard is closed before either branch, so the toast or the filled labels
                // are not covered.
                hide();
                // An empty SP ID only shows a toast; no request is sent.
                if (spid == null || spid.isEmpty()) {
                    Toast.makeText(AdditionalTopActivity.this, "Please Enter SPID", Toast.LENGTH_SHORT).show();
                } else {
                    fetchData(spid);
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the three inputs and the four labels but leaves dataList and the
                // visibility of lay_prod as they are, so OK still submits against the last
                // verified store.
                mrp_value.setText("");
                spi_id.setText("");
                remark.setText("");

                sp_name.setText("");
                address.setText("");
                bal_value.setText("");
                current_to.setText("");

            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty balance stops here with a toast and nothing is sent.
                if (mrp_value.getText().toString().equals("")) {
                    Toast.makeText(AdditionalTopActivity.this, "Please Enter Product Selection Balance", Toast.LENGTH_SHORT).show();
                    return;

                } else {

                    // Parses the typed decimal text, e.g. "150000" gives 150000.
                    mrp = Integer.valueOf(mrp_value.getText().toString());
                }
                // 100000 is the lowest accepted value: 99999 shows the toast, 100000 calls
                // SendData.
                if (mrp < 100000) {

                    Toast.makeText(AdditionalTopActivity.this, "Please Select product Selection balance greater than 1,00,000", Toast.LENGTH_SHORT).show();

                } else {
                    SendData();
                }


            }
        });


    }

    /**
     * Closes the soft keyboard using the SP ID field's window token, with no extra flags.
     */
    public void hide() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(spi_id.getWindowToken(), 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first request starts, so the check is needed when the screen closes
        // before any tap.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The toolbar is looked up here rather than bound; setSupportActionBar must run before
     * getSupportActionBar, which otherwise returns null.
     */
    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.additional));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Additional Product Selection");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void fetchData(String spid) {


        /* Making API call */
        NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(AdditionalTopActivity.this, true);

        // When no client is returned, the tap does nothing visible.
        if (apiService != null) {
            ValidateSPforDeposite.Request request = new ValidateSPforDeposite.Request();
            request.setStoreId(spid);
            observable = apiService.getValidate(request);

            // Work runs on the IO scheduler and results arrive on the main thread, so onNext can
            // update views directly.
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<ValidateSPforDeposite.Response>>() {


                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(final ArrayList<ValidateSPforDeposite.Response> dataList) {
                    try {
                        if (dataList != null && dataList.size() > 0) {

                            // Clear before addAll so the snapshot holds only this response, not
                            // one appended to older results.
                            AdditionalTopActivity.this.dataList.clear();
                            AdditionalTopActivity.this.dataList.addAll(dataList);

                            // Labels are filled before the result check, so they show the store
                            // even when an error message follows.
                            applyDataToView(AdditionalTopActivity.this.dataList);

                            // A non-null result is an error message; otherwise the SP is valid
                            if(AdditionalTopActivity.this.dataList.get(0).getResult()!=null){
                           String res = AdditionalTopActivity.this.dataList.get(0).getResult();
                            Utils.showSnackbar(AdditionalTopActivity.this, res);}
                            else {

                                // Nothing in this screen hides the section again once shown.
                                lay_prod.setVisibility(View.VISIBLE);


                            }

                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    /**
     * Expects dataList to hold at least one element from an earlier verification; the typed SP ID
     * itself is not sent.
     */
    private void SendData() {


        /* Making API call */
        NetsurfApiInterface apiService = NetsurfApiSale.getApiClient(AdditionalTopActivity.this, true);

        if (apiService != null) {


                InsertProductSelection.Request request = new InsertProductSelection.Request();
                // Concatenating with "" turns each getter's value into its string form, and a null
                // into the text "null".
                request.setStoreId("" + dataList.get(0).getUserLogIn());
                request.setOfficeId("" + dataList.get(0).getOfficeStoreId());
                request.setUserId("" + dataList.get(0).getUserId());
                // Previous deposit and balance come from the verification snapshot, not from a
                // fresh lookup.
                request.setPreviousDeposite("" + dataList.get(0).getDeposite());
                request.setPreviousProdSelBal("" + dataList.get(0).getProductSelectionBal());
                request.setRemarks("" + remark.getText().toString());
                // The raw field text is sent, not the parsed mrp value.
                request.setProdSelBal("" + mrp_value.getText().toString());

                insertobservable = apiService.insertProduct(request);

                subscription = insertobservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<InsertProductSelection.Response>>() {


                    // Runs only when the request finishes without error; the inputs are cleared
                    // but the store labels stay.
                    @Override
                    public void onCompleted() {

                        spi_id.setText("");
                        remark.setText("");
                        mrp_value.setText("");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The "" prefix makes a null message display as "null".
                        Toast.makeText(AdditionalTopActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();


                    }

                    @Override
                    public void onNext(final ArrayList<InsertProductSelection.Response> dataList) {


                        // Shows the server's result text from the first response element.
                        if (dataList != null && dataList.size() > 0) {


                            Utils.showSnackbar(AdditionalTopActivity.this, "" + dataList.get(0).getResult());

                        } else {
                            Utils.showSnackbar(AdditionalTopActivity.this, "" + dataList.get(0).getResult());


                        }

                    }
                }

                );


            }
        }



    /**
     * Shows element 0 only; amounts are prefixed with the rs string and a space, e.g. a deposit of
     * 2500 becomes that symbol, a space, then 2500.
     */
    private void applyDataToView(ArrayList<ValidateSPforDeposite.Response> dataList) {

        sp_name.setText(dataList.get(0).getStoreName());
        current_to.setText(getResources().getString(R.string.rs) + " " + dataList.get(0).getDeposite());
        bal_value.setText(getResources().getString(R.string.rs) + " " + dataList.get(0).getProductSelectionBal());

        address.setText(dataList.get(0).getAdd());

        // Each call attaches fresh listeners that replace the previous ones; tapping a label
        // copies its current text.
        sp_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the setText method of android.content.ClipboardManager, which stores plain
                // text.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(sp_name.getText());




                Toast.makeText(AdditionalTopActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();


            }
        });


        current_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text includes the currency prefix added above.
                clipboard.setText(current_to.getText());


                Toast.makeText(AdditionalTopActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();


            }
        });
        bal_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Also copies the currency prefix together with the balance.
                clipboard.setText(bal_value.getText());


                Toast.makeText(AdditionalTopActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();


            }
        });
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the address exactly as shown.
                clipboard.setText(address.getText());


                Toast.makeText(AdditionalTopActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();


            }
        });

    }
}
