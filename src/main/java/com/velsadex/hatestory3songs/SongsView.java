package com.velsadex.hatestory3songs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SongsView extends Activity {
	private WebView myWebView;
	InterstitialAd mInterstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws an exception.
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.main_songs);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(adRequest);

		// Both listener outcomes call showInterstitial, so the songs page loads only after the
		// interstitial request has either loaded or failed.
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// No ad to show: open the songs anyway
				showInterstitial();
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void showInterstitial() {
		mInterstitialAd.show();
		this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
				Window.PROGRESS_VISIBILITY_ON);

		myWebView = findViewById(R.id.webView1);
		myWebView.loadUrl("https://soundcloud.com/search?q=Ha%CD%8Ft%CD%8Fe%20%CD%8FSt%CD%8Fo%CD%8Fr%CD%8Fy%203");
		myWebView.setWebViewClient(new MyWebViewClient());
		myWebView.getSettings().setJavaScriptEnabled(true);

		final Activity activity = this;
		myWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Activities and WebViews measure progress with different
				// scales.
				// The progress meter will automatically disappear when we reach
				// 100%
				activity.setTitle("Loading...");
				// WebView reports 0 to 100 and the activity meter runs 0 to 10000, so a progress
				// of 45 becomes 4500.
				activity.setProgress(progress * 100);
				if (progress == 100) {
					activity.setTitle(R.string.app_name);
				}
			}
		});
	}

	/**
	 * Keeps every followed link inside this web view instead of handing it to another app.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			// Returning true tells the web view the load was already handled here.
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's
		// history; the web view only exists once the interstitial has loaded
		// or failed to load
		if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView != null
				&& myWebView.canGoBack()) {
			myWebView.goBack();
			return true;
		}
		// If it wasn't the Back key or there's no web page history,
		// bubble up to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}
}
