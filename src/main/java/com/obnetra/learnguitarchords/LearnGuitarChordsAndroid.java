/*
 * Android activity that hosts the libGDX game and acts as its DialogListener. onCreate keeps the
 * screen on, goes full screen, starts the ad and analytics SDKs, then stacks the game view and a
 * bottom ad banner in a RelativeLayout. The game calls back into the listener methods: the int
 * ones and appOfTheDay show an interstitial ad, share hands a store link to a chooser, and the
 * rest open store pages through startIfHandled.
 */
package com.obnetra.learnguitarchords;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.BannerView;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class LearnGuitarChordsAndroid extends AndroidApplication implements LearnGuitarChords.DialogListener {

	/**
	 * Static, so both can be reached through the class; both are set in onCreate.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	ProgressDialog pd;
	private InterstitialAd interstitialA7E7;
	private InterstitialAd interstitialBmEm7;
	private InterstitialAd interstitialCG;
	private InterstitialAd interstitialF7A7s;
	private InterstitialAd interstitialDEm;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		//overrides System settings to keep screen on
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Create the layout

		RelativeLayout layout = new RelativeLayout(this);
		// Window features must be requested before setContentView, which runs only at the end of
		// onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clearing FORCE_NOT_FULLSCREEN keeps it from overriding the FULLSCREEN flag just set.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

		BribeTra.setAppKey("YOUR_BRIBETRA_APP_KEY");

		//initializing Interstitial
		BribeTra.Interstitial.init(this);

		//banner ad
		BannerView bview = BribeTra.Banner.createView( this, BribeTra.Banner.Size.BANNER_AUTO );

		// The banner loads now but shows only once it is added to the layout below.
		BribeTra.Banner.load( bview );

		// Get the tracker.
		analytics = GoogleAnalytics.getInstance(this);
		// Set dispatch period.
		analytics.setLocalDispatchPeriod(1800);
		// Hits are sent in batches every 1800 seconds, or 30 minutes, per the dispatch period set
		// just above.
		tracker = analytics.newTracker("YOUR_TRACKING_ID");
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);

		// Passing this activity as the DialogListener routes the game's ad, share and store calls
		// back to the methods below.
		View gameView = initializeForView(new LearnGuitarChords(this));

		// Add the libgdx view
		layout.addView(gameView);

		// Add the banner view at the bottom
		RelativeLayout.LayoutParams adParams =
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT );

		// Pins the banner to the bottom edge; it is added after the full-size game view, so it
		// draws on top of the game.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		layout.addView( bview, adParams );

		// Hook it all up
		setContentView(layout);

	}


	/**
	 * Each int method shows the same interstitial, so which one the game calls does not change
	 * what appears.
	 */
	@Override
	public void intA7E7() {
		BribeTra.Interstitial.show(this);
	}

	@Override
	public void intBmEm7() {
		BribeTra.Interstitial.show(this);
	}



	@Override
	public void intCG() {
		BribeTra.Interstitial.show(this);
	}

	@Override
	public void intDEm() {
		BribeTra.Interstitial.show(this);
	}

	@Override
	public void intF7A7s() {
		BribeTra.Interstitial.show(this);

	}

	@Override
	public void share() {
		// Hands the store link as plain text to any app that accepts ACTION_SEND; the chooser lets
		// the user pick one each time.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.obnetra.learnguitarchords");
		intent.putExtra(Intent.EXTRA_SUBJECT,"");
		intent.setType("text/plain");
		startActivity(Intent.createChooser(intent, ""));
	}

	/**
	 * The market: scheme needs an app that handles it. Without one, startActivity throws
	 * ActivityNotFoundException, and the tap does nothing.
	 */
	private void startIfHandled(Intent intent) {
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No store app on this device.
		}
	}

	@Override
	public void rate() {
		// Opens this app's own store listing in a store app.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.obnetra.learnguitarchords"));
		startIfHandled(intent);
	}

	@Override
	public void removeAds() {
		// rate, removeAds, moreChords, learnGuitar and piano each open a different store listing,
		// named by its package id.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.obnetra.learnguitarchords.adfree"));
		startIfHandled(intent);

	}

	@Override
	public void moreChords() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.obnetra.learnguitarchords.advanced"));
		startIfHandled(intent);
	}

	@Override
	public void learnGuitar() {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.obnetra.learnguitar"));
		startIfHandled(intent);
	}

	@Override
	public void piano() {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.obnetra.learnpianochords"));
		startIfHandled(intent);
	}

	@Override
	public void int3() {
		BribeTra.Interstitial.show(this);
	}

	@Override
	public void int4() {
		BribeTra.Interstitial.show(this);
	}

	@Override
	public void int5() {
		BribeTra.Interstitial.show(this);
	}

	@Override
	public void appOfTheDay() {
		BribeTra.Interstitial.show(this);
	}

	/**
	 * There is nothing to dismiss here; the game calls this once its assets are loaded.
	 */
	@Override
	public void dismissPD() {
	}
}
