/*
 * Runs one chord-practice page in a libGDX game. It draws a full-screen background, a column of
 * ten buttons that each open another chord screen, four icons, and a hand sprite that moves on a
 * timer. Each frame, render(float) calls update and then draw. update turns touches on six
 * vertical string columns into sounds and turns taps on buttons into screen changes. handleInput,
 * draw and the back and next taps all add the frame delta to the shared time field, which drives
 * the tint fade, the hand path, the re-arming of the string flags and the delay before back and
 * next respond.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Only the Screen method render(float) does any work here; the ApplicationListener methods at the
 * bottom are empty.
 */
public class CRTScreen implements Screen, ApplicationListener {
	/**
	 * Both handleInput and draw add delta to this every frame, so it grows by about twice the
	 * frame delta. At 60 fps, delta is about 0.0167, so time gains about 0.033 per frame.
	 */
	float time = 0;
	/**
	 * Grows only in handleInput and is never reset, so it measures how long this screen has run;
	 * update uses it to ignore string touches at the start.
	 */
	float time2 = 0;
	/**
	 * One flag per string column. A column plays only while its flag is true, and playing it
	 * clears it, so a finger held on one string does not replay the sound on every frame of
	 * isTouched.
	 */
	boolean hit1 = true, hit2 = true, hit3 = true, hit4 = true, hit5 = true, hit6 = true;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds, a1Bounds, d1Bounds, g2Bounds, b2Bounds, e3Bounds, crBounds, aBounds, eBounds, bBounds, gBounds, dBounds, fBounds, dmBounds, amBounds, emBounds, backBounds, nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	public CRTScreen(Game game, LearnGuitarChords.DialogListener callback) {

		this.game = game;

		// An 800-high, 480-wide viewport centred at (240, 400) makes world coordinates run from 0
		// to 480 across and 0 to 800 up, with the origin at the bottom left. All bounds and draw
		// positions use this space.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		
		// Six full-height columns side by side, from x 0 to x 305; the gaps between them are one
		// or two units wide.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		
		// Buttons are 64 high and stacked downwards from 662 to em at 86, where each is drawn.
		crBounds = new Rectangle(352, 662, 128, 64);
		aBounds = new Rectangle(352, 598, 128, 64);
		eBounds = new Rectangle(352, 534, 128, 64);
		bBounds = new Rectangle(352, 470, 128, 64);
		gBounds = new Rectangle(352, 406, 128, 64);
		dBounds = new Rectangle(352, 342, 128, 64);
		fBounds = new Rectangle(352, 278, 128, 64);
		dmBounds = new Rectangle(352, 214, 128, 64);
		amBounds = new Rectangle(352, 150, 128, 64);
		emBounds = new Rectangle(352, 86, 128, 64);
		// Back and next share the top strip from y 726 to 800, which sits above the chord button
		// column.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
		
		touchPoint = new Vector3();

		this.callback = callback;
	}

	public void update(float delta) {
		
		// Once time reaches 10, it is pulled back to 7, so it then cycles within [7, 10). Because
		// draw's hand path ends at 6.3 and its fade ends at 1.1, neither replays; for example,
		// 10.01 becomes 7.
		if(time >= 10)
			time = 7;
		
		// Whenever time falls inside a 0.02-wide window just past a whole number, every string
		// flag is set true again, so the string that was played last can sound once more.
		if(time > 1 && time < 1.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 2 && time < 2.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 3 && time < 3.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 4 && time < 4.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 5 && time < 5.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 6 && time < 6.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 7 && time < 7.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 8 && time < 8.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 9 && time < 9.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 10 && time < 10.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		if(time > 11 && time < 11.02)
		{
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
		}
		
		handleInput(delta);
		// String touches count only after 0.2 of time2, so the touch that opened this screen does
		// not strum a string.
		if(time2 > .2)
		{
			if (Gdx.input.isTouched()) {
				guiCam.unproject(
				touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				// A touch on the first column returns at once, without a sound, and this also
				// skips the navigation checks below for that frame.
				if (OverlapTester.pointInRectangle(e1Bounds, touchPoint.x,
				touchPoint.y)) {
					return;
				}
				
				// Each string branch plays the clean or the alternate sound depending on
				// Settings.cleanEnabled. It then clears its own flag and sets the other five, so
				// sliding a finger across the columns plays each new one once.
				if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x,
				touchPoint.y)) {
					if (Settings.cleanEnabled) {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.c1Sound);
					} else {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.c1disSound);
					}
					hit2 = false;
					hit1 = true;
					hit3 = true;
					hit4 = true;
					hit5 = true;
					hit6 = true;
					// When vibration is off, the method returns here, so a frame that sounds a
					// string never reaches the navigation checks.
					if (!Settings.vibrateEnabled) 
						return;
					Gdx.input.vibrate(50);
				}
				
				if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x,
				touchPoint.y)) {
					if (Settings.cleanEnabled) {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.e2Sound);
					} else {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.e2disSound);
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
				
				if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x,
				touchPoint.y)) {
					if (Settings.cleanEnabled) {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.g2Sound);
					} else {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.g2disSound);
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
				
				if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x,
				touchPoint.y)) {
					if (Settings.cleanEnabled) {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.c2Sound);
					} else {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.c2disSound);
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
				
				if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x,
				touchPoint.y)) {
					if (Settings.cleanEnabled) {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.e3Sound);
					} else {
						com.obnetra.learnguitarchords.Assets3
								.playSound(Assets3.e3disSound);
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
		}

		// These checks are not exclusive. Every rectangle containing the point calls setScreen and
		// the last call wins, so a tap on the edge two buttons share opens the one tested last.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,
					touchPoint.y)) {
				// Back and next add delta only on the frame of a tap, and they switch screens only
				// once time exceeds 0.5, so taps made in the first half second do nothing.
				time += delta;
				if (time > .5) {
					game.setScreen(new SettingsScreen(game, callback));
				}
			}
			if (OverlapTester.pointInRectangle(emBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnEMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x,
					touchPoint.y)) {
				game.setScreen(new LearnDMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(crBounds, touchPoint.x,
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
				time += delta;
				if (time > .5) {
					game.setScreen(new LearnBMRScreen(game, callback));
				}
			}
		}

	}

	/**
	 * Advances both timers and then polls the device keys. After 0.5 of time, holding either BACK
	 * or MENU opens the settings screen; isKeyPressed is true on every frame the key is held.
	 */
	private void handleInput(float delta) {
		time += delta;
		time2 += delta;
		if (time > 0.5 && Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
			game.setScreen(new SettingsScreen(game, callback));
		} else if (time > 0.5 && Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		}

	}

	public void draw(float delta) {
		GL20 gl = Gdx.gl;
		time += delta;
		// The tint alpha starts at 0. Because SpriteBatch keeps its colour between frames, a
		// colour set late in one frame applies to everything drawn early in the next.
		if (time > 0 && time < 0.1)
			batcher.setColor(1, 1, 1, 0);
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);

		// The background covers the whole 480 by 800 viewport and is drawn with blending off, so
		// the red clear colour is fully covered.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();

		// Draw chord buttons and icons
		batcher.begin();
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
		batcher.draw(Assets2.f0, 5, 468, 64, 64);
		batcher.draw(Assets2.f1, 190, 668, 64, 64);
		batcher.draw(Assets2.f2, 95, 470, 64, 64);
		batcher.draw(Assets2.f3, 45, 250, 64, 64);
		
		// Raises the tint alpha by 0.1 for each 0.1 of time, from 0 at 0.1 up to 1 after 1.1. The
		// new colour applies to the hand below and to the next frame's drawing; at a value such as
		// exactly 0.3, no branch matches and the previous alpha remains.
		if (time > 0.1 && time < 0.2)
			batcher.setColor(1, 1, 1, 0);

		if (time > 0.2 && time < 0.3)
			batcher.setColor(1, 1, 1, 0.1f);

		if (time > 0.3 && time < 0.4)
			batcher.setColor(1, 1, 1, 0.2f);

		if (time > 0.4 && time < 0.5)
			batcher.setColor(1, 1, 1, .3f);

		if (time > 0.5 && time < 0.6)
			batcher.setColor(1, 1, 1, .4f);

		if (time > 0.6 && time < 0.7)
			batcher.setColor(1, 1, 1, .5f);

		if (time > 0.7 && time < 0.8)
			batcher.setColor(1, 1, 1, .6f);

		if (time > 0.8 && time < 0.9)
			batcher.setColor(1, 1, 1, .7f);

		if (time > 0.9 && time < 1)
			batcher.setColor(1, 1, 1, .8f);

		if (time > 1 && time < 1.1)
			batcher.setColor(1, 1, 1, .9f);

		if (time > 1.1)
			batcher.setColor(1, 1, 1, 1);

		
		batcher.end();
		batcher.enableBlending();

		batcher.begin();
		
		// The hand jumps between three fixed spots during 0.5–2, 2–3.5 and 3.5–5. All the bounds
		// are strict, so at exactly 2 or 3.5 the hand is not drawn.
		if (time > 0.5 && time < 2) 
		{
			batcher.draw(Assets1.handRegion, 130, 100, 200, 150);
		}
		
		if (time > 2 && time < 3.5) 
		{
			batcher.draw(Assets1.handRegion, 200, 300, 200, 150);
		}
		
		if (time > 3.5 && time < 5) 
		{
			batcher.draw(Assets1.handRegion, 100, 500, 200, 150);
		}
		
		// From 5 to 6.3, the hand slides right along y 400 by 10 units every 0.05 of time. For
		// example, time 5.62 falls in 5.6–5.65 and draws it at x 120; after 6.3, nothing is drawn.
		if (time > 5 && time < 5.1) 
		{
			batcher.draw(Assets1.handRegion, 10, 400, 200, 150);
		}
		
		if (time > 5.1 && time < 5.15) 
		{
			batcher.draw(Assets1.handRegion, 20, 400, 200, 150);
		}
		
		if (time > 5.15 && time < 5.2) 
		{
			batcher.draw(Assets1.handRegion, 30, 400, 200, 150);
		}
		
		if (time > 5.2 && time < 5.25) 
		{
			batcher.draw(Assets1.handRegion, 40, 400, 200, 150);
		}
		
		if (time > 5.25 && time < 5.3) 
		{
			batcher.draw(Assets1.handRegion, 50, 400, 200, 150);
		}
		
		if (time > 5.3 && time < 5.35) 
		{
			batcher.draw(Assets1.handRegion, 60, 400, 200, 150);
		}
		
		if (time > 5.35 && time < 5.4) 
		{
			batcher.draw(Assets1.handRegion, 70, 400, 200, 150);
		}
		
		if (time > 5.4 && time < 5.45) 
		{
			batcher.draw(Assets1.handRegion, 80, 400, 200, 150);
		}
		
		if (time > 5.45 && time < 5.5) 
		{
			batcher.draw(Assets1.handRegion, 90, 400, 200, 150);
		}
		
		if (time > 5.5 && time < 5.55) 
		{
			batcher.draw(Assets1.handRegion, 100, 400, 200, 150);
		}
		
		if (time > 5.55 && time < 5.6) 
		{
			batcher.draw(Assets1.handRegion, 110, 400, 200, 150);
		}
		
		if (time > 5.6 && time < 5.65) 
		{
			batcher.draw(Assets1.handRegion, 120, 400, 200, 150);
		}
		
		if (time > 5.65 && time < 5.7) 
		{
			batcher.draw(Assets1.handRegion, 130, 400, 200, 150);
		}
		
		if (time > 5.7 && time < 5.75) 
		{
			batcher.draw(Assets1.handRegion, 140, 400, 200, 150);
		}
		
		if (time > 5.75 && time < 5.8) 
		{
			batcher.draw(Assets1.handRegion, 150, 400, 200, 150);
		}
		
		if (time > 5.8 && time < 5.85) 
		{
			batcher.draw(Assets1.handRegion, 160, 400, 200, 150);
		}
		
		if (time > 5.85 && time < 5.9) 
		{
			batcher.draw(Assets1.handRegion, 170, 400, 200, 150);
		}
		
		if (time > 5.9 && time < 5.95) 
		{
			batcher.draw(Assets1.handRegion, 180, 400, 200, 150);
		}
		
		if (time > 5.95 && time < 6) 
		{
			batcher.draw(Assets1.handRegion, 190, 400, 200, 150);
		}
		
		if (time > 6 && time < 6.05) 
		{
			batcher.draw(Assets1.handRegion, 200, 400, 200, 150);
		}
		
		if (time > 6.05 && time < 6.1) 
		{
			batcher.draw(Assets1.handRegion, 210, 400, 200, 150);
		}
		
		if (time > 6.1 && time < 6.15) 
		{
			batcher.draw(Assets1.handRegion, 220, 400, 200, 150);
		}
		
		if (time > 6.15 && time < 6.2) 
		{
			batcher.draw(Assets1.handRegion, 230, 400, 200, 150);
		}
		
		if (time > 6.2 && time < 6.25) 
		{
			batcher.draw(Assets1.handRegion, 240, 400, 200, 150);
		}
		
		if (time > 6.25 && time < 6.3) 
		{
			batcher.draw(Assets1.handRegion, 250, 400, 200, 150);
		}
		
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
		// Disposes only the batch created in the constructor; the textures come from the Assets
		// classes, not from this screen.
		batcher.dispose();
	}
	
	@Override
	public void render(float delta) {
		// update runs before draw, so a screen switch requested in update still lets this screen
		// draw one last frame.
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
	 * Left empty, because the game drives this object through the Screen render(float) method
	 * rather than these.
	 */
	@Override
	public void create() {		
	}

	@Override
	public void render() {
	}

}
