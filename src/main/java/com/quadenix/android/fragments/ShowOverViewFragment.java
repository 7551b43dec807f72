/*
 * Shows a customer overview web page inside a WebView. onCreateView reads the customer reference
 * and id from the host activity's intent and takes the user id from the logged-in user. It then
 * configures the WebView and loads a page with those three values as query parameters. The inner
 * WebViewClient drives the shared progress dialog in Utils: it shows the dialog when a page
 * starts, hides it when a page finishes or an SSL error occurs, and turns SSL errors into an
 * alert. The WebView is held in a static field, which onDestroy clears only while it still belongs
 * to this fragment's view.
 */
package com.quadenix.android.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.models.LoggedInUserSales;
import com.quadenix.android.utilies.Utils;
import com.quadenix.android.widgets.LoadingDialog;

import timber.log.Timber;

public class ShowOverViewFragment extends Fragment {

    private View view = null;
    public String RefNo;
    public String custids;
    public String user_id;
    private final String TEAM_ID="&TeamId=";
    private LoadingDialog progressDialog;
    /**
     * Static, so it is shared by every instance of this fragment and holds whichever WebView was
     * assigned last; this is why onDestroy checks ownership before clearing it.
     */
    public static WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pan, null);
        Intent intent=getActivity().getIntent();
        // An extra missing from the intent comes back as null, and string concatenation in the URL
        // below then writes the literal text null for it.
        RefNo=intent.getStringExtra("RefNo");
        custids=intent.getStringExtra("custids");
        user_id= LoggedInUserSales.getLoggedInUsers().getUserId();
        
        webView=view.findViewById(R.id.webview);
        // Must run before loadUrl so the client, the JavaScript setting and the progress dialog
        // are in place before the first page event.
        initWebview();
        webView.loadUrl("https://crm.example/MobileAppPages/ShowOverview.aspx?CustNo="+RefNo+"&CustId="+custids+"&UserId="+user_id);
        Timber.i("Url IS  SHOW is %s ","https://crm.example/MobileAppPages/ShowOverview.aspx?CustNo="+RefNo+"&CustId="+custids+"&UserId="+user_id);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initWebview() {
        // Shown before any page event. onPageStarted shows it again for each load, and
        // onPageFinished or onReceivedSslError hides it.
        Utils.showProgressDialog(getActivity(),true);

        try {
            webView.getSettings().setJavaScriptEnabled(true);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed content mode exists only from API 21. With NEVER_ALLOW, an HTTPS page
                // cannot load subresources over plain HTTP.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.setWebViewClient(new CustomWebviewClient());
            webView.setWebChromeClient(new WebChromeClient());
        }catch (SecurityException s){

        }





    }


    /**
     * A simple webview class to handle web view based events.
     */
    private class CustomWebviewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler,
                                       SslError error) {
            // The base WebViewClient implementation cancels the load, so the dialog below only
            // informs the user and the handler is not used again.
            super.onReceivedSslError(view, handler, error);
            Utils.hideProgressDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = "Alert";
            // Only the primary error picks the message. Any other code, such as SSL_DATE_INVALID
            // or SSL_INVALID, keeps the default text Alert.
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

            builder.setTitle("Alert");
            builder.setMessage(message);
            // The only button just dismisses the dialog; the load has already been cancelled
            // above.
            builder.setNegativeButton("cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Utils.hideProgressDialog();


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Utils.showProgressDialog(getActivity(),true);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares by identity with the WebView inside this fragment's own view. Destroying an
        // older instance therefore does not null the static reference a newer instance has set.
        if (view != null && webView == view.findViewById(R.id.webview)) {
            webView = null;
        }
    }
}
