/*
 * Shows a six-string strum pad for the F7 chord on a 480x800 layout, with buttons for two related
 * chords and a back action. Each frame, render(float) runs update and then draw. update advances
 * the clocks in handleInput, re-arms the per-string hit flags in timed windows, plays one sound
 * per newly touched strip and handles tapped buttons. Both the back button and the BACK key call
 * the callback's intF7A7s when a callback exists, clear Settings.ads1, and return to
 * LearnBMRScreen. draw also advances the shared time clock.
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

public class LearnF7RScreen implements Screen, ApplicationListener {
	Game game;

	/**
	 * Is advanced both in handleInput and in draw, so it grows by about twice the frame delta each
	 * frame. Both the re-arm windows and the 0.5 key guard read this clock.
	 */
	float time = 0;
	float time2 = 0;		
	boolean hit1 = true;
	boolean hit2 = true;
	boolean hit3 = true;
	boolean hit4 = true;
	boolean hit5 = true;
	boolean hit6 = true;	


	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle e1Bounds;
	Rectangle a1Bounds;
	Rectangle d1Bounds;
	Rectangle g2Bounds;
	Rectangle b2Bounds;
	Rectangle e3Bounds;
	Rectangle g7Bounds;
	Rectangle a7susBounds;
	Rectangle backBounds;
	Rectangle nextBounds;

	Vector3 touchPoint;

	LearnGuitarChords.DialogListener callback;

    /**
     * The string strip geometry is the same six full-height columns (x 0 to 305) used by the other
     * chord screens.
     */
    public LearnF7RScreen (Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds= new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		// Only two chord buttons are hit-tested, stacked 64 px apart below the title slot at y
		// 662.
		g7Bounds = new Rectangle(352, 598, 128, 64);
		a7susBounds = new Rectangle(352, 534, 128, 64);
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);		
		touchPoint = new Vector3();
		this.callback = callback;

	}

	public void update(float deltaTime) {			
		// re-arm all strings once per second
		if (time >= 5.03)
			time = 0;			
		// Each window is 0.02 units wide on the doubled clock. At about 60 fps (2 x 0.0167 per
		// frame, about 0.033) a frame can step over a window, so a re-arm may be skipped in some
		// cycles.
		if (time > 1.00 && time < 1.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;						
		}	
		if (time > 2.00 && time < 2.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}	
		if (time > 3.00 && time < 3.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}	
		if (time > 4.00 && time < 4.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}
		if (time > 5.00 && time < 5.02){
			hit1 = true;
			hit2 = true;
			hit3 = true;
			hit4 = true;
			hit5 = true;
			hit6 = true;
		}				

		// Advances the clocks and may switch screens before the touch checks run on this instance.
		handleInput(deltaTime);

		// isTouched repeats while a finger is held, and the hit flags stop a held string from
		// replaying. The 0.2 guard on time2, which draw does not touch, ignores the opening tap.
		if (time2 > 0.2 && Gdx.input.isTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));	
			if (hit1 && OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)){
				// Each strip plays its own sound, in its clean variant or its dis variant
				// depending on cleanEnabled.
				if (Settings.cleanEnabled) {Assets3.playSound(Assets3.f1Sound);}
				else {Assets3.playSound(Assets3.f1disSound);}
				hit1 = false;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;					
				hit6 = true;
				if (Settings.vibrateEnabled == false) return;
				Gdx.input.vibrate(50);				
			}
			if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)){
				if (Settings.cleanEnabled)
				{Assets3.playSound(Assets3.c1Sound);}
				else {Assets3.playSound(Assets3.c1disSound);}
				hit2 = false;
				hit1 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;					
				hit6 = true;
				if (Settings.vibrateEnabled == false) return;
				Gdx.input.vibrate(50);									
			}	
			if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)){
				if (Settings.cleanEnabled)
				{Assets3.playSound(Assets3.d1sSound);}
				else {Assets3.playSound(Assets3.d1sdisSound);}
				hit3 = false;
				hit1 = true;
				hit2 = true;
				hit4 = true;
				hit5 = true;					
				hit6 = true;
				if (Settings.vibrateEnabled == false) return;
				Gdx.input.vibrate(50);									
			}				
			if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)){
				if (Settings.cleanEnabled)
				{Assets3.playSound(Assets3.a2Sound);}
				else {Assets3.playSound(Assets3.a2disSound);}
				hit4 = false;
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit5 = true;					
				hit6 = true;
				if (Settings.vibrateEnabled == false) return;
				Gdx.input.vibrate(50);									
			}
			if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)){
				if (Settings.cleanEnabled)
				{Assets3.playSound(Assets3.c2Sound);}
				else {Assets3.playSound(Assets3.c2disSound);}
				hit5 = false;
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;					
				hit6 = true;
				if (Settings.vibrateEnabled == false) return;
				Gdx.input.vibrate(50);									
			}						
			if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)){
				if (Settings.cleanEnabled)
				{Assets3.playSound(Assets3.f3Sound);}
				else {Assets3.playSound(Assets3.f3disSound);}
				hit6 = false;
				hit1 = true;
				hit2 = true;
				hit3 = true;
				hit4 = true;
				hit5 = true;				
				if (Settings.vibrateEnabled == false) return;
				Gdx.input.vibrate(50);									
			}
		}


		// justTouched fires only on the first frame of a tap, so each button acts once per press.
		if (Gdx.input.justTouched()){	
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)){			

				// Unlike the screen that opens SettingsScreen, this back path null-checks the
				// callback and calls intF7A7s.
				if (callback != null ){					
					callback.intF7A7s();
				}
				// Runs only when ads1 is true, so setAds1(!true) stores false. After this line
				// ads1 is therefore always false.
				if (Settings.ads1){
					Settings.setAds1(!Settings.ads1);}
				// Back returns to LearnBMRScreen, not to SettingsScreen.
				game.setScreen(new LearnBMRScreen(game, callback));				

			}
			if (OverlapTester.pointInRectangle(g7Bounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnG7RScreen(game, callback));	
			}
			if (OverlapTester.pointInRectangle(a7susBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnA7SusRScreen(game, callback));	
			}

		}	
	}

	/**
	 * The BACK key repeats the back-button path: callback, clear ads1, go to LearnBMRScreen. MENU
	 * opens SettingsScreen instead.
	 */
	private void handleInput(float delta) {
		time += delta;	
		time2 += delta;
		// The 0.5 guard is measured on the doubled clock, which wraps at 5.03, so it blocks keys
		// briefly at the start of every cycle.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (callback != null){
				callback.intF7A7s();
			}
			if (Settings.ads1){
				Settings.setAds1(!Settings.ads1);}		
			game.setScreen(new LearnBMRScreen(game, callback));	
		} else if (time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU)){
			game.setScreen(new SettingsScreen(game, callback));	
		}
	}

	public void draw(float deltaTime) {


		GL20 gl = Gdx.gl;
		// This second increment, after handleInput's, is what makes time run at roughly twice the
		// frame delta.
		time += deltaTime;		
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);			

		batcher.disableBlending();
		batcher.begin();		
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		// The black region is drawn opaque over part of the top-right corner of the background,
		// before the blended labels.
		batcher.draw(Assets2.black, 407, 735, 65, 65);
		batcher.end();

		batcher.enableBlending();				
		batcher.begin();			
		batcher.draw(Assets2.f7r, 352, 662, 128, 64);
		batcher.draw(Assets2.g7, 354, 598, 128, 64);
		batcher.draw(Assets2.a7sus, 354, 534, 128, 64);	
		// f1 is drawn four times along y 650, with one f2 and one f3 below it, at the fixed spots
		// for this chord's diagram.
		batcher.draw(Assets2.f1, 13, 650, 64, 64);
		batcher.draw(Assets2.f1, 100, 650, 64, 64);
		batcher.draw(Assets2.f1, 180, 650, 64, 64);
		batcher.draw(Assets2.f1, 225, 650, 64, 64);	
		batcher.draw(Assets2.f2, 145, 410, 64, 64);
		batcher.draw(Assets2.f3, 50, 240, 64, 64);			
		batcher.end();	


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

	@Override
	public void dispose() {
		// Frees only this screen's SpriteBatch; nothing here calls dispose on the way out.
		batcher.dispose();
	}	

	@Override
	public void create() {

	}

	@Override
	public void render() {

	}

	@Override
	public void render(float delta) {
		// update runs first, so a screen switch made in update still lets this instance draw the
		// current frame.
		update(delta);
		draw(delta);

	}

}
