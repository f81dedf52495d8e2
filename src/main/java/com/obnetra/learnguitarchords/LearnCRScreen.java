/*
 * A libGDX screen that draws a fixed 480x800 guitar picture, plays a string sound while a touch is
 * held on one of five vertical string strips, and moves to other chord screens or the settings
 * screen when a side menu is tapped. Each frame render calls update and then draw. update first
 * advances two timers in handleInput and periodically rearms per-string flags, then handles held
 * touches on the strings, then new taps on the menu. Static Settings flags choose clean or
 * distorted sounds, whether to vibrate, and whether the ads flag is set.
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

public class LearnCRScreen implements Screen, ApplicationListener {
	/**
	 * Cycle timer advanced by handleInput and reset by update once it reaches 5.03 seconds; it
	 * also gates the key handling in handleInput.
	 */
	float time = 0;
	/**
	 * Seconds since this screen was built; it is never reset, so it only delays string input right
	 * after creation.
	 */
	float time2 = 0;
	/**
	 * A true flag lets its string sound on the next touch. Playing a string clears its own flag
	 * and sets the others, so a touch held on one strip sounds it once instead of every frame.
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
	Rectangle crBounds, aBounds, eBounds, bBounds, gBounds, dBounds,
	fBounds, dmBounds, amBounds, emBounds;
	Rectangle backBounds;
	Rectangle nextBounds;
	
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	public LearnCRScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// A fixed 480x800 viewport centred on itself, so unproject maps device touches into these
		// coordinates on any screen size, with y growing upward.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// Full-height touch strips, one per string, laid side by side from the left edge; each is
		// an x, y, width, height rectangle.
		e1Bounds = new Rectangle (0, 0, 51,800);
		a1Bounds = new Rectangle (52, 0, 49, 800);
		d1Bounds = new Rectangle (102, 0, 51, 800);
		g2Bounds = new Rectangle (154, 0, 49, 800);
		b2Bounds = new Rectangle (205, 0, 44, 800);
		e3Bounds = new Rectangle (250, 0, 55, 800);
		
		// Menu buttons stacked down the right edge, 64 units apart; y is measured from the bottom,
		// so crBounds at 800 - 138 = 662 spans y 662 to 726.
		crBounds = new Rectangle(352, 800 - 138, 128, 64);
		aBounds = new Rectangle(352, 800 - 202, 128, 64);
		eBounds = new Rectangle(352, 800 - 266, 128, 64);
		bBounds = new Rectangle(352, 800 - 330, 128, 64);
		gBounds = new Rectangle(352, 800 - 394, 128, 64);
		dBounds = new Rectangle(352, 800 - 458, 128, 64);
		fBounds = new Rectangle(352, 800 - 522, 128, 64);
		dmBounds = new Rectangle(352, 800 - 586, 128, 64);
		amBounds = new Rectangle(352, 800 - 650, 128, 64);
		emBounds = new Rectangle(352, 800 - 714, 128, 64);
		// Back and next sit in the top 74 units, at x 310 to 374 and x 374 to 480.
		backBounds = new Rectangle(310, 800 - 74, 64, 74);
		nextBounds = new Rectangle(374, 800 - 74, 106, 74);

		touchPoint = new Vector3();

		this.callback = callback;
	}
	
	@Override
	public void create() {}

	@Override
	public void render() {}

	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void show() {}

	@Override
	public void hide() {}

	public void update(float deltaTime) {
		// Wrapping keeps time in a roughly five-second cycle so the rearm windows below recur.
		if (time >= 5.03) time = 0;
		// Each window is 0.02 seconds wide, so it rearms every string only when a frame's time
		// lands inside it; a frame that steps past a window skips that rearm.
		if (time > 1f & time < 1.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 2f & time < 2.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 3f & time < 3.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 4f & time < 4.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 5f & time < 5.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}

		handleInput(deltaTime);

		// The 0.2-second delay keeps a touch still held from the previous screen from sounding a
		// string. All strip checks run in the same frame, but a strip can only match where the
		// touch point lies.
		if (time2>.2 && Gdx.input.isTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)){
				if(Settings.cleanEnabled){
					Assets3.playSound(Assets3.c1Sound);
				} else {
					Assets3.playSound(Assets3.c1disSound);
				}
				hit2 = false;
				hit1 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
				// With vibration off, update returns here, so the later strips and the tap
				// handling below are skipped for this frame.
				if(!Settings.vibrateEnabled){
					return;
				}
				Gdx.input.vibrate(50);
			}
			if(hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)){
				if(Settings.cleanEnabled){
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
				if(!Settings.vibrateEnabled){
					return;
				}
				Gdx.input.vibrate(50);
			}
			if(hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)){
				if(Settings.cleanEnabled){
					Assets3.playSound(Assets3.g2Sound);
				} else {
					Assets3.playSound(Assets3.g2disSound);
				}
				hit4 = false;
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit5 = true;
				hit6 = true;
				if(!Settings.vibrateEnabled){
					return;
				}
				Gdx.input.vibrate(50);
			}
			if(hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)){
				if(Settings.cleanEnabled){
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
				if(!Settings.vibrateEnabled){
					return;
				}
				Gdx.input.vibrate(50);
			}
			if(hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)){
				if(Settings.cleanEnabled){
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
				if(!Settings.vibrateEnabled){
					return;
				}
				Gdx.input.vibrate(50);
			}
		}
		
		// justTouched is true only on the first frame of a touch, so each tap triggers at most one
		// navigation, unlike the held-touch string checks above.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
				// Adding delta here makes the 0.5-second check also count this frame's time before
				// deciding whether to call intCG.
				time += deltaTime;
				if (time > .5f && callback!= null && Settings.ads1) {
					callback.intCG();
				}
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)) {
				// Because ads1 is false in this branch, setAds1 is passed true; the same pattern
				// repeats for each chord button below.
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnEMRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnDMRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(crBounds, touchPoint.x, touchPoint.y)) {

			}
			if (OverlapTester.pointInRectangle(amBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnAMRScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(gBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnGRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(fBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnFRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnARScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnBRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnERScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(dBounds, touchPoint.x, touchPoint.y)) {
				if (!Settings.ads1) {
					Settings.setAds1(!Settings.ads1);
				}
				game.setScreen(new LearnDRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
				// The next button moves on without touching the ads flag.
				game.setScreen(new LearnBMRScreen(game, callback));
			}
		}
		
	}

	private void handleInput(float delta) {
		// Both timers grow here before update reads them. After the wrap at 5.03, time restarts
		// near 0, so back and menu keys are ignored for the first half second of each cycle.
		time = time + delta;
		time2 = time2 + delta;
		if (time > .5f) {
			if (Gdx.input.isKeyPressed(Keys.BACK)) {
				// Only the back key may call intBmEm7; the menu key goes straight to settings.
				if (Settings.ads1) {
					callback.intBmEm7();
				}
				game.setScreen(new SettingsScreen(game, callback));
			} else if (Gdx.input.isKeyPressed(Keys.MENU)) {
				game.setScreen(new SettingsScreen(game, callback));
			}
		}
	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		// The clear colour is hidden wherever the full-screen background covers the frame.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		
		batcher.setProjectionMatrix(guiCam.combined);
		// The background is drawn without blending because it fills the whole viewport; blending
		// is turned back on so the labels and finger markers can show the background through their
		// transparent pixels.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();
		
		batcher.enableBlending();
		batcher.begin();
		// Label positions follow the menu bounds set in the constructor, a few units off in x for
		// some rows.
		batcher.draw(Assets2.cr, 349, 662, 128, 64);
		batcher.draw(Assets2.a, 352, 598, 128, 64);
		batcher.draw(Assets2.e, 352, 534, 128, 64);
		batcher.draw(Assets2.b, 352, 470, 128, 64);
		batcher.draw(Assets2.g, 348, 406, 128, 64);
		batcher.draw(Assets2.d, 348, 342, 128, 64);
		batcher.draw(Assets2.f, 352, 278, 128, 64);
		batcher.draw(Assets2.dm, 352, 214, 128, 64);
		batcher.draw(Assets2.am, 348, 150, 128, 64);
		batcher.draw(Assets2.em, 352, 86, 128, 64);
		// Finger markers for this chord, placed over the strings with y measured from the top as
		// 800 minus an offset.
		batcher.draw(Assets2.f0, 5, 800 - 332, 64, 64);
		batcher.draw(Assets2.f1, 190, 800 - 132, 64, 64);
		batcher.draw(Assets2.f2, 95, 800 - 330, 64, 64);
		batcher.draw(Assets2.f3, 45, 800-550, 64, 64);
		batcher.end();
	}
}
