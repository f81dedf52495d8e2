package com.google.android.gms.analytics;

/**
 * Stand-in for Google Play Services' analytics tracker: records what it was told to enable.
 */
public class Tracker {

	public final String trackingId;
	public boolean exceptionReporting;
	public boolean advertisingIdCollection;
	public boolean autoActivityTracking;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void enableExceptionReporting(boolean enabled) {
		exceptionReporting = enabled;
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		advertisingIdCollection = enabled;
	}

	public void enableAutoActivityTracking(boolean enabled) {
		autoActivityTracking = enabled;
	}
}
