/*
 * A 480x800 guitar chord screen. Touching one of six vertical string strips plays that string's
 * sound, and tapping a button in the right-hand chord column opens another chord screen. Each
 * frame, render calls update and then draw. update advances two timers through handleInput,
 * re-arms the string flags at whole-second marks, plays strings under a held touch, and then
 * handles one-shot taps for navigation. The hit flags are shared across frames, and Settings
 * chooses between the two sound sets and whether to vibrate.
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

public class LearnEMRScreen implements Screen, ApplicationListener {


	/**
	 * time runs from 0 to about 5.03 s and then wraps; it drives the re-arm windows and the key
	 * guard. time2 is never reset, so it only delays string input at the start.
	 */
	float time = 0, time2 = 0;
	/**
	 * A true flag lets that string sound on the next touch. Clearing it after playing stops a held
	 * finger from retriggering the string every frame.
	 */
	boolean hit1 = true, hit2 = true, hit3 = true, hit4 = true, hit5 = true,
			hit6 = true;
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
	Rectangle fBounds;
	Rectangle dmBounds;
	Rectangle amBounds;
	Rectangle emrBounds;
	Rectangle backBounds;
	Rectangle nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	public LearnEMRScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// The camera uses a fixed 480x800 world centred at (240,400), so every rectangle and every
		// unprojected touch is in these units whatever the real screen size.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();

		// The six string strips cover the full height and run from x 0 to about 305, left of the
		// chord column at 352.
		e1Bounds = new Rectangle(0 , 0, 51, 800);
		a1Bounds = new Rectangle(52 , 0, 49, 800);
		d1Bounds = new Rectangle(102 , 0, 51, 800);
		g2Bounds = new Rectangle(154 , 0, 49, 800);
		b2Bounds = new Rectangle(205 , 0, 44, 800);
		e3Bounds = new Rectangle(250 , 0, 55, 800);
		// The chord buttons are 128x64 and stack downward from y 662.
		cBounds = new Rectangle(352, 662, 128, 64);
		aBounds = new Rectangle(352, 598, 128, 64);
		eBounds = new Rectangle(352, 534, 128, 64);
		bBounds = new Rectangle(352, 470, 128, 64);
		gBounds = new Rectangle(352, 406, 128, 64);
		dBounds = new Rectangle(352, 342, 128, 64);
		fBounds = new Rectangle(352, 278, 128, 64);
		dmBounds = new Rectangle(352, 214, 128, 64);
		amBounds = new Rectangle(352, 150, 128, 64);
		emrBounds = new Rectangle(352, 90, 128, 64);
		// Back and next share the top band from y 726 to 800, above the chord column.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
		
		touchPoint = new Vector3();

		this.callback = callback;
	}

	public void update(float deltaTime) {

		// Wrapping here makes the five re-arm windows below repeat about every 5.03 s. For
		// example, a time of 5.04 becomes 0 before handleInput adds this frame's delta.
		if(time >= 5.03){
			time = 0;
		}
		// Re-arm all strings once per second
		if (time > 1.00 && time < 1.02) {
			// Each window is 0.02 s wide. At 60 fps, frames are about 0.0167 s apart, so usually
			// one frame lands inside: for example 0.995 is outside, then 1.0117 is inside.
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 2.00 && time < 2.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 3.00 && time < 3.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 4.00 && time < 4.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 5.00 && time < 5.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		// The timers advance only here, after the wrap and re-arm checks, so those checks see the
		// previous frame's time.
		handleInput(deltaTime);

		// String touches are ignored until 0.2 s after the screen was created.
		if(time2 > 0.2) {
			if (Gdx.input.isTouched()) {
				guiCam.unproject(touchPoint.set(Gdx.input.getX(),
						Gdx.input.getY(), 0));

				// The checks run in order within one frame. A hit string is disarmed and the other
				// five are re-armed, so sliding across strings plays each one once, while holding
				// still on a string plays it once.
				if (hit1 && OverlapTester.pointInRectangle(e1Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.e1Sound);
					else
						Assets3.playSound(Assets3.e1disSound);
					hit1 = false;
					hit2 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					// With vibration off, this return ends update for the frame, skipping the
					// remaining string checks and the tap navigation below. With vibration on, the
					// device vibrates for 50 ms and execution continues.
					if (!Settings.vibrateEnabled)
						return;
					Gdx.input.vibrate(50);
				}
				if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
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
				if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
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
				if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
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
				if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.b2Sound);
					else
						Assets3.playSound(Assets3.b2disSound);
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
				if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
						touchPoint.y)) {
					if (Settings.cleanEnabled)
						Assets3.playSound(Assets3.e3Sound);
					else
						Assets3.playSound(Assets3.e3disSound);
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
		}
		// justTouched is true only on the frame a touch begins, so navigation fires once per tap,
		// unlike the held-touch string checks.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				// callback.intDEm is called only when a callback was supplied and Settings.ads1 is
				// set. The BACK key path does the same.
				if(callback != null && Settings.ads1) callback.intDEm();
				game.setScreen(new SettingsScreen(game, callback));
			}

			// Already on this chord's screen
			if (OverlapTester.pointInRectangle(emrBounds, touchPoint.x,
					touchPoint.y)) {
			}
			// Each tap builds a fresh chord screen with the same game and callback. The checks are
			// independent ifs, so any later match also runs.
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
			if (OverlapTester.pointInRectangle(bBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnBRScreen(game, callback));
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

	private void handleInput(float delta) {
		time += delta;
		time2 += delta;
		// Key presses are ignored while time is at or below 0.5. Because time wraps, this happens
		// again at the start of every cycle, for example for about half a second after each reset.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if(callback != null && Settings.ads1) callback.intDEm();
			game.setScreen(new SettingsScreen(game, callback));
		}
		else if (time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			// MENU opens settings without the callback step that BACK takes.
			game.setScreen(new SettingsScreen(game, callback));
		}
	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		// The red clear colour is fully covered by the background region, which is drawn with
		// blending off; blending is then switched back on for the overlaid chord images.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		// Draw info
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0,
				480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		// Some images are shifted 3 to 4 units left of their touch bounds.
		batcher.draw(Assets2.c, 352 - 3, 662, 128, 64);
		batcher.draw(Assets2.a, 352, 598, 128, 64);
		batcher.draw(Assets2.e, 352, 534, 128, 64);
		batcher.draw(Assets2.b, 352, 470, 128, 64);
		batcher.draw(Assets2.g, 352 - 4, 406, 128, 64);
		batcher.draw(Assets2.d, 352 - 4, 342, 128, 64);
		batcher.draw(Assets2.f, 352, 278, 128, 64);
		batcher.draw(Assets2.dm, 352, 214, 128, 64);
		batcher.draw(Assets2.am, 352 - 4, 150, 128, 64);
		batcher.draw(Assets2.emr, 352, 86, 128, 64);
		batcher.draw(Assets2.f2, 50, 468, 64, 64);
		batcher.draw(Assets2.f3, 95, 468, 64, 64);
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
		// Only the batch is released; the textures come from the shared Assets classes.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// draw still runs after update even when update has switched screens, so this screen
		// renders once more that frame.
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
	 * The ApplicationListener create and no-argument render do nothing; this screen is driven
	 * through Screen.render(float).
	 */
	@Override
	public void render() {

	}
}
