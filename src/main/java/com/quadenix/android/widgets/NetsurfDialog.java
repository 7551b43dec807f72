/*
 * Builds a message dialog from texts given to the constructor. onCreate inflates the layout, hides
 * the title or either button when its text is empty, and wires both buttons. Listeners are read
 * only when a button is clicked, so the setters work whether they are called before or after
 * show().
 */
package com.quadenix.android.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quadenix.android.R;

/**
 * A message dialog with a title and up to two buttons. A null or empty button text hides that
 * button. Each button runs its listener, if one is set, and then closes the dialog.
 */
public class NetsurfDialog extends Dialog {

    /**
     * These texts are copied into the views once, in onCreate; changing them after the dialog is
     * first shown does not update what it displays.
     */
    String title;
    String message;
    String positiveButtonText;
    String negativeButtonText;
    /**
     * Either listener may stay null; the click handlers check for null before calling them.
     */
    View.OnClickListener onAcceptButtonClickListener;
    View.OnClickListener onCancelButtonClickListener;

    TextView titleTextView;
    TextView messageTextView;
    Button buttonAccept;
    Button buttonCancel;

    public NetsurfDialog(Context context, String title, String message, String positiveText, String negativeText) {
        super(context);
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveText;
        this.negativeButtonText = negativeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_netsurf);
        // The casts assume dialog_netsurf holds these ids with these view types; a missing id
        // gives null and a crash at the next call on that view.
        titleTextView = (TextView) findViewById(R.id.txt_netsurf_dialog_title);
        messageTextView = (TextView) findViewById(R.id.txt_netsurf_dialog_message);
        buttonAccept = (Button) findViewById(R.id.btn_netsurf_dialog_accept);
        buttonCancel = (Button) findViewById(R.id.btn_netsurf_dialog_cancel);

        // TextUtils.isEmpty treats null and "" alike, so either one removes the title row with
        // GONE instead of leaving blank space.
        if (TextUtils.isEmpty(title)) titleTextView.setVisibility(View.GONE);
        else titleTextView.setText(title);

        messageTextView.setText(message);

        if (TextUtils.isEmpty(positiveButtonText)) buttonAccept.setVisibility(View.GONE);
        else buttonAccept.setText(positiveButtonText);

        if (TextUtils.isEmpty(negativeButtonText)) buttonCancel.setVisibility(View.GONE);
        else buttonCancel.setText(negativeButtonText);

        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still showing, but it
                // cannot keep the dialog open.
                if (onAcceptButtonClickListener != null) {
                    onAcceptButtonClickListener.onClick(v);
                }
                dismiss();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public void setOnAcceptButtonClickListener(View.OnClickListener onAcceptButtonClickListener) {
        this.onAcceptButtonClickListener = onAcceptButtonClickListener;
    }

    public void setOnCancelButtonClickListener(View.OnClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }
}
