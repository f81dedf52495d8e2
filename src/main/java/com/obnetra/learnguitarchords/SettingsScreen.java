/*
 * Shows the main menu on a 480×800 virtual canvas and handles taps on its buttons. The start
 * button opens InstructionsScreen, two buttons toggle vibration and the clean/distortion sound,
 * and others pass ad removal, more chords, app of the day and exit to the DialogListener callback.
 * Each render call runs update, which reads input and may switch screens or set the exit flag,
 * then draw, which paints the menu with a fade-in tint and language labels. The field time drives
 * the fade, the input lockout and the hand hint, while time2 times the delay before the app quits.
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

import java.util.Random;

public class SettingsScreen implements Screen, ApplicationListener {
	/**
	 * Advanced by both handleInput and draw, so it grows by twice the frame delta per render call.
	 */
	float time = 0.00f;
	/**
	 * Restarted at 0 when exit is requested; update quits the app once it passes 1.2.
	 */
	float time2 = 0.00f;
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle launchBounds;
	Rectangle noAdsBounds;
	Rectangle moreChordsBounds;
	Rectangle exitBounds;
	Rectangle vibrateBounds;
	Rectangle cleandistBounds;
	Rectangle learnGuitarBounds;
	Rectangle pianoBounds;
	Rectangle appOfTheDayBounds;
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;
	
	Random rand;
	/**
	 * Once set it never returns to false, so int3 is requested only on the first accepted exit
	 * press.
	 */
	boolean exit;
	
	
	public SettingsScreen (Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// World x runs 0–480 and y 0–800 from the bottom-left; all bounds and draw positions below
		// use this space.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		// Bounds are (x, y, width, height); launchBounds covers x 95–380 and y 495–665.
		launchBounds = new Rectangle(95, 495, 285, 170);
	
		noAdsBounds = new Rectangle(0, 710, 100, 90);
		
		moreChordsBounds = new Rectangle(100, 690, 280, 90);
		exitBounds = new Rectangle(390, 710, 90, 90);
		vibrateBounds = new Rectangle(5, 595, 75, 75);
		cleandistBounds = new Rectangle(0, 65, 480, 180);
		learnGuitarBounds = new Rectangle(396, 593, 72, 72);
		pianoBounds = new Rectangle(396, 503, 72, 72);
		appOfTheDayBounds = new Rectangle(20, 320, 435, 105);
		touchPoint = new Vector3();
		this.callback = callback;
		// The app keeps back-key events, so handleInput can treat BACK as an exit request.
		Gdx.input.setCatchBackKey(true);
		
		rand = new Random();
		exit = false;
		
	}

	public void update(float deltaTime) {

		// Wrapping from above 15 back to 2 keeps time past the fade, which ends at 1.1, while the
		// hand hint (time 5–8) recurs each cycle.
		if(time>15){
			time=2;
		}
		
		
		// At 60 frames a second time2 gains about 0.0167 per frame, so roughly 72 frames pass
		// after the request before the app exits.
		if (exit && time2>1.2) {
			Gdx.app.exit();			
		}
		handleInput(deltaTime);
		if (Gdx.input.justTouched()) {
			// Screen touch coordinates have y pointing down; unproject converts them to world
			// units for the bounds tests.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Vibrate is tested before the launch branch, so it toggles regardless of other hits.
			if (OverlapTester.pointInRectangle(vibrateBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setVibrateEnabled(!Settings.vibrateEnabled);
			}
			if (OverlapTester.pointInRectangle(launchBounds, touchPoint.x,
					touchPoint.y)) {
				// A launch hit skips every other button for this touch.
				game.setScreen(new InstructionsScreen(game, callback));
			} else {
				if (OverlapTester.pointInRectangle(noAdsBounds, touchPoint.x,
						touchPoint.y)) {
					if (callback != null) {
						callback.removeAds();
					}
				}
				if (OverlapTester.pointInRectangle(moreChordsBounds,
						touchPoint.x, touchPoint.y)) {
					if (callback != null) {
						callback.moreChords();
					}
				}
				if (OverlapTester.pointInRectangle(appOfTheDayBounds,
						touchPoint.x, touchPoint.y)) {
					if (callback != null) {
						callback.appOfTheDay();
					}
				}

				// Ignored until time exceeds 0.5; each accepted hit resets time2, restarting the
				// quit delay.
				if (time > 0.5
						&& OverlapTester.pointInRectangle(exitBounds,
								touchPoint.x, touchPoint.y)) {
					{
						if (!exit) {
							if (callback != null) {
								callback.int3();
							}
						}
						
						time2=0;
						exit = true;
					}

				}
				if (OverlapTester.pointInRectangle(cleandistBounds,
						touchPoint.x, touchPoint.y)) {

					// The flag flips first, so the sound matches the new state: d1Sound for clean
					// on, d1disSound for off.
					Settings.setCleanEnabled(!Settings.cleanEnabled);
					if (Settings.cleanEnabled) {
						Assets3.playSound(Assets3.d1Sound);
					} else {
						Assets3.playSound(Assets3.d1disSound);
					}

				}
			}
		}

	}

	/**
	 * Advances both clocks once per update and treats BACK, after time passes 0.5, the same as the
	 * exit button.
	 */
	private void handleInput(float delta) {
		
		time += delta;
		time2 += delta;
		if (time > 0.5
				&& Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
			
			if (!exit) {
				callback.int3();
			}
			
			time2=0;
			exit = true;
			
		}
	
	}
	

	public void draw(float delta) {
		GL20 gl = Gdx.gl;
		
		
		time += delta;
		// This alpha-0 tint does not affect the background, which is drawn with blending off.
		if (time > 0 && time < 0.1) {
			batcher.setColor(1, 1, 1, 0);
		}
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		

		batcher.setProjectionMatrix(guiCam.combined);
		batcher.disableBlending();
		batcher.begin();

		
		batcher.draw(Assets1.mainmenuRegion, 0, 0, 480, 800);
		
		batcher.end();
		
		batcher.enableBlending();
		batcher.begin();
		
		batcher.draw(Assets1.bigButton, 2, 475);
		
		batcher.draw(Assets1.moreChords, 89, 692);
		batcher.draw(Assets1.exitButton,390, 710);
		batcher.draw(Assets1.noAds, -6, 714);
		
		batcher.draw(Assets1.vib, 5, 590);
		

		// Enabled shows the 'nothing' image over the icon; disabled draws the red overlay.
		if (Settings.vibrateEnabled) {
			batcher.draw(Assets1.nothing, 5, 595);
		} else {
			batcher.draw(Assets1.red, 5, 595);
		}

		// Each enabled language flag draws its own label on the more-chords button at a per-image
		// offset.
		if (Settings.english) {

			batcher.draw(Assets1.eng3, 112, 706);

		}

		if (Settings.japanese) {
			batcher.draw(Assets1.jap3, 110, 707);

		}

		if (Settings.korean) {

			batcher.draw(Assets1.kor3, 109, 707);

		}
		if (Settings.german) {

			batcher.draw(Assets1.ger3, 112, 705);

		}
		if (Settings.russian) {

			batcher.draw(Assets1.rus3, 107, 707);

		}
		if (Settings.italian) {

			batcher.draw(Assets1.it3, 110, 707);

		}
		if (Settings.spanish) {

			batcher.draw(Assets1.sp3, 112, 707);

		}
		if (Settings.french) {

			batcher.draw(Assets1.fr3, 112, 706);

		}
		if (Settings.portuguese) {

			batcher.draw(Assets1.por3, 112, 706);

		}
		if (Settings.chinese) {

			batcher.draw(Assets1.chi3, 112, 720);

		}
		if (Settings.cymraeg) {

			batcher.draw(Assets1.welsh3, 112, 707);

		}
		if (Settings.dutch) {

			batcher.draw(Assets1.dut3, 104, 707);

		}
		// Start-button labels all sit at (125,530); German and Dutch share beginGerDut.
		if (Settings.english) {

			batcher.draw(Assets1.beginEng, 125, 530);

		}

		if (Settings.japanese) {
			batcher.draw(Assets1.beginJap, 125, 530);

		}

		if (Settings.korean) {

			batcher.draw(Assets1.beginKor, 125, 530);

		}
		if (Settings.german) {

			batcher.draw(Assets1.beginGerDut, 125, 530);

		}
		if (Settings.russian) {

			batcher.draw(Assets1.beginRus, 125, 530);

		}
		if (Settings.italian) {

			batcher.draw(Assets1.beginIt, 125, 530);

		}
		if (Settings.spanish) {

			batcher.draw(Assets1.beginSp, 125, 530);

		}
		if (Settings.french) {

			batcher.draw(Assets1.beginFr, 125, 530);

		}
		if (Settings.portuguese) {

			batcher.draw(Assets1.beginPor, 125, 530);

		}
		if (Settings.chinese) {

			batcher.draw(Assets1.beginChi, 125, 530);

		}
		if (Settings.cymraeg) {

			batcher.draw(Assets1.beginWel, 125, 530);

		}
		if (Settings.dutch) {

			batcher.draw(Assets1.beginGerDut, 125, 530);

		}
		
		batcher.draw(Assets1.AppButton, 7,300);
		if (Settings.english) {

			batcher.draw(Assets1.appEng, 118, 375);

		}

		if (Settings.japanese) {
			batcher.draw(Assets1.appJap, 113, 373);

		}

		if (Settings.korean) {

			batcher.draw(Assets1.appKor, 118, 376);

		}
		if (Settings.german) {

			batcher.draw(Assets1.appGer, 105, 373);

		}
		if (Settings.russian) {

			batcher.draw(Assets1.appRus, 105, 380);

		}
		if (Settings.italian) {

			batcher.draw(Assets1.appIt, 105, 373);

		}
		if (Settings.spanish) {

			batcher.draw(Assets1.appSp, 107, 372);

		}
		if (Settings.french) {

			batcher.draw(Assets1.appFr, 110, 377);

		}
		if (Settings.portuguese) {

			batcher.draw(Assets1.appPor, 110, 373);

		}
		if (Settings.chinese) {

			batcher.draw(Assets1.appChi, 105, 373);

		}
		if (Settings.cymraeg) {

			batcher.draw(Assets1.appWel, 112, 372);

		}
		if (Settings.dutch) {

			batcher.draw(Assets1.appDut, 112, 370);

		}
		// Alpha steps from 0 to 1 by 0.1 for each 0.1 of time between 0.1 and 1.1; for example,
		// time 0.45 gives alpha 0.3. The batch keeps this colour, so it tints the next batch and
		// later frames. Exact boundaries such as 0.5 match no range and keep the previous tint.
		if (time > 0.1 && time < 0.2) {
			batcher.setColor(1, 1, 1, 0);
		}
		if (time > 0.2 && time < 0.3) {
			batcher.setColor(1, 1, 1, 0.1f);
		}
		if (time > 0.3 && time < 0.4) {
			batcher.setColor(1, 1, 1, 0.2f);
		}
		if (time > 0.4 && time < 0.5) {
			batcher.setColor(1, 1, 1, 0.3f);
		}
		if (time > 0.5 && time < 0.6) {
			batcher.setColor(1, 1, 1, 0.4f);
		}
		if (time > 0.6 && time < 0.7) {
			batcher.setColor(1, 1, 1, 0.5f);
		}
		if (time > 0.7 && time < 0.8) {
			batcher.setColor(1, 1, 1, 0.6f);
		}
		if (time > 0.8 && time < 0.9) {
			batcher.setColor(1, 1, 1, 0.7f);
		}
		if (time > 0.9 && time < 1.0f) {
			batcher.setColor(1, 1, 1, 0.8f);
		}
		if (time > 1.0f && time < 1.1) {
			batcher.setColor(1, 1, 1, 0.9f);
		}
		if (time > 1.1) {
			batcher.setColor(1, 1, 1, 1);
		}
		
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		// The hand hint appears only while time is between 5 and 8.
		if(time>5 && time<8){
			batcher.draw(Assets1.handRegion, 200, 600);
		}
		batcher.draw(Assets1.clean, -2, 65);
		if (Settings.cleanEnabled) {
			batcher.draw(Assets1.nothing, 138, 68);
		} else {
			batcher.draw(Assets1.dist, 138, 68);
		}
		
		batcher.end();
	}

	/**
	 * These ApplicationListener callbacks are empty; render(float) does all the work.
	 */
	@Override
	public void render() {
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void create() {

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
	 * If update calls setScreen, draw still paints this screen once more in the same call.
	 */
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}

}
