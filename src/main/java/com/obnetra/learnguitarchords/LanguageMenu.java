/*
 * Presents a grid of twelve language buttons over the main menu background; a tap toggles that
 * language's flag in Settings together with the chosen flag and opens SettingsScreen. The
 * constructor builds the camera, sprite batch and touch rectangles and has the input system catch
 * the Back and Menu keys. Each render runs update, which reads touches and the Back key, then
 * draw, which paints the background and the language menu image and advances a fade. Only draw
 * adds to time, so the fade follows real frame time.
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

public class LanguageMenu implements Screen, ApplicationListener {
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	
	/**
	 * Buttons sit in two columns, x 10..220 and 255..465, each 70 high; rows start at y 730, 620,
	 * 500, 380, 260 and 140 with gaps between them, so no two rectangles overlap and a tap matches
	 * at most one language.
	 */
	Rectangle englishBounds, japaneseBounds, koreanBounds, germanBounds, cymraegBounds, dutchBounds;
	Rectangle russianBounds, italianBounds, spanishBounds, frenchBounds, portugueseBounds, chineseBounds;
	Vector3 touchPoint;

	LearnGuitarChords.DialogListener callback;

	/**
	 * Seconds of frame time, added only in draw; it drives the fade and starts at zero for each
	 * new menu instance.
	 */
	float time = 0;
	
	public LanguageMenu(Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;

		// Fixed 480x800 view centred at (240, 400), so world coordinates run from (0,0) at bottom
		// left to (480,800), the space the button rectangles use.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		
		englishBounds = new Rectangle(10, 730, 210, 70);
		japaneseBounds = new Rectangle(255, 730, 210, 70);

		koreanBounds = new Rectangle(10, 620, 210, 70);
		germanBounds = new Rectangle(255, 620, 210, 70);

		cymraegBounds = new Rectangle(10, 500, 210, 70);
		dutchBounds = new Rectangle(255, 500, 210, 70);

		russianBounds = new Rectangle(10, 380, 210, 70);
		italianBounds = new Rectangle(255, 380, 210, 70);

		spanishBounds = new Rectangle(10, 260, 210, 70);
		frenchBounds = new Rectangle(255, 260, 210, 70);

		portugueseBounds = new Rectangle(10, 140, 210, 70);
		chineseBounds = new Rectangle(255, 140, 210, 70);

		touchPoint = new Vector3();

		// Catching Back and Menu stops the platform from handling them itself, so a Back press
		// reaches handleInput instead.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		this.callback = callback;
	}

	public void update(float deltaTime) {

		handleInput(deltaTime);

		if (Gdx.input.justTouched()) {
			// Turns the touch from screen pixels, with y growing downward, into the camera space
			// the rectangles use.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			
			if (OverlapTester.pointInRectangle(englishBounds, touchPoint.x,
					touchPoint.y)) {
				// Both flags are flipped, not set: tapping a language whose flag is already true
				// turns it off, and chosen toggles on every tap whichever language was hit.
				Settings.setChosen(!Settings.chosen);
				Settings.setEnglish(!Settings.english);
				// Switching screens does not end this method; the later tests still run against
				// the same touch point, and since the rectangles do not overlap none of them
				// fires.
				game.setScreen(new SettingsScreen(game, callback));
			}
			
			if (OverlapTester.pointInRectangle(japaneseBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setJapanese(!Settings.japanese);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(koreanBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setKorean(!Settings.korean);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(germanBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setGerman(!Settings.german);
				game.setScreen(new SettingsScreen(game, callback));
			}


			if (OverlapTester.pointInRectangle(russianBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setRussian(!Settings.russian);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(italianBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setItalian(!Settings.italian);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(spanishBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setSpanish(!Settings.spanish);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(frenchBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setFrench(!Settings.french);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(portugueseBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setPortuguese(!Settings.portuguese);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(chineseBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setChinese(!Settings.chinese);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(cymraegBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setCymraeg(!Settings.cymraeg);
				game.setScreen(new SettingsScreen(game, callback));
			}

			if (OverlapTester.pointInRectangle(dutchBounds, touchPoint.x,
					touchPoint.y)) {
				Settings.setChosen(!Settings.chosen);
				Settings.setDutch(!Settings.dutch);
				game.setScreen(new SettingsScreen(game, callback));
			}
		}
	}

	private void handleInput(float delta) {

		// Back exits the whole application while it is held, with no wait on time, unlike
		// InstructionsScreen, which returns to SettingsScreen only after a delay.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			Gdx.app.exit();

		}

	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		time += deltaTime;
		
		// Alpha starts at 0, so the language menu image is invisible in the first tenth of a
		// second; the colour set on the batch carries over into the next frame.
		if(time > 0 && time < .1){batcher.setColor(1, 1, 1, 0);}

		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		// The main menu background is drawn opaque with blending off, then blending is turned back
		// on so the language menu image is blended over it using the batch alpha.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.mainmenuRegion, 0, 0, 480, 800);
		batcher.end();
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets2.languageMenuRegion, 0, 0, 480, 800);
		
		// Alpha rises 0.1 for each tenth of a second after 0.2 and reaches 1 once time passes 1.1;
		// for example time 0.65 sets 0.5, which applies to the next frame's overlay. Values
		// exactly on a boundary match no branch and keep the previous alpha.
		if(time > .1 && time < .2){batcher.setColor(1, 1, 1, 0);}
		if(time > .2 && time < .3){batcher.setColor(1, 1, 1, .1f);}
		if(time > .3 && time < .4){batcher.setColor(1, 1, 1, .2f);}
		if(time > .4 && time < .5){batcher.setColor(1, 1, 1, .3f);}
		if(time > .5 && time < .6){batcher.setColor(1, 1, 1, .4f);}
		if(time > .6 && time < .7){batcher.setColor(1, 1, 1, .5f);}
		if(time > .7 && time < .8){batcher.setColor(1, 1, 1, .6f);}
		if(time > .8 && time < .9){batcher.setColor(1, 1, 1, .7f);}
		if(time > .9 && time < 1){batcher.setColor(1, 1, 1, .8f);}
		if(time > 1 && time < 1.1){batcher.setColor(1, 1, 1, .9f);}
		if (time > 1.1){batcher.setColor(1, 1, 1, 1);}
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
		// Frees the sprite batch's native resources; draw cannot use the batch after this.
		batcher.dispose();
	}

	@Override
	public void render(float delta) {
		// Input runs first, so a tap that switches screens still lets this menu draw one more
		// frame.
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
	 * The ApplicationListener create and no-argument render are empty; frames arrive through
	 * Screen.render(float).
	 */
	@Override
	public void create() {

	}

	@Override
	public void render() {

	}
}
