package com.bribetra.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BribeTra ad SDK, which no registry serves. It shows no ads: it records, in
 * order, what the app told it (the app key, the interstitial init and shows, the banner loads).
 */
public final class BribeTra {

	/** Everything the app asked of the SDK, oldest first, e.g. "Interstitial.show". */
	public static final List<String> calls = new ArrayList<>();
	public static String appKey;

	private BribeTra() {
	}

	public static void setAppKey(String key) {
		appKey = key;
		calls.add("setAppKey");
	}

	public static final class Interstitial {
		private Interstitial() {
		}

		public static void init(Activity activity) {
			calls.add("Interstitial.init");
		}

		public static void show(Activity activity) {
			calls.add("Interstitial.show");
		}
	}

	public static final class Banner {
		private Banner() {
		}

		public enum Size {
			BANNER_AUTO
		}

		public static BannerView createView(Activity activity, Size size) {
			calls.add("Banner.createView");
			return new BannerView(activity);
		}

		public static void load(BannerView view) {
			view.loaded = true;
			calls.add("Banner.load");
		}
	}
}
