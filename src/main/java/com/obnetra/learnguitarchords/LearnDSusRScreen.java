/*
 * Runs one chord-practice screen on a fixed 480x800 view: dragging across vertical string strips
 * plays a sound per strip, and tapping buttons or pressing keys switches to other screens. Each
 * frame, render calls update and then draw. update advances the timers through handleInput,
 * re-arms the per-strip flags in timed windows, plays strip sounds while the screen is held, and
 * then checks single taps for navigation. The timers, the hit flags and one reused touchPoint are
 * shared across these calls, and draw also advances time.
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

/**
 * Acts both as a libGDX Screen, driven through render(float), and as an ApplicationListener whose
 * own callbacks are empty.
 */
public class LearnDSusRScreen implements Screen, ApplicationListener {

    Game game;
    OrthographicCamera guiCam;

    SpriteBatch batcher;
    /**
     * Six full-height strips side by side, covering x 0 to 305 with small gaps; only the d1, g2,
     * b2 and e3 strips are tested in update.
     */
    Rectangle e1Bounds;
    Rectangle a1Bounds;
    Rectangle d1Bounds;
    Rectangle g2Bounds;
    Rectangle b2Bounds;
    Rectangle e3Bounds;
    Rectangle backBounds;
    Rectangle nextBounds;
    Rectangle bmBounds;
    Rectangle fmBounds;
    Rectangle c9Bounds;
    Rectangle em7Bounds;
    Rectangle a7Bounds;
    Rectangle b7Bounds;
    Rectangle c7Bounds;
    Rectangle d7Bounds;
    Rectangle e7Bounds;
    /**
     * Reused for every touch to avoid allocating a vector per frame; unproject overwrites it in
     * place.
     */
    Vector3 touchPoint;
    /**
     * Seconds on the re-arm cycle; it is reset to 0 once it reaches 5.03 and also gates the
     * hardware keys.
     */
    float time = 0;
    /**
     * Never reset here, so it only holds back strip sounds during the first 0.2 s of this screen.
     */
    float time2 = 0;
    /**
     * Each flag allows its strip to sound once; it is cleared when the strip plays and set again
     * when another strip plays or a re-arm window passes.
     */
    boolean hit1 = true;
    boolean hit2 = true;
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;
    LearnGuitarChords.DialogListener callback;

    /**
     * Builds the camera and all hit areas in the same 480x800 coordinates that draw uses.
     */
    public LearnDSusRScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;
        // Fixed 480x800 virtual viewport
        this.guiCam = new OrthographicCamera(480, 800);
        this.guiCam.position.set(240, 400, 0);
        this.batcher = new SpriteBatch();
        this.e1Bounds = new Rectangle(0, 0, 51, 800);
        this.a1Bounds = new Rectangle(52, 0, 49, 800);
        this.d1Bounds = new Rectangle(102, 0, 51, 800);
        this.g2Bounds = new Rectangle(154, 0, 49, 800);
        this.b2Bounds = new Rectangle(205, 0, 44, 800);
        this.e3Bounds = new Rectangle(250, 0, 55, 800);
        // These button areas match the draw positions of the Assets2 images, so moving an image
        // means moving its bounds too.
        this.bmBounds = new Rectangle(352, 662, 128, 64);
        this.fmBounds = new Rectangle(352, 598, 128, 64);
        this.c9Bounds = new Rectangle(352, 534, 128, 64);
        this.em7Bounds = new Rectangle(357, 406, 128, 64);
        this.a7Bounds = new Rectangle(357, 342, 128, 64);
        this.b7Bounds = new Rectangle(357, 279, 128, 64);
        this.c7Bounds = new Rectangle(357, 215, 128, 64);
        this.d7Bounds = new Rectangle(352, 152, 128, 64);
        this.e7Bounds = new Rectangle(352, 88, 128, 64);
        // Back and next share the top band from y 726 to 800, split at x 374.
        this.backBounds = new Rectangle(310, 726, 64, 74);
        this.nextBounds = new Rectangle(374, 726, 106, 74);
        this.touchPoint = new Vector3();
        this.callback = callback;
    }

    public void update(float delta) {

        // Re-arm all strings once per second within a 5 second cycle
        if (time >= 5.03)
            time = 0;
        // Each window is only 0.02 s wide, so a single frame step longer than that can pass over
        // it without re-arming; for example, time going from 0.99 to 1.03 skips this block.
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

        // Must run before the checks below because it advances time and time2 for this frame.
        handleInput(delta);

        if (time2 > 0.2) {
            if (Gdx.input.isTouched()) {
                // Maps the screen pixel into camera space with y pointing up, so a touch at the
                // top of the display gives a y near 800.
                guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                // Holding a finger on this strip plays the sound once; sliding to another strip
                // plays that one and re-arms this one.
                if (hit3 && OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled)
                        Assets3.playSound(Assets3.d1Sound);
                    else
                        Assets3.playSound(Assets3.d1disSound);
                    hit3 = false;
                    hit1 = true;
                    hit2 = true;
                    hit4 = true;
                    hit5 = true;
                    hit6 = true;
                    // With vibration off, this return ends update for the frame, so later strips
                    // and the tap navigation are not checked until the next frame.
                    if (!Settings.vibrateEnabled)
                        return;
                    Gdx.input.vibrate(50);
                }
                if (hit4 && OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled)
                        Assets3.playSound(Assets3.a2Sound);
                    else
                        Assets3.playSound(Assets3.a2disSound);
                    hit4 = false;
                    hit1 = true;
                    hit2 = true;
                    hit3 = true;
                    hit5 = true;
                    hit6 = true;
                    if (!Settings.vibrateEnabled)
                        return;
                    Gdx.input.vibrate(50);
                }
                if (hit5 && OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled)
                        Assets3.playSound(Assets3.d2Sound);
                    else
                        Assets3.playSound(Assets3.d2disSound);
                    hit5 = false;
                    hit1 = true;
                    hit2 = true;
                    hit3 = true;
                    hit4 = true;
                    hit6 = true;
                    if (!Settings.vibrateEnabled)
                        return;
                    Gdx.input.vibrate(50);
                }
                if (hit6 && OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y)) {
                    if (Settings.cleanEnabled)
                        Assets3.playSound(Assets3.g3Sound);
                    else
                        Assets3.playSound(Assets3.g3disSound);
                    hit6 = false;
                    hit1 = true;
                    hit2 = true;
                    hit3 = true;
                    hit4 = true;
                    hit5 = true;
                    if (!Settings.vibrateEnabled)
                        return;
                    Gdx.input.vibrate(50);
                }
            }
        }

        // Uses justTouched, so navigation fires once per press, unlike the strip checks above,
        // which run while the finger is held.
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                // When Settings.ads1 is set, the callback runs once and the flag is flipped, so
                // the next back press skips the callback.
                if (Settings.ads1) {
                    if (callback != null)
                        callback.intBmEm7();
                    Settings.setAds1(!Settings.ads1);
                }
                game.setScreen(new LearnCRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(bmBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnBMRScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(c9Bounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnC9RScreen(game, callback));
            }
            if (OverlapTester.pointInRectangle(fmBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnFMRScreen(game, callback));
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
            if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnF7RScreen(game, callback));
            }
        }
    }

    /**
     * Advances both timers before reading the BACK and MENU keys.
     */
    private void handleInput(float delta) {
        time += delta;
        time2 += delta;

        // The 0.5 s guard ignores keys for the first half second, and again after each 5.03 s
        // reset of time.
        if (time > .5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (Settings.ads1) {
                // Unlike the on-screen back button, this path calls callback without a null check.
                callback.intBmEm7();
                Settings.setAds1(!Settings.ads1);
            }
            game.setScreen(new LearnCRScreen(game, callback));
        } else if (time > .5 && Gdx.input.isKeyPressed(Input.Keys.MENU)) {
            game.setScreen(new SettingsScreen(game, callback));
        }
    }

    public void draw(float delta) {
        GL20 gl = Gdx.gl;
        // Clear background to red
        this.time += delta;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Set camera of our drawings
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // Draw background with blending disabled
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();
        batcher.enableBlending();
        // Draw internal content
        batcher.begin();
        // The dsusr image at y 470 has no bounds, so it cannot be tapped; the other button images
        // sit on their matching bounds.
        batcher.draw(Assets2.dsusr, 357, 470, 128, 64);
        batcher.draw(Assets2.bm, 352, 662, 128, 64);
        batcher.draw(Assets2.c9, 357, 534, 128, 64);
        batcher.draw(Assets2.em7, 357, 406, 128, 64);
        batcher.draw(Assets2.fm, 352, 598, 128, 64);
        batcher.draw(Assets2.a7, 357, 342, 128, 64);
        batcher.draw(Assets2.b7, 357, 279, 128, 64);
        batcher.draw(Assets2.c7, 357, 215, 128, 64);
        batcher.draw(Assets2.d7, 352, 152, 128, 64);
        batcher.draw(Assets2.e7, 352, 88, 128, 64);
        // Single regions drawn over the string strip area at fixed positions.
        batcher.draw(Assets2.f0, 10, 668, 64, 64);
        batcher.draw(Assets2.f0, 50, 668, 64, 64);
        batcher.draw(Assets2.f1, 145, 470, 64, 64);
        batcher.draw(Assets2.f3, 190, 260, 64, 64);
        batcher.draw(Assets2.f4, 240, 260, 64, 64);
        batcher.end();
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
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Releases only the SpriteBatch this screen created; the regions come from the static Assets
     * classes.
     */
    @Override
    public void dispose() {
        batcher.dispose();
    }

    @Override
    public void create() {
    }

    /**
     * Frames arrive through render(float), so this ApplicationListener variant does nothing.
     */
    @Override
    public void render() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void show() {
    }
}
