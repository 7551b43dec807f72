/*
 * Lists the device's calendar events and fetches server categories that are handed to the list
 * adapter. onCreate sets up the toolbar, starts the category request, wires the button to a
 * new-event screen and loads the events; onResume loads them again. Each load builds a new
 * SMSListAdapter from a fresh calendar cursor and the shared category list, then closes the cursor
 * it replaces. onDestroy ends the request and closes the last cursor.
 */
package com.quadenix.android.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract.Events;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadenix.android.R;
import com.quadenix.android.adapters.SMSListAdapter;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.models.CurrentCycleDetails;
import com.quadenix.android.models.GetProductWiseData;
import com.quadenix.android.models.Top10Model;
import com.quadenix.android.utilies.NetsurfApiInterface;
import com.quadenix.android.utilies.NetsurfApiSale;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CalendarAcivity extends AppCompatActivity {
    ListView listView;
    /**
     * The same list object goes to every new adapter; the category response clears and refills it
     * in place.
     */
    ArrayList<CategoryModel.Response> executiveOata = new ArrayList<>();
    ArrayList<Top10Model.Response> top_model_list = new ArrayList<>();
    private Subscription subscription;
    private Observable <ArrayList<CategoryModel.Response>> categoryObservable;
    private Observable <ArrayList<CurrentCycleDetails>> currentCycleDetailsObservable;
    private ArrayList <CurrentCycleDetails> currentCycleDetails = new ArrayList<CurrentCycleDetails>();
    ArrayList<String> datas;

    SMSListAdapter smsListAdapter;
    /**
     * The cursor behind the current adapter, kept so it can be closed when replaced or when the
     * screen is destroyed.
     */
    private Cursor calendarCursor;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so a first launch queries twice: the second
        // uploadList call closes the cursor from the first.
        uploadList();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late category response from touching this activity after it is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (calendarCursor != null) {
            calendarCursor.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.media_library));
        setSupportActionBar(toolbar);
        // Runs before listView is found, which is fine because the response only fills
        // executiveOata and arrives later on the main thread.
        fetchDataSpinner();
        listView = (ListView)findViewById(R.id.listV);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_INSERT with the calendar event item type asks a calendar app to open an
                // empty new-event editor.
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType("vnd.android.cursor.item/event");
                startActivity(intent);
            }
        });
        uploadList();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
            }
        });
    }

    private void fetchDataSpinner(){
        NetsurfApiInterface apiService =  NetsurfApiSale.
                getApiClient(CalendarAcivity.this,true);

        // If no API client is returned, no request is made and the category list stays empty.
        if (apiService != null) {
            GetProductWiseData.Request request = new GetProductWiseData.Request();
            categoryObservable =  apiService.getCategory();

            subscription = categoryObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<CategoryModel.Response>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Failures are only logged; executiveOata keeps whatever it held
                            // before.
                            Timber.e(throwable, "category request failed");
                        }

                        @Override
                        public void onNext(ArrayList<CategoryModel.Response> model) {
                            try {
                                // A null or empty response leaves the previous categories in place
                                // instead of clearing them.
                                if(model!=null && model.size() > 0) {
                                    executiveOata.clear();
                                    executiveOata.addAll(model);
                                }else{
                                    Timber.d("region list response%s ", "empty.");
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (java.lang.IllegalStateException e1) {

                            }

                        }//.....onNext( ) ends.

                    });
        }
    }//.....fetchDataSpinner() ends....
    private void uploadList(){
        // Any exception, such as a SecurityException when calendar read access is not granted, is
        // caught and ignored, and the previous adapter and cursor stay in place.
        try {
            Uri uricall;
            // SDK 7 and below use the old calendar authority; every later version uses
            // com.android.calendar.
            if (Build.VERSION.SDK_INT <= 7) {

                uricall = Uri.parse("content://calendar/events");

            } else {
                uricall = Uri.parse("content://com.android.calendar/events");
            }

            // Null selection and sort order return every event in the provider's default order.
            Cursor managedCursor = getContentResolver().query(uricall,
                    new String[]{Events._ID,Events.TITLE,  Events.DESCRIPTION, Events.DTSTART,  Events.DTEND, Events.EVENT_LOCATION}, null, null, null);

            smsListAdapter = new SMSListAdapter(this, managedCursor,executiveOata);


            listView.setAdapter(smsListAdapter);
            // The old cursor is closed only after the new adapter is set, so the list never points
            // at a closed cursor; the identity check avoids closing the cursor just installed.
            if (calendarCursor != null && calendarCursor != managedCursor) {
                calendarCursor.close();
            }
            calendarCursor = managedCursor;
        } catch(Exception ex) {

        }


    }

}
