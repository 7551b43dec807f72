/*
 * Shows a server-hosted customer network page inside a WebView, built from the reference number
 * and customer id that the hosting activity received as intent extras. onCreateView inflates the
 * layout, reads the extras, configures the WebView through initWebview and starts the load. The
 * nested client then shows the shared progress dialog when each page starts, hides it when the
 * page finishes, and turns certificate errors into an alert. The WebView is held in a static field
 * that is cleared in onDestroy.
 */
package com.quadenix.android.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.LoadingDialog;

import timber.log.Timber;

public class NetworkView extends Fragment {
	public static WebView webView;
    private View view = null;
    private LoadingDialog progressDialog;
    public String RefNo,custids;
    private final String TEAM_ID="&TeamId=";


    public NetworkView() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pan, null);
        progressDialog = Utils.getProgressDialog();
        // Either extra may be null if the activity was not started with it; string concatenation
        // then puts the text null into the query.
        Intent intent = getActivity().getIntent();
        RefNo=intent.getStringExtra("RefNo");
        custids=intent.getStringExtra("custids");
        String url ="https://crm.sales-portal.example/MobileAppPages/NetworkView.aspx?custno="+RefNo+"&custid="+custids;
        Timber.i("Url IS is %s ", url);
        webView = (WebView) view.findViewById(R.id.webview);

        // initWebview must run before loadUrl so that JavaScript and the custom client are in
        // place for the first page and its callbacks.
        initWebview();
        webView.loadUrl("https://crm.sales-portal.example/MobileAppPages/NetworkView.aspx?CustNo="+RefNo+"&CustId="+custids);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initWebview(){
        // Shows the dialog before the first load begins; onPageStarted shows it again for each
        // page and onPageFinished hides it.
        Utils.showProgressDialog(getActivity(), true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustomWebviewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    private class CustomWebviewClient extends WebViewClient {

        /**
         * Maps the primary SSL error code to a message, keeping the generic text Alert for any
         * other code. For example, SSL_EXPIRED yields The certificate has expired. The page cannot
         * be loaded securely.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // tell the user about the certificate problem; the page is not loaded
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = "Alert";
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }

            message += " The page cannot be loaded securely.";

            builder.setTitle("Alert");
            builder.setMessage(message);
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Paired with onPageStarted, so the dialog is visible only while a page is loading.
            Utils.hideProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Utils.showProgressDialog(getActivity(), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the view is not held after the fragment is destroyed.
        webView = null;
    }
}
