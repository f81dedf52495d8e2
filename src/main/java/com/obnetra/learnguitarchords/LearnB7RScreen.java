/*
 * A libGDX screen for one chord: it draws a 480x800 guitar image with chord labels and plays a
 * note when a string column is touched. The note is clean or distorted depending on Settings.
 * Tapping a label, back or next replaces this screen with another chord screen, and the BACK and
 * MENU keys do the same. Each frame, render calls update and then draw. update advances the shared
 * timers through handleInput, re-arms the six hit flags near each whole second, and then checks
 * touches.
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

public class LearnB7RScreen implements Screen, ApplicationListener {
	/**
	 * Seconds in a cycle of about five. Both handleInput and draw add delta, so it grows by twice
	 * the frame time each frame.
	 */
	float time = 0;
	/**
	 * Seconds since the screen was created. It is never reset, so it only gates the first 0.2 s.
	 */
	float time2 = 0;
	/**
	 * True while a string may sound again. Sounding a string clears its flag, so a held finger
	 * plays once instead of every frame.
	 */
	boolean hit1 = true;
	boolean hit2 = true;
	boolean hit3 = true;
	boolean hit4 = true;
	boolean hit5 = true;
	boolean hit6 = true;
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
	Rectangle a7Bounds;
	Rectangle c9Bounds;
	Rectangle em7Bounds;
	Rectangle c7Bounds;
	Rectangle d7Bounds;
	Rectangle e7Bounds;
	Rectangle backBounds;
	Rectangle nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	public LearnB7RScreen(Game game, LearnGuitarChords.DialogListener callback2) {
		this.game = game;

		// With the camera centred at (240, 400), world units equal the 480x800 layout with the
		// origin at the bottom left, so unprojected touches can be tested against the rectangles
		// below.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();

		// Six full-height columns across x 0 to 305, one per string.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);

		// Label rectangles use the same positions as the labels drawn in draw. The B7 label drawn
		// at y 279 has no rectangle.
		dsusBounds = new Rectangle(357, 470, 128, 64);
		bmBounds = new Rectangle(352, 662, 128, 64);
		fmBounds = new Rectangle(352, 598, 128, 64);

		a7Bounds = new Rectangle(357, 342, 128, 64);
		c9Bounds = new Rectangle(352, 534, 128, 64);
		em7Bounds = new Rectangle(357, 406, 128, 64);

		c7Bounds = new Rectangle(357, 215, 128, 64);
		d7Bounds = new Rectangle(352, 152, 128, 64);
		e7Bounds = new Rectangle(352, 88, 128, 64);

		// Back and next share the top strip from y 726 to 800, right of x 310.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);

		touchPoint = new Vector3();
		callback = callback2;
	}

	public void update(float delta) {
		// Clears secondRun on the first update where it is true.
		if(Settings.secondRun){
			Settings.setSecondRun(!Settings.secondRun);
		}
		// Example: at time 5.01 the (5, 5.02) window re-arms the flags, and once time reaches 5.03
		// the cycle restarts at 0.
		if (time >= 5.03) {
			time = 0;
		}
		// Each 0.02 s window sets all six flags, so a string held down sounds again at these
		// marks.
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

		// Runs before the touch checks so that the timers include this frame's delta.
		handleInput(delta);
		if (time2 > 0.2) {
			if (Gdx.input.isTouched()) {
				// Screen pixels have a top-left origin. unproject converts them into the camera's
				// bottom-left world units.
				guiCam.unproject(touchPoint.set(Gdx.input.getX(),
						Gdx.input.getY(), 0));
				// Sounding one string re-arms the other five, so sliding onto a different string
				// plays it at once.
				if (hit2 && OverlapTester.pointInRectangle(a1Bounds,
						touchPoint.x, touchPoint.y)) {
					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.b1Sound);
					} else {
						Assets3.playSound(Assets3.b1disSound);
					}
					hit2 = false;
					hit1 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					// With vibration off, this return ends update for the frame, so later string
					// checks and the navigation taps below are not reached.
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50);
				}
				if (hit3
						&& OverlapTester.pointInRectangle(d1Bounds,
								touchPoint.x, touchPoint.y)) {
					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.f2sSound);
					} else {
						Assets3.playSound(Assets3.f2sdisSound);
					}
					hit3 = false;
					hit1 = true;
					hit2 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50);
				}
				if (hit4
						&& OverlapTester.pointInRectangle(g2Bounds,
								touchPoint.x, touchPoint.y)) {
					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.a2Sound);
					} else {
						Assets3.playSound(Assets3.a2disSound);
					}
					hit4 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50);
				}
				if (hit5
						&& OverlapTester.pointInRectangle(b2Bounds,
								touchPoint.x, touchPoint.y)) {
					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.d2sSound);
					} else {
						Assets3.playSound(Assets3.d2sdisSound);
					}
					hit5 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50);
				}
				if (hit6
						&& OverlapTester.pointInRectangle(e3Bounds,
								touchPoint.x, touchPoint.y)) {
					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.f3sSound);
					} else {
						Assets3.playSound(Assets3.f3sdisSound);
					}
					hit6 = false;
					hit1 = true;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50);
				}
			}
		}

		// Navigation reacts only on the first frame of a touch, unlike the string checks, which
		// run while a finger is held.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				// When ads1 is true, the callback runs once and the flag is flipped, so the next
				// back tap only navigates.
				if (Settings.ads1) {
					if (callback != null) {
						callback.intA7E7();
					}
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnCRScreen(game, callback));
			}
			// The checks are independent ifs. Where two rectangles share an edge, a later
			// setScreen replaces an earlier one in the same frame.
			if (OverlapTester.pointInRectangle(fmBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnFMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(bmBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnBMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(c9Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnC9RScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(dsusBounds,
					touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnDSusRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(em7Bounds,
					touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnEM7RScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(a7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnA7RScreen(game, callback));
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
				game.setScreen(new LearnF7RScreen(game, callback));
			}
		}
	}

	private void handleInput(float delta) {
		time += delta;
		time2 += delta;
		// Keys are ignored while time is 0.5 or less, which includes the first half second after
		// creation and the start of each cycle. BACK repeats the back tap's callback step, but
		// without the null check.
		if (time > .5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (Settings.ads1) {
				callback.intA7E7();
				Settings.setAds1(!Settings.ads1);
			}
			game.setScreen(new LearnCRScreen(game, callback));
		} else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		}
	}

	public void draw(float delta) {
		GL20 gl = Gdx.gl;
		time += delta;
		// Clears to red before the opaque background covers the full 480x800 view.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);

		// The background has no transparency, so it is drawn with blending off. Blending is then
		// restored for the overlay regions.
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
		batcher.draw(Assets2.fm, 352, 598, 128, 64);
		batcher.draw(Assets2.a7, 357, 342, 128, 64);
		batcher.draw(Assets2.b7r, 357, 279, 128, 64);
		batcher.draw(Assets2.c7, 357, 215, 128, 64);
		batcher.draw(Assets2.d7, 352, 152, 128, 64);
		batcher.draw(Assets2.e7, 352, 88, 128, 64);
		// The remaining regions are drawn at fixed positions over the string area.
		batcher.draw(Assets2.f0, 10, 668, 64, 64);
		batcher.draw(Assets2.f1, 50, 450, 64, 64);
		batcher.draw(Assets2.f1, 145, 450, 64, 64);
		batcher.draw(Assets2.f1, 230, 450, 64, 64);
		batcher.draw(Assets2.f3, 100, 70, 64, 64);
		batcher.draw(Assets2.f4, 205, 70, 64, 64);
		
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
		// Only the SpriteBatch is created here, so it is the only resource this screen frees.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// Update runs before draw so that a screen change decided this frame happens before
		// anything is drawn.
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

	@Override
	public void render() {
	}

}
