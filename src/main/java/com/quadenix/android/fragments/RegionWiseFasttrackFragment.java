/*
 * Hosts a WebView that opens a remote page whose query carries the logged-in user's id from
 * LoggedInUserSales. A progress dialog shows while each page loads, and any SSL error cancels the
 * load and raises an alert. The back key moves through the WebView's history before it falls
 * through to the activity. Downloads are passed to another app as an ACTION_VIEW intent.
 */
package com.quadenix.android.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quadenix.android.R;
import com.quadenix.android.models.LoggedInUserSales;

public class RegionWiseFasttrackFragment extends Fragment {

    private View view = null;
    ProgressDialog progressdialog = null;
    public WebView webView;
    private String CUST_ID = "";
    private String tokenstr = "";
    private String CUST_NO = "";
    SharedPreferences preferences;


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_fasttrack_region_wise, null);

        webView = (WebView) view.findViewById(R.id.webview_fasttrack);
        // Preferences file named after the package, in private mode. A missing RefNo yields null,
        // and a missing CustId yields the string "0".
        preferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        CUST_NO = preferences.getString("RefNo", null);
        CUST_ID = "" + preferences.getInt("CustId", 0);
        // Must exist before initWebview and loadUrl, because the client's onPageStarted and
        // onPageFinished use it for the first page.
        progressdialog = new ProgressDialog(getActivity());

        // Settings and the custom client are applied before loadUrl so that the first load already
        // uses JavaScript, the progress dialog and the SSL handling.
        initWebview();
        webView.loadUrl("https://portal.example/fastTrack2020-2021/Index.aspx?PageCalledFrom=DSMobileApp" + "&CustId=" + LoggedInUserSales.getLoggedInUsers().getUserId().toString() + "&CustNo=SalesApp");
        Log.d("CUST_ID", "https://portal.example/fastTrack2020-2021/Index.aspx?PageCalledFrom=DSMobileApp" + "&CustId=" + LoggedInUserSales.getLoggedInUsers().getUserId().toString() + "&CustNo=SalesApp");
        // downloads are handed over to an external viewer
        webView.setDownloadListener(new DownloadListener() {
            @Override

            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // If no installed app resolves the intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(i);
            }
        });


        webView.canGoBack();
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release and only when there is history. Returning true consumes
                // the key, while false lets the back press reach the activity.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets this fragment take part in the host activity's options-menu callbacks.
        setHasOptionsMenu(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ties the progress dialog to the page lifecycle and turns SSL failures into a user alert.
     */
    private class CustomWebviewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The load is cancelled before the dialog is built, so the page never continues over a
            // failing certificate.
            handler.cancel();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = "Alert";
            // Maps the primary error code to a message. Any other code keeps the default text
            // "Alert".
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
                default:
                    break;
            }
            builder.setTitle("Alert");
            builder.setMessage(message);
            // The only button just closes the dialog. The cancelled load is not retried.
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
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

            // Paired with the show call in onPageStarted, so each navigation shows the dialog and
            // then dismisses it.
            progressdialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressdialog.setMessage("Please Wait....");
            progressdialog.show();
        }
    }

    private void initWebview() {
        WebSettings ws = webView.getSettings();
        // Enables JavaScript and DOM storage and lets scripts open windows without a user gesture.
        // JavaScript is turned on three times in this method, with the same effect as doing it
        // once.
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21. Below that level, the WebView's default
        // mixed-content behaviour applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // With a WebViewClient set, links load inside this WebView. The plain WebChromeClient
        // supplies default handling for JavaScript dialogs and similar browser UI.
        webView.setWebViewClient(new CustomWebviewClient());
        webView.setWebChromeClient(new WebChromeClient());
    }


}
