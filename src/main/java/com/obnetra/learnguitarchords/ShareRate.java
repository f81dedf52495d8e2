/*
 * Shows a share-and-rate prompt over a chord-list backdrop and moves on to CRTScreen. It does so
 * once both steps are done, or when the user taps outside the prompt. A tap on the share or rate
 * box calls the matching DialogListener method and marks that step complete in Settings, and draw
 * stamps the finished boxes. Each render call runs update then draw, and both advance the time
 * field. That field gates the back and menu keys, which return to SettingsScreen, and decides
 * whether leaving flips Settings.secondRun.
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

public class ShareRate implements Screen, ApplicationListener  {
	/**
	 * Grows by twice delta per render call because handleInput and draw both add to it. The 2-unit
	 * threshold is therefore reached after about one second.
	 */
	float time = 0.00f;
	
	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle shareBounds;
	Rectangle rateBounds;
	Rectangle proceed1Bounds;
	Rectangle proceed2Bounds;
	Rectangle proceed3Bounds;
	Rectangle proceed4Bounds;

	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;

	
	public ShareRate (Game game, LearnGuitarChords.DialogListener callback) {
		this.game = game;
		
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(240, 400, 0);
		batcher = new SpriteBatch();
		// Share spans x 50–235 and rate x 235–400, both at y 330–535. The four proceed areas (top
		// band, left strip, right strip and bottom band) surround them, so almost any other tap
		// leaves.
		shareBounds = new Rectangle(50, 330, 185, 205);
		rateBounds = new Rectangle(235, 330, 165, 205);
		proceed1Bounds = new Rectangle(0, 535, 480, 265);
		proceed2Bounds = new Rectangle(0, 330, 49, 205);
		proceed3Bounds = new Rectangle(401, 330, 79, 205);
		proceed4Bounds = new Rectangle(0, 0, 480, 330);
		touchPoint = new Vector3();
		this.callback = callback;
		Gdx.input.setCatchBackKey(true);
	}

	public void update(float deltaTime) {
		handleInput(deltaTime);
		// The method does not return after this switch, so the touch checks below still run in the
		// same call.
		if(Settings.shareComplete==true && Settings.rateComplete==true){
			// Passing the negation toggles secondRun rather than forcing it true.
			Settings.setSecondRun(!Settings.secondRun);
			game.setScreen(new CRTScreen(game, callback));
		}
		if(Gdx.input.justTouched()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Tapping an already-completed box returns early and skips every other check for that
			// touch. Otherwise the flag, known to be false here, becomes true after the share
			// call.
			if(OverlapTester.pointInRectangle(shareBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.shareComplete){
					return;
				}
				if (callback != null) {
					callback.share();
				}
				Settings.setShareComplete(!Settings.shareComplete);
				

			}
			// Same pattern as share: a repeat tap returns, and a first tap calls rate and marks it
			// complete.
			if(OverlapTester.pointInRectangle(rateBounds, touchPoint.x, touchPoint.y)) {
				if(Settings.rateComplete){
					return;
				}
				if (callback != null) {
					callback.rate();
				}
				Settings.setRateComplete(!Settings.rateComplete);
			
			}
			if(OverlapTester.pointInRectangle(proceed1Bounds, touchPoint.x, touchPoint.y)) {
				// Taps made before time passes 2 leave without flipping secondRun.
				if(time>2){
					Settings.setSecondRun(!Settings.secondRun);
				}
				game.setScreen(new CRTScreen(game, callback));
			}
			if(OverlapTester.pointInRectangle(proceed2Bounds, touchPoint.x, touchPoint.y)) {
				if(time>2){
					Settings.setSecondRun(!Settings.secondRun);
				}
				game.setScreen(new CRTScreen(game, callback));
			}
			if(OverlapTester.pointInRectangle(proceed3Bounds, touchPoint.x, touchPoint.y)) {
				if(time>2){
					Settings.setSecondRun(!Settings.secondRun);
				}
				game.setScreen(new CRTScreen(game, callback));
			}
			if(OverlapTester.pointInRectangle(proceed4Bounds, touchPoint.x, touchPoint.y)) {
				if(time>2){
					Settings.setSecondRun(!Settings.secondRun);
				}
				game.setScreen(new CRTScreen(game, callback));
			}
		}
		
	}

	private void handleInput(float delta) {
		time += delta;
		// Back and menu both reopen SettingsScreen once time passes 0.5, checked every frame the
		// key is held.
		if(time>0.5 && Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.BACK)) {
			game.setScreen(new SettingsScreen(game, callback));

		}else if(time>0.5 && Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.MENU)) {
			game.setScreen(new SettingsScreen(game, callback));

		}
	}
	
	public void draw(float delta) {
		GL20 gl = Gdx.gl;

		time += delta;
		// This tint only reaches the background batch, where blending is off, because it is reset
		// to opaque before the overlays.
		if (time > 0 && time < 0.1) {
			batcher.setColor(1, 1, 1, 0);
		}
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		guiCam.update();
		

		batcher.setProjectionMatrix(guiCam.combined);
		batcher.disableBlending();
		batcher.begin();

		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);

		batcher.end();

		batcher.enableBlending();
		batcher.begin();
		batcher.setColor(1, 1, 1, 1);
		// Ten chord-name images form a column near x 350, stepping 64 units down from y 662 to 86.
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
		
		batcher.end();

	
		batcher.enableBlending();
		batcher.begin();
		
		
		// The panel spans x 35–483 and y 315–571; completion stamps cover its left (x 62) and
		// right (x 228) halves.
		batcher.draw(Assets1.shareRate, 35, 315, 448, 256);
		
		if(Settings.shareComplete){
			batcher.draw(Assets1.complete, 62, 356, 192, 160);
		}
		if(Settings.rateComplete){
			batcher.draw(Assets1.complete, 228, 356, 192, 160);
		}
		
		// Each enabled language draws two captions, one above the boxes near y 500 and one below
		// near y 340, with per-image offsets and sizes.
		if(Settings.english){
			batcher.draw(Assets1.eng1, 138, 496, 256, 64);
			batcher.draw(Assets1.eng2, 110, 320,  320, 64);
		}
		if(Settings.japanese){
			batcher.draw(Assets1.jap1, 105, 488, 320, 64);
			batcher.draw(Assets1.jap2, 115, 335,  320, 32);
		}
		if(Settings.korean){
			batcher.draw(Assets1.kor1, 100, 510, 320, 32);
			batcher.draw(Assets1.kor2, 100, 340,  320, 32);
		}
		if(Settings.german){
			batcher.draw(Assets1.ger1, 80, 512, 352, 32);
			batcher.draw(Assets1.ger2, 120, 338,  320, 32);
		}
		if(Settings.cymraeg){
			batcher.draw(Assets1.welsh1, 80, 515, 320, 32);
			batcher.draw(Assets1.welsh2, 107, 338,  320, 32);
		}
		if(Settings.dutch){
			batcher.draw(Assets1.dut1, 75, 512, 352, 32);
			batcher.draw(Assets1.dut2, 107, 338,  320, 32);
		}
		if(Settings.russian){
			batcher.draw(Assets1.rus1, 66, 512, 352, 32);
			batcher.draw(Assets1.rus2, 123, 338,  320, 32);
		}
		if(Settings.italian){
			batcher.draw(Assets1.it1, 115, 512, 320, 32);
			batcher.draw(Assets1.it2, 112, 338,  352, 32);
		}
		if(Settings.spanish){
			batcher.draw(Assets1.sp1, 70, 512, 352, 32);
			batcher.draw(Assets1.sp2, 120, 340,  320, 32);
		}
		if(Settings.french){
			batcher.draw(Assets1.fr1, 70, 512, 352, 32);
			batcher.draw(Assets1.fr2, 130, 338,  320, 32);
		}
		if(Settings.portuguese){
			batcher.draw(Assets1.por1, 75, 512, 352, 32);
			batcher.draw(Assets1.por2, 125, 338,  320, 32);
		}
		if(Settings.chinese){
			batcher.draw(Assets1.chi1, 135, 512, 320, 32);
			batcher.draw(Assets1.chi2, 135, 338,  320, 32);
		}
		// Leaves the batch tint opaque for the next frame's draws.
		batcher.setColor(1, 1, 1, 1);
		batcher.end();
		}
	
	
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

	@Override
	public void render(float delta) {
		// A setScreen made in update still leaves this screen drawn for the current call.
		update(delta);
		draw(delta);
	}

}
