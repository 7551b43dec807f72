/*
 * Shows a bundled HTML help page in a zoomable WebView. onCreateView inflates the layout and
 * enables zoom, and onActivityCreated then loads the page from the app's assets folder.
 */
package com.quadenix.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quadenix.android.R;

public class HelpFragment extends BaseFragment {

	private View view = null;
	private WebView mWebView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		view = inflater.inflate(R.layout.fragment_help, container, false);
		mWebView = (WebView) view.findViewById(R.id.webview_help);
		// Built-in zoom lets users pinch and zoom the help text.
		mWebView.getSettings().setBuiltInZoomControls(true);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The load runs after onCreateView, so mWebView is already set when it is reached.
		mWebView.loadUrl("file:///android_asset/netsurf_help.html");
	}
}
