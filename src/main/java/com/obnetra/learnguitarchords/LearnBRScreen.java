/*
 * Runs a touch screen in a 480 by 800 world: it plays a sound when a held finger crosses some
 * vertical strips, and it switches to other screens when a side button or the back or menu key is
 * pressed. Each frame, render calls update and then draw. Update advances the timers through
 * handleInput, then checks strumming, then checks taps. The hit flags and the time counter tie
 * these steps together: a strip plays once and stays disarmed until another strip plays or the
 * timer re-arms every strip.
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

public class LearnBRScreen implements Screen, ApplicationListener {
	/**
	 * time wraps to zero just after 5 s and drives both re-arming and key handling; time2 only
	 * ever grows, so it delays strumming only right after the screen is built.
	 */
	float time = 0, time2 = 0;
	/**
	 * A hit flag that is true lets its strip play on the next touch; playing a strip clears its
	 * own flag and sets the others.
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
	/**
	 * Each strip spans the full 800 height, and the strips sit side by side with 1 px gaps; for
	 * example, a1Bounds covers x 52 to 101.
	 */
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle cBounds;
	Rectangle aBounds;
	Rectangle eBounds;
	Rectangle brBounds;
	Rectangle gBounds;
	Rectangle dBounds;
	Rectangle fBounds;
	Rectangle dmBounds;
	Rectangle amBounds;
	Rectangle emBounds;
	Rectangle backBounds;
	Rectangle nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	public LearnBRScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;
		// Centring the camera on (240, 400) puts world (0, 0) at the bottom-left with y pointing
		// up, so rectangles and draw calls share one coordinate space.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		// The button column holds 128 by 64 boxes stepping down by 64 from y 662 to y 86; back and
		// next share the top bar above y 726.
		cBounds = new Rectangle(352, 662, 128, 64);
		aBounds = new Rectangle(352, 598, 128, 64);
		eBounds = new Rectangle(352, 534, 128, 64);
		brBounds = new Rectangle(352, 470, 128, 64);
		gBounds = new Rectangle(352, 406, 128, 64);
		dBounds = new Rectangle(352, 342, 128, 64);
		fBounds = new Rectangle(352, 278, 128, 64);
		dmBounds = new Rectangle(352, 214, 128, 64);
		amBounds = new Rectangle(352, 150, 128, 64);
		emBounds = new Rectangle(352, 86, 128, 64);
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
		touchPoint = new Vector3();
		this.callback = callback;
	}

	public void update(float deltaTime) {
		// Wrapping keeps the one-second re-arm windows repeating: a frame that reaches time 5.04
		// resets it to 0.
		if (time >= 5.03) {
			time = 0;
		}
		// Each window is 0.02 s wide. At 60 frames per second a frame lasts about 0.0167 s, so at
		// least one frame lands inside each window and sets every flag back to true.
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
		// handleInput must run first, because it adds delta to time and time2 before they are
		// tested below.
		handleInput(deltaTime);
		// isTouched stays true while the finger is held, so dragging across strips plays each in
		// turn; the flags stop a resting finger from replaying its strip every frame.
		if (time2 > .2 && Gdx.input.isTouched()) {
			// unproject turns screen pixels, with y pointing down, into the world coordinates that
			// the rectangles use.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (hit2 == true
					&& OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
							touchPoint.y)) {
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
				// With vibration off, this returns from update, so the remaining strip checks and
				// the tap handling below are skipped for this frame.
				if (!Settings.vibrateEnabled) {
					return;
				}
				Gdx.input.vibrate(50); // Vibrate for 50 milliseconds
			}
			if (hit3 == true
					&& OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,
							touchPoint.y)) {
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
				Gdx.input.vibrate(50); // Vibrate for 50 milliseconds
			}
			if (hit4 == true
					&& OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,
							touchPoint.y)) {
				if (Settings.cleanEnabled) {
					Assets3.playSound(Assets3.bs0Sound);
				} else {
					Assets3.playSound(Assets3.bs0disSound);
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
				Gdx.input.vibrate(50); // Vibrate for 50 milliseconds
			}
			if (hit5 == true
					&& OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,
							touchPoint.y)) {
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
				Gdx.input.vibrate(50); // Vibrate for 50 milliseconds
			}
		}

		// justTouched is true only on the first frame of a press, so a held finger switches
		// screens at most once.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			// A tap that lands inside e3Bounds skips every button check.
			if (!OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
					touchPoint.y)) {
				if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
						touchPoint.y)) {
					// intCG runs only when a callback exists and Settings.ads1 is set.
					if (callback != null && Settings.ads1) {
						callback.intCG();
					}
					game.setScreen(new SettingsScreen(game, callback));
				}

				if (OverlapTester.pointInRectangle(emBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnEMRScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnDMRScreen(game, callback));
				}

				if (OverlapTester.pointInRectangle(cBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnCRScreen(game, callback));
				}

				if (OverlapTester.pointInRectangle(amBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnAMRScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(gBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnGRScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(fBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnFRScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(aBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnARScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(brBounds, touchPoint.x,
						touchPoint.y)) {
				}
				if (OverlapTester.pointInRectangle(eBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnERScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(dBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnDRScreen(game, callback));
				}
				if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x,
						touchPoint.y)) {
					game.setScreen(new LearnBMRScreen(game, callback));
				}
			}
		}
	}

	private void handleInput(float delta) {
		time = time + delta;
		time2 = time2 + delta;
		// The 0.5 s guard uses the wrapping timer. For example, right after time resets at 5.03, a
		// held back key is ignored until time passes 0.5 again.
		if (time > .5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (Settings.ads1) {
				callback.intCG();
			}
			game.setScreen(new SettingsScreen(game, callback));
		} else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		}
	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;

		// The red clear is covered completely by the full-screen background drawn next.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The background is drawn opaque without blending, and blending is turned on again so the
		// overlay images keep their transparency.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		// These draw positions mostly match the button rectangles, though some sit a few pixels to
		// the left of them.
		batcher.draw(Assets2.c, 349, 662, 128, 64);
		batcher.draw(Assets2.a, 352, 598, 128, 64);
		batcher.draw(Assets2.e, 352, 534, 128, 64);
		batcher.draw(Assets2.br, 352, 470, 128, 64);
		batcher.draw(Assets2.g, 348, 406, 128, 64);
		batcher.draw(Assets2.d, 348, 342, 128, 64);
		batcher.draw(Assets2.f, 352, 278, 128, 64);
		batcher.draw(Assets2.dm, 352, 214, 128, 64);
		batcher.draw(Assets2.am, 348, 150, 128, 64);
		batcher.draw(Assets2.em, 352, 86, 128, 64);
		// f0, f1 and f3 are small overlays placed over the strips at fixed points.
		batcher.draw(Assets2.f0, 5, 420, 64, 64);
		batcher.draw(Assets2.f0, 250, 420, 64, 64);
		batcher.draw(Assets2.f3, 200, 68, 64, 64);

		batcher.draw(Assets2.f1, 55, 420, 64, 64);
		batcher.draw(Assets2.f3, 95, 68, 64, 64);
		batcher.draw(Assets2.f3, 145, 68, 64, 64);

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
		// Only the SpriteBatch created in the constructor is released; the static asset regions
		// are left alone.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// update runs before draw, so even when update switches screens, this instance still draws
		// once in the same frame.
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

	/**
	 * The ApplicationListener methods do nothing; the Game drives this screen through
	 * render(float).
	 */
	@Override
	public void create() {
	}

	@Override
	public void render() {
	}
}
