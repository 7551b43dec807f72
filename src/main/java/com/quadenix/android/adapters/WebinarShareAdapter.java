/*
 * Lists webinar sources in a RecyclerView, one row per entry showing its customer name and shared
 * meeting link, plus a share icon that builds an invitation text and hands it to Utils.startShare.
 * Each row is bound from the list by position, and the wording of the share text depends on that
 * position.
 */
package com.quadenix.android.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenix.android.R;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.models.WebinarGetSourceList;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.TextViewFonts;

import java.util.ArrayList;

public class WebinarShareAdapter extends RecyclerView.Adapter<WebinarShareAdapter.MyViewHolder> {
    private ArrayList<WebinarGetSourceList.Response> clubnameListt = null;
    private LayoutInflater inflater;
    private int p_mrp;
    private int posn;
    Activity ctx;
    boolean[] itemChecked;

    /**
     * Keeps the caller's list by reference rather than a copy; itemChecked is sized from the list
     * length at this moment.
     */
    public WebinarShareAdapter(Activity context, ArrayList<WebinarGetSourceList.Response> list) {
        inflater = LayoutInflater.from(context);
        this.ctx = context;
        this.itemChecked = new boolean[list.size()];
        this.clubnameListt = list;
    }

    @Override
    public WebinarShareAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.row_link_share, parent, false);
        return new WebinarShareAdapter.MyViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so the click listener can still reach this row's entry when it fires later.
        final WebinarGetSourceList.Response datas = clubnameListt.get(position);
        holder.title_Name.setText(datas.getCustName());
        // The link is trimmed of surrounding whitespace, the same way it is trimmed inside the
        // share message.
        holder.txt_link.setText(datas.getSharedMeetLink().toString().trim());

        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = "Dear Friend, \n" + LoggedInUserSales.getLoggedInUsers().getUserName() + " is inviting you for a NETSURF Webinar.\nClick on the below link to register.\n\n" + datas.getSharedMeetLink().toString().trim();
                String nm = "Dear Friend, \n" + datas.getCustName() + " is inviting you for a NETSURF Webinar.\nClick on the below link to register.\n\n" + datas.getSharedMeetLink().toString().trim();
                // Row 0 invites in the logged-in user's name, and every other row invites in the
                // row's own customer name; for position 2 the text begins with that row's customer
                // name.
                String finalmsg = position == 0 ? msg : nm;
                Utils.startShare(finalmsg, ctx);
            }
        });
    }

    @Override
    public int getItemCount() {
        return clubnameListt.size();
    }

    /**
     * Looks up the name, link and share views once per row view, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_share;
        TextViewFonts title_Name;
        TextViewFonts txt_link;

        public MyViewHolder(final View itemView) {
            super(itemView);

            title_Name = (TextViewFonts) itemView.findViewById(R.id.link_src_name);
            txt_link = (TextViewFonts) itemView.findViewById(R.id.link_to_share);
            img_share = (ImageView) itemView.findViewById(R.id.img_share_link);
        }
    }
}
