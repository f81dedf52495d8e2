/*
 * Runs one chord-practice screen in libGDX: render(delta) calls update, which reads touches and
 * keys, and then draw, which paints the background, the chord buttons and overlay sprites in a 480
 * by 800 camera space. Six full-height vertical strips each play one sound, and
 * Settings.cleanEnabled picks between two sound sets. The six hit flags keep a held touch from
 * replaying the same strip every frame. Taps on the chord buttons replace this screen through
 * game.setScreen, passing the same Game and DialogListener on. The time field drives both the
 * replay reset and the half-second guard on navigation.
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

/**
 * Implements both Screen and ApplicationListener, but among the lifecycle methods only
 * render(float) and dispose do any work.
 */
public class LearnFMRScreen implements Screen, ApplicationListener {
	/**
	 * Seconds since the last wrap to zero at 5.03; handleInput and draw both add delta, so each
	 * frame it grows by twice delta.
	 */
	float time = 0;
	/**
	 * Seconds since construction, never reset; the strips stay silent until it passes 0.2.
	 */
	float time2 = 0;
	/**
	 * Per-strip armed flags: a true flag lets its strip sound on touch, and playing a strip
	 * disarms it and rearms the other five.
	 */
	boolean hit1 = true;
	boolean hit2 = true;
	boolean hit3 = true;
	boolean hit4 = true;
	boolean hit5 = true;
	boolean hit6 = true;
	/**
	 * Set on the first update, so the interstitial roll happens once per instance of this screen.
	 */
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
	Rectangle c9Bounds;
	Rectangle em7Bounds;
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

	public LearnFMRScreen(Game game, LearnGuitarChords.DialogListener callback) {

		this.game = game;
		// Centring the camera at (240,400) maps world coordinates to 0..480 by 0..800 with y up,
		// the space that every rectangle and draw call here uses.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();

		// Six adjacent full-height strips; for example, a touch at x=120 falls inside d1Bounds,
		// which spans 102 to 153.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		// Chord buttons in the right column, placed at the same spots that draw uses; no rectangle
		// exists for the FMR label drawn at (352,598), so tapping it does nothing.
		dsusBounds = new Rectangle(357, 470, 128, 64);
		bmBounds = new Rectangle(352, 662, 128, 64);
		c9Bounds = new Rectangle(352, 534, 128, 64);
		em7Bounds = new Rectangle(357, 406, 128, 64);
		a7Bounds = new Rectangle(357, 342, 128, 64);
		b7Bounds = new Rectangle(357, 279, 128, 64);
		c7Bounds = new Rectangle(357, 215, 128, 64);
		d7Bounds = new Rectangle(352, 152, 128, 64);
		e7Bounds = new Rectangle(352, 88, 128, 64);
		// Top-right back and next buttons, which share the edge at x=374.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);

		touchPoint = new Vector3();

		this.callback = callback;
		
		rand = new Random();

	}

	@Override
	public void create() {

	}

	public void update(float delta) {

		// Show an interstitial once per screen visit with 20% probability
		if (!ad) {
			ad = true;
			if (rand.nextFloat()>.8) {
				if (callback != null) {
					callback.int4();
				}
			}
		}

		// Clears Settings.secondRun on any update where it is set, because setSecondRun receives
		// the negation of true.
		if (Settings.secondRun)
			Settings.setSecondRun(!Settings.secondRun);

		// Wrapping keeps time cycling through the rearm windows below.
		if (time >= 5.03)
			time = 0;

		// Each 0.02-second window just past a whole second rearms all strips, so a finger held on
		// one strip replays it about once a second; for example, hold on e1Bounds: it sounds, hit1
		// goes false, and it sounds again once time lands between 1 and 1.02.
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

		// handleInput advances both timers before they are checked below; it may call setScreen,
		// but update still carries on this frame.
		handleInput(delta);

		// isTouched is true on every frame a finger is down, so dragging across the strips plays
		// each one as it is entered.
		if (time2 > .2 && Gdx.input.isTouched()) {
			// Converts screen pixels, which have y down, into camera space before the rectangle
			// tests.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (hit1) {
				if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.f1Sound);
					else
					Assets3.playSound(Assets3.f1disSound);
					hit1 = false;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					// With vibration off, this returns from update, so no later strip and no
					// button is checked on this frame.
					if (!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
			}
			if (hit2) {
				if (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.c1Sound);
					else
						Assets3.playSound(Assets3.c1disSound);
					hit2 = false;
					hit1 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
			}
			if (hit3) {
				if (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.f2Sound);
					else
						Assets3.playSound(Assets3.f2disSound);
					hit3 = false;
					hit1 = true;
					hit2 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
			}
			if (hit4) {
				if (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.g2sSound);
					else
						Assets3.playSound(Assets3.g2sdisSound);
					hit4 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}
			}
			if (hit5) {
				if (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.c2Sound);
					else
						Assets3.playSound(Assets3.c2disSound);
					hit5 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}

			}
			if (hit6) {
				if (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.f3Sound);
					else
						Assets3.playSound(Assets3.f3disSound);
					hit6 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					if (!Settings.vibrateEnabled) return;
					Gdx.input.vibrate(50);
				}

			}
		}

		// justTouched is true only on the frame a touch starts, so the buttons react once per tap,
		// unlike the strips.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				// The interstitial call happens only when ads1 was true, and flipping the flag
				// means the next back press skips it unless the flag is set true again.
				if (Settings.ads1) {
					if (callback != null) {
						callback.intBmEm7();
					}
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnCRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(bmBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnBMRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(c9Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnC9RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(dsusBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnDSusRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(em7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnEM7RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(a7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnA7RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(b7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnB7RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(c7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnC7RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(d7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnD7RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnE7RScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x,
					touchPoint.y)) {
				// Next is ignored while time is at most 0.5, which is true just after arriving and
				// again just after each wrap at 5.03.
				if (time > .5) {
					game.setScreen(new LearnF7RScreen(game, callback));
				}
			}

		}

	}

	/**
	 * Advances both timers, then handles the back and menu keys, each only once time passes 0.5;
	 * the back key mirrors the back button, including the ads1 interstitial step.
	 */
	private void handleInput(float delta) {
		time = time + delta;
		time2 = time2 + delta;
		if (time > .5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (Settings.ads1) {
				if (callback != null) {
					callback.intBmEm7();
				}
				Settings.setAds1(!Settings.ads1);
			}
			game.setScreen(new LearnCRScreen(game, callback));
		} else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		} 

	}

	/**
	 * Adds delta to time a second time per frame, then draws the background with blending off and
	 * the overlays with blending on.
	 */
	public void draw(float delta) {

		GL20 gl = Gdx.gl;
		time = time + delta;
		// The red clear colour is covered wherever the background region, drawn over the full 480
		// by 800 view, is opaque.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// Blending is off for the full-screen background since nothing lies beneath it, and is
		// turned back on so the later sprites mix with it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets2.dsus, 357, 470, 128, 64);
		batcher.draw(Assets2.bm, 352, 662, 128, 64);
		batcher.draw(Assets2.c9, 357, 534, 128, 64);
		batcher.draw(Assets2.em7, 357, 406, 128, 64);
		batcher.draw(Assets2.fmr, 352, 598, 128, 64);
		batcher.draw(Assets2.a7, 357, 342, 128, 64);
		batcher.draw(Assets2.b7, 357, 279, 128, 64);
		batcher.draw(Assets2.c7, 357, 215, 128, 64);
		batcher.draw(Assets2.d7, 352, 152, 128, 64);
		batcher.draw(Assets2.e7, 352, 88, 128, 64);

		// Sprites at fixed positions over the background; they have no bounds and do not react to
		// touch.
		batcher.draw(Assets2.f1, 228, 668, 64, 64);
		batcher.draw(Assets2.f1, 185, 668, 64, 64);
		batcher.draw(Assets2.f1, 140, 668, 64, 64);
		batcher.draw(Assets2.f1, 10, 668, 64, 64);

		batcher.draw(Assets2.f3, 45, 250, 64, 64);
		batcher.draw(Assets2.f4, 95, 250, 64, 64);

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
		// Only the SpriteBatch is released here; the regions from Assets1 and Assets2 are left
		// untouched.
		batcher.dispose();
	}
	
	@Override
	public void render() {
		
	}

	@Override
	public void render(float delta) {
		// Update runs first, so draw still paints this screen on a frame where update has already
		// called setScreen.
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

}
