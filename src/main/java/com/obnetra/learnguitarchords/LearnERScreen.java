/*
 * Shows a six-string strum pad for one chord on a fixed 480x800 layout, with a column of chord
 * buttons that switch to other chord screens. Each frame, render(float) calls update and then
 * draw. update advances two clocks through handleInput, re-arms the string flags in short windows,
 * plays one sound per newly touched string strip, and handles taps on the buttons. The hit flags
 * and the time clock are shared between the timed re-arm code and the touch code, so a held finger
 * sounds a string once, not every frame.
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

/**
 * Both interfaces are implemented, but only the Screen methods render(float) and dispose do work;
 * create and render() from ApplicationListener are empty.
 */
public class LearnERScreen implements Screen, ApplicationListener {

	Game game;

	/**
	 * Holds seconds added by handleInput and wraps back to 0 once it reaches 5.03. It drives both
	 * the re-arm windows and the 0.5 s key guard.
	 */
	float time = 0;
	/**
	 * Is never reset, so after the first 0.2 s this clock only ever passes the string-touch guard.
	 */
	float time2 = 0;
	/**
	 * A true flag lets its string sound. Touching a string clears its own flag and sets the other
	 * five, so a finger resting on one strip sounds it once, while sliding onto a neighbouring
	 * strip sounds that neighbour.
	 */
	boolean hit1 = true;
	boolean hit2 = true;
	boolean hit3 = true;
	boolean hit4 = true;
	boolean hit5 = true;
	boolean hit6 = true;
	boolean ad = false;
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
	Rectangle erBounds;
	Rectangle bBounds;
	Rectangle gBounds;
	Rectangle dBounds;
	Rectangle fBounds;
	Rectangle dmBounds;
	Rectangle amBounds;
	Rectangle emBounds;
	Rectangle backBounds;
	Rectangle nextBounds;	
	Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;
	public final Random rand = new Random();

    public LearnERScreen (Game game, LearnGuitarChords.DialogListener callback) {

		this.game = game;

		// World units equal layout pixels (0..480 by 0..800), so the Rectangles below stay valid
		// on any screen size once touches are unprojected.
		guiCam = new OrthographicCamera(480, 800);
		guiCam.position.set(480 / 2, 800 / 2, 0);
		batcher = new SpriteBatch();
		// The six strips are adjacent full-height columns from x 0 to 305, with one-pixel gaps
		// such as 51 to 52 that match no string.
		e1Bounds = new Rectangle(0, 0, 51, 800);
		a1Bounds = new Rectangle(52, 0, 49, 800);
		d1Bounds= new Rectangle(102, 0, 51, 800);
		g2Bounds = new Rectangle(154, 0, 49, 800);
		b2Bounds = new Rectangle(205, 0, 44, 800);
		e3Bounds = new Rectangle(250, 0, 55, 800);
		// The chord buttons are 128x64 and stacked 64 px apart, from y 662 down to 86, in the
		// right column (x 352 to 480).
		cBounds = new Rectangle(352, 662, 128, 64);
		aBounds = new Rectangle(352, 598, 128, 64);
		erBounds = new Rectangle(352, 534, 128, 64);
		bBounds = new Rectangle(352, 470, 128, 64);
		gBounds = new Rectangle(352, 406, 128, 64);
		dBounds = new Rectangle(352, 342, 128, 64);
		fBounds = new Rectangle(352, 278, 128, 64);
		dmBounds = new Rectangle(352, 214, 128, 64);
		amBounds = new Rectangle(352, 150, 128, 64);
		emBounds = new Rectangle(352, 86, 128, 64);
		backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);		
		touchPoint = new Vector3();
		this.callback = callback;

	}
	

	public void update(float deltaTime) {
		// re-arm all strings once per second
		if (time >= 5.03)
			time = 0;			
		// Each window is 0.02 s wide. At about 60 fps (delta near 0.0167) one frame usually lands
		// inside, for example time 1.005 re-arms all strings. The wrap check runs before
		// handleInput adds delta, so these tests see last frame's total.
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
		// Runs before the touch checks so the clocks include this frame. It may already have
		// switched screens, but the rest of update still runs on this instance.
		handleInput(deltaTime);
		// isTouched stays true for every frame a finger is down, which allows strumming by
		// dragging. The 0.2 s guard keeps the tap that opened this screen from sounding a string.
		if (time2 > 0.2 && Gdx.input.isTouched()) {
			// Converts y-down screen pixels into the camera's y-up world coordinates in place.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));	
			if (hit1 && OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)){
				// cleanEnabled picks between the clean sound and the dis variant of the same
				// string.
				if (Settings.cleanEnabled)
				{Assets3.playSound(Assets3.e1Sound);}
				else {Assets3.playSound(Assets3.e1disSound);}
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
				{Assets3.playSound(Assets3.b1Sound);}
				else {Assets3.playSound(Assets3.b1disSound);}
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
				{Assets3.playSound(Assets3.e2Sound);}
				else {Assets3.playSound(Assets3.e2disSound);}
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
				{Assets3.playSound(Assets3.g2sSound);}
				else {Assets3.playSound(Assets3.g2sdisSound);}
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
				{Assets3.playSound(Assets3.b2Sound);}
				else {Assets3.playSound(Assets3.b2disSound);}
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
				{Assets3.playSound(Assets3.e3Sound);}
				else {Assets3.playSound(Assets3.e3disSound);}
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

		// justTouched is true only on the frame a touch begins, so a button fires once per tap
		// while the strings react to held touches.
		if (Gdx.input.justTouched()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)){
				// Calls the callback's intCG only when a callback exists and Settings.ads1 is set,
				// before leaving for SettingsScreen.
				if (callback != null && Settings.ads1){					
					callback.intCG();
				}
				game.setScreen(new SettingsScreen(game, callback));

			}
			if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)){
				game.setScreen(new LearnEMRScreen(game, callback));

			}
			if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnDMRScreen(game, callback));

			}	
			if (OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnCRScreen(game, callback));
			}			
			if (OverlapTester.pointInRectangle(amBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnAMRScreen(game, callback));
			}		
			if (OverlapTester.pointInRectangle(gBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnGRScreen(game, callback));
			}
			if (OverlapTester.pointInRectangle(fBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnFRScreen(game, callback));
			}			
			if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnARScreen(game, callback));
			}			
			if (OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnBRScreen(game, callback));
			}			
			// erBounds is this screen's own chord, so tapping it leaves the screen unchanged.
			if (OverlapTester.pointInRectangle(erBounds, touchPoint.x, touchPoint.y)){			

			}			
			if (OverlapTester.pointInRectangle(dBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnDRScreen(game, callback));
			}			
			// The next button always leads to LearnBMRScreen.
			if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)){			
				game.setScreen(new LearnBMRScreen(game, callback));
			}
		}	
	}


	private void handleInput(float delta) {
		time += delta;	
		time2 += delta;
		// Because time wraps roughly every 5.03 s, the 0.5 guard blocks the keys again at the
		// start of each cycle, not only after the screen opens.
		if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
			if (Settings.ads1)
				callback.intCG();
			game.setScreen(new SettingsScreen(game, callback));	
		} else if (time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU)){
			game.setScreen(new SettingsScreen(game, callback));	
		}
	}

	public void draw(float deltaTime) {
		GL20 gl = Gdx.gl;
		// The red clear is fully covered by the 480x800 background drawn next.
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);			

		// The full-screen background is drawn with blending off, as an opaque copy. Blending is
		// turned back on for the label regions that follow.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
		batcher.end();

		batcher.enableBlending();				
		batcher.begin();			
		batcher.draw(Assets2.c, 349, 662, 128, 64);	
		batcher.draw(Assets2.a, 352, 598, 128, 64);
		batcher.draw(Assets2.er, 352, 534, 128, 64);
		batcher.draw(Assets2.b, 352, 470, 128, 64);
		batcher.draw(Assets2.g, 348, 406, 128, 64);
		batcher.draw(Assets2.d, 348, 342, 128, 64);		
		batcher.draw(Assets2.f, 352, 278, 128, 64);	
		batcher.draw(Assets2.dm, 352, 214, 128, 64); 
		batcher.draw(Assets2.am, 348, 150, 128, 64);
		batcher.draw(Assets2.em, 352, 86, 128, 64);
		// The f1, f2 and f3 regions are placed at fixed spots for this chord's diagram.
		batcher.draw(Assets2.f1, 145, 650, 64, 64);			
		batcher.draw(Assets2.f3, 95, 420, 64, 64);	
		batcher.draw(Assets2.f2, 45, 420, 64, 64);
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

	/**
	 * Frees only the SpriteBatch, and only if the owner calls dispose. The asset regions are not
	 * owned here.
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


	/**
	 * update runs before draw, so even when update has switched screens, this instance still draws
	 * one last frame.
	 */
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);

	}
}
