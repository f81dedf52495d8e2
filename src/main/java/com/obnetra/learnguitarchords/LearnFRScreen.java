/*
 * Shows a touch screen in a fixed 480x800 virtual space where six vertical strips on the left each
 * play a sound when touched, and a right-hand column of boxes switches to other Learn screens.
 * Each frame, render calls update and then draw. update uses the time counter to re-arm the strips
 * about once a second, lets handleInput advance both counters and check the hardware keys, then
 * tests the held touch against the strips and a fresh tap against the navigation boxes. The hitN
 * flags carry state between frames so that a finger held on a strip does not replay its sound
 * every frame.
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

public class LearnFRScreen implements Screen, ApplicationListener {

	/**
	 * Seconds added by handleInput each frame; update resets it to 0 once it reaches 5.03, so it
	 * cycles through roughly 0 to 5.03 seconds.
	 */
	float time = 0;
	/**
	 * Never reset, so its only effect is to block strip touches during the first 0.2 seconds after
	 * this screen is created.
	 */
	float time2 = 0;
	/**
	 * One armed flag per strip, in the same order as e1Bounds to e3Bounds; false means that strip
	 * played last and stays silent until another strip is hit or a re-arm window passes.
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

	Rectangle cBounds;
	Rectangle aBounds;
	Rectangle eBounds;
	Rectangle bBounds;
	Rectangle gBounds;
	Rectangle dBounds;
	Rectangle frBounds;
	Rectangle dmBounds;
	Rectangle amBounds;
	Rectangle emBounds;
	Rectangle backBounds;
	Rectangle nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;




	public LearnFRScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// The viewport is centred on (240, 400), so unproject maps screen pixels into 0..480 by
		// 0..800 coordinates with y pointing up, whatever the device resolution.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// Six full-height strips side by side covering x 0 to 305, with one-pixel gaps between
		// them.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);

		// Ten 128x64 boxes stacked down the right edge (x 352 to 480), from y 662 down to y 86,
		// with no gaps between them.
		cBounds = new Rectangle(352, 662, 128, 64);
		aBounds = new Rectangle(352, 598, 128, 64);
		eBounds = new Rectangle(352, 534, 128, 64);
		bBounds = new Rectangle(352, 470, 128, 64);
		gBounds = new Rectangle(352, 406, 128, 64);
		dBounds = new Rectangle(352, 342, 128, 64);
		frBounds = new Rectangle(352, 278, 128, 64);
		dmBounds = new Rectangle(352, 214, 128, 64);
		amBounds = new Rectangle(352, 150, 128, 64);
		emBounds = new Rectangle(352, 86, 128, 64);
		// Both boxes sit in the top band above the column (y 726 to 800); back spans x 310 to 374
		// and next spans x 374 to 480.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
		touchPoint = new Vector3();
		this.callback = callback;


	}

	public void update(float deltaTime) {
		// This check runs before handleInput adds this frame's delta, so time can briefly sit just
		// above 5.03 before it wraps.
		if (time >= 5.03) {
			time = 0;
		}

		// Re-arm windows are 0.02 seconds wide, just after each whole second. For example, time
		// 1.01 falls inside (1, 1.02) and sets every flag back to true, so the strip touched last
		// can sound again.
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

		handleInput(deltaTime);

		// isTouched stays true for every frame the finger is down, so only the armed flags stop a
		// held strip from retriggering on each frame.
		if (time2 > 0.2 && Gdx.input.isTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.a1Sound);
				else {
					Assets3.playSound(Assets3.a1disSound);

				}
				hit2 = false;
				hit1 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
				// With vibration off, this return ends update at once, so the remaining strip
				// checks and the navigation block are skipped for this frame.
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);


			}
			if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.f2Sound);
				else {
					Assets3.playSound(Assets3.f2disSound);

				}
				hit3 = false;
				hit1 = true;
				hit2 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);

			}
			if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.a2Sound);
				else {
					Assets3.playSound(Assets3.a2disSound);

				}
				hit4 = false;
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit5 = true;
				hit6 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);

			}
			if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.c2Sound);
				else {
					Assets3.playSound(Assets3.c2disSound);

				}
				hit5 = false;
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit6 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);

			}
			if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.e3Sound);
				else {
					Assets3.playSound(Assets3.e3disSound);

				}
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

		// justTouched fires only on the first frame of a touch. A tap does not pass through the
		// strip checks above, because they return early only when vibration is off.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
				// The callback is invoked only when it is non-null and Settings.ads1 is set. The
				// screen change happens either way.
				if (callback != null && Settings.ads1) {
					callback.intDEm();
				}
				game.setScreen(new SettingsScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnEMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnDMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnCRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(amBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnAMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(gBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnGRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(frBounds, touchPoint.x, touchPoint.y)) {
			}
			if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnARScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnBRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnERScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(dBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnDRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnBMRScreen(game, callback));
			}
		}
	}

	/**
	 * Advances both counters before the key checks. The 0.5 second guard is measured on the
	 * wrapping time counter, so keys are ignored for the first half second of each roughly 5
	 * second cycle.
	 */
	private void handleInput(float delta) {
		time += delta;
		time2 += delta;
		// The BACK key follows the same path as the on-screen back box, including the conditional
		// callback. MENU goes to settings without the callback.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (callback != null && Settings.ads1) {
				callback.intDEm();
			}
			game.setScreen(new SettingsScreen(game, callback));

		} else if (time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		}

	}

	/**
	 * Clears the screen to red, then draws everything in the same virtual coordinates the hit
	 * tests use.
	 */
	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The background covers the whole 480x800 area, so it is drawn opaque. Blending is turned
		// back on for the overlay images that follow.
		batcher.disableBlending();
		batcher.begin();
		// background pic
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		// Some column images are offset a few pixels left (for example 352 - 3) from their hit
		// boxes. Their touch areas stay at x 352.
		batcher.draw(Assets2.c, 352 - 3, 662, 128, 64);

		batcher.draw(Assets2.a, 352, 598, 128, 64);

		batcher.draw(Assets2.e, 352, 534, 128, 64);

		batcher.draw(Assets2.b, 352, 470, 128, 64);

		batcher.draw(Assets2.g, 352 - 4, 406, 128, 64);

		batcher.draw(Assets2.d, 352 - 4, 342, 128, 64);

		batcher.draw(Assets2.fr, 352, 278, 128, 64);

		batcher.draw(Assets2.dm, 352, 214, 128, 64);

		batcher.draw(Assets2.am, 352 - 4, 150, 128, 64);

		batcher.draw(Assets2.em, 352, 86 + 0, 128, 64);

		batcher.draw(Assets2.f0, 5, 468, 64, 64);

		batcher.draw(Assets2.f1, 190, 668, 64, 64);

		batcher.draw(Assets2.f2, 145, 470, 64, 64);

		batcher.draw(Assets2.f3, 100, 250, 64, 64);

		batcher.end();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Only the SpriteBatch is released here. The assets from Assets1, Assets2 and Assets3 are left
	 * alone.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
	}

	/**
	 * These ApplicationListener callbacks do nothing. The Game drives this screen through
	 * render(float).
	 */
	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

	@Override
	public void resize(int width, int height) {

	}

	/**
	 * If update switches screens, the draw call below still runs once for this screen in the same
	 * frame.
	 */
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

}
