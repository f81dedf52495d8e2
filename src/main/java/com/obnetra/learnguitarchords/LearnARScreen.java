/*
 * Runs a chord-practice screen on a 480x800 virtual canvas. Each frame, render calls update, which
 * advances two timers, plays a sound when a string column is touched and switches screens when a
 * button is tapped; draw then paints the background and overlay images. A repeating timer cycle
 * and six flags stop a held touch from replaying the same string every frame. Touches are
 * unprojected through the camera, so every bounds rectangle is tested in that virtual space.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LearnARScreen implements Screen, ApplicationListener {

	/**
	 * time drives the 5.03-second re-arm cycle and the 0.5-second key guard; time2 is never reset,
	 * so it only blocks string touches during the first 0.2 s after the screen opens.
	 */
	float time = 0, time2 = 0;
	/**
	 * A flag must be true for its string column to sound; playing a column clears its own flag and
	 * sets the others, so a finger held on one column plays it once, while sliding to another
	 * column plays that one.
	 */
	boolean hit1 = true, hit2 = true, hit3 = true, hit4 = true, hit5 = true, hit6 = true;

	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	
	Rectangle cBounds, arBounds, eBounds, bBounds, gBounds, dBounds, fBounds, dmBounds, amBounds,
		emBounds;
	Rectangle backBounds, nextBounds;
	Vector3 touchPoint;

	LearnGuitarChords.DialogListener callback;

	public LearnARScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;
		// Centering a 480x800 camera at (240, 400) makes unprojected touches run 0 to 480 across
		// and 0 to 800 upward, with the origin at bottom left.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// Full-height string columns laid side by side from x 0 to 305.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		// Chord buttons sit in a stack 64 units apart at x 352 to 480, from y 662 down to 86.
		cBounds = new Rectangle(352, 662, 128, 64);
		arBounds = new Rectangle(352, 598, 128, 64);
		eBounds = new Rectangle(352, 534, 128, 64);
		bBounds = new Rectangle(352, 470, 128, 64);
		gBounds = new Rectangle(352, 406, 128, 64);
		dBounds = new Rectangle(352, 342, 128, 64);
		fBounds = new Rectangle(352, 278, 128, 64);
		dmBounds = new Rectangle(352, 214, 128, 64);
		amBounds = new Rectangle(352, 150, 128, 64);
		emBounds = new Rectangle(352, 86, 128, 64);
		// Both buttons occupy the top 74 units; back spans x 310 to 374 and next spans x 374 to
		// 480, because 800 - 426 = 374.
		backBounds = new Rectangle(310, 800 - 74, 64, 74);
		nextBounds = new Rectangle(800 - 426, 800 - 74, 106, 74);
		touchPoint = new Vector3();
		this.callback = callback;
	}

	public void update(float deltaTime) {

		// If secondRun is set, it is cleared on the first update.
		if (Settings.secondRun == true )
			Settings.setSecondRun(!Settings.secondRun);

		// Wrapping at 5.03 keeps time inside the re-arm windows below; for example, 5.04 becomes 0
		// on this frame.
		if (time >= 5.03)
			time = 0;

		// In the 0.02 after each whole second, all flags are re-armed, so a held string can sound
		// again; for example, time 1.01 sets all six true, while 1.05 changes nothing.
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

		// Both timers must advance before time2 is tested and before the next frame's windows are
		// checked.
		handleInput(deltaTime);

		// isTouched holds true for as long as a finger is down, so dragging across the columns
		// plays each one in turn.
		if (time2 > .2 && Gdx.input.isTouched()) {

			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) {
					Assets3.playSound(Assets3.a1Sound);
				} else {
					Assets3.playSound(Assets3.a1disSound);
				}
				hit2 = false;
				hit1 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
				// When vibration is off, this returns from update, so the later columns and the
				// buttons below are not checked on this frame.
				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}

			if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) {
					Assets3.playSound(Assets3.e2Sound);
				} else {
					Assets3.playSound(Assets3.e2disSound);
				}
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

				if (!Settings.vibrateEnabled)
					return;
				Gdx.input.vibrate(50);
			}

			if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) {
					Assets3.playSound(Assets3.c2sSound);
				} else {
					Assets3.playSound(Assets3.c2sdisSound);
				}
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
				if (Settings.cleanEnabled) {
					Assets3.playSound(Assets3.e3Sound);
				} else {
					Assets3.playSound(Assets3.e3disSound);
				}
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

		// justTouched fires only on the frame a tap begins, so one tap switches screens once.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
				// intCG is called only when a callback exists and ads1 is set, and always before
				// control returns to SettingsScreen.
				if ( callback != null && Settings.ads1 )
					callback.intCG();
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
			if (OverlapTester.pointInRectangle(fBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnFRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(arBounds, touchPoint.x, touchPoint.y)) {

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
			// The next button leads to LearnBMRScreen.
			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnBMRScreen(game, callback));
			}
		}
	}

	private void handleInput(float delta) {

		time += delta;
		time2 += delta;

		// The 0.5 guard ignores keys in the first half-second of each 5.03 cycle; BACK calls intCG
		// when ads1 is set, while MENU goes straight to settings.
		if ( time > .5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
			if ( Settings.ads1 )
				callback.intCG();
			game.setScreen(new SettingsScreen(game, callback));
		} else if ( time > .5 && Gdx.input.isKeyPressed(Input.Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		}

	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);

		// The background fills the whole canvas and is drawn with blending off; blending is then
		// turned back on so the chord and fret images composite over it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets2.c, 349, 662, 128, 64);
		batcher.draw(Assets2.ar, 352, 598, 128, 64);
		batcher.draw(Assets2.e, 352, 534, 128, 64);
		batcher.draw(Assets2.b, 352, 470, 128, 64);
		batcher.draw(Assets2.g, 348, 406, 128, 64);
		batcher.draw(Assets2.d, 348, 342, 128, 64);
		batcher.draw(Assets2.f, 352, 278, 128, 64);
		batcher.draw(Assets2.dm, 352, 214, 128, 64);
		batcher.draw(Assets2.am, 348, 150, 128, 64);
		batcher.draw(Assets2.em, 352, 86, 128, 64);
		batcher.draw(Assets2.f0, 5, 468, 64, 64);
		batcher.draw(Assets2.f3, 195, 468, 64, 64);
		
		batcher.draw(Assets2.f1, 94, 468, 64, 64);
		batcher.draw(Assets2.f2, 145, 468, 64, 64);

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
		// Only the SpriteBatch owned by this screen is released here.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// update runs before draw, so a screen switch made during update happens before this
		// screen draws its frame.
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
	 * These ApplicationListener callbacks do nothing; the frame work runs through the Screen
	 * render(float) above.
	 */
	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

}
