/*
 * A libGDX screen for one chord: it draws a chord diagram on a 480 by 800 camera, plays a string
 * sound when one of six string columns is touched, and opens another chord screen when a side
 * button is tapped. Each frame, render calls update and then draw. update advances the timers
 * through handleInput, re-arms the string flags, checks held touches against the columns, and then
 * checks new taps against the navigation rectangles. The time counter, the hit flags and the
 * shared touchPoint carry state between frames. Both the back button and the BACK key may call
 * callback.intBmEm7 and flip Settings.ads1 before returning to LearnCRScreen.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class LearnEM7RScreen implements Screen, ApplicationListener {
	/**
	 * Frame deltas are added here in handleInput and again in draw. update wraps the value to zero
	 * once it reaches 5.03, and it gates the re-arm windows, the next button and the hardware
	 * keys.
	 */
	float time = 0;
	/**
	 * Starts at zero and is never reset, so string touches are ignored only until 0.2 has
	 * accumulated after construction.
	 */
	float time2 = 0;
	/**
	 * A true flag lets its string column sound. A sounding string clears its own flag and sets the
	 * other five, so a finger held on one column plays it once until another column or a re-arm
	 * window sets it again.
	 */
	boolean hit1 = true;
	boolean hit2 = true;
	boolean hit3 = true;
	boolean hit4 = true;
	boolean hit5 = true;
	boolean hit6 = true;
	boolean ad = false;
	Game game;
	OrthographicCamera guiCam;

	SpriteBatch batcher;

	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle dsusBounds;
	Rectangle bmBounds;
	Rectangle fmBounds;
	Rectangle c9Bounds;
	Rectangle a7Bounds;
	Rectangle b7Bounds;
	Rectangle c7Bounds;
	Rectangle d7Bounds;
	Rectangle e7Bounds;
	Rectangle backBounds;
	Rectangle nextBounds;

	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	public final Random rand;

	public LearnEM7RScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// The camera is centred at (240,400), so unprojected touches fall in 0..480 by 0..800 with
		// the origin at the bottom left, the same space the rectangles and draw calls use.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);

		batcher = new SpriteBatch();

		// There are six full-height columns, one per string, separated by one-unit gaps; a touch
		// at x=51.5 lies between e1 (0..51) and a1 (52..101) and sounds nothing.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);

		// Each 128 by 64 button, when tapped, opens the matching chord screen in update.
		dsusBounds = new Rectangle(357, 470, 128, 64);
		bmBounds = new Rectangle(352, 662, 128, 64);
		fmBounds = new Rectangle(352, 598, 128, 64);
		c9Bounds = new Rectangle(352, 534, 128, 64);

		a7Bounds = new Rectangle(357, 342, 128, 64);
		b7Bounds = new Rectangle(357, 279, 128, 64);
		c7Bounds = new Rectangle(357, 215, 128, 64);
		d7Bounds = new Rectangle(352, 152, 128, 64);
		e7Bounds = new Rectangle(352, 88, 128, 64);

		// The back and next buttons share the strip above y=726.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);

		touchPoint = new Vector3();
		this.callback = callback;
		rand = new Random();
	}

	public void update(float delta) {

		// For example, 5.04 becomes 0; after the wrap, next and the keys are ignored again until
		// time passes 0.5.
		if (time >= 5.03) {
			time = 0;
		}
		// re-arm all strings once every second
		if (time > 1 && time < 1.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 2 && time < 2.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 3 && time < 3.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 4 && time < 4.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 5 && time < 5.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		handleInput(delta);

		// isTouched stays true while a finger is held, so these checks run on every frame of a
		// hold, and the hit flags alone stop the sound from repeating.
		if (time2 > 0.2)
			if (Gdx.input.isTouched()) {
				// unproject turns screen pixels, with y pointing down, into camera coordinates,
				// with y pointing up, writing the result into touchPoint.
				guiCam.unproject(touchPoint.set(Gdx.input.getX(),
						Gdx.input.getY(), 0));

				if (hit1 && OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
					if(Settings.cleanEnabled)
					Assets3.playSound(Assets3.e1Sound);
					else
						Assets3.playSound(Assets3.e1disSound);
					hit1 = false;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					// With vibration off, the return ends update for this frame, skipping the
					// later strings and the navigation checks; with it on, the device vibrates for
					// 50 ms and checking continues.
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}
				if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
					if(Settings.cleanEnabled)
					Assets3.playSound(Assets3.b1Sound);
					else
						Assets3.playSound(Assets3.b1disSound);
					hit2 = false;
					hit1 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}

				if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
					if(Settings.cleanEnabled)
					Assets3.playSound(Assets3.e2Sound);
					else
						Assets3.playSound(Assets3.e2disSound);
					hit3 = false;
					hit1 = true;
					hit2 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}
				if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
					if(Settings.cleanEnabled)
					Assets3.playSound(Assets3.g2Sound);
					else
						Assets3.playSound(Assets3.g2disSound);
					hit4 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}
				if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
					if(Settings.cleanEnabled)
					Assets3.playSound(Assets3.d2Sound);
					else
						Assets3.playSound(Assets3.d2disSound);
					hit5 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}
				if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
					if(Settings.cleanEnabled)
					Assets3.playSound(Assets3.g3Sound);
					else
						Assets3.playSound(Assets3.g3disSound);
					hit6 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}
			}

		// justTouched holds only on the frame a touch begins, so a held finger does not keep
		// triggering navigation.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
				// When ads1 is set, the callback runs and setAds1 clears the flag, so a later back
				// press goes straight to LearnCRScreen.
				if (Settings.ads1) {

					if ((callback != null)) {
						callback.intBmEm7();
					}
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnCRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(fmBounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnFMRScreen(game, callback));

			if (OverlapTester.pointInRectangle(bmBounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnBMRScreen(game, callback));

			if (OverlapTester.pointInRectangle(c9Bounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnC9RScreen(game, callback));

			if (OverlapTester.pointInRectangle(dsusBounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnDSusRScreen(game, callback));

			if (OverlapTester.pointInRectangle(a7Bounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnA7RScreen(game, callback));

			if (OverlapTester.pointInRectangle(b7Bounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnB7RScreen(game, callback));

			if (OverlapTester.pointInRectangle(c7Bounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnC7RScreen(game, callback));

			if (OverlapTester.pointInRectangle(d7Bounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnD7RScreen(game, callback));

			if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x, touchPoint.y))
				game.setScreen(new LearnE7RScreen(game, callback));

			// The next button is ignored until time exceeds 0.5.
			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y))
				if (time > 0.5) {
					game.setScreen(new LearnF7RScreen(game, callback));
				}

		}
	}

	private void handleInput(float delta) {
		// Both timers advance here, before the key checks and before any touch handling in update.
		time += delta;
		time2 += delta;
		// BACK repeats the on-screen back button, including the ads1 handling, and MENU opens
		// SettingsScreen; both wait until time exceeds 0.5.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (Settings.ads1) {

				callback.intBmEm7();
				Settings.setAds1(!Settings.ads1);
			}
			game.setScreen(new LearnCRScreen(game, callback));
		} else if (time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));

		}
	}

	public void draw(float delta) {
		
		GL20 gl = Gdx.gl;
		time += delta;
		// The screen is cleared to red before the full-size background covers it.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The background is drawn opaque with blending off, then blending is turned back on so the
		// overlays can be transparent.
		batcher.disableBlending();
		batcher.begin();

		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets2.dsus, 357, 470, 128, 64);
		batcher.draw(Assets2.bm, 352, 662, 128, 64);
		batcher.draw(Assets2.c9, 357, 534, 128, 64);
		// em7r, drawn at y=406, has no bounds rectangle, so touching it does nothing.
		batcher.draw(Assets2.em7r, 357, 406, 128, 64);
		batcher.draw(Assets2.fm, 352, 598, 128, 64);
		batcher.draw(Assets2.a7, 357, 342, 128, 64);
		batcher.draw(Assets2.b7, 357, 279, 128, 64);
		batcher.draw(Assets2.c7, 357, 215, 128, 64);
		batcher.draw(Assets2.d7, 352, 152, 128, 64);
		batcher.draw(Assets2.e7, 352, 88, 128, 64);
		// Four 64 by 64 sprites sit at fixed spots over the string columns, two at y=450 and two
		// at y=250.
		batcher.draw(Assets2.f1, 50, 450, 64, 64);
		batcher.draw(Assets2.f2, 100, 450, 64, 64);
		batcher.draw(Assets2.f3, 195, 250, 64, 64);
		batcher.draw(Assets2.f4, 245, 250, 64, 64);
		batcher.end();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Only the SpriteBatch created in the constructor is released here.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// Input is handled before drawing, so changes made in update show up in the same frame.
		update(delta);
		draw(delta);

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {
	}

	@Override
	public void show() {

	}

	@Override
	public void create() {

	}

	/**
	 * This no-argument render from ApplicationListener does nothing; frames arrive through
	 * render(float).
	 */
	@Override
	public void render() {


	}
}
