/*
 * Launches the Android activity under Robolectric and checks what onCreate builds: the window
 * flags, a layout holding the game view with the banner laid over it at the bottom, the order of
 * the ad SDK calls, the analytics settings, and the activity handed to the game as its callback.
 * The other tests call the activity's hooks directly, then read the intents it started through the
 * shadow activity or the ad SDK's call list. The store tests also run every hook on a device that
 * resolves no intent.
 */
package com.obnetra.learnguitarchords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bribetra.sdk.BannerView;
import com.bribetra.sdk.BribeTra;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/** The Android launcher as a launch builds it, and the platform hooks it hands the game. */
@RunWith(RobolectricTestRunner.class)
public class LearnGuitarChordsAndroidTest {

	/**
	 * Both are set afresh before every test by launch.
	 */
	LearnGuitarChordsAndroid activity;
	ShadowActivity shadow;

	@Before
	public void launch() {
		// The ad SDK's call list is static and outlives each test, so it is emptied before the
		// launch that fills it.
		BribeTra.calls.clear();
		// setup takes the activity through create, start and resume, so onCreate has run before
		// any test.
		activity = Robolectric.buildActivity(LearnGuitarChordsAndroid.class).setup().get();
		shadow = Shadows.shadowOf(activity);
	}

	@Test
	public void onCreateLaysTheBannerOverTheGameAndSetsUpAdsAndAnalytics() {
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		RelativeLayout layout = (RelativeLayout) shadow.getContentView();
		// The game view is the first child and the banner the second, so the banner is drawn on
		// top of the game.
		assertEquals(2, layout.getChildCount());
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof BannerView && ((BannerView) banner).loaded);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

		// The app key is set before the interstitial is initialised, and the banner is created
		// before it is loaded.
		assertEquals(Arrays.asList("setAppKey", "Interstitial.init", "Banner.createView", "Banner.load"), BribeTra.calls);
		assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);
		// The dispatch period is in seconds: 1800 s is 30 minutes.
		assertEquals(1800, LearnGuitarChordsAndroid.analytics.localDispatchPeriod);
		assertTrue(LearnGuitarChordsAndroid.tracker.exceptionReporting);
		assertTrue(LearnGuitarChordsAndroid.tracker.advertisingIdCollection);
		assertTrue(LearnGuitarChordsAndroid.tracker.autoActivityTracking);

		// The game's callback is the activity itself, so the hooks the game calls land in this
		// activity.
		assertSame(activity, ((LearnGuitarChords) activity.getApplicationListener()).callback);
	}

	@Test
	public void shareOffersTheStoreLinkThroughAChooser() {
		activity.share();
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps a plain-text SEND intent that carries the store page address as its
		// text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.obnetra.learnguitarchords",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storeHooksOpenTheirMarketPages() {
		// Each hook is paired with the package id at the same index in ids.
		Runnable[] hooks = {activity::rate, activity::removeAds, activity::moreChords, activity::learnGuitar, activity::piano};
		String[] ids = {"com.obnetra.learnguitarchords", "com.obnetra.learnguitarchords.adfree",
				"com.obnetra.learnguitarchords.advanced", "com.obnetra.learnguitar", "com.obnetra.learnpianochords"};
		for (int i = 0; i < hooks.length; i++) {
			hooks[i].run();
			Intent view = shadow.getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("market://details?id=" + ids[i], view.getDataString());
		}

		// A device with no store app: the taps change nothing, and the game goes on.
		Shadows.shadowOf(activity.getApplication()).checkActivities(true);
		for (Runnable hook : hooks) {
			hook.run();
		}
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void interstitialHooksShowTheInterstitialAndDismissPDDoesNothing() {
		BribeTra.calls.clear();
		// dismissPD neither calls the ad SDK nor starts an activity.
		activity.dismissPD();
		assertTrue(BribeTra.calls.isEmpty());
		assertNull(shadow.getNextStartedActivity());

		activity.intA7E7();
		activity.intBmEm7();
		activity.intF7A7s();
		activity.intCG();
		activity.intDEm();
		activity.int3();
		activity.int4();
		activity.int5();
		activity.appOfTheDay();
		// Each of the nine hooks, appOfTheDay included, makes exactly one interstitial show call.
		assertEquals(Collections.nCopies(9, "Interstitial.show"), BribeTra.calls);
	}
}
