/*
 * Robolectric tests that build the songs and lyrics activities and check their web view: the
 * search URL it loads, JavaScript being on, the title following load progress, links opening
 * inside the view, and the back key. The songs screen is also checked with no network, where the
 * ad stub reports a failed load instead of a loaded one.
 */
package com.velsadex.hatestory3songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	private static final String SONGS_URL =
			"https://soundcloud.com/search?q=Ha%CD%8Ft%CD%8Fe%20%CD%8FSt%CD%8Fo%CD%8Fr%CD%8Fy%203";

	@Test
	public void songsViewOpensSongSearchOnceInterstitialLoads() {
		SongsView songs = Robolectric.buildActivity(SongsView.class).setup().get();
		assertOpensSearch(songs, SONGS_URL);
	}

	@Test
	public void songsViewOpensSongSearchWhenInterstitialFailsOffline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a null active network the stub's loadAd reports onAdFailedToLoad, so this shows the
		// search URL is still loaded on the failure path.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SongsView songs = Robolectric.buildActivity(SongsView.class).setup().get();
		WebView webView = songs.findViewById(R.id.webView1);
		assertEquals(SONGS_URL, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void viewLyricsOpensLyricsSearch() {
		ViewLyrics lyrics = Robolectric.buildActivity(ViewLyrics.class).setup().get();
		assertOpensSearch(lyrics, "https://www.musixmatch.com/search/Anushka%20Sharma");
	}

	@Test
	public void backBeforeInterstitialLoadsGoesToTheDefault() {
		// Only create() runs here, not the full setup(). No URL has been loaded yet, and the back
		// key is still reported as handled.
		SongsView songs = Robolectric.buildActivity(SongsView.class).create().get();
		WebView webView = songs.findViewById(R.id.webView1);
		assertNull(shadowOf(webView).getLastLoadedUrl());
		assertTrue(songs.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	private static void assertOpensSearch(Activity activity, String url) {
		WebView webView = activity.findViewById(R.id.webView1);
		ShadowWebView web = shadowOf(webView);
		assertEquals(url, web.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		// Progress below 100 shows "Loading..." as the title; at 100 the title becomes the app's
		// own.
		web.getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals("Loading...", activity.getTitle().toString());
		web.getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals("Hate Story 3 Songs", activity.getTitle().toString());

		String link = "https://example.com/next";
		// A true result means the client takes the link itself, and the last loaded URL shows it
		// opened in the same view.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, link));
		assertEquals(link, web.getLastLoadedUrl());

		web.setCanGoBack(true);
		pressBack(activity);
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// The goBack count stays at 1 after this press, so back with no history finishes the
		// activity instead of navigating.
		web.setCanGoBack(false);
		pressBack(activity);
		assertEquals(1, web.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Both down and up are sent, so back is handled whichever of the two events the activity acts
	 * on.
	 */
	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
