/*
 * Stand-in for the ad service's full-screen ad, which no package registry serves. There is no
 * ad server: loadAd reports the ad as received to its listener at once, and show() shows nothing.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener adListener;

	public InterstitialAd(Activity activity) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onReceiveAd(this);
		}
	}

	public void show() {
	}
}
