package com.quadenix.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadenix.android.R;
import com.quadenix.android.WebinarServices.WebinarApiInterface;
import com.quadenix.android.WebinarServices.WebinrApiCall;
import com.quadenix.android.adapters.Web_club_Adapter;
import com.quadenix.android.models.CreateWebinarModel;
import com.quadenix.android.models.GetClubnameList;
import com.quadenix.android.models.GetFastTrackList;
import com.quadenix.android.models.GetTopicDetails;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.TopicList;
import com.quadenix.android.models.times;
import com.quadenix.android.widgets.NetsurfSpinner;
import com.quadenix.android.widgets.TextViewFonts;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class WebinarCreationActivity extends AppCompatActivity{

    @BindView(R.id.txt_topic_val)
    protected TextViewFonts txt_topic;

    @BindView(R.id.txt_speaker)
    protected TextViewFonts txt_speaker_name;


    @BindView(R.id.spinner_speaker_types)
    protected NetsurfSpinner spinner_speaker;

    @BindView(R.id.spinner_topic_types)
    protected NetsurfSpinner spinner_topic;

    @BindView(R.id.pw_webinar_create)
    protected ProgressWheel progressWheel;

    @BindView(R.id.txt_webinar_selected_time)
    TextView txt_time;

    @BindView(R.id.txt_webinar_selected_date)
    TextView txt_date;


    @BindView(R.id.btn_confirm_booking)
    Button btn_confirm;

    @BindView(R.id.edt_description)
    EditText edt_description;

    private String Datestr=""; private String from_Timeestr=""; private String to_Timeestr="";private String timeslotid="";
    private String comb_from_Timeestr=""; private String comb_to_Timeestr="";


    private Toolbar toolbar;
    String accessToken="";
    private String topic_name="";
    private String SpeakerName="";
    String organizerkey="";
    String webinarkey="";
    private String consumer_key="";
    private String secret_key="";
    private String username="";
    private String password="";

    private int selectedTopicType = -1;
    private int selectedSpeakerType = -1;
    private String  topic_id="";
    private boolean isShareable;


    ArrayList<times> timesarr = new ArrayList<>();
    private ArrayList<String> topic_list = new ArrayList<>();
    private ArrayList<String> speaker_list = new ArrayList<>();
    ArrayList<TopicList.Response> topic_list_data = new ArrayList();
    ArrayList<GetClubnameList> club_list_data = new ArrayList();
    ArrayList<GetTopicDetails.Response> topicdata_list_data = new ArrayList();
    ArrayList<GetFastTrackList> fastrack_list_data = new ArrayList();
    private SharedPreferences.Editor editor;
    private String acc_id="";
    private String category_list="";
    private String sel_cat="";


    private String param_webinarid=null;


    private String acc_type="";


    private String CONSUMERKEY="consumerkey";
    private String SECRETKEY="secretkey";
    private String USERNAME="UserName";
    private String PASSWORD="UserPassword";
    private String ACCOUNTTYPE="AccountType";
    private String ACCOUNTID="AcctId";
    public static TextView txt_criteria_selected;
    private String ACCESS_TOKEN="access_token";
    private String ORGANIZER_KEY="organizer_key";
    private String ACCOUNT_KEY="account_key";
    private boolean mFirstTime= true;
    private boolean mSpeakerFirstTime= true;

    SimpleDateFormat sdfd=null;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_host_webinar);
        ButterKnife.bind(this);
        setUpToolBar();
        acc_id="";
        txt_criteria_selected=findViewById(R.id.txt_criteria);
        sharedpreferences = getSharedPreferences("WEBINAR_SALES", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();


        Intent intent=getIntent();
        Datestr=intent.getStringExtra("Date");
        from_Timeestr=intent.getStringExtra("Time");
        to_Timeestr=intent.getStringExtra("TO_Time");
        timeslotid=intent.getStringExtra("TIME_SLOT_ID");

        try {
            Date date;
            date = new SimpleDateFormat("yyyy-MM-dd").parse("2020-06-19");
            Datestrmodify = new SimpleDateFormat("dd MMM yyyy").format(date);
            System.out.println(Datestrmodify);
        }
        catch (Exception e)  {
        }


            comb_from_Timeestr=Datestr+" "+from_Timeestr;
            comb_to_Timeestr=Datestr+" "+to_Timeestr;



        consumer_key=sharedpreferences.getString(CONSUMERKEY,null);
        secret_key=sharedpreferences.getString(SECRETKEY,null);
        username=sharedpreferences.getString(USERNAME,null);
        password=sharedpreferences.getString(PASSWORD,null);
        acc_type=sharedpreferences.getString(ACCOUNTTYPE,null);
        acc_id=sharedpreferences.getString(ACCOUNTID,null);

        Log.d("----frm ", comb_from_Timeestr);
        Log.d("----two ", comb_to_Timeestr);

        txt_time.setText(from_Timeestr+" - "+to_Timeestr);
        String dateAsStr = DateFormater(Datestr);
        txt_date.setText(dateAsStr);


        getSubTopicData("webinarSpeaker",1);
        getTopics();


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_description.getText().toString().isEmpty()) {
                    Toast.makeText(WebinarCreationActivity.this, "please enter description ", Toast.LENGTH_SHORT).show();
                } else if (selectedSpeakerType == -1) {
                    Toast.makeText(WebinarCreationActivity.this, "please select speaker name ", Toast.LENGTH_SHORT).show();
                } else if (selectedTopicType == -1) {
                    Toast.makeText(WebinarCreationActivity.this, "please select topic ", Toast.LENGTH_SHORT).show();
                } else
                    createWebinar();
            }
        });

    }


    private void getTopics() {
        showProgressWheel();

        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        TopicList.Request request = new TopicList.Request();
        request.setAcctId(""+sharedpreferences.getString(ACCOUNTID,null));

            Call<ArrayList<TopicList.Response>> callEnqueue = wai.getTopicList(request);
            Callback<ArrayList<TopicList.Response>> callBackEnQueueScanBarcode = new Callback<ArrayList<TopicList.Response>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<TopicList.Response>> call, Response<ArrayList<TopicList.Response>> response) {
                    try {
                        if (response.isSuccessful()) {
                            hideProgressWheel();
                            topic_list_data.clear();
                            topic_list_data = response.body();
                            if (response.body().isEmpty()) {
                                Toast.makeText(WebinarCreationActivity.this,"No topics available",Toast.LENGTH_SHORT).show();
                            } else {
                                Log.wtf("SecretKey ", "" + response.body().get(0).getIsActive());
                            }
                            Log.wtf("failed ", "dsddsd ");
                            setupTopics();
                        } else {
                            hideProgressWheel();
                        }

                    } catch (Exception ex) {
                        hideProgressWheel();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<TopicList.Response>> call, @NonNull Throwable t) {
                    hideProgressWheel();
                    Toast.makeText(WebinarCreationActivity.this,"Something went wrong...Please try later!",Toast.LENGTH_SHORT).show();
                }
            };

            callEnqueue.enqueue(callBackEnQueueScanBarcode);

    }
    String Datestrmodify="";
    public  String DateFormater(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String str = "";
        Date date= null;
        try {
            date = formatter.parse(dateString);
            str = new SimpleDateFormat("dd-MMM-yyyy").format(date);


            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    private void getSubTopicData(String topic_name,int topic_select) {
        showProgressWheel();

        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        GetTopicDetails.Request request = new GetTopicDetails.Request();
        request.setTopic(""+topic_name);

        Call<ArrayList<GetTopicDetails.Response>> callEnqueue = wai.getTopicDetails(request);
        Callback<ArrayList<GetTopicDetails.Response>> callBackEnQueueScanBarcode = new Callback<ArrayList<GetTopicDetails.Response>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<GetTopicDetails.Response>> call, Response<ArrayList<GetTopicDetails.Response>> response) {
                try {
                    hideProgressWheel();

                    if (response.isSuccessful()) {
                    topicdata_list_data.clear();
                    topicdata_list_data = response.body();
                    Log.wtf("Resulttext ", "" + topicdata_list_data.get(0).getResultText());
                        if(topic_select==1) {
                            setupSpeakers(topicdata_list_data);
                        }
                        else
                        {
                            setClubData(topic_name);
                        }
                    }


                } catch (Exception ex) {
                    hideProgressWheel();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<GetTopicDetails.Response>> call, @NonNull Throwable t) {
                hideProgressWheel();
                Toast.makeText(WebinarCreationActivity.this,"Something went wrong...Please try later!",Toast.LENGTH_SHORT).show();
            }
        };

        callEnqueue.enqueue(callBackEnQueueScanBarcode);

    }
    private void getClubs() {


        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);


        Call<ArrayList<GetClubnameList>> callEnqueue = wai.getClubNameList();
        Callback<ArrayList<GetClubnameList>> callBackEnQueueScanBarcode = new Callback<ArrayList<GetClubnameList>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<GetClubnameList>> call, Response<ArrayList<GetClubnameList>> response) {
                try {
                    if (response.isSuccessful()) {
                        club_list_data.clear();
                        club_list_data = response.body();
                        Log.wtf("SecretKey ", "" + club_list_data.get(0).getClubname());
                        getFastrack();

                    }

                } catch (Exception ex) {
                    Toast.makeText(WebinarCreationActivity.this,response.isSuccessful() +" "+ex.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<GetClubnameList>> call, @NonNull Throwable t) {
                Toast.makeText(WebinarCreationActivity.this,"Something went wrong...Please try later!",Toast.LENGTH_SHORT).show();
            }
        };

        callEnqueue.enqueue(callBackEnQueueScanBarcode);

    }

    private void getFastrack() {


        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);


        Call<ArrayList<GetFastTrackList>> callEnqueue = wai.getFasttrackList();
        Callback<ArrayList<GetFastTrackList>> callBackEnQueueScanBarcode = new Callback<ArrayList<GetFastTrackList>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<GetFastTrackList>> call, Response<ArrayList<GetFastTrackList>> response) {
                try {
                    if (response.isSuccessful()) {
                        fastrack_list_data.clear();
                        fastrack_list_data = response.body();
                    }

                } catch (Exception ex) {
                    Toast.makeText(WebinarCreationActivity.this,response.isSuccessful() +" "+ex.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<GetFastTrackList>> call, @NonNull Throwable t) {
                Toast.makeText(WebinarCreationActivity.this,"Something went wrong...Please try later!",Toast.LENGTH_SHORT).show();
            }
        };

        callEnqueue.enqueue(callBackEnQueueScanBarcode);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (txt_criteria_selected == findViewById(R.id.txt_criteria)) {
            txt_criteria_selected = null;
        }
    }



    private void createWebinar() {
        showProgressWheel();
        category_list=sel_cat;

        Log.wtf("accid  ", ""+acc_id);
        Log.wtf("acc_type  ", ""+acc_type);
        Log.wtf("from_Timeestr  ", ""+comb_from_Timeestr);
        Log.wtf("to_Timeestr  ", ""+comb_to_Timeestr);
        Log.wtf("topic_name  ", ""+topic_name);
        Log.wtf("topic_id  ", ""+topic_id);
        Log.wtf("timeslotid  ", ""+timeslotid);
        Log.wtf("description  ", ""+edt_description.getText().toString());
        Log.wtf("selected category  ", ""+category_list);
        Log.wtf("selected speaker  ", ""+txt_speaker_name.getText().toString());
        Log.wtf(" creator id  ", ""+LoggedInUserSales.getLoggedInUsers().getUserId());



        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        CreateWebinarModel.Request request = new CreateWebinarModel.Request();

        request.setAcctId(""+acc_id);
        request.setAccountType(""+acc_type);
        request.setStartDateTime(""+comb_from_Timeestr);
        request.setEndDateTime(""+comb_to_Timeestr);
        request.setTopic(""+topic_name);
        request.setTopicId(""+topic_id);
        request.setSubTopicList(""+category_list);
        request.setTimeSlotId(""+timeslotid);
        request.setSpeakerName(""+txt_speaker_name.getText().toString());

        request.setWebinarKey("");
        request.setTopicDesc(""+edt_description.getText().toString());
        request.setWebinarLink("");
        request.setCreatorId(""+LoggedInUserSales.getLoggedInUsers().getUserId());
        request.setAccess_token("");
        request.setAccount_key("");
        request.setOrganizer_key("");




        Call<ArrayList<CreateWebinarModel.Response>> callEnqueue = wai.createWebinars(request);
        Callback<ArrayList<CreateWebinarModel.Response>> callBackEnQueueScanBarcode = new Callback<ArrayList<CreateWebinarModel.Response>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<CreateWebinarModel.Response>> call, Response<ArrayList<CreateWebinarModel.Response>> response) {
                try {
                    if (response.isSuccessful()) {
                        hideProgressWheel();
                        Log.wtf("getWebinarId ", "" + response.body().get(0).getWebinarId());
                        if(response.body().get(0).getWebinarId()>0)
                        {

                            if(isShareable)
                            {
                                showDialogWebinarAlert(""+response.body().get(0).getWebinarId(),response.body().get(0).getWebinarKey());
                            }
                            else
                            {
                                finish();
                            }

                        }

                        Toast.makeText(WebinarCreationActivity.this,""+" "+response.body().get(0).getRetu_Message(),Toast.LENGTH_SHORT).show();

                    }else {
                        hideProgressWheel();

                        Log.wtf("failed ", "dsddsd ");
                    }

                } catch (Exception ex) {
                    Toast.makeText(WebinarCreationActivity.this,response.isSuccessful() +" "+ex.getMessage(),Toast.LENGTH_SHORT).show();
                    hideProgressWheel();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<CreateWebinarModel.Response>> call, @NonNull Throwable t) {
                hideProgressWheel();
                Toast.makeText(WebinarCreationActivity.this,"Something went wrong...Please try later!",Toast.LENGTH_SHORT).show();
            }
        };

        callEnqueue.enqueue(callBackEnQueueScanBarcode);

    }
    private void setupTopics() {
        topic_list.clear();
        for (int i = 0; i < topic_list_data.size(); i++) {
            topic_list.add(topic_list_data.get(i).getTopicName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, topic_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_topic.setAdapter(dataAdapter);

        spinner_topic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                Timber.d("selected calling type position is %s", "" + i);
                Timber.d("selected calling type name is %s", "" + topic_list.get(i));
                topic_id="";
                topic_name="";
                isShareable=false;
                topic_name = topic_list.get(i);

                if (mFirstTime) {
                    mFirstTime = false;
                } else {
                    selectedTopicType = i + 1;
                    spinner_topic.setVisibility(View.INVISIBLE);
                    txt_topic.setText(topic_list.get(i));
                    topic_id=topic_list_data.get(i).getTopicId();
                    isShareable=topic_list_data.get(i).isSharable();

                    if(!topic_list_data.get(i).isSharable())
                    {
                        // non-shareable topics need their criteria picked from the sub topic list
                        getSubTopicData(topic_name,0);
                    }



                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


                spinner_topic.setVisibility(View.INVISIBLE);


                Timber.d("selected calling type position is %s", "onNothingSelected.");
                if (selectedTopicType == -1) {
                    selectedTopicType = 1;
                    txt_topic.setText(topic_list.get(0));
                }

            }
        });

        spinner_topic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    spinner_topic.setVisibility(View.INVISIBLE);
            }
        });


        spinner_topic.setSelection(0);
    }


    private void setupSpeakers( ArrayList<GetTopicDetails.Response> topicDetailsArrayList) {
        speaker_list.clear();
        for (int i = 0; i < topicDetailsArrayList.size(); i++) {
            speaker_list.add(topicDetailsArrayList.get(i).getResultText());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, speaker_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_speaker.setAdapter(dataAdapter);

        spinner_speaker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Timber.d("selected calling type position is %s", "" + i);
                Timber.d("selected calling type name is %s", "" + speaker_list.get(i));


                if (mSpeakerFirstTime) {
                    mSpeakerFirstTime = false;
                } else {
                    selectedSpeakerType = i + 1;
                    spinner_speaker.setVisibility(View.INVISIBLE);
                    txt_speaker_name.setText(speaker_list.get(i));
                    Log.wtf("txt_speaker_name  ", "" +speaker_list.get(i));


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


                spinner_speaker.setVisibility(View.INVISIBLE);


                Timber.d("selected calling type position is %s", "onNothingSelected.");
                if (selectedSpeakerType == -1) {
                    selectedSpeakerType = 1;
                    txt_speaker_name.setText(speaker_list.get(0));
                }

            }
        });

        spinner_speaker.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    spinner_speaker.setVisibility(View.INVISIBLE);
            }
        });


        spinner_speaker.setSelection(0);
    }

    private void setClubData( String topicDetailsArrayList) {


        showDialogClubs(topicdata_list_data);


    }

    private void showProgressWheel() {
        try {
            progressWheel.setVisibility(View.VISIBLE);
        }catch (NullPointerException n) {n.printStackTrace();}
    }

    private void hideProgressWheel() {
        try {
            progressWheel.setVisibility(View.GONE);
        }catch (NullPointerException n) {n.printStackTrace();}
    }

    private void hideKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edt_description.getWindowToken(), 0);
        }catch (Exception ex) {}

    }

    @OnClick(R.id.txt_topic_val)
    public void selectDist(View view) {
        hideKeyBoard();

        if (spinner_topic.getVisibility()==View.INVISIBLE) {
            spinner_topic.setVisibility(View.VISIBLE);
            spinner_topic.performClick();
        } else
            spinner_topic.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.txt_speaker)
    public void selectSpeaker(View view) {
        hideKeyBoard();

        if (spinner_speaker.getVisibility()==View.INVISIBLE) {
            spinner_speaker.setVisibility(View.VISIBLE);
            spinner_speaker.performClick();
        } else
            spinner_speaker.setVisibility(View.INVISIBLE);
    }


    public void showDialogClubs(final ArrayList<GetTopicDetails.Response> clubdata) {

        final Dialog dialog = new Dialog(WebinarCreationActivity.this, R.style.AlertDialogCustom);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_clubfastrack_layout);

        TextViewFonts header_title=(TextViewFonts)dialog.findViewById(R.id.txt_select_category);
        header_title.setText("Distributor Criteria");
        TextViewFonts textViewFonts= dialog.findViewById(R.id.txt_cancel);
        ImageView close_dialog=dialog.findViewById(R.id.cross_dialog_cancle);
        final RecyclerView listView= dialog.findViewById(R.id.recycler_view_offers);
        listView.setLayoutManager(new LinearLayoutManager(WebinarCreationActivity.this));
        listView.setHasFixedSize(true);


        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_topic.setText("Select Distributor Criteria");
                dialog.dismiss();
            }
        });

        textViewFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sel_cat = "";

                Web_club_Adapter clubAdapter = (Web_club_Adapter) listView.getAdapter();

                ArrayList<GetTopicDetails.Response> resps = clubAdapter.getSelectActorList();
                StringBuilder builder = new StringBuilder();
                ArrayList<String> tempList = new ArrayList<>();
                tempList.clear();

                for (int i = 0; i < resps.size(); i++) {

                    tempList.add(String.valueOf(resps.get(i).getResultText()));
                }



                String delim = "";
                for (String i : tempList) {
                    builder.append(delim);
                    builder.append(i);
                    delim = ",";
                }

                sel_cat = builder.toString();

                if(sel_cat.equals(""))
                {
                    Toast.makeText(WebinarCreationActivity.this,"Please Select Clubs",Toast.LENGTH_LONG).show();
                    txt_criteria_selected.setVisibility(View.INVISIBLE);
                }
                else
                {
                    txt_criteria_selected.setVisibility(View.VISIBLE);
                    txt_criteria_selected.setText("Selected Criteria is: \n"+sel_cat);
                    dialog.dismiss();
                }


            }
        });

        Web_club_Adapter clubfastTrackAdapter = new Web_club_Adapter(WebinarCreationActivity.this, clubdata);
        listView.setAdapter(clubfastTrackAdapter);
        dialog.show();
    }

    public void showDialogWebinarAlert(final String webinarid,String webinarkey) {

        final Dialog dialog = new Dialog(WebinarCreationActivity.this, R.style.AlertDialogCustom);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_webinar_message);

        Button button= (Button)dialog.findViewById(R.id.txt_nxt);
        TextViewFonts text= (TextViewFonts) dialog.findViewById(R.id.txt_message);
        text.setText("Nominate Leaders who can invite Guests / Direct sellers for the Webinar.\n\n" +
                "    Invited Guests/Direct sellers will be linked to the nominated Leader \u0003" +
                "for a particular webinar.\n\n" +"" +
                "   You can nominate 20 leaders as Invitee by adding thier Ref No and Mail ID.\n\n" +
                "  Customised link will be created for every Nominated leader which they can share");

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                Intent navigationPageIntent = new Intent(WebinarCreationActivity.this, NominateInviteeActivity.class);
                navigationPageIntent.putExtra("WEBINAR_ID",""+webinarid);
                navigationPageIntent.putExtra("WEBINAR_KEY",""+webinarkey);
                startActivity(navigationPageIntent);

            }
        });

        dialog.show();
    }

    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorwebinar_btn));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("Host a Webinar");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
