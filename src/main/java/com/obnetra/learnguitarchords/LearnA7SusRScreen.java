/*
 * Shows a practice screen for another chord on the same 480 by 800 layout, playing one string
 * sound per touched column and offering taps to three other screens. render calls update, which
 * wraps the timer, re-arms the hit flags in short windows each second, advances the timers through
 * handleInput, plays strings from held touches and handles taps on back, f7 and g7. draw then
 * paints the background, a black square, three chord labels and the f0 to f4 images. The hit flags
 * and both timers are shared across these steps, while Settings.ads1 and callback are shared with
 * other screens.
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

public class LearnA7SusRScreen implements Screen, ApplicationListener {
	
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
     * Tap targets for the labels drawn at y 662 and y 598; the a7susr label at y 534 has no
     * rectangle, so tapping it matches nothing and this screen stays.
     */
    Rectangle f7Bounds;
    Rectangle g7Bounds;
    Rectangle backBounds;
    Rectangle nextBounds;
    Vector3 touchPoint;
    /**
     * Seconds since construction or the last wrap at 5.03; it drives the re-arm windows and gates
     * the back and menu keys until it passes 0.5.
     */
    float time;
    /**
     * Seconds since construction, never reset; string touches start counting only after it passes
     * 0.2.
     */
    float time2;
    boolean hit1, hit2, hit3, hit4, hit5, hit6, ad;
    LearnGuitarChords.DialogListener callback;
    public final Random rand;

    public LearnA7SusRScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;
        
        time = 0;
        time2 = 0;
        
        hit1 = true;
        hit2 = true;
        hit3 = true;
        hit4 = true;
        hit5 = true;
        hit6 = true;
        ad = false;

        // A 480 by 800 camera centred on (240, 400) maps unprojected touches to 0 to 480 on x and
        // 0 to 800 on y with y upward, matching the rectangles below.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        batcher = new SpriteBatch();
        // Full-height string columns from x 0 to 305; a touch at x 230, for example, falls in
        // b2Bounds (205 to 249).
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        f7Bounds = new Rectangle(352, 662, 128, 64);
        g7Bounds = new Rectangle(352, 598, 128, 64);
        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);
        touchPoint = new Vector3();
        this.callback = callback;
        this.rand = new Random();
    }

    public void update(float delta) {
    	
    	// Resets time just after the last window (5 to 5.02), so the re-arm schedule repeats about
    	// every 5 seconds.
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
    	
        // Advances both timers and may already have called setScreen before the string checks
        // below run.
        handleInput(delta);
        
        // Held touches sound a string only while its flag is set; each branch clears its own flag
        // and sets the others, so dragging across columns plays each once and returning to a
        // column plays it again. The columns map to the a1, e2, a2, d2 and g3 sounds, clean or dis
        // by cleanEnabled.
        if(time2 > .2){
        if (Gdx.input.isTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                 if(hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)){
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
        		     		     Assets3.playSound(Assets3.a2Sound);
        			 else
        				         Assets3.playSound(Assets3.a2disSound);
                        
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
        		             Assets3.playSound(Assets3.d2Sound);
        			 else
        				     Assets3.playSound(Assets3.d2disSound);
                        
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
   			             Assets3.playSound(Assets3.g3Sound);
   			 else
   				     Assets3.playSound(Assets3.g3disSound);
                        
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
            
             // justTouched makes each navigation fire once per tap; each target builds a fresh
             // screen with the same game and callback.
             if (Gdx.input.justTouched()) {
                 guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                	// Back notifies intF7A7s whenever a callback is present, then flips ads1 to
                	// false only if it was true, and finally moves to LearnBMRScreen.
                	if(callback != null){
                        callback.intF7A7s();
                    }
	                if(Settings.ads1){
                        Settings.setAds1(!Settings.ads1);
	                }
                     game.setScreen(new LearnBMRScreen(game, callback));
                }
                
                if (OverlapTester.pointInRectangle(g7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnG7RScreen(game, callback));
               }
                
                if (OverlapTester.pointInRectangle(f7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnF7RScreen(game, callback));
                }
             }
    }

    /**
     * Adds delta to both timers and polls the hardware keys; back repeats the back-tap steps, and
     * menu opens SettingsScreen. Both wait for time above 0.5, which holds again after every wrap
     * at 5.03.
     */
    private void handleInput(float delta){
    	time += delta;
    	time2 += delta;
    	if (time > .5 && Gdx.input.isKeyPressed(Keys.BACK)){
            if(callback != null){
                callback.intF7A7s();
            }
            if(Settings.ads1){
            Settings.setAds1(!Settings.ads1);
            }
            game.setScreen(new LearnBMRScreen(game, callback));
        }else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)){
            game.setScreen(new SettingsScreen(game, callback));
        }
    }
  
    /**
     * Clears to red, then draws the background and the black square with blending off so both are
     * opaque; 800-65 puts the square's top edge on the top of the view at x 407 to 472. The labels
     * and the f0 to f4 images follow with blending on.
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
            batcher.draw(Assets2.black, 407, 800-65, 65, 65);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
          batcher.draw(Assets2.f7, 352, 662, 128, 64);
          batcher.draw(Assets2.g7, 354, 598, 128, 64);
	     batcher.draw(Assets2.a7susr, 354, 534, 128, 64);
            batcher.draw(Assets2.f0, 13, 650, 64, 64);
            batcher.draw(Assets2.f1, 100, 440, 64, 64);
            batcher.draw(Assets2.f2, 150, 440, 64, 64);
            batcher.draw(Assets2.f3, 192, 240, 64, 64);
            batcher.draw(Assets2.f4, 245, 240, 64, 64);
            
        batcher.end();
	}

	/**
	 * create and the no-argument render belong only to ApplicationListener; resize, pause and
	 * resume serve both interfaces, and all are empty here.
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
	 * Frees the SpriteBatch from the constructor, after which draw must not be called.
	 */
	@Override
	public void dispose() {
		batcher.dispose();
	}

	/**
	 * update handles input before draw paints, and draw still runs in a frame where update has
	 * switched screens.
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
