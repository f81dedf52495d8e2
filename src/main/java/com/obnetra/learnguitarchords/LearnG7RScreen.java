/*
 * Shows a 480x800 touch screen whose six left-hand strips play sounds, the same way as the other
 * Learn screens, with two chord boxes and a back box for navigation. Each frame, render calls
 * update and then draw. update first clears Settings.secondRun if it is set, re-arms the strips in
 * short windows after each whole second of the time counter, and lets handleInput advance the
 * counters and read the hardware keys. It then plays the touched strip and acts on any tap.
 * Leaving through back, by box or key, calls intF7A7s and clears Settings.ads1 before opening
 * LearnBMRScreen.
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

public class LearnG7RScreen implements Screen, ApplicationListener {

	float time = 0;
	float time2 = 0;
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

	/**
	 * There are only two chord boxes, at y 662 and y 534. The image drawn between them at y 598
	 * has no bounds, so touching it does nothing.
	 */
	Rectangle f7Bounds;
	Rectangle a7susBounds;

	Rectangle backBounds;
	Rectangle nextBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;
	public final Random rand;

	public LearnG7RScreen(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds = new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);

		f7Bounds = new Rectangle(352, 662, 128, 64);
		a7susBounds = new Rectangle(352, 534, 128, 64);
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
		touchPoint = new Vector3();
		this.callback = callback;
		rand = new Random();

	}

	public void update(float deltaTime) {

		// Any update clears the flag when it is set, so it stays true for at most the first frame
		// of this screen.
		if (Settings.secondRun){
			Settings.setSecondRun(!Settings.secondRun);
		}


		if (time >= 5.03) {
			time = 0;
		}

		// Each re-arm window is 0.02 seconds of the time counter. For example, time 3.01 lies
		// inside (3, 3.02) and makes all six strips playable again.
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

		if (time2 > 0.2 && Gdx.input.isTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			// Unlike some sibling screens, all six strips are tested here, including the leftmost
			// one at x 0 to 51.
			if (hit1 && OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.g1Sound);
				else {
					Assets3.playSound(Assets3.g1disSound);

				}
				hit1 = false;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
				// With vibration off, this return leaves update, so the later strips and the tap
				// navigation are not checked in this frame.
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);

			}
			if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.b1Sound);
				else {
					Assets3.playSound(Assets3.b1disSound);

				}
				hit2 = false;
				hit1 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;
				hit6 = true;
				if (!Settings.vibrateEnabled) return;
				Gdx.input.vibrate(50);


			}
			if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.d1Sound);
				else {
					Assets3.playSound(Assets3.d1disSound);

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
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.g2Sound);
				else {
					Assets3.playSound(Assets3.g2disSound);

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
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.b2Sound);
				else {
					Assets3.playSound(Assets3.b2disSound);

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
				if (Settings.cleanEnabled) Assets3.playSound(Assets3.f3Sound);
				else {
					Assets3.playSound(Assets3.f3disSound);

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

		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
				if (callback != null) {
					// The callback is called whenever it is non-null. The ads1 flag on the next
					// line only decides whether the setting is cleared.
					callback.intF7A7s();
				}
				// This only writes the setting when ads1 is true, which turns it off. A false
				// value is left as it is.
				if(Settings.ads1)Settings.setAds1(!Settings.ads1);
				game.setScreen(new LearnBMRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(f7Bounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnF7RScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(a7susBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new LearnA7SusRScreen(game, callback));
			}

		}
	}

	private void handleInput(float delta) {
		time += delta;
		time2 += delta;
		// The BACK key follows the same path as the on-screen back box. MENU opens settings
		// without the callback or the ads1 change.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (callback != null) {
				callback.intF7A7s();
			}
			if(Settings.ads1)Settings.setAds1(!Settings.ads1);
			game.setScreen(new LearnBMRScreen(game, callback));

		} else if (time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));
		}

	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		// time also grows in handleInput, so it rises by twice the delta each frame. At 60 frames
		// per second, for example, the 0.5 key guard is passed after roughly 0.25 seconds.
		time += deltaTime;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.disableBlending();
		batcher.begin();
		// background pic
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);

		// This image is drawn in the opaque pass, over part of the top band where nextBounds lies.
		// nextBounds is not tested in update.
		batcher.draw(Assets2.black, 407, 735, 65, 65);

		batcher.end();
		batcher.enableBlending();
		batcher.begin();

		batcher.draw(Assets2.f7, 352, 662, 128, 64);

		batcher.draw(Assets2.g7r, 352 + 2, 598, 128, 64);

		batcher.draw(Assets2.a7sus, 352 + 2, 534, 128, 64);

		batcher.draw(Assets2.f1, 190 + 30, 650, 64, 64);

		batcher.draw(Assets2.f2, 50, 410, 64, 64);

		batcher.draw(Assets2.f3, 1, 240, 64, 64);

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
		// Releases only this screen's SpriteBatch.
		batcher.dispose();
	}

	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void render(float delta) {
		// update runs first, so a screen switch made during update is followed by one last draw of
		// this screen.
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
