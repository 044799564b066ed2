/*
 * Stand-in for the Dexati ad client, which no package registry serves: it serves no ads.
 * endAd stays false unless a test sets it.
 */
package com.dexati.adclient;

import android.content.Context;

public class Dexati {
	public static boolean endAd = false;

	public static void initialize(Context context) {
	}
}
