/*
 * Loads a downline request page in a WebView. The page's query is built from two extras of the
 * host activity's intent and the sales user's id. A progress dialog is shown before the first load
 * and whenever a page starts, and it is hidden when a page finishes or an SSL error cancels the
 * load. On an SSL error, an alert also names the cause.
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
 * Shows the downline request page in a web view.
 */
public class DownLineFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares one WebView. onDestroyView clears it only
     * when it still belongs to this fragment's view.
     */
    public static WebView webView = null;
    public String RefNo;
    public String custids;
    private final String TEAM_ID = "&TeamId=";
    private View view = null;
    private LoadingDialog progressDialog;

    public DownLineFragment() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Because the parent is null, the root view's XML layout parameters are not resolved
        // against a container.
        view = inflater.inflate(R.layout.fragment_pan, null);
        Intent mIntent = getActivity().getIntent();
        // A missing extra gives null, which the concatenation below writes into the address as the
        // text "null".
        RefNo = mIntent.getStringExtra("RefNo");
        custids = mIntent.getStringExtra("custids");
        progressDialog = Utils.getProgressDialog();

        webView = (WebView) view.findViewById(R.id.webview);
        initWebview();

        String postData = "https://crm.portal.example/MobileAppPages/Downlinerequest.aspx?CustNo=" + RefNo + "&CustId=" + custids + "&UserId=" + LoggedInUserSales.getLoggedInUsers().getUserId();
        webView.loadUrl(postData);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initWebview() {
        // The dialog is shown before loadUrl, so it covers the first load. onPageStarted shows it
        // again for each later page.
        Utils.showProgressDialog(getActivity(), true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustomWebviewClient());
        webView.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public void onDestroyView() {
        // The identity check keeps teardown of an older view from clearing a WebView that a newer
        // instance has stored in the static field.
        if (view != null && webView == view.findViewById(R.id.webview)) {
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class CustomWebviewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = "Alert";
            // Error codes not listed here, such as a date-invalid error, keep the generic "Alert"
            // text.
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
            // cancel stops the page from loading. The dialog only informs the user, and its single
            // button just dismisses it.
            handler.cancel();
            Utils.hideProgressDialog();
            builder.setTitle("Alert");
            builder.setMessage(message);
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
