/*
 * Shows a guitar chord practice screen on a 480x800 virtual surface, and render drives it by
 * calling update and then draw each frame. update advances two timers through handleInput and
 * re-arms six per-string flags around each whole second. It plays a string sample while a touch is
 * held on the d1, g2, b2 or e3 column, and on a fresh tap moves to another chord screen or to the
 * settings screen. draw paints the background, the column of chord buttons and the finger markers.
 * The timers, hit flags and the reused touchPoint are shared between update and handleInput.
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
 * Implements both Screen and ApplicationListener; the Game drives it through render(float), while
 * create and the no-argument render have empty bodies.
 */
public class LearnDRScreen implements Screen, ApplicationListener {
    /**
     * Seconds since this screen was made, reset to 0 once it reaches 5.03; it gates the back and
     * menu keys and times the re-arming of the hit flags.
     */
    float time = 0;
    /**
     * Never reset, so a held touch is ignored only during the first 0.2 s after the screen is
     * created.
     */
    float time2 = 0;
    /**
     * A true flag lets its string sound on the next held touch. Sounding a string clears its own
     * flag and sets the other five, so a held finger plays that string once until another string
     * is touched or the timer re-arms it.
     */
    boolean hit1 = true;
    boolean hit2 = true;
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;
	/**
	 * Keeps the random ad check to the first update of each screen instance.
	 */
	boolean adShown = false;
    Game game;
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
    Rectangle eBounds;
    Rectangle bBounds;
    Rectangle gBounds;
    Rectangle drBounds;
    Rectangle fBounds;
    Rectangle dmBounds;
    Rectangle amBounds;
    Rectangle emBounds;
    Rectangle backBounds;
    Rectangle nextBounds;
    Vector3 touchPoint;
	LearnGuitarChords.DialogListener callback;
	public final Random rand;
    
    public LearnDRScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;

        // Centring the camera at (240, 400) makes world coordinates run 0..480 by 0..800 with the
        // origin at bottom left.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480f / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        // The string columns span the full height and sit side by side from x=0 to x=305.
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        // The chord buttons are stacked in 64-unit steps from c at y 662..726 down to em at y
        // 86..150.
        cBounds = new Rectangle(352, 662, 128, 64);
        
        aBounds = new Rectangle(352, 598, 128, 64);
        eBounds = new Rectangle(352, 534, 128, 64);
        bBounds = new Rectangle(352, 470, 128, 64);
        gBounds = new Rectangle(352, 406, 128, 64);
        drBounds = new Rectangle(352, 342, 128, 64);
        fBounds = new Rectangle(352, 278, 128, 64);
        dmBounds = new Rectangle(352, 214, 128, 64);
        amBounds = new Rectangle(352, 150, 128, 64);
        emBounds = new Rectangle(352, 86, 128, 64);
        // Back and next share the top strip, y 726..800.
        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);
        touchPoint = new Vector3();
		this.callback = callback;
		this.rand = new Random();
    }
    public void update(float deltaTime) {
		if(!adShown){
			adShown = true;
			// nextFloat returns a value in [0, 1), so int3 is called on roughly one first frame in
			// five, and only when a callback was supplied.
			if(rand.nextFloat() > 0.8 && (callback != null)) 
				callback.int3();
		}
        // A true secondRun is turned to false; a false one is left alone.
        if(Settings.secondRun)
            Settings.setSecondRun(!Settings.secondRun);
        
        // A flag is re-armed when a frame's accumulated time falls inside one of the 0.02 s
        // windows after 1, 2, 3, 4 or 5 s, so whether a given window is hit depends on frame
        // timing.
        if(time >= 5.03) time = 0;
        if(time > 1 && time < 1.02){
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }
        if(time > 2 && time < 2.02){
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }
        if(time > 3 && time < 3.02){
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }
        if(time > 4 && time < 4.02){
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }
        if(time > 5 && time < 5.02){
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }
        
        // Both timers are advanced here before they are read below. A screen switch made inside
        // does not stop the rest of this update.
        handleInput(deltaTime);
        // Unprojecting turns pixel coordinates, whose y runs downward, into camera coordinates
        // whose y runs upward.
        if(time2 > 0.2 && Gdx.input.isTouched())
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // The sample comes from cleanEnabled: the clean variant when it is true, the dis variant
        // otherwise.
        if(time2 > 0.2 && Gdx.input.isTouched()) if(hit3)
        if(OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)){
            if(Settings.cleanEnabled)Assets3.playSound(Assets3.d1Sound);
            else if (Settings.cleanEnabled == false)Assets3.playSound(Assets3.d1disSound);
            hit3 = false;
            hit1 = true;
            hit2 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
            // Without vibration the rest of this frame's input is skipped
            if (!Settings.vibrateEnabled) return;
            Gdx.input.vibrate(50);
        }
        // The four columns do not overlap, for example d1 ends at x=153 and g2 starts at 154, so
        // at most one of these blocks sounds per frame.
        if(time2 > 0.2 && Gdx.input.isTouched()) if(hit4)
        if(OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)){
            if(Settings.cleanEnabled)Assets3.playSound(Assets3.a2Sound);
            else if (Settings.cleanEnabled == false)Assets3.playSound(Assets3.a2disSound);
            hit4 = false;
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit5 = true;
            hit6 = true;
            if (!Settings.vibrateEnabled) return;
            Gdx.input.vibrate(50);
        }
        
        if(time2 > 0.2 && Gdx.input.isTouched()) if(hit5)
        if(OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)){
            if(Settings.cleanEnabled)Assets3.playSound(Assets3.d2Sound);
            else if (Settings.cleanEnabled == false)Assets3.playSound(Assets3.d2disSound);
            hit5 = false;
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit6 = true;
            if (!Settings.vibrateEnabled) return;
            Gdx.input.vibrate(50);
        }

        if(time2 > 0.2 && Gdx.input.isTouched()) if(hit6)
        if(OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)){
            if(Settings.cleanEnabled)Assets3.playSound(Assets3.f3sSound);
            else if (Settings.cleanEnabled == false)Assets3.playSound(Assets3.f3sdisSound);
            hit6 = false;
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            if (!Settings.vibrateEnabled) return;
            Gdx.input.vibrate(50);
        }
        
        // justTouched is true only on the frame a touch begins, so each tap navigates once. The
        // point is unprojected again because the block above does that only after 0.2 s.
        if (Gdx.input.justTouched()) {
            
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x,touchPoint.y)){
				// Only the back button, not the chord buttons, may trigger intDEm, and only when
				// ads1 is set and a callback exists.
				if(callback != null) if(Settings.ads1) callback.intDEm();
                game.setScreen(new SettingsScreen(game, callback));
            }
            // The checks are not chained with else, so every rectangle is tested against the same
            // point.
            if (OverlapTester.pointInRectangle(emBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnEMRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnDMRScreen(game, callback));
            }
            
            if (OverlapTester.pointInRectangle(cBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnCRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(amBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnAMRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(gBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnGRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(fBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnFRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(aBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnARScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(bBounds, touchPoint.x,touchPoint.y)) {
            	game.setScreen(new LearnBRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y)) {
            	game.setScreen(new LearnERScreen(game, callback));
            }
            // drBounds is this screen's own chord button, and tapping it leaves the current screen
            // in place.
            if (OverlapTester.pointInRectangle(drBounds, touchPoint.x, touchPoint.y)) {
            	
            }
            if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
            	game.setScreen(new LearnBMRScreen(game, callback));
            }
        }
    }
    
    private void handleInput(float delta) {
        time+=delta;
        time2+=delta;
        // The keys are ignored until time passes 0.5 s. Because update sets time back to 0 after
        // 5.03 s, this dead period recurs every cycle. Back may trigger intDEm, but menu never
        // does.
        if(time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK) ){
			if(callback != null) if(Settings.ads1) callback.intDEm();
            game.setScreen(new SettingsScreen(game, callback));
        }
        else if(time > 0.5 && Gdx.input.isKeyPressed(Keys.MENU) ){
            game.setScreen(new SettingsScreen(game, callback));
        }
    }
    
    public void draw(float deltaTime) {
        GL20 gl = Gdx.gl;
        // The red clear colour is covered by the background region, which is drawn over the whole
        // 480x800 area.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        
        // The background is drawn with blending off, and blending is turned on afterwards so the
        // button and marker images are blended over it.
        batcher.disableBlending();
        batcher.begin();
            batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
            
        
        
        batcher.enableBlending();
        batcher.begin();
    
            // Some button images are drawn at x=348 or 349, while their touch bounds all start at
            // x=352.
            batcher.draw(Assets2.c, 349, 662, 128, 64);
            batcher.draw(Assets2.a, 352, 598, 128, 64);
            batcher.draw(Assets2.e, 352, 534, 128, 64);
            batcher.draw(Assets2.b, 352, 470, 128, 64);
            batcher.draw(Assets2.g, 348, 406, 128, 64);
            batcher.draw(Assets2.dr, 348, 342, 128, 64);
            batcher.draw(Assets2.f, 352, 278, 128, 64);
            batcher.draw(Assets2.dm, 352, 214, 128, 64);
            batcher.draw(Assets2.am, 348, 150, 128, 64);
            batcher.draw(Assets2.em, 352, 86, 128, 64);
            // The finger markers are drawn over the fretboard, with f0 appearing twice, at x=5 and
            // x=50.
            batcher.draw(Assets2.f0, 5, 468, 64, 64);
        batcher.draw(Assets2.f2, 235, 468, 64, 64);
        batcher.draw(Assets2.f1, 140, 468, 64, 64);
        batcher.draw(Assets2.f3, 195, 270, 64, 64);
        batcher.draw(Assets2.f0, 50, 468, 64, 64);
        
        batcher.end();
    }
    
    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() {
        // Game.setScreen calls hide rather than dispose on the outgoing screen, so the batch is
        // freed only if dispose is called directly.
        batcher.dispose();
    }

    @Override
    public void render(float delta) {
        // Running update before draw means input and flag changes take effect in the same frame
        // they are drawn.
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

    @Override
    public void create() {
        
    }

    @Override
    public void render() {
        
    }
    
}
