/*
 * Loads the PAN page for the logged-in user in a JavaScript-enabled WebView and ties a progress
 * dialog to page loads. CustomWebviewClient shows the dialog whenever a page starts and hides it
 * when the page finishes. On a certificate error it cancels the load, hides the dialog and
 * explains the failure in an alert.
 */
package com.quadenix.android.fragments;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.LoadingDialog;

/**
 * Shows the PAN page of the web portal for the logged-in sales user. LandingActivity titles it
 * "WELCOME: <UserName>" and, on back, walks webView's history before leaving the page.
 */
public class PanFragment extends Fragment {
    /**
     * Null until onCreateView runs; the host reads it directly.
     */
    public WebView webView = null;
    private View view = null;
    private LoadingDialog progressDialog;
    private static final String PAN_URL = "https://portal.example/MobileAppPages/PAN.aspx?UserId=";

    public PanFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pan, null);
        progressDialog = Utils.getProgressDialog();

        webView = (WebView) view.findViewById(R.id.webview);
        initWebview();

        // The user id is appended unchanged after "UserId=", so each user gets their own page; an
        // id of 42 ends the address with UserId=42.
        webView.loadUrl(PAN_URL + LoggedInUserSales.getLoggedInUsers().getUserId());

        return view;
    }

    private void initWebview() {
        // Shown before the first load starts; onPageStarted shows it again for each page, and
        // onPageFinished or an SSL error hides it.
        Utils.showProgressDialog(getActivity(), true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustomWebviewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }

    private class CustomWebviewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = "Alert";
            // Error codes not listed keep the generic "Alert" text; for example, SSL_EXPIRED gives
            // "The certificate has expired."
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
            }
            // The load is refused, and the dialog is hidden here so it does not stay up behind the
            // alert.
            handler.cancel();
            Utils.hideProgressDialog();
            builder.setTitle("Alert");
            builder.setMessage(message);
            // The only button just dismisses the alert; the page stays unloaded until the
            // fragment's view is created again.
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Utils.hideProgressDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Utils.showProgressDialog(getActivity(), true);
        }
    }
}
