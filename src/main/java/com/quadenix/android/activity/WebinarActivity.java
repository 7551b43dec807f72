/*
 * Every onResume sends a fresh list request. Its Retrofit callback hides the progress wheel and
 * installs a new WebinarAdapter over the whole answer. The toolbar has an up arrow that finishes
 * the screen and a menu action that opens WebinarScheduledActivity. No state is kept between
 * fetches except the last list.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.WebinarServices.WebinarApiInterface;
import com.quadenix.android.WebinarServices.WebinrApiCall;
import com.quadenix.android.adapters.WebinarAdapter;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.WebinarGetListForSalesManagers;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in sales user's webinars in WebinarAdapter, which reschedules, starts, joins, shares
 * and cancels them (a cancel starts this screen again). The toolbar action books a slot for a new
 * webinar. The list is fetched again on every resume, so a rescheduled webinar shows its new time.
 */
public class WebinarActivity extends AppCompatActivity {

    /**
     * Menu item id; onOptionsItemSelected checks android.R.id.home before it.
     */
    private static final int MENU_HOST_WEBINAR = 1;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressWheel progressWheel;
    /**
     * Replaced by the response body on each successful fetch, so it holds whatever the body was,
     * including null.
     */
    private ArrayList<WebinarGetListForSalesManagers.Response> webinarList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_webinar_list);
        // The date row of this layout belongs to the slot screen.
        findViewById(R.id.layout_calender).setVisibility(View.GONE);
        progressWheel = findViewById(R.id.pw_webinar_list);
        recyclerView = findViewById(R.id.webinardataRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setUpToolBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this also makes the first load.
        getWebinarList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SHOW_AS_ACTION_ALWAYS keeps the action on the bar instead of in the overflow.
        menu.add(Menu.NONE, MENU_HOST_WEBINAR, Menu.NONE, "HOST A WEBINAR")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_HOST_WEBINAR) {
            Intent intent = new Intent(this, WebinarScheduledActivity.class);
            intent.putExtra("IS_UPDATE", "NO");
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getWebinarList() {
        progressWheel.setVisibility(View.VISIBLE);
        // A new service is created from WebinrApiCall's client on every fetch.
        WebinarApiInterface wai = WebinrApiCall.getWebinarNetsurfApi().create(WebinarApiInterface.class);
        WebinarGetListForSalesManagers.Request request = new WebinarGetListForSalesManagers.Request();
        // Concatenation turns the user id into the String the request carries.
        request.setCreatorId("" + LoggedInUserSales.getLoggedInUsers().getUserId());

        wai.getWebinarList(request).enqueue(new Callback<ArrayList<WebinarGetListForSalesManagers.Response>>() {
            @Override
            public void onResponse(Call<ArrayList<WebinarGetListForSalesManagers.Response>> call,
                                   Response<ArrayList<WebinarGetListForSalesManagers.Response>> response) {
                // Hidden first, so neither branch nor an exception leaves the wheel visible.
                progressWheel.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // A new adapter is set on each success rather than the old one being
                        // updated.
                        webinarList = response.body();
                        recyclerView.setAdapter(new WebinarAdapter(WebinarActivity.this, webinarList));
                    } else {
                        // A non-2xx answer only logs its status code, and the previous list stays
                        // on screen.
                        Log.wtf("failed ", "" + response.code());
                    }
                } catch (Exception e) {
                    // An exception in the block above is shown as a toast with the success flag
                    // and its message.
                    Toast.makeText(WebinarActivity.this, response.isSuccessful() + " " + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<WebinarGetListForSalesManagers.Response>> call, Throwable t) {
                // Network or conversion failures keep the last list and show a general toast.
                progressWheel.setVisibility(View.GONE);
                Toast.makeText(WebinarActivity.this, "Something went wrong...Please try later!",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUpToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorwebinar_btn));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle("My Webinars");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so these calls act on it.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
