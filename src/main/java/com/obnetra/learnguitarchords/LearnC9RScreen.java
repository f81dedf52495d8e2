/*
 * Runs one chord-practice screen: each frame, render updates input and then draws. Touching or
 * dragging over five vertical strips on the left plays one sound per strip, clean or distorted
 * according to the settings. The hit flags let a strip sound once until the finger moves to
 * another strip or a timed re-arm sets it again. Taps on the right-hand buttons and the top bar,
 * or the Back and Menu keys, replace this screen with another built from the same Game and
 * callback. Both timers advance in handleInput: time wraps about every five seconds, while time2
 * only grows.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

/**
 * Implements Screen, whose render(float) the Game drives, and ApplicationListener, whose own
 * lifecycle methods here are empty.
 */
public class LearnC9RScreen implements Screen, ApplicationListener {
    /**
     * Seconds since the last wrap; reset to 0 once it reaches 5.03, and also used as the delay
     * guard for Back, Next and the hardware keys.
     */
    float time = 0;
    /**
     * Seconds since the screen was built and never reset; string touches are ignored for the first
     * 0.2 s.
     */
    float time2 = 0;
    /**
     * Armed flags per string strip: true means the next touch on that strip plays its sound.
     */
    boolean hit1 = true;
    boolean hit2 = true;
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;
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
    Rectangle em7Bounds;
    Rectangle a7Bounds;
    Rectangle b7Bounds;
    Rectangle c7Bounds;
    Rectangle d7Bounds;
    Rectangle e7Bounds;
    Rectangle backBounds;
    Rectangle nextBounds;
    Vector3 touchPoint;
    /**
     * Handed unchanged to each screen opened from here; its intBmEm7 is invoked when leaving via
     * Back while Settings.ads1 is set.
     */
    LearnGuitarChords.DialogListener callback;
    public final Random rand;

    /**
     * The camera is a fixed 480x800 view centred on (240,400), so every rectangle below is in that
     * space, with the origin at the bottom-left whatever the device resolution.
     */
    public LearnC9RScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        batcher = new SpriteBatch();
        // Full-height strips side by side from x=0 to x=305 with 1 px gaps; for example, a1 covers
        // 52..101 and d1 starts at 102.
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        // Right-hand column of 64-high buttons; the c9r label drawn at y=534 has no rectangle, so
        // the current chord has no button.
        dsusBounds = new Rectangle(357, 470, 128, 64);
        bmBounds = new Rectangle(352, 662, 128, 64);
        fmBounds = new Rectangle(352, 598, 128, 64);
        em7Bounds = new Rectangle(357, 406, 128, 64);
        a7Bounds = new Rectangle(357, 342, 128, 64);
        b7Bounds = new Rectangle(357, 279, 128, 64);
        c7Bounds = new Rectangle(357, 215, 128, 64);
        d7Bounds = new Rectangle(352, 152, 128, 64);
        e7Bounds = new Rectangle(352, 88, 128, 64);
        // The top bar splits at x=374: back covers 310..374 and next covers 374..480, both from
        // y=726 to the top edge.
        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);
        // Reused for every touch conversion; unproject overwrites it in place.
        touchPoint = new Vector3();
        this.callback = callback;
        this.rand = new Random();
    }

    public void update(float delta) {
        // The toggle can only turn true into false here, so secondRun is cleared on this screen's
        // first update.
        if (Settings.secondRun) {
            Settings.setSecondRun(!Settings.secondRun);
        }
        // Runs before handleInput adds this frame's delta, so time can reach 5.03 plus one delta.
        // After the wrap, Back and Next stay inert until time passes 0.5 again.
        if (time >= 5.03) {
            time = 0;
        }
        // Re-arm every string shortly after each whole second
        if (time > 1 && time < 1.02) {
            // Each window is 0.02 s wide, so a delta of 1/60 ≈ 0.0167 puts at least one frame
            // inside it. A delta above 0.02 can step over a window and skip that second's re-arm.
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
        if (time > 4 && time < 4.02) {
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
        // Must run before the touch checks, because it advances both timers they compare against.
        handleInput(delta);
        // isTouched stays true while the finger is held, so dragging sounds strips in turn, and
        // the hit flags stop a resting finger from replaying a strip every frame.
        if (time2 > 0.2 && Gdx.input.isTouched()) {
            // Converts screen pixels, whose y runs downward, into the 480x800 camera space of the
            // rectangles.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // Sounding a strip disarms it and re-arms all others. Sliding from a1 to d1 and back
            // plays a1, d1, a1, while resting on a1 plays it once until a re-arm window.
            if (hit2 && OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.c1Sound);
                }
                else {
                    Assets3.playSound(Assets3.c1disSound);
                }
                hit2 = false;
                hit1 = true;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                // With vibration off, update returns here, so the later strip checks and the
                // button handling below are skipped for this frame.
                if (!Settings.vibrateEnabled) {
                    return;
                }
                // Vibrates for 50 ms, then falls through to test the remaining strips against the
                // same point.
                Gdx.input.vibrate(50);
            }
            if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.e2Sound);
                }
                else {
                    Assets3.playSound(Assets3.e2disSound);
                }
                hit3 = false;
                hit1 = true;
                hit2 = true;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g2Sound);
                }
                else {
                    Assets3.playSound(Assets3.g2disSound);
                }
                hit4 = false;
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit5 = true;
                hit6 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.d2Sound);
                }
                else {
                    Assets3.playSound(Assets3.d2disSound);
                }
                hit5 = false;
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit6 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g3Sound);
                }
                else {
                    Assets3.playSound(Assets3.g3disSound);
                }
                hit6 = false;
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
        }
        // justTouched is true only on the frame a press begins, so buttons react to the start of a
        // tap, not while it is held.
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                // Adds this frame's delta once more before the check; Back acts only once time
                // exceeds 0.5.
                time += delta;
                if (time > 0.5) {
                    // When ads1 is set, the hook runs and ads1 is flipped, so later Back taps skip
                    // the hook until ads1 is set again.
                    if (Settings.ads1) {
                        if (callback != null) {
                            callback.intBmEm7();
                        }
                        Settings.setAds1(!Settings.ads1);
                    }
                    game.setScreen(new LearnCRScreen(game, callback));
                }
            }
            // Each chord button builds a new screen with the same game and callback, and these
            // taps have no time guard.
            if (OverlapTester.pointInRectangle(fmBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnFMRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(bmBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnBMRScreen(game, callback));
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
            if (OverlapTester.pointInRectangle(d7Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnD7RScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(e7Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnE7RScreen(game, callback));
            }
            // Unlike the chord buttons, Next also waits for time to exceed 0.5.
            if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y) && time > 0.5) {
                game.setScreen(new LearnF7RScreen(game, callback));
            }
        }
    }

    /**
     * Advances both timers once per frame, then polls the hardware keys; Back takes precedence
     * when both Back and Menu are held.
     */
    private void handleInput(float delta) {
        time += delta;
        time2 += delta;
        // isKeyPressed is true while the key is held, so the time guards keep a press carried over
        // from the previous screen from acting at once.
        if (time > 1 && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (Settings.ads1) {
                // Same ads1 handling as the on-screen back button: run the hook, flip the flag,
                // then return to LearnCRScreen.
                callback.intBmEm7();
                Settings.setAds1(!Settings.ads1);
            }
            game.setScreen(new LearnCRScreen(game, callback));
        }
        else if (time > 0.5 && Gdx.input.isKeyPressed(Input.Keys.MENU)) {
            game.setScreen(new SettingsScreen(game, callback));
        }
    }

    /**
     * Ignores delta; everything is drawn at fixed positions in camera space.
     */
    public void draw(float delta) {
        GL20 gl = Gdx.gl;
        // Clears to opaque red; the background drawn next covers the full 480x800 view.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // The background is drawn with blending off, then blending is re-enabled for the overlays
        // so their transparent pixels show the background; each switch happens between end and
        // begin.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
        batcher.enableBlending();
        batcher.begin();
        // Label positions match the touch rectangles set in the constructor, so moving a label
        // means moving its rectangle too.
        batcher.draw(Assets2.dsus, 357, 470, 128, 64);
        batcher.draw(Assets2.bm, 352, 662, 128, 64);
        // The current chord's label fills the gap between dsus and fm.
        batcher.draw(Assets2.c9r, 357, 534, 128, 64);
        batcher.draw(Assets2.em7, 357, 406, 128, 64);
        batcher.draw(Assets2.fm, 352, 598, 128, 64);
        batcher.draw(Assets2.a7, 357, 342, 128, 64);
        batcher.draw(Assets2.b7, 357, 279, 128, 64);
        batcher.draw(Assets2.c7, 357, 215, 128, 64);
        batcher.draw(Assets2.d7, 352, 152, 128, 64);
        batcher.draw(Assets2.e7, 352, 88, 128, 64);
        // The remaining regions sit at fixed spots over the string strips.
        batcher.draw(Assets2.f0, 5, 420, 64, 64);
        batcher.draw(Assets2.f2, 50, 195, 64, 64);
        batcher.draw(Assets2.f1, 95, 420, 64, 64);
        batcher.draw(Assets2.f3, 190, 195, 64, 64);
        batcher.draw(Assets2.f4, 240, 195, 64, 64);
        batcher.end();
    }

    /**
     * Pause, resume, resize, hide and show do nothing, so timers and flags keep their values
     * across those events.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Releases the SpriteBatch created in the constructor; draw must not run after this.
        batcher.dispose();
    }

    @Override
    public void render(float delta) {
        // Update runs before draw, so even after update calls setScreen, this screen still draws
        // once more on the same frame.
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
     * The ApplicationListener create and no-argument render are empty; the screen is driven only
     * through the Screen interface.
     */
    @Override
    public void create() {
    }

    @Override
    public void render() {
    }
}
