/*
 * Drives the chord tutorial and the chord screens through GameHarness by placing a finger at world
 * coordinates, then checks the samples played, the vibrations, the platform hooks and the screen
 * that follows. Each test opens its screen with the local open, which empties the records after
 * start-up so that only the scripted touches count. A string sounds when the finger enters it, not
 * while the finger stays on it. The last test opens every chord screen in turn and counts shader
 * program deletions to show that leaving a screen frees its batch.
 */
package com.obnetra.learnguitarchords;

import static com.obnetra.learnguitarchords.GameHarness.hooks;
import static com.obnetra.learnguitarchords.GameHarness.played;
import static com.obnetra.learnguitarchords.GameHarness.vibrations;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The chord tutorial and the chord screens: strings that sound, chord buttons, Next and Back. */
public class ChordScreensTest {

	/**
	 * World x of three strings and of the Back and Next buttons, and the y of the top row; hold
	 * flips y, so TOP 763 becomes window y 37.
	 */
	static final float A_STRING = 75, D_STRING = 125, G_STRING = 180, BACK = 342, NEXT = 427, TOP = 763;

	/**
	 * JUnit builds a new instance per test, and the GameHarness constructor deletes the saved
	 * preferences, so each test starts from a first start.
	 */
	GameHarness h = new GameHarness();

	/**
	 * Clearing after h.open's 20 frames drops whatever the screen played or called while starting.
	 */
	void open(Screen screen) {
		h.open(screen);
		played.clear();
		vibrations.clear();
		hooks.clear();
	}

	@Test
	public void tutorialStringSoundsOncePerEntryAndVibrates() {
		open(new CRTScreen(h.game, GameHarness.listener));
		// Three frames with the finger moving down the same string give a single "c1", because
		// only the first frame is an entry.
		h.hold(A_STRING, 400);
		h.hold(A_STRING, 300);
		h.hold(A_STRING, 200);
		assertEquals(Collections.singletonList("c1"), played);
		h.hold(D_STRING, 200);
		// Leaving for the D string and coming back is a new entry, so "c1" sounds again; each of
		// the three sounds adds a 50 ms vibration.
		h.hold(A_STRING, 200);
		assertEquals(Arrays.asList("c1", "e2", "c1"), played);
		assertEquals(Arrays.asList(50, 50, 50), vibrations);
	}

	@Test
	public void tutorialPlaysTheDistortedToneWithoutVibrationWhenSetSo() {
		// Both settings are set before the screen opens, so the screen starts with the distorted
		// tone and no vibration.
		Settings.setCleanEnabled(false);
		Settings.setVibrateEnabled(false);
		open(new CRTScreen(h.game, GameHarness.listener));
		h.hold(G_STRING, 400);
		assertEquals(Collections.singletonList("g2dis"), played);
		assertTrue(vibrations.isEmpty());
	}

	@Test
	public void tutorialButtonsOpenChordsNextAndTheMenu() {
		open(new CRTScreen(h.game, GameHarness.listener));
		h.tap(416, 630);
		assertTrue(h.screen() instanceof LearnARScreen);

		// Each tap switches screens, so the tutorial is reopened before every button is tried.
		open(new CRTScreen(h.game, GameHarness.listener));
		h.tap(NEXT, TOP);
		assertTrue(h.screen() instanceof LearnBMRScreen);

		open(new CRTScreen(h.game, GameHarness.listener));
		h.tap(BACK, TOP);
		assertTrue(h.screen() instanceof SettingsScreen);
	}

	@Test
	public void basicChordScreenPlaysItsChordSwitchesAndShowsTheInterstitialOnBack() {
		open(new LearnARScreen(h.game, GameHarness.listener));
		h.hold(A_STRING, 400);
		h.hold(G_STRING, 400);
		assertEquals(Arrays.asList("a1", "a2"), played);
		// hold sets justTouched only when no finger is down, so without this release the next tap
		// would not count as a new press.
		h.release();

		h.tap(416, 694);
		assertTrue(h.screen() instanceof LearnCRScreen);

		open(new LearnARScreen(h.game, GameHarness.listener));
		h.tap(NEXT, TOP);
		assertTrue(h.screen() instanceof LearnBMRScreen);

		// With ads1 set, Back calls intCG before the main menu opens; with it cleared, Back calls
		// no hook.
		Settings.setAds1(true);
		open(new LearnARScreen(h.game, GameHarness.listener));
		h.tap(BACK, TOP);
		assertEquals(Collections.singletonList("intCG"), hooks);
		assertTrue(h.screen() instanceof SettingsScreen);

		Settings.setAds1(false);
		open(new LearnARScreen(h.game, GameHarness.listener));
		h.tap(BACK, TOP);
		assertTrue(hooks.isEmpty());
	}

	@Test
	public void extendedChordScreensArmAdsOnSwitchAndShowTheInterstitialOnBack() {
		open(new LearnBMRScreen(h.game, GameHarness.listener));
		h.hold(A_STRING, 400);
		assertEquals(Collections.singletonList("b1"), played);
		h.release();
		h.tap(416, 630);
		assertTrue(h.screen() instanceof LearnFMRScreen);
		// The chord button here leaves ads1 set, and it stays set for the Back test that follows.
		assertTrue(Settings.ads1);

		open(new LearnBMRScreen(h.game, GameHarness.listener));
		h.tap(BACK, TOP);
		assertEquals(Collections.singletonList("intBmEm7"), hooks);
		assertTrue(h.screen() instanceof LearnCRScreen);

		open(new LearnF7RScreen(h.game, GameHarness.listener));
		h.tap(BACK, TOP);
		// Back from this screen calls intF7A7s and leaves ads1 false afterwards.
		assertEquals(Collections.singletonList("intF7A7s"), hooks);
		assertFalse(Settings.ads1);
		assertTrue(h.screen() instanceof LearnBMRScreen);
	}

	@Test
	public void eachScreenFreesItsBatchAfterTheFrameItIsLeftIn() throws Exception {
		for (Class<?> type : Arrays.asList(CRTScreen.class, LearnA7RScreen.class, LearnA7SusRScreen.class,
				LearnAMRScreen.class, LearnARScreen.class, LearnB7RScreen.class, LearnBMRScreen.class, LearnBRScreen.class,
				LearnC7RScreen.class, LearnC9RScreen.class, LearnCRScreen.class, LearnD7RScreen.class, LearnDMRScreen.class,
				LearnDRScreen.class, LearnDSusRScreen.class, LearnE7RScreen.class, LearnEM7RScreen.class,
				LearnEMRScreen.class, LearnERScreen.class, LearnF7RScreen.class, LearnFMRScreen.class, LearnFRScreen.class,
				LearnG7RScreen.class, LearnGRScreen.class)) {
			// Every listed screen class is built through its (Game, DialogListener) constructor.
			open((Screen) type.getConstructor(Game.class, LearnGuitarChords.DialogListener.class)
					.newInstance(h.game, GameHarness.listener));
			int deleted = GameHarness.programsDeleted;
			// tap runs two frames, the press and the frame after the lift, so the screen must free
			// its program within them.
			h.tap(BACK, TOP);
			// Exactly one glDeleteProgram per screen left; the class name in the message shows
			// which screen failed.
			assertEquals(type.getSimpleName(), deleted + 1, GameHarness.programsDeleted);
		}
	}
}
