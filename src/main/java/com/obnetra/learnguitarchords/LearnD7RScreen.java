/*
 * Shows one chord diagram on a fixed 480x800 portrait layout and lets the user strum it. Each
 * frame, render calls update and then draw. update advances two timers through handleInput,
 * re-arms per-string flags near each whole second, and plays a string's sample when a held touch
 * enters an armed column. On a fresh tap, update instead replaces the Game's screen with the chord
 * screen whose button was hit. draw repaints an opaque background with the chord buttons and
 * finger markers blended over it; all timing and flag state lives in instance fields and starts
 * fresh with every new screen.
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

public class LearnD7RScreen implements Screen, ApplicationListener {
    
    /**
     * time loops from 0 to just past 5 and gates both the once-per-second flag reset and the
     * half-second key lockout; it is advanced in handleInput and again in draw, so each rendered
     * frame adds delta twice.
     */
    float time = 0;
    /**
     * time2 only grows and is never reset, so held touches are ignored just for the first 0.2
     * seconds after this screen is created.
     */
    float time2 = 0;
    /**
     * Each hitN flag arms one string column. Sounding a string clears its flag and arms the
     * others, so a finger dragged across strings plays each once, while a finger resting on one
     * string sounds again only after another string or the periodic reset re-arms it.
     */
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;
    Game game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Rectangle e1Bounds, a1Bounds, d1Bounds, g2Bounds, b2Bounds, e3Bounds,
    dsusBounds, bmBounds, fmBounds, c9Bounds, em7Bounds, a7Bounds,
    b7Bounds, c7Bounds, e7Bounds, backBounds, nextBounds;
    Vector3 touchPoint;
    LearnGuitarChords.DialogListener callback;

    public LearnD7RScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;
        // Centring a 480x800 camera at (240, 400) puts world (0,0) at the bottom-left, so every
        // rectangle and draw call here uses y-up coordinates on a fixed virtual screen.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2f, 800 / 2f, 0);
        batcher = new SpriteBatch();
        // Full-height columns split x 0..305 into six strings; update tests the d1, g2, b2 and e3
        // columns against held touches.
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        // Button rectangles sit where draw paints the matching chord images, e.g. c9 at 662 - 128
        // = 534 lines up with the c9 image at y 534. The d7r image drawn at (352, 152) has no
        // rectangle, so tapping it leaves this screen in place.
        dsusBounds = new Rectangle(357, 470, 128, 64);
        bmBounds = new Rectangle(352, 662, 128, 64);
        fmBounds = new Rectangle(352, 662 - 64, 128, 64);
        c9Bounds = new Rectangle(352, 662 - 64 * 2, 128, 64);
        em7Bounds = new Rectangle(357, 406, 128, 64);
        a7Bounds = new Rectangle(357, 342, 128, 64);
        b7Bounds = new Rectangle(357, 279, 128, 64);
        c7Bounds = new Rectangle(357, 215, 128, 64);
        e7Bounds = new Rectangle(352, 88, 128, 64);
        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);
        touchPoint = new Vector3();
        this.callback = callback;
    }

    public void update(float deltaTime) {
        // Wrapping at 5.03 rather than 5 lets the 5.00 to 5.02 window below be reached before time
        // returns to zero.
        if (time >= 5.03) {
            time = 0;
        }
        // Each reset fires only if time, read here before handleInput adds this frame's delta,
        // falls inside its 0.02-wide window.
        if (time > 1f && time < 1.02)
        	hit3 = hit4 = hit5 = hit6 = true;
        if (time > 2f && time < 2.02)
        	hit3 = hit4 = hit5 = hit6 = true;
        if (time > 3f && time < 3.02)
        	hit3 = hit4 = hit5 = hit6 = true;
        if (time > 4f && time < 4.02)
        	hit3 = hit4 = hit5 = hit6 = true;
        if (time > 5f && time < 5.02)
        	hit3 = hit4 = hit5 = hit6 = true;
    	// handleInput runs before the touch checks, so even after a BACK or MENU key switch the
    	// rest of this frame's touch handling still runs on this instance.
    	handleInput(deltaTime);
        if (time2 > 0.2 && Gdx.input.isTouched()) {
            // unproject maps the screen pixel (y down) into the camera's 480x800 world (y up), so
            // the top-left pixel becomes about (0, 800) on any device resolution.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
                // Settings.cleanEnabled chooses the plain sample or its dis variant; every string
                // repeats this choice with its own pair.
                if (Settings.cleanEnabled)
                	Assets3.playSound(Assets3.d1Sound);
                else
                	Assets3.playSound(Assets3.d1disSound);
                hit3 = false;
                hit4 = hit5 = hit6 = true;
                // without vibration the rest of this frame's input is skipped
                if (!Settings.vibrateEnabled)
                	return;
                // With vibration on, a 50 ms pulse fires and the next column is still tested; the
                // columns do not overlap, so one touch point matches at most one string.
                Gdx.input.vibrate(50);
            }
            if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled)
                	Assets3.playSound(Assets3.a2Sound);
                else
                	Assets3.playSound(Assets3.a2disSound);
                hit4 = false;
                hit3 = hit5 = hit6 = true;
                if (!Settings.vibrateEnabled)
                	return;
                Gdx.input.vibrate(50);
            }
            if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled)
                   	Assets3.playSound(Assets3.c2Sound);
                else
                   	Assets3.playSound(Assets3.c2disSound);
                hit5 = false;
                hit3 = hit4 = hit6 = true;
                if (!Settings.vibrateEnabled)
                	return;
                Gdx.input.vibrate(50);
            }
            if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled)
                	Assets3.playSound(Assets3.f3sSound);
                else
                	Assets3.playSound(Assets3.f3sdisSound);
                hit6 = false;
                hit3 = hit4 = hit5 = true;
                if (!Settings.vibrateEnabled)
                	return;
                Gdx.input.vibrate(50);
            }
        }
        // justTouched holds only on the frame a touch begins, so a finger held or dragged over the
        // strings does not keep re-running navigation.
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                // When Settings.ads1 is set, the callback is invoked if present and ads1 is
                // flipped, which here always makes it false, so later back presses skip the
                // callback until ads1 is set true again.
                if (Settings.ads1) {
                	if (callback != null)
                	callback.intA7E7();
                    Settings.setAds1(!Settings.ads1);
                }
                // These are separate ifs rather than else-if, so every matching rectangle calls
                // setScreen and the last call wins; render still runs draw on this instance for
                // the current frame.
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
            if (OverlapTester.pointInRectangle(a7Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnA7RScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(b7Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnB7RScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(c7Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnC7RScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnE7RScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnF7RScreen(game, callback));
        }
    }
    }

    private void handleInput(float deltaTime) {
        // time2 advances only here, while time also advances in draw.
        time += deltaTime;
        time2 += deltaTime;
        // Keys are polled with isKeyPressed and gated by time > 0.5, so they are ignored in the
        // first half second of every 5.03 cycle, not only just after creation.
        if (time > 0.5 && Gdx.input.isKeyPressed(Keys.BACK)) {
        	if (Settings.ads1) {
               if (callback != null)
               callback.intA7E7();
                Settings.setAds1(!Settings.ads1);
        	}
           	// Mirrors the on-screen back button: optional callback and ads1 flip, then the CR
           	// screen.
           	game.setScreen(new LearnCRScreen(game, callback));
        }
        else if (time > .5 && Gdx.input.isKeyPressed(Keys.MENU)) {
        	game.setScreen(new SettingsScreen(game, callback));
        }
    	}
	

    public void draw(float deltaTime) {
        GL20 gl = Gdx.gl;
        // Together with handleInput this gives 2 × delta per frame: at 60 fps about 0.033, so time
        // wraps at 5.03 after roughly 151 frames, about 2.5 seconds.
        time += deltaTime;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // The background fills the whole 480x800 view and covers the red clear, so it is drawn
        // with blending off; blending is switched back on for the images drawn over it.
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
        batcher.draw(Assets2.fm, 352, 662 - 64, 128, 64);
        batcher.draw(Assets2.a7, 357, 342, 128, 64);
        batcher.draw(Assets2.b7, 357, 279, 128, 64);
        batcher.draw(Assets2.c7, 357, 215, 128, 64);
        batcher.draw(Assets2.d7r, 352, 152, 128, 64);
        batcher.draw(Assets2.e7, 352, 88, 128, 64);
        // The f0 to f3 images are placed at fixed coordinates over the string columns and take no
        // part in touch handling.
        batcher.draw(Assets2.f0, 10, 668, 64, 64);
        batcher.draw(Assets2.f0, 57, 668, 64, 64);
        batcher.draw(Assets2.f1, 186, 600, 64, 64);
        batcher.draw(Assets2.f2, 147, 450, 64, 64);
        batcher.draw(Assets2.f3, 230, 450, 64, 64);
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
        // Only this screen's SpriteBatch is released; the shared Assets1 and Assets2 regions are
        // left alone.
        batcher.dispose();
    }

    @Override
    public void render(float delta) {
        this.update(delta);
        this.draw(delta);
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

    /**
     * The no-argument ApplicationListener callbacks stay empty; this class does its per-frame work
     * in render(float).
     */
    @Override
    public void render() {
        
    }
 
}
