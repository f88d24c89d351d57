// Stand-in for Google Mobile Ads' AdListener: no registry here serves the ads SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
