// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

/** Told of an ad's events; with no ad ever shown, none come. */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
