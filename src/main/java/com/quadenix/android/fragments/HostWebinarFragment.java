package com.quadenix.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.activity.WebinarActivity;
import com.quadenix.android.activity.WebinarScheduledActivity;
import com.quadenix.android.models.LoggedInUserSales;

/**
 * Start of the webinar area (drawer "Host Webinar" and the landing page's home button). It stores
 * the webinar account of the logged-in sales user in the "WEBINAR_SALES" preferences that every
 * webinar screen reads, and leads to the user's webinars (WebinarActivity) and to booking a slot
 * for a new one (WebinarScheduledActivity).
 */
public class HostWebinarFragment extends Fragment {

    private static final String WEBINAR_SALES = "WEBINAR_SALES";
    private static final String ACCOUNTID = "AcctId";
    private static final String ACCOUNTTYPE = "AccountType";
    private static final String USERNAME = "UserName";
    private static final String PASSWORD = "UserPassword";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String ORGANIZER_KEY = "organizer_key";
    private static final String ACCOUNT_KEY = "account_key";
    // The users of this app are sales users (LoggedInUserSales, preferences "WEBINAR_SALES").
    private static final String ACCOUNT_TYPE_SALES = "Sales";

    private View view = null;

    public HostWebinarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_webinar_home, container, false);
        storeWebinarAccount();

        Button btnMyWebinars = view.findViewById(R.id.btn_my_webinars);
        Button btnHostWebinar = view.findViewById(R.id.btn_host_webinar);
        btnMyWebinars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WebinarActivity.class));
            }
        });
        btnHostWebinar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebinarScheduledActivity reads IS_UPDATE unconditionally; anything but "YES"
                // books a new webinar.
                Intent intent = new Intent(getActivity(), WebinarScheduledActivity.class);
                intent.putExtra("IS_UPDATE", "NO");
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * The webinar account is the logged-in sales user's: its id is the UserId (also sent as
     * CreatorId), its user name and password are the user's. The app holds no service tokens: the
     * webinar calls send them empty, so they are stored empty. Logout clears these preferences.
     */
    private void storeWebinarAccount() {
        LoggedInUserSales loggedInUser = LoggedInUserSales.getLoggedInUsers();
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(WEBINAR_SALES, Context.MODE_PRIVATE).edit();
        editor.putString(ACCOUNTID, loggedInUser.getUserId());
        editor.putString(ACCOUNTTYPE, ACCOUNT_TYPE_SALES);
        editor.putString(USERNAME, loggedInUser.getUserName());
        editor.putString(PASSWORD, loggedInUser.getPassword());
        editor.putString(ACCESS_TOKEN, "");
        editor.putString(ORGANIZER_KEY, "");
        editor.putString(ACCOUNT_KEY, "");
        editor.apply();
    }
}
