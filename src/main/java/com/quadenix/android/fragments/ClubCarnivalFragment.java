/*
 * Shows a dashboard of three cards, and each card opens a separate activity when tapped: the QR
 * code scanner, carnival submission and check-in status screens. onCreateView inflates the layout,
 * binds the cards and attaches their click listeners before returning the view. A nested spinner
 * adapter renders a list of strings as plain TextViews.
 */
package com.quadenix.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadenix.android.R;
import com.quadenix.android.activity.CarnivalSubmissionActivity;
import com.quadenix.android.activity.CheckInStatusActivity;
import com.quadenix.android.activity.QrCodecannerActivity;

import java.util.ArrayList;

public class ClubCarnivalFragment extends BaseFragment{

    @BindView(R.id.first)
    CardView CardView_one;
    @BindView(R.id.second)
    CardView CardView_two;
    @BindView(R.id.third)
    CardView CardView_three;

    private View view = null;
    private ArrayList<String> numbercat= new ArrayList<>();



    StringBuilder sb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated fresh each time onCreateView runs, so the listeners below are
        // attached to the new cards each time.
        view = inflater.inflate(R.layout.fragment_carnival_dashboard,null);
        ButterKnife.bind(this,view);
        sb = new StringBuilder();

        CardView_one.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The host activity is not finished, so pressing back returns to this dashboard.
                Intent intent = new Intent(getActivity(), QrCodecannerActivity.class);
                startActivity(intent);
            }
        });

        CardView_two.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), CarnivalSubmissionActivity.class);
                startActivity(intent);
            }
        });

        CardView_three.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), CheckInStatusActivity.class);
                startActivity(intent);
            }
        });

        return view;

    }
    // spinner adapter
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        /**
         * The backing list is held by reference. Position i maps to items.get(i) and item id i;
         * for example, with ["A","B"], getCount is 2 and getItemId(1) is 1.
         */
        private ArrayList<String> items;
        /**
         * The context is stored here, but the views below are built with getActivity(), so they
         * rely on the enclosing fragment being attached.
         */
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.items = asr;
            activity = context;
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
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // A new TextView is built on every call and convertView is ignored. The second
            // setTextColor call wins, so drop-down rows show white text.
            TextView txt_item = new TextView(getActivity());
            txt_item.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt_item.setPadding(16, 16, 16, 16);
            txt_item.setTextSize(16);
            txt_item.setGravity(Gravity.CENTER_VERTICAL);
            txt_item.setText(items.get(position));
            txt_item.setTextColor(Color.parseColor("#FFFFFFFF"));
            return txt_item;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Builds the closed-spinner view: centred text with a down-arrow drawable on the
            // right. The final setTextColor call leaves the text black.
            TextView txt_item = new TextView(getActivity());
            txt_item.setTextColor(getResources().getColorStateList(R.color.cl_white));
            txt_item.setGravity(Gravity.CENTER);
            txt_item.setPadding(16, 16, 16, 16);
            txt_item.setTextSize(14);
            txt_item.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            txt_item.setText(items.get(position));
            txt_item.setTextColor(Color.parseColor("#000000"));
            return txt_item;
        }
    }

}
