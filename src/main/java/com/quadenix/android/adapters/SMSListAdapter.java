/*
 * Lists calendar events from a cursor as rows, newest first, each with a title, description,
 * location, start and end times, and buttons to delete or open the event. getView maps the list
 * position to the reversed cursor row and reads the event columns. It converts the millisecond
 * start and end values into 12-hour date strings and wires the buttons with the row's event id.
 * The cursor is shared state: each getView call moves it, so afterwards it sits on the row of the
 * last bound position.
 */
package com.quadenix.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quadenix.android.R;
import com.quadenix.android.models.CategoryModel;
import com.quadenix.android.utilies.Utility;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;
import java.util.Calendar;

import timber.log.Timber;

public class SMSListAdapter extends BaseAdapter {

    /**
     * Held as an Activity, not just a Context, so delete can finish and restart it and edit can
     * start another activity from it.
     */
    private Activity mContext;

    ArrayList<CategoryModel.Response> club_data = null;

    /**
     * Event rows, whose count is the list size; getView repositions it on every call.
     */
    Cursor cursor;

    public SMSListAdapter(Activity context, Cursor _cursor, ArrayList<CategoryModel.Response> club_data_) {
        mContext = context;
        club_data = club_data_;
        cursor = _cursor;
    }

    @Override
    public int getCount() {
        // One list row per cursor row, so an empty cursor gives an empty list.
        return cursor.getCount();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than event data, so event fields reach the screen
        // only through the bound views.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View inView, ViewGroup parent) {
        View v = inView;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        v = inflater.inflate(R.layout.event_edit_dialog, null);

        // newest events first
        cursor.moveToPosition(getCount()-pos-1);

        final Button r1 = (Button) v.findViewById(R.id.btn_pub);
        final Button r2 = (Button) v.findViewById(R.id.btn_edit);
        final Button r3 = (Button) v.findViewById(R.id.btn_Delete);
        final LinearLayout lay = (LinearLayout) v.findViewById(R.id.txt_back);

        // Any exception in this block, such as an unparsable time, is logged. The row is then
        // returned with layout defaults and no click listeners.
        try{
            // Columns are looked up by name on every bind.
            String id = cursor.getString(cursor.getColumnIndex(CalendarContract.Events._ID));
            String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
            String des = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));

            String start = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
            String end = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND));
            String location = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION));

            Timber.d("time %s ",pos+"  "+start+"_"+end);

            // A row whose description is null is hidden, and an empty location only forces the row
            // visible.
            if(des==null || "".equals(location)){v.setVisibility(View.VISIBLE); if(des==null)v.setVisibility(View.GONE);}

            Calendar startDate = Calendar.getInstance();
            // DTSTART and DTEND hold epoch milliseconds as text, so a null or non-numeric value
            // throws here and ends in the catch below.
            startDate.setTimeInMillis(Long.parseLong(start));

            Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(Long.parseLong(end));

            int syear = startDate.get(Calendar.YEAR);
            // Calendar months are 0-based, so 1 is added and January shows as 1.
            int smonth = (startDate.get(Calendar.MONTH)+1);
            int sday = startDate.get(Calendar.DAY_OF_MONTH);
            // HOUR runs 0–11, so 0 is shown as 12; minutes are padded to two digits when shown.
            int shour = startDate.get(Calendar.HOUR) == 0 ? 12 : startDate.get(Calendar.HOUR);
            int sminute = startDate.get(Calendar.MINUTE);

            int eyear = endDate.get(Calendar.YEAR);
            int emonth = (endDate.get(Calendar.MONTH)+1);
            int eday = endDate.get(Calendar.DAY_OF_MONTH);
            int ehour = endDate.get(Calendar.HOUR) == 0 ? 12 : endDate.get(Calendar.HOUR);
            int eminute = endDate.get(Calendar.MINUTE);

            // AM_PM is 0 for AM and 1 for PM.
            int sampm = startDate.get(Calendar.AM_PM);
            int eampm = endDate.get(Calendar.AM_PM);

            String meridi_s = sampm == 0?"AM":"PM";
            String meridi_e = eampm == 0?"AM":"PM";

            // Final copy so the click listeners can capture the event id.
            final String id_ = id;

            final TextViewFonts tv = (TextViewFonts)v.findViewById(R.id.txt_event_title);
            final TextViewFonts tv_d = (TextViewFonts)v.findViewById(R.id.txt_id);
            final TextViewFonts tv_desc = (TextViewFonts)v.findViewById(R.id.txt_event_description);
            final TextViewFonts tv_date_start = (TextViewFonts)v.findViewById(R.id.start_date_time);
            final TextViewFonts tv_date_end = (TextViewFonts)v.findViewById(R.id.end_date_time);
            final TextViewFonts tv_Location = (TextViewFonts)v.findViewById(R.id.txt_Location);
            tv.setText("Title: "+title);
            tv_d.setVisibility(View.GONE);
            if(des==null)  tv_desc.setText("Description Not set yet..");
            else tv_desc.setText("Description: "+des);
            if(location==null)  tv_Location.setText("Description Not set yet..");
            else tv_Location.setText("Description: "+location);
            // Example: a start at 00:07 gives HOUR 0 shown as 12 and minute 7 padded to 07, so the
            // time part reads "12:07AM".
            tv_date_start.setText("Start Date: "+sday+"/"+smonth+"/"+syear+" "+shour+":"+String.format("%02d", sminute)+meridi_s);
            // Uses the end date's day, month, year, hour, minute and AM/PM.
            tv_date_end.setText("End Date: "+eday+"/"+emonth+"/"+eyear+" "+ehour+":"+String.format("%02d", eminute)+meridi_e);

            tv_Location.setText("Location: "+location);
            r3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Deletes by numeric event id, then finishes the activity and relaunches it
                    // with its current intent so the screen is recreated.
                    Utility.DeleteCalendarEntry(mContext,Integer.parseInt(id_));
                    Intent intent = mContext.getIntent();
                    mContext.finish();
                    mContext.startActivity(intent);
                }
            });
            r2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Uri CALENDAR_URI = null;
                    if (Build.VERSION.SDK_INT <= 7) {
                        CALENDAR_URI = Uri.parse("content://calendar/events");
                    } else {
                        CALENDAR_URI = Uri.parse("content://com.android.calendar/events");
                    }
                    Intent calender = new Intent(Intent.ACTION_VIEW);
                    // Opens the event with ACTION_VIEW on the events content URI with the event id
                    // appended, in whichever app handles that URI.
                    Uri.Builder builder  = CalendarContract.Events.CONTENT_URI.buildUpon();
                    builder.appendPath(Long.toString(Long.parseLong(id_)));
                    calender.setData(builder.build());
                    mContext.startActivity(calender);
                }
            });
            r1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
        }catch(Exception ex){
            Timber.e(ex, "Failed to bind event row %d", pos);
        }


        return v;

    }
}
