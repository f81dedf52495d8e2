package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK: shows no ads, records the app id it was started with.
 */
public final class StartAppSDK {

	public static String appId;
	public static boolean returnAds;

	private StartAppSDK() {
	}

	public static void init(Context context, String id, boolean enableReturnAds) {
		appId = id;
		returnAds = enableReturnAds;
	}
}
