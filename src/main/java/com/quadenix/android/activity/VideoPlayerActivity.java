package com.quadenix.android.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.quadenix.android.R;

/**
 * Plays a media-library video: the YouTube watch page of the code given in the "video_code" extra,
 * in a WebView.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private static final String YOUTUBE_BASE_URL = "https://www.youtube.com/watch?v=";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        webView = findViewById(R.id.webview_video_player);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(YOUTUBE_BASE_URL + getIntent().getStringExtra("video_code"));
    }

    @Override
    protected void onDestroy() {
        // Stops the playback with the screen.
        webView.destroy();
        super.onDestroy();
    }
}
