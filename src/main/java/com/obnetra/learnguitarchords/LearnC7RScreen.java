/*
 * Shows one chord chart on a 480x800 portrait layout and lets the user strum it. Each frame,
 * render runs update, which handles timing, string touches and button taps, and then draw, which
 * paints the background, the chord buttons and the finger markers. The hit flags let a touched
 * string column sound once, and they re-arm when another string is touched or when time passes a
 * whole second. Taps on the side buttons, the back and next areas, or the Back and Menu keys swap
 * in a new screen that shares the same Game and callback. Shared Settings flags choose clean or
 * distorted samples, turn vibration on or off and decide whether the back action calls the
 * callback first.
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

public class LearnC7RScreen implements Screen, ApplicationListener {
	/**
	 * time drives the one-second re-arm windows and the 0.5 s guard on next and the keys, and it
	 * wraps back to 0 once it reaches 5.03. time2 is never reset, so it only gates string touches
	 * for the first 0.2 s after the screen is created.
	 */
	float time = 0, time2 = 0;
	/**
	 * Each hitN is true while string N may sound. ad records that the one-time random callback
	 * check in update has already run for this screen instance.
	 */
	boolean hit1 = true,hit2 = true,hit3 = true,hit4 = true,hit5 = true,hit6 = true,ad=false;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;

	/**
	 * Touch columns for the six strings, spanning the full 800 height. Their x ranges run from 0
	 * to 305, so they never overlap the buttons at x 352 and beyond.
	 */
	Rectangle e1Bounds, a1Bounds, d1Bounds,g2Bounds,b2Bounds,e3Bounds;
	Rectangle dsusBounds, bmBounds, fmBounds,c9Bounds,em7Bounds,a7Bounds;
	Rectangle b7Bounds, d7Bounds, e7Bounds,backBounds, nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;
	Random rand;

	public LearnC7RScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// The viewport matches the 480x800 layout and is centred on its middle, so world
		// coordinates run from 0 to 480 and 0 to 800 with the origin at the bottom left. Every
		// rectangle here uses those units.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();

		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);

		// These hit areas use the same x, y and size as the matching buttons drawn in draw, so a
		// tap lands on the image the user sees.
		dsusBounds = new Rectangle(357, 470, 128, 64);
		bmBounds = new Rectangle(352, 662, 128, 64);
		fmBounds = new Rectangle(352, 598, 128, 64);
		c9Bounds = new Rectangle(352, 534, 128, 64);

		em7Bounds = new Rectangle(357, 406, 128, 64);
		a7Bounds = new Rectangle(357, 342, 128, 64);
		b7Bounds = new Rectangle(357, 279, 128, 64);

		d7Bounds = new Rectangle(352, 152, 128, 64);
		e7Bounds = new Rectangle(352, 88, 128, 64);

		// navigation
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);

		touchPoint = new Vector3();
		this.callback=callback;
		rand = new Random();
	}

	/**
	 * The order within one call matters: the ad check comes first, then the time wrap and the
	 * re-arm windows, then handleInput (which advances the clocks and reads keys), then string
	 * touches, and last the navigation taps.
	 */
	public void update(float delta) {

		if(ad == false){
			ad = true;
			// nextFloat returns a value in [0,1), so the callback fires on about 20% of screen
			// creations, and at most once per instance because ad stays true.
			if (rand.nextFloat() > .8) {
				if (callback != null) {
					callback.int5();
				}
			}
		}
		if (time >= 5.03) {
			time = 0;
		}
		
		// These re-arm blocks make every string playable again just after each whole second, for
		// example when time lies between 1 and 1.02, so holding a finger on one string can
		// re-sound it on that beat.
		if(time>1&&time<1.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		
		if(time>2&&time<2.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		
		if(time>3&&time<3.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		
		if(time>4&&time<4.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		
		if(time>5&&time<5.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;	
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		handleInput(delta);

		if(time2>0.2){
			if (Gdx.input.isTouched()) {
				// unproject turns the y-down screen pixel into the y-up world coordinates used by
				// the rectangles.
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
				// with vibration off, handling of this frame stops once a string has sounded
				if (hit2&&OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,touchPoint.y)) {

					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.c1Sound);
					} else {

						Assets3.playSound(Assets3.c1disSound);
					}
					// Clearing only this string's flag stops it from replaying every frame while
					// the finger stays on it. Setting the others to true lets a slide onto any
					// other string sound at once.
					hit2 = false;
					hit1 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50); // vibrate 50ms
				}
				
				if (hit3&&OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,touchPoint.y)) {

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
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50); // vibrate 50ms
				}
				
				if (hit4&&OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,touchPoint.y)) {

					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.a2sSound);
					} else {

						Assets3.playSound(Assets3.a2sdisSound);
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
					Gdx.input.vibrate(50); // vibrate 50ms
				}
				
				if (hit5&&OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,touchPoint.y)) {

					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.c2Sound);
					} else {

						Assets3.playSound(Assets3.c2disSound);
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
					Gdx.input.vibrate(50); // vibrate 50ms
				}
				
				if (hit6&&OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,touchPoint.y)) {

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
					if (!Settings.vibrateEnabled) {
						return;
					}
					Gdx.input.vibrate(50); // vibrate 50ms
				}
			}
		}
		// justTouched is true only on the first frame of a press. A single tap therefore opens one
		// screen rather than firing again on each frame the finger is held.
		if (Gdx.input.justTouched()) {

			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				// When ads1 is set, the callback runs first and the flag is then toggled to false.
				// The next back action skips the callback until something sets ads1 again.
				if (Settings.ads1) {
					if (callback != null) {
						callback.intA7E7();
					}
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnCRScreen(game, callback));
			}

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
			
			if (OverlapTester.pointInRectangle(d7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnD7RScreen(game, callback));
			}
			
			if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnE7RScreen(game, callback));
			}
			// The time > .5 guard ignores a tap on next during the first half second.
			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x,
					touchPoint.y)&&time>.5) {
				game.setScreen(new LearnF7RScreen(game, callback));
			}
		}

	}

	/**
	 * time and time2 advance here. draw adds delta to time again, so time grows by twice the frame
	 * delta on each render.
	 */
	private void handleInput(float delta) {
		time += delta;
		time2 += delta;
		// isKeyPressed reports a held key. The 0.5 s guard stops a key still held from the
		// previous screen from jumping straight back.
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
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		// The full-screen background is drawn opaque with blending off. Blending is then turned
		// back on so the transparent edges of the button and marker images mix with it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);

		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		
		batcher.draw(Assets2.dsus, 357, 470, 128,64);

		batcher.draw(Assets2.bm, 352, 662, 128,64);
		batcher.draw(Assets2.c9, 357, 534, 128,64);
		batcher.draw(Assets2.em7, 357, 406, 128,64);

		batcher.draw(Assets2.fm, 352, 598, 128,64);
		batcher.draw(Assets2.a7, 357, 342, 128,64);
		batcher.draw(Assets2.b7, 357, 279, 128,64);

		// This button is drawn with no matching hit area, so tapping it does nothing. f0 to f4 are
		// the finger markers placed over the chart.
		batcher.draw(Assets2.c7r, 357, 215, 128,64);
		batcher.draw(Assets2.d7, 352, 152, 128,64);
		batcher.draw(Assets2.e7, 352, 88, 128,64);
		batcher.draw(Assets2.f0, 10, 668, 64,64);
		batcher.draw(Assets2.f1, 180, 660, 64,64);
		batcher.draw(Assets2.f2, 100, 450, 64, 64);

		batcher.draw(Assets2.f3, 53, 240, 64, 64);

		batcher.draw(Assets2.f4, 153, 240, 64,64);

		batcher.end();

	}

	@Override
	public void render(float delta) {
		// update can call setScreen, but draw still runs afterwards for this frame.
		update(delta);
		draw(delta);

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Only the SpriteBatch created in the constructor is freed here. The shared sounds and
	 * textures belong to the Assets classes.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

}
