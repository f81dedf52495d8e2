/*
 * A libGDX screen lays out a fixed 480 by 800 view: a background, a column of chord buttons on the
 * right and two marker images. Each frame render runs update, then draw. update advances the
 * timers through handleInput, plays a string sound when one of six vertical strips on the left is
 * touched, and swaps to another screen when a button or the back or menu key is used. The hit
 * flags and the time and time2 timers are the shared state that limits how often strips can sound
 * and when navigation is allowed.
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

public class LearnE7RScreen implements Screen, ApplicationListener {
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    /**
     * Cycle timer in seconds, advanced by delta in both handleInput and draw, so each frame adds
     * twice the frame time; update wraps it back to zero and checks it for re-arm windows and
     * navigation delays.
     */
    float time = 0;
    /**
     * Time since the screen was built; it is never reset, so it only gates string touches during
     * the first 0.2 of a second.
     */
    float time2 = 0;
    Game game;   
    /**
     * A true flag lets its strip sound; touching a strip clears its own flag and sets the other
     * five, so a held finger on one strip plays once instead of every frame.
     */
    boolean hit1 = true;
    boolean hit2 = true;
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;
    /**
     * Six full-height strips covering x from 0 to 305, one per string, each tied to hit1 through
     * hit6 in order.
     */
    Rectangle e1Bounds;
    Rectangle a1Bounds;
    Rectangle d1Bounds;
    Rectangle g2Bounds;
    Rectangle b2Bounds;
    Rectangle e3Bounds;
    /**
     * Chord button rectangles in the right-hand column, each 128 by 64, matching where draw places
     * the button images.
     */
    Rectangle dsusBounds;
    Rectangle bmBounds;
    Rectangle fmBounds;
    Rectangle c9Bounds;
    Rectangle em7Bounds;
    Rectangle a7Bounds;
    Rectangle b7Bounds;
    Rectangle c7Bounds;
    Rectangle d7Bounds;
    Rectangle backBounds;
	Rectangle nextBounds;
    /**
     * Reused for every touch so no vector is allocated per frame; it holds world coordinates after
     * unproject.
     */
    Vector3 touchPoint;
    /**
     * May be null; the back-button path checks it before calling, the back-key path in handleInput
     * does not.
     */
    LearnGuitarChords.DialogListener callback;
    public final Random rand;

    
    public LearnE7RScreen(Game game, LearnGuitarChords.DialogListener callback){
    	this.game = game;
    	// A 480 by 800 viewport centred at (240, 400) makes world coordinates run 0 to 480 across
    	// and 0 to 800 up, the same space as all the rectangles and draw calls.
    	guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480  / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        dsusBounds = new Rectangle(357, 470, 128, 64);
        bmBounds = new Rectangle(352, 662, 128, 64);
        fmBounds = new Rectangle(352, 598, 128, 64);
        c9Bounds = new Rectangle(352, 534, 128, 64);
        em7Bounds = new Rectangle(357, 406, 128, 64);
        a7Bounds = new Rectangle(357, 342, 128, 64);
        b7Bounds = new Rectangle(357, 279, 128, 64);
        c7Bounds = new Rectangle(357, 215, 128, 64);
        // d7Bounds spans y 152 to 216 and c7Bounds 215 to 279, so they share a one-unit band; b7
        // and a7 share 342 to 343 the same way.
        d7Bounds = new Rectangle(352, 152, 128, 64);
        // Back and next sit side by side in the top band, y 726 to 800, back at x 310 to 374 and
        // next from 374 to 480.
        backBounds = new Rectangle(310, 726, 64, 74);
		nextBounds = new Rectangle(374, 726, 106, 74);
        touchPoint = new Vector3();
        this.callback = callback;
        rand = new Random();
    }   

    public void update (float delta) {
    	// Clears Settings.secondRun the first time update runs while it is set; toggling a true
    	// value gives false.
    	if (Settings.secondRun) {
        	Settings.setSecondRun(!Settings.secondRun);
        }
		// Wraps the cycle so the re-arm windows below repeat; time 5.04 resets to 0, then climbs
		// past 1 again.
		if (time >= (5.03)) {
			time = 0;
		}
		// Re-arm every string once per second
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
		if (time > 4  && time < 4.02) {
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
        // Runs before the touch checks so time and time2 already include this frame's delta, and a
        // back or menu key can switch screens before any touch is handled.
        handleInput(delta);

        
        // isTouched stays true while a finger is held, so strips can sound while a finger slides
        // across them; time2 above 0.2 ignores any touch carried over from the previous screen.
        if (time2 > .2 && Gdx.input.isTouched()){
        	
                // Converts the touch from screen pixels, with y growing downward, into the
                // camera's world coordinates with y growing upward.
                guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                
                if (hit1 && OverlapTester.pointInRectangle(e1Bounds, touchPoint.x, touchPoint.y)) {
                    // Settings.cleanEnabled picks the clean sample; otherwise the other variant of
                    // the same string is played.
                    if (Settings.cleanEnabled) {
                    	Assets3.playSound(Assets3.e1Sound);
                    } else {
                    	Assets3.playSound(Assets3.e1disSound);
                    }                    
                    hit1 = false; hit2 = true; hit3 = true; hit4 = true; hit5 = true; hit6 = true;
                    // With vibration off this returns from update entirely, so the remaining
                    // strips and the button checks below are skipped for this frame.
                    if (!Settings.vibrateEnabled) {
                    	return;
                    }
                    Gdx.input.vibrate(50);
                }
                 
                if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled) {
                    	Assets3.playSound(Assets3.b1Sound);
                    } else {
                    	Assets3.playSound(Assets3.b1disSound);
                    }                
                    hit2 = false; hit1 = true; hit3 = true; hit4 = true; hit5 = true; hit6 = true;
                    if (!Settings.vibrateEnabled) {
                    	return;
                    }
                    Gdx.input.vibrate(50);
                }
                
                if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled) {
                    	Assets3.playSound(Assets3.d1Sound);
                    } else {
                    	Assets3.playSound(Assets3.d1disSound);
                    }                   
                    hit3 = false; hit1 = true; hit2 = true; hit4 = true; hit5 = true; hit6 = true;
                    if (!Settings.vibrateEnabled) {
                    	return;
                    }
                    Gdx.input.vibrate(50);
                }
                
                if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled) {
                    	Assets3.playSound(Assets3.g2sSound);
                    } else {
                    	Assets3.playSound(Assets3.g2sdisSound);
                    }                    
                    hit4 = false; hit1 = true; hit2 = true; hit3 = true; hit5 = true; hit6 = true;
                    if (!Settings.vibrateEnabled) {
                    	return;
                    }
                    Gdx.input.vibrate(50);
                }
                 
                if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled) {
                    	Assets3.playSound(Assets3.b2Sound);
                    } else {
                    	Assets3.playSound(Assets3.b2disSound);
                    }                    
                    hit5 = false; hit1 = true; hit2 = true; hit3 = true; hit4 = true; hit6 = true;
                    if (!Settings.vibrateEnabled) {
                    	return;
                    }
                    Gdx.input.vibrate(50);
                }
                
                if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled) {
                    	Assets3.playSound(Assets3.e3Sound);
                    } else {
                    	Assets3.playSound(Assets3.e3disSound);
                    }                    
                    hit6 = false; hit1 = true; hit2 = true; hit3 = true; hit4 = true; hit5 = true;
                    if (!Settings.vibrateEnabled) {
                    	return;
                    }
                    Gdx.input.vibrate(50);
                }
           } 
        
    	// justTouched fires only on the frame a touch starts, so holding a finger on a button
    	// switches screens once.
    	if (Gdx.input.justTouched()) {
                guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                
				if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
					// Settings.ads1 is a one-shot flag: the callback runs and the flag flips to
					// false, so later back presses skip it.
					if (Settings.ads1) {
                		if (callback != null) {
                			callback.intA7E7();
                		}
						Settings.setAds1(!Settings.ads1);
					} 
					game.setScreen(new LearnCRScreen(game, callback));	
				}
				// These are separate ifs, so a point inside two rectangles calls setScreen twice
				// and the later one wins; at (400, 342.5) b7 is matched first, then a7, and
				// LearnA7RScreen is shown.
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
                if (OverlapTester.pointInRectangle(a7Bounds, touchPoint.x, touchPoint.y)) {
                    game.setScreen(new LearnA7RScreen(game, callback));
                }
                // Next is ignored while time is at or below 0.5, which also happens for half a
                // second after each wrap of the cycle timer.
                if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y) && time > .5) {
                    game.setScreen(new LearnF7RScreen(game, callback));
                }
        }        
    }
    
    /**
     * Advances both timers, then checks the device back and menu keys once time passes 0.5, which
     * keeps a key still held from the previous screen from firing at once.
     */
    private void handleInput(float delta) {
    	time = time + delta;
    	time2 += delta;
    	// isKeyPressed is true on every frame the key is held, but setScreen moves to a new screen
    	// on the first frame, so the ads1 flip happens once.
    	if (time > .5 && Gdx.input.isKeyPressed(Keys.BACK)) {
    		if (Settings.ads1) {
        		callback.intA7E7();
            	Settings.setAds1(!Settings.ads1);
        	}
    		game.setScreen(new LearnCRScreen(game, callback));
        } else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)) {
        	game.setScreen(new SettingsScreen(game, callback));
        }
    }
    
    public void draw (float delta) {
        GL20 gl = Gdx.gl;
        // This second increment is why time moves at twice the frame rate; the one-second re-arm
        // windows in update are reached after about half a second of real time.
        time += delta;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // The background covers the whole view and is drawn without blending; blending is turned
        // back on in a new batch for the button and marker images drawn over it.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets2.dsus, 357, 470, 128, 64); //Dsus
        batcher.draw(Assets2.bm, 352, 662, 128, 64);
        batcher.draw(Assets2.c9, 357, 534, 128, 64);
        batcher.draw(Assets2.em7, 357, 406, 128, 64);
        batcher.draw(Assets2.fm, 352, 598, 128, 64);
        batcher.draw(Assets2.a7, 357, 342, 128, 64);
        batcher.draw(Assets2.b7, 357, 279, 128, 64);
        batcher.draw(Assets2.c7, 357, 215, 128, 64);
        batcher.draw(Assets2.d7, 352, 152, 128, 64);
		// This button image at (352, 88) has no touch rectangle, so tapping it does nothing.
		batcher.draw(Assets2.e7r, 352, 88, 128, 64);
		batcher.draw(Assets2.f1, 145, 650, 64, 64);
		batcher.draw(Assets2.f2, 55, 450, 64, 64);
             
        batcher.end();
    }   
    
    @Override
    public void pause () {
    }
    
    @Override
    public void resume () {
    }

    @Override
    public void dispose () {
        // Only the SpriteBatch is released here; the shared Assets images and sounds are not
        // touched.
        batcher.dispose();
    }
    
    @Override
    public void render() {
    }
    
    @Override
    public void render(float deltaTime) {
        // update runs first so a screen switch or sound happens before this frame is drawn.
        update(deltaTime);
        draw(deltaTime);      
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
}
