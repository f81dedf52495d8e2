/*
 * Shows one chord diagram on a fixed 480x800 portrait layout, with a column of ten chord buttons,
 * and lets the user strum it. Each frame, render calls update and then draw. update advances
 * timers in handleInput, re-arms six string flags near each whole second, and plays a sample when
 * a held touch enters an armed string column. A fresh tap instead swaps the Game's screen for the
 * chosen chord or the settings screen. draw repaints the background, buttons and finger markers;
 * all timing and flag state lives in instance fields and starts fresh with every new screen.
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

public class LearnDMRScreen implements Screen, ApplicationListener {

	LearnGuitarChords.DialogListener callback;

	public final Random rand;

	/**
	 * time wraps just past 5 and is advanced only in handleInput; at 60 fps it gains about 0.0167
	 * per frame, less than the 0.02 width of each reset window, so at that rate at least one frame
	 * lands in every window.
	 */
	float time = 0;
	float time2 = 0;
	/**
	 * hit3 to hit6 gate the d1, g2, b2 and e3 columns. A cleared flag keeps a resting finger from
	 * replaying its string every frame, and every reset and every string hit re-arms all six flags
	 * together.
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
	Rectangle e1Bounds, a1Bounds, d1Bounds, g2Bounds, b2Bounds, e3Bounds, cBounds,
	aBounds, eBounds, bBounds, gBounds, dBounds, fBounds, dmrBounds, amBounds, emBounds,
	backBounds, nextBounds;
	Vector3 touchPoint;

	public LearnDMRScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2f, 800 / 2f, 0);
		batcher = new SpriteBatch();
		// Six full-height columns divide x 0..305 into strings, so a touch anywhere along a
		// column's height counts for that string.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		// Ten buttons stack downward in 64-pixel steps from y 662, so emBounds at 662 - 576 = 86
		// is the lowest. draw paints the matching images in these rows, some shifted 3 or 4 pixels
		// left of the rectangle.
		cBounds = new Rectangle(352, 662, 128, 64);
		aBounds = new Rectangle(352, 662 - 64, 128, 64);
		eBounds = new Rectangle(352, 662 - 64 * 2, 128, 64);
		bBounds = new Rectangle(352, 662 - 64 * 3, 128, 64);
		gBounds = new Rectangle(352, 662 - 64 * 4, 128, 64);
		dBounds = new Rectangle(352, 662 - 64 * 5, 128, 64);
		fBounds = new Rectangle(352, 662 - 64 * 6, 128, 64);
		dmrBounds = new Rectangle(352, 662 - 64 * 7, 128, 64);
		amBounds = new Rectangle(352, 662 - 64 * 8, 128, 64);
		emBounds = new Rectangle(352, 662 - 64 * 9, 128, 64);
		// back and next share the strip above the button column: back spans x 310..374 and next
		// spans x 374..480, both covering y 726..800.
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
		touchPoint = new Vector3();
		this.callback = callback;
		this.rand = new Random();
	}

	public void update(float deltaTime) {
		// The wrap at 5.03 comes after the last window, 5.00 to 5.02, so each cycle offers five
		// chances to re-arm the flags.
		if (time >= 5.03) {
			time = 0;
		}
		if (time > 1f && time < 1.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 2f && time < 2.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 3f && time < 3.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 4f && time < 4.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 5f && time < 5.02) {
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		handleInput(deltaTime);
		// time2 is never reset, so this 0.2-second guard applies only just after creation and
		// keeps a touch still held from the previous screen from sounding a string.
		if (time2 > 0.2 && Gdx.input.isTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
				// Settings.cleanEnabled picks the plain sample or its dis variant; the four
				// columns use the d1, a2, d2 and f3 pairs in that order.
				if (Settings.cleanEnabled)	Assets3.playSound(Assets3.d1Sound);
				else Assets3.playSound(Assets3.d1disSound);
				hit3 = false;
				hit1 = hit2 = hit4 = hit5 = hit6 = true;
				// without vibration the rest of this frame's input is skipped
				if (!Settings.vibrateEnabled) return;
				// With vibration on, a 50 ms pulse fires and checking continues; the columns do
				// not overlap, so one point matches at most one string.
				Gdx.input.vibrate(50);
			}
			if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.a2Sound);
				else Assets3.playSound(Assets3.a2disSound);
				hit4 = false;
				hit1 = hit2 = hit3 = hit5 = hit6 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);
			}
			if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.d2Sound);
				else Assets3.playSound(Assets3.d2disSound);
				hit5 = false;
				hit1 = hit2 = hit3 = hit4 = hit6 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);
			}
			if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.f3Sound);
				else Assets3.playSound(Assets3.f3disSound);
				hit6 = false;
				hit1 = hit2 = hit3 = hit4 = hit5 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);
			}
		}
	
	                  // justTouched fires only on the frame a tap begins, so navigation happens
	                  // once per tap rather than on every frame the finger is held.
	                  if (Gdx.input.justTouched()) {
	                      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

	                      if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
	                          // callback.intDEm runs only when both the callback is non-null and
	                          // Settings.ads1 is true. ads1 is left unchanged here, so the call
	                          // repeats on every back press while ads1 stays true.
	                          if (callback != null && Settings.ads1) {
	                       	   callback.intDEm();
	                          }
	                          game.setScreen(new SettingsScreen(game, callback));
	                   }

	                      if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)) {
	                           game.setScreen(new LearnEMRScreen(game, callback));
	                        }
	                      
	                      // The button for this screen's own chord has an empty body, so tapping
	                      // it keeps the current screen and its timers running.
	                      if (OverlapTester.pointInRectangle(dmrBounds, touchPoint.x, touchPoint.y)) {
	                       
	                        }
	                      
	                      // The ifs are not chained, so a point in two rectangles would trigger
	                      // two setScreen calls, with the last one winning; the rows abut at
	                      // 64-pixel steps.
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
	        
	       private void handleInput(float deltaTime) {
	        time += deltaTime;
	        time2 += deltaTime;
	              // Keys are polled every frame but ignored while time is at or below 0.5 in each
	              // 5.03 cycle; BACK repeats the on-screen back button's callback rule and
	              // destination.
	              if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
	              	if (callback != null && Settings.ads1) {
	                      callback.intDEm();
	                   }
	              	game.setScreen(new SettingsScreen(game, callback));
	              }
	              else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)) {
	              	game.setScreen(new SettingsScreen(game, callback));
	              }
	          	}
	          	

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		// Blending stays off for the full-screen background, which fully covers the red clear, and
		// is re-enabled for the button and marker images drawn over it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets2.c, 352 - 3, 662, 128, 64);
		batcher.draw(Assets2.a, 352, 662 - 64, 128, 64);
		batcher.draw(Assets2.e, 352, 662 - 64 * 2, 128, 64);
		batcher.draw(Assets2.b, 352, 662 - 64 * 3, 128, 64);
		batcher.draw(Assets2.g, 352 - 4, 662 - 64 * 4, 128, 64);
		batcher.draw(Assets2.d, 352 - 4, 662 - 64 * 5, 128, 64);
		batcher.draw(Assets2.f, 352, 662 - 64 * 6, 128, 64);
		batcher.draw(Assets2.dmr, 352, 662 - 64 * 7, 128, 64);
		batcher.draw(Assets2.am, 352 - 4, 662 - 64 * 8, 128, 64);
		batcher.draw(Assets2.em, 352, 662 - 64 * 9, 128, 64);
		// The f0 to f3 marker images sit at fixed coordinates over the string columns and have no
		// touch rectangles.
		batcher.draw(Assets2.f0, 5, 468, 64, 64);
		batcher.draw(Assets2.f1, 230, 668, 64, 64);
		batcher.draw(Assets2.f2, 140, 468, 64, 64);
		batcher.draw(Assets2.f3, 195, 270, 64, 64);
		batcher.draw(Assets2.f0, 50, 468, 64, 64);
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
		// Only this screen's SpriteBatch is released; the shared Assets1 and Assets2 regions are
		// left alone.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// update runs before draw, so after a screen change made in update this instance still
		// draws once for the frame.
		this.update(delta);
		this.draw(delta);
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
	 * The ApplicationListener create and no-argument render stay empty; frame work arrives through
	 * render(float).
	 */
	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

}
