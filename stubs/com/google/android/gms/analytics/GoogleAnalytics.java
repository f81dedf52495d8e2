package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Play Services' analytics: sends nothing, records the dispatch period and
 * hands out trackers that record their settings.
 */
public class GoogleAnalytics {

	public int localDispatchPeriod;

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public void setLocalDispatchPeriod(int seconds) {
		localDispatchPeriod = seconds;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
