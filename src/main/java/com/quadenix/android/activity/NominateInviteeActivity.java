/*
 * Lets a user nominate a webinar invitee in three steps: a reference number is checked against a
 * remote service, an email is then sent to get a shareable link, and that link is passed to a
 * share action. The webinar id and key come from intent extras in onCreate, and account
 * credentials are read from the "WEBINAR_SALES" preferences only when the link is requested.
 * verifyRefNo fills cust_id, cust_no and cust_name, which insertWebSource and the share button
 * then read, so the link step depends on a prior verification. onResume clears the inputs, the
 * link and cust_id, and hides both later sections, so each return to the screen restarts at the
 * first step.
 */
package com.quadenix.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.WebinarServices.WebinarApiInterface;
import com.quadenix.android.WebinarServices.WebinrApiCall;
import com.quadenix.android.models.InsertWebinarSources;
import com.quadenix.android.models.ValidateReferenceNo;
import com.quadenix.android.models.Webinar_Details;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NominateInviteeActivity extends AppCompatActivity
{

    @BindView(R.id.edt_share_ref_no)
    EditText edt_share_ref_no;
    @BindView(R.id.edt_share_email)
    EditText edt_share_email;
    @BindView(R.id.btn_createlink)
    Button btn_link;
    @BindView(R.id.btn_verify_ref)
    Button btn_verify;
    /**
     * Section made visible only after a reference number matches, and hidden again on a non-match
     * or in onResume.
     */
    @BindView(R.id.share_layout_webinar)
    LinearLayout lin_share;
    @BindView(R.id.txt_webinar_link_to_share)
    TextViewFonts txt_link_share;
    @BindView(R.id.cust_details)
    TextViewFonts verified_cust_data;
    /**
     * Section made visible only after the link request succeeds.
     */
    @BindView(R.id.share_layout_webinar_share)
    LinearLayout lin_share_link;
    @BindView(R.id.pw_webinar_invitees)
    protected ProgressWheel progressWheel;


    /**
     * Holds the id of the last matching customer as text; an empty string means no verified
     * customer, and it is sent as ShareToCustId.
     */
    private String cust_id = "";
    private String cust_name = "";
    private String webinar_id = "";
    private String webinar_key = "";
    private String cust_no = "";
    /**
     * Link text returned by the insert call; the share button appends it to the invitation
     * message.
     */
    private String str_share_link = "";

    ArrayList<Webinar_Details> webinarArrayList;

    /**
     * Replaced by the response body on each successful check; clear() empties the previous list
     * object before the swap.
     */
    ArrayList<ValidateReferenceNo.Response> validate_list_data = new ArrayList<>();
    ArrayList<InsertWebinarSources.Response> websrc_list_data = new ArrayList<>();

    @BindView(R.id.btn_confirm_share)
    Button btn_share_link;


    private Toolbar toolbar;

    /**
     * Keys into the "WEBINAR_SALES" preferences, read by insertWebSource to fill the request
     * credentials.
     */
    private String ACCOUNTTYPE = "AccountType";
    private String ACCOUNTID = "AcctId";
    private String ACCESS_TOKEN = "access_token";
    private String ORGANIZER_KEY = "organizer_key";
    private String ACCOUNT_KEY = "account_key";

    SharedPreferences sharedpreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nominate_activity);
        // setContentView must come first, because the binder looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);
        setUpToolBar();
        Intent intent = getIntent();
        // If an extra is absent the field becomes null, and the "" + concatenations in
        // insertWebSource send it as the text "null".
        webinar_id = intent.getStringExtra("WEBINAR_ID");
        webinar_key = intent.getStringExtra("WEBINAR_KEY");
        Log.d("----webinarid ", "" + webinar_id);
        sharedpreferences = getSharedPreferences("WEBINAR_SALES",
                Context.MODE_PRIVATE);
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyBoard(edt_share_ref_no);
                // Only an empty field is rejected; a value of spaces is sent as typed.
                if (edt_share_ref_no.getText().toString().isEmpty()) {
                    Toast.makeText(NominateInviteeActivity.this, "Please enter ref no.", Toast.LENGTH_SHORT).show();
                } else {
                    verifyRefNo(edt_share_ref_no.getText().toString());
                }
            }
        });

        // The email must be non-empty and match isEmailValid before any request is made; both
        // failures show the same message.
        btn_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyBoard(edt_share_email);
                if (edt_share_email.getText().toString().isEmpty()) {
                    Toast.makeText(NominateInviteeActivity.this, "Please enter valid email id", Toast.LENGTH_SHORT).show();
                } else {
                    if (isEmailValid(edt_share_email.getText().toString())) {
                        // Passes whatever cust_id and cust_no the last successful check left;
                        // after onResume cust_id is empty.
                        insertWebSource(cust_id, webinar_id, cust_no, webinar_key);
                    } else {
                        Toast.makeText(NominateInviteeActivity.this, "Please enter valid email id", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btn_share_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the invitation from cust_name and the stored link and hands it to
                // Utils.startShare with this activity as context.
                Utils.startShare("" + "Dear Friend, \n" + cust_name + " is inviting you for a ACME Webinar.\nClick on the below link to register.\n\n" + str_share_link,NominateInviteeActivity.this);
            }
        });

    }

    /**
     * Uses the field's window token to close the soft keyboard; any exception, such as from a
     * missing service, is ignored.
     */
    private void hideKeyBoard(EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Enables the home arrow, whose clicks onOptionsItemSelected turns into finish().
     */
    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorwebinar_btn));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Nominate Invitees");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Catching NullPointerException covers a null progressWheel, as after the binder's unbind.
     */
    private void showProgressWheel() {
        try {
            progressWheel.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void hideProgressWheel() {
        try {
            progressWheel.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the reference number as CustNo and runs the call asynchronously; Retrofit on Android
     * delivers both callbacks on the main thread, so they may touch views directly.
     */
    private void verifyRefNo(final String ref_no) {
        showProgressWheel();
        WebinarApiInterface webinarApiInterface = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        ValidateReferenceNo.Request request = new ValidateReferenceNo.Request();
        request.setCustNo("" + ref_no);
        Call<ArrayList<ValidateReferenceNo.Response>> call = webinarApiInterface.validateRefNo(request);
        call.enqueue(new Callback<ArrayList<ValidateReferenceNo.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<ValidateReferenceNo.Response>> call, Response<ArrayList<ValidateReferenceNo.Response>> response) {

                try {

                    hideProgressWheel();
                    // A non-successful HTTP status hides the wheel but leaves the fields and
                    // sections as they were, with no message.
                    if (response.isSuccessful()) {
                        validate_list_data.clear();
                        // Ids are reset before the body is read, so a later non-match cannot reuse
                        // ids from an earlier match.
                        cust_id = "";
                        cust_no = "";
                        validate_list_data = response.body() != null ? response.body() : new ArrayList<ValidateReferenceNo.Response>();
                        // A null body is treated as an empty list, and an empty list counts as no
                        // match.
                        if (!validate_list_data.isEmpty() && validate_list_data.get(0).getCustId() > 0) {
                            // Only the first element is used.
                            lin_share.setVisibility(View.VISIBLE);
                            cust_id = "" + validate_list_data.get(0).getCustId();
                            cust_name = "" + validate_list_data.get(0).getCustName();
                            // Replaces the typed reference with the customer number the service
                            // returned.
                            edt_share_ref_no.setText("" + validate_list_data.get(0).getCustNo());
                            cust_no = "" + validate_list_data.get(0).getCustNo();
                            verified_cust_data.setText("Name: " + validate_list_data.get(0).getCustName());
                            Log.d("----custid ", "" + cust_id);
                        } else {
                            // An empty list or a non-positive id counts as no match and hides the email section.
                            // The ids from any earlier match are already reset above.
                            lin_share.setVisibility(View.INVISIBLE);
                        }
                        Log.wtf("Resulttext ", "" + (validate_list_data.isEmpty() ? "" : validate_list_data.get(0).getCustId()));

                    }

                }catch (Exception e)
                {
                    // Any exception while handling the response shows just "true " or "false "
                    // from isSuccessful().
                    hideProgressWheel();
                    Toast.makeText(NominateInviteeActivity.this, response.isSuccessful()+" ", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<ValidateReferenceNo.Response>> call, Throwable t) {
                hideProgressWheel();
                Toast.makeText(NominateInviteeActivity.this, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names; the email is read straight from its
     * field, and the meet link is always sent empty.
     */
    private void insertWebSource(final String cust_id, final String webinar_id, final String cust_no, final String webinar_key) {
        Utils.showProgressDialog(this, false);
        WebinarApiInterface webinarApiInterface = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        InsertWebinarSources.Request request = new InsertWebinarSources.Request();
        request.setSharedMeetLink("");
        request.setSharedToEmailId("" + edt_share_email.getText().toString());
        request.setWebinarId("" + webinar_id);
        request.setShareToCustId("" + cust_id);
        request.setWebinarCustNo("" + cust_no);
        request.setWebinarKey("" + webinar_key);
        // getString defaults to null, so a missing key is sent as the text "null".
        request.setAccess_token("" + sharedpreferences.getString(ACCESS_TOKEN, null));
        request.setAccountType("" + sharedpreferences.getString(ACCOUNTTYPE, null));
        request.setAcctId("" + sharedpreferences.getString(ACCOUNTID, null));
        request.setOrganizer_key("" + sharedpreferences.getString(ORGANIZER_KEY, null));
        request.setAccount_key("" + sharedpreferences.getString(ACCOUNT_KEY, null));
        Log.d("----emailid ", "" + edt_share_email.getText().toString());
        Log.d("----webinarid ", "" + webinar_id);
        Log.d("----custid ", "" + cust_id);
        Call<ArrayList<InsertWebinarSources.Response>> call = webinarApiInterface.insertWebinarSrc(request);
        call.enqueue(new Callback<ArrayList<InsertWebinarSources.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<InsertWebinarSources.Response>> call, Response<ArrayList<InsertWebinarSources.Response>> response) {

                try {
                    // The dialog is hidden first, so it also closes when handling later throws.
                    Utils.hideProgressDialog();
                    if (response.isSuccessful()) {
                        websrc_list_data.clear();
                        // A null body is treated as an empty list; an empty list throws on get(0)
                        // and ends up in the catch.
                        websrc_list_data = response.body() != null ? response.body() : new ArrayList<InsertWebinarSources.Response>();
                        // The first element's Retu_Message is used as the link, both shown and
                        // kept for sharing.
                        txt_link_share.setText("" + websrc_list_data.get(0).getRetu_Message());
                        str_share_link = "" + websrc_list_data.get(0).getRetu_Message();
                        Log.wtf("Share link ", "" + websrc_list_data.get(0).getRetu_Message());
                        lin_share_link.setVisibility(View.VISIBLE);

                    } else {
                        lin_share_link.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // Reached on an empty body, showing only "true " or "false ".
                    Toast.makeText(NominateInviteeActivity.this, response.isSuccessful()+" ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<InsertWebinarSources.Response>> call, Throwable t) {
                Utils.hideProgressDialog();
                Toast.makeText(NominateInviteeActivity.this, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground, so a created link and the
        // entered data do not survive leaving the screen.
        lin_share_link.setVisibility(View.INVISIBLE);
        lin_share.setVisibility(View.INVISIBLE);
        edt_share_email.setText("");
        txt_link_share.setText("");
        edt_share_ref_no.setText("");
        verified_cust_data.setText("");
        str_share_link = "";
        cust_id = "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home arrow closes the screen instead of navigating up.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Finishes directly without calling the superclass method.
        finish();
    }
}
