/*
 * Plays the game as a player meets it through GameHarness: the first start and its language menu,
 * the main menu's toggles and hooks, the delayed exit, the instructions, the share and rate
 * prompt, and a desktop start with no listener. Settings are checked both in their static fields
 * and in the saved file, which saved reads afresh. Positions are world coordinates; frames last
 * 0.05 s, so waits are counted in frames.
 */
package com.obnetra.learnguitarchords;

import static com.obnetra.learnguitarchords.GameHarness.hooks;
import static com.obnetra.learnguitarchords.GameHarness.played;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The game's start, its menus, the instructions and the share/rate prompt, as a player meets them. */
public class MenusTest {

	/**
	 * A new harness per test, so every test begins from empty preferences and a first start.
	 */
	GameHarness h = new GameHarness();

	/**
	 * The harness hands out preferences that read the file when they are made, so this sees only
	 * what the game has already written.
	 */
	static boolean saved(String key) {
		return Gdx.app.getPreferences(".learnchords").getBoolean(key, false);
	}

	@Test
	public void firstStartLoadsEverythingAndOpensTheLanguageMenu() {
		// With nothing saved, the first start calls only dismissPD, loads the sounds and chord
		// images, and opens the language menu.
		assertEquals(Collections.singletonList("dismissPD"), hooks);
		assertNotNull(Assets3.g3sdisSound);
		assertNotNull(Assets2.chords);
		assertTrue(h.screen() instanceof LanguageMenu);
	}

	@Test
	public void choosingALanguageSavesItAndOpensTheMainMenu() {
		// This tap picks Japanese, which saves both the language and chosen and clears english.
		h.tap(360, 765);
		assertTrue(Settings.japanese && Settings.chosen);
		assertTrue(saved("japanese") && saved("chosen"));
		assertFalse(Settings.english);
		assertTrue(h.screen() instanceof SettingsScreen);

		h.open(new LanguageMenu(h.game, GameHarness.listener));
		// Back on the language menu exits the app, which the harness records in exited.
		h.press(Keys.BACK);
		assertTrue(GameHarness.exited);
	}

	@Test
	public void savedSettingsComeBackAtTheNextStart() {
		Settings.setChosen(true);
		Settings.setGerman(true);
		Settings.setVibrateEnabled(false);
		Settings.setSecondRun(false);
		Settings.setAds1(true);
		// The static fields are set against what was saved, so only reading the file back can
		// restore them.
		Settings.chosen = Settings.german = Settings.ads1 = false;
		Settings.vibrateEnabled = Settings.secondRun = true;

		Settings.prefs = Gdx.app.getPreferences(".learnchords");
		h.start(GameHarness.listener);
		assertTrue(Settings.chosen && Settings.german && Settings.ads1);
		assertFalse(Settings.vibrateEnabled || Settings.secondRun);
		// With chosen saved, the start goes straight to the main menu.
		assertTrue(h.screen() instanceof SettingsScreen);
	}

	@Test
	public void mainMenuTogglesAndHooks() {
		h.open(new SettingsScreen(h.game, GameHarness.listener));
		h.tap(40, 630);
		assertFalse(Settings.vibrateEnabled);
		assertFalse(saved("vibrateEnabled"));

		h.tap(240, 150);
		h.tap(240, 150);
		// The two taps play the distorted sample, then the clean one, and leave the clean tone on.
		assertEquals(Arrays.asList("d1dis", "d1"), played);
		assertTrue(Settings.cleanEnabled);

		hooks.clear();
		h.tap(50, 760);
		h.tap(240, 740);
		h.tap(240, 370);
		// The hooks come in the order tapped: remove ads, more chords, app of the day.
		assertEquals(Arrays.asList("removeAds", "moreChords", "appOfTheDay"), hooks);

		h.tap(240, 580);
		assertTrue(h.screen() instanceof InstructionsScreen);
	}

	@Test
	public void exitWaitsHalfASecondThenCallsInt3OnceAndExitsLater() {
		h.game.setScreen(new SettingsScreen(h.game, GameHarness.listener));
		h.frames(1);
		hooks.clear();
		// The first tap comes within 0.15 s of the screen opening, inside the half-second wait, so
		// it calls nothing.
		h.tap(435, 755);
		assertTrue(hooks.isEmpty());

		h.frames(3);
		h.tap(435, 755);
		h.tap(435, 755);
		// Two more taps after the wait still call int3 only once.
		assertEquals(Collections.singletonList("int3"), hooks);
		// Exit comes between 20 and 26 frames after the last tap, that is between 1.0 s and 1.3 s.
		h.frames(20);
		assertFalse(GameHarness.exited);
		h.frames(6);
		assertTrue(GameHarness.exited);
	}

	@Test
	public void instructionsContinueToTheTutorialOrThePromptAndGoBack() {
		h.open(new InstructionsScreen(h.game, GameHarness.listener));
		h.tap(250, 175);
		assertTrue(h.screen() instanceof CRTScreen);

		// With secondRun false, Continue leads to the share and rate prompt instead of the
		// tutorial.
		Settings.setSecondRun(false);
		h.open(new InstructionsScreen(h.game, GameHarness.listener));
		h.tap(250, 175);
		assertTrue(h.screen() instanceof ShareRate);

		h.open(new InstructionsScreen(h.game, GameHarness.listener));
		h.tap(425, 705);
		assertTrue(h.screen() instanceof SettingsScreen);

		h.open(new InstructionsScreen(h.game, GameHarness.listener));
		h.press(Keys.BACK);
		assertTrue(h.screen() instanceof SettingsScreen);
	}

	@Test
	public void sharingAndRatingBothMarkedCompleteOpensTheTutorial() {
		Settings.setSecondRun(false);
		h.open(new ShareRate(h.game, GameHarness.listener));
		hooks.clear();
		h.hold(140, 430);
		assertTrue(saved("shareComplete"));
		// The release lets the next hold count as a fresh press on the rate button.
		h.release();
		h.hold(320, 430);
		assertEquals(Arrays.asList("share", "rate"), hooks);
		assertTrue(saved("rateComplete"));
		// While the finger is still down, the prompt stays open even though both steps are
		// complete.
		assertTrue(h.screen() instanceof ShareRate);
		h.release();
		// The frame after the lift sets secondRun and opens the tutorial.
		h.frames(1);
		assertTrue(Settings.secondRun);
		assertTrue(h.screen() instanceof CRTScreen);
	}

	@Test
	public void promptLeadsOnFromATapElsewhereAndBackFromTheKeys() {
		h.open(new ShareRate(h.game, GameHarness.listener));
		hooks.clear();
		// A tap outside both buttons moves on to the tutorial without calling share or rate.
		h.tap(240, 700);
		assertTrue(h.screen() instanceof CRTScreen);
		assertTrue(hooks.isEmpty());

		h.open(new ShareRate(h.game, GameHarness.listener));
		h.press(Keys.MENU);
		assertTrue(h.screen() instanceof SettingsScreen);
	}

	@Test
	public void desktopStartRunsWithoutAListener() {
		// A null callback, as the desktop launcher passes: the same taps that call hooks on
		// Android must still reach the exit.
		h.start(null);
		h.tap(60, 765);
		h.frames(10);
		h.tap(50, 760);
		h.tap(435, 755);
		h.frames(30);
		assertTrue(GameHarness.exited);
	}
}
