/*
 * Shows a guitar practice screen for one chord on a fixed 480 by 800 view and plays a string sound
 * when a touch lands in one of the string columns. Each frame render calls update, which advances
 * the timers through handleInput, plays strings and checks taps on the chord labels. Then draw
 * paints the background, the right-hand column of chord labels and the f0 to f2 images. The hit
 * flags are shared between the touch code and the timed re-arm blocks: a string sounds only while
 * its flag is set, and sounding it clears that flag and sets the others. Every navigation builds a
 * new screen with the same Game and callback, and the global Settings flags secondRun and ads1 are
 * read and flipped here.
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

public class LearnA7RScreen implements Screen, ApplicationListener {
	
    /**
     * Game whose setScreen replaces this screen on each navigation; it and callback are handed
     * unchanged to every screen created here.
     */
    Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Rectangle e1Bounds;
    Rectangle a1Bounds;
    Rectangle d1Bounds;
    Rectangle g2Bounds;
    Rectangle b2Bounds;
    Rectangle e3Bounds;
    Rectangle dsusBounds;
    Rectangle bmBounds;
    Rectangle fmBounds;
    Rectangle c9Bounds;
    Rectangle em7Bounds;
    Rectangle b7Bounds;
    Rectangle c7Bounds;
    Rectangle d7Bounds;
    Rectangle e7Bounds;
    Rectangle backBounds;
    Rectangle nextBounds;
    Vector3 touchPoint;
    /**
     * Seconds since construction or since the last wrap at 5.03; it drives the re-arm windows and
     * gates back, menu and next until it passes 0.5.
     */
    float time;
    /**
     * Seconds since construction, never reset, so string touches are ignored only during the first
     * 0.2 seconds this screen runs.
     */
    float time2;
    boolean hit1, hit2, hit3, hit4, hit5, hit6;
    LearnGuitarChords.DialogListener callback;

    public LearnA7RScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;
        
        time = 0;
        time2 = 0;
        
        hit1 = true;
        hit2 = true;
        hit3 = true;
        hit4 = true;
        hit5 = true;
        hit6 = true;

        // The camera spans 480 by 800 world units centred on (240, 400), so unprojected touches
        // fall in 0 to 480 on x and 0 to 800 on y with y growing upward, the space every Rectangle
        // below uses.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        batcher = new SpriteBatch();
        // Full-height string columns tiling x from 0 to 305 with small gaps; for example a touch
        // at x 120 lies in d1Bounds, which runs from 102 to 153.
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        // Label tap targets in the right column, lined up with where draw places the same images;
        // no rectangle covers the a7r image at y 342 to 406, so a tap there matches nothing and
        // this screen stays.
        dsusBounds = new Rectangle(357, 470, 128, 64);
        bmBounds = new Rectangle(352, 662, 128, 64);
        fmBounds = new Rectangle(352, 598, 128, 64);
        c9Bounds = new Rectangle(352, 534, 128, 64);
        em7Bounds = new Rectangle(357, 406, 128, 64); 
        b7Bounds = new Rectangle(357, 279, 128, 64); 
        c7Bounds = new Rectangle(357, 215, 128, 64); 
        d7Bounds = new Rectangle(352, 152, 128, 64);
        e7Bounds = new Rectangle(352, 88, 128, 64);
        // Top strip: backBounds spans x 310 to 374 and nextBounds x 374 to 480, both from y 726 to
        // 800.
        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);
        touchPoint = new Vector3();
        this.callback = callback;
    }

    public void update(float delta) {
    	
    	// Clears the global secondRun flag on the first update that finds it set; negating true
    	// always stores false here.
    	if(Settings.secondRun){
            Settings.setSecondRun(!Settings.secondRun);
    	}
    	
    	// Wraps time so the one-second re-arm windows repeat; 5.03 sits just past the last window
    	// (5 to 5.02), so that window can still match before the reset.
    	if(time >= 5.03){
    	   time = 0;
        }
    	
    	// Re-arm every string roughly once per second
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
    	
        // Advances time and time2 and may switch screen on the back or menu key before any touch
        // is checked.
        handleInput(delta);
        
        // String checks use isTouched, so a held or dragging finger is seen every frame; the flags
        // stop a held finger from replaying. Touching d1Bounds plays once, clears hit3 and sets
        // the rest; dragging into g2Bounds plays it; dragging back into d1Bounds plays again
        // because hit3 was set by the g2 branch.
        if(time2 > .2){
        if (Gdx.input.isTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                 if(hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)){
                	 // cleanEnabled picks between the two variants of each string sound, clean or
                	 // the dis one; every string branch below follows the same pattern.
                	 if(Settings.cleanEnabled)
            		        		     Assets3.playSound(Assets3.a1Sound);
         			 else
         				         Assets3.playSound(Assets3.a1disSound);
                    
                      hit2 = false;
                      hit1 = true;
                      hit3 = true;
                      hit4 = true;
                      hit5 = true;
                      hit6 = true;
                     if(!Settings.vibrateEnabled){
                            return;
                     }
        		     Gdx.input.vibrate(50);
                 }
                 if(hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)){
                	 	if(Settings.cleanEnabled)
         		             Assets3.playSound(Assets3.e2Sound);
         			 else
         				     Assets3.playSound(Assets3.e2disSound);
                        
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
                	 	 if(Settings.cleanEnabled)
        		     		     Assets3.playSound(Assets3.g2Sound);
        			 else
        				         Assets3.playSound(Assets3.g2disSound);
                        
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
                	 	 if(Settings.cleanEnabled)
        		             Assets3.playSound(Assets3.c2sSound);
        			 else
        				     Assets3.playSound(Assets3.c2sdisSound);
                        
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
                	 	if(Settings.cleanEnabled)
   			             Assets3.playSound(Assets3.e3Sound);
   			 else
   				     Assets3.playSound(Assets3.e3disSound);
                        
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
        }
            
             // Navigation uses justTouched, so a tap acts once on the frame it lands rather than
             // for as long as it is held.
             if (Gdx.input.justTouched()) {
                 guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                	// While ads1 is set, a back tap fires callback.intA7E7 and then flips ads1 to
                	// false, so later back taps go straight to LearnCRScreen until ads1 is set
                	// true again.
                	if(Settings.ads1){ 
    	                 if(callback != null){
    	                     callback.intA7E7();
    	                 }
                         Settings.setAds1(!Settings.ads1);
	                }
            	                     game.setScreen(new LearnCRScreen(game, callback));
                }
                
                if (OverlapTester.pointInRectangle(fmBounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnFMRScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(bmBounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnBMRScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(c9Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnC9RScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(dsusBounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnDSusRScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(em7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnEM7RScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(b7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnB7RScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(c7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnC7RScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(d7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnD7RScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnE7RScreen(game, callback));
               }
                
                // Next is ignored while time is at or below 0.5, the same guard handleInput
                // applies to the back and menu keys.
                if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y) && time > .5) {
                    game.setScreen(new LearnF7RScreen(game, callback));
                }
             }
             
             
        
    }

    /**
     * Adds delta to both timers and polls the back and menu keys. The 0.5 guard holds at the start
     * and again after each wrap of time at 5.03, so for time from 0 to 0.5 a held back key does
     * nothing. Back repeats the back-tap steps, including the one-time intA7E7 call while ads1 is
     * set.
     */
    private void handleInput(float delta){
    	time += delta;
    	time2 += delta;
    	if (time > .5 && Gdx.input.isKeyPressed(Keys.BACK)){
            if(Settings.ads1){ 
                 callback.intA7E7();
                 Settings.setAds1(!Settings.ads1);
            }
                                 game.setScreen(new LearnCRScreen(game, callback));
        }else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)){
        	game.setScreen(new SettingsScreen(game, callback));
        }
    }
  
    /**
     * Clears to red, then copies the full-view background with blending off, since it covers the
     * whole 480 by 800 area, and draws the labels and the f0 to f2 images in a second pass with
     * blending on so their transparent parts show the background.
     */
    public void draw(float delta) {
        GL20 gl = Gdx.gl;
        time += delta;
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
          batcher.draw(Assets2.dsus, 357, 470, 128, 64);
          batcher.draw(Assets2.bm, 352, 662, 128, 64);
          batcher.draw(Assets2.c9, 357, 534, 128, 64);
          batcher.draw(Assets2.em7, 357, 406, 128, 64);
          batcher.draw(Assets2.fm, 352, 598, 128, 64);
          batcher.draw(Assets2.a7r, 357, 342, 128, 64);
          batcher.draw(Assets2.b7, 357, 279, 128, 64);
          batcher.draw(Assets2.c7, 357, 215, 128, 64);
          batcher.draw(Assets2.d7, 352, 152, 128, 64);
          batcher.draw(Assets2.e7, 352, 88, 128, 64);
        
            batcher.draw(Assets2.f0, 10, 668, 64, 64);
            batcher.draw(Assets2.f1, 95, 450, 64, 64);
            batcher.draw(Assets2.f2, 190, 450, 64, 64);
        batcher.end();
	}

	/**
	 * create and the no-argument render come only from ApplicationListener, while resize, pause
	 * and resume satisfy both interfaces; all of them do nothing here.
	 */
	@Override
	public void create() {
		
	}

	@Override
	public void resize(int width, int height) {
		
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

	/**
	 * Frees the SpriteBatch built in the constructor; draw must not run on this object afterwards.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
	}

	/**
	 * Frame entry point: update runs before draw, so this frame's input is handled first, and draw
	 * still runs on this object in a frame where update has called setScreen.
	 */
	@Override
	public void render(float delta) {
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
