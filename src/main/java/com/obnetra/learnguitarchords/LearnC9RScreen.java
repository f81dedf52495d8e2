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

import java.util.Random;

/**
 * One chord screen. The six tall strips on the left are strings that play a note when touched, and
 * the buttons on the right switch to other chord screens. The hitN flags stop a held finger from
 * retriggering a string on every frame.
 */
public class LearnC9RScreen implements Screen, ApplicationListener {
    float time = 0.0f;
    float time2 = 0.0f;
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
    LearnGuitarChords.DialogListener callback;
    public final Random rand;

    public LearnC9RScreen(final Game game, final LearnGuitarChords.DialogListener callback) {
        this.game = game;
        // The 480x800 camera centred at (240, 400) makes world units match this fixed layout, with
        // the origin at the bottom left. unproject turns touch pixels into these units.
        this.guiCam = new OrthographicCamera(480.0f, 800.0f);
        this.guiCam.position.set(240.0f, 400.0f, 0.0f);
        this.batcher = new SpriteBatch();
        this.e1Bounds = new Rectangle(0.0f, 0.0f, 51.0f, 800.0f);
        this.a1Bounds = new Rectangle(52.0f, 0.0f, 49.0f, 800.0f);
        this.d1Bounds = new Rectangle(102.0f, 0.0f, 51.0f, 800.0f);
        this.g2Bounds = new Rectangle(154.0f, 0.0f, 49.0f, 800.0f);
        // The strips leave 1-unit gaps between them (for example, a1 ends at 101 and d1 starts at
        // 102), so a touch in a gap plays nothing.
        this.b2Bounds = new Rectangle(205.0f, 0.0f, 44.0f, 800.0f);
        this.e3Bounds = new Rectangle(250.0f, 0.0f, 55.0f, 800.0f);
        // Each button rectangle must match its draw() position or the tap area drifts from the
        // image.
        this.dsusBounds = new Rectangle(357.0f, 470.0f, 128.0f, 64.0f);
        this.bmBounds = new Rectangle(352.0f, 662.0f, 128.0f, 64.0f);
        this.fmBounds = new Rectangle(352.0f, 598.0f, 128.0f, 64.0f);
        this.em7Bounds = new Rectangle(357.0f, 406.0f, 128.0f, 64.0f);
        this.a7Bounds = new Rectangle(357.0f, 342.0f, 128.0f, 64.0f);
        this.b7Bounds = new Rectangle(357.0f, 279.0f, 128.0f, 64.0f);
        this.c7Bounds = new Rectangle(357.0f, 215.0f, 128.0f, 64.0f);
        this.d7Bounds = new Rectangle(352.0f, 152.0f, 128.0f, 64.0f);
        this.e7Bounds = new Rectangle(352.0f, 88.0f, 128.0f, 64.0f);
        this.backBounds = new Rectangle(310.0f, 726.0f, 64.0f, 74.0f);
        this.nextBounds = new Rectangle(374.0f, 726.0f, 106.0f, 74.0f);
        this.touchPoint = new Vector3();
        this.callback = callback;
        this.rand = new Random();
    }

    public void update(final float delta) {
        boolean on = true;
        // This clears the flag on the first frame this screen updates.
        if (Settings.secondRun) {
            Settings.setSecondRun(!Settings.secondRun);
        }
        // time wraps about every 5 s. Back and next need time > 0.5, so they are also ignored for
        // the first half second after each wrap.
        if (this.time >= 5.03) {
            this.time = 0.0f;
        }
        // Re-arm every string shortly after each whole second
        if (this.time > 1.0f && this.time < 1.02) {
            this.hit1 = true;
            this.hit2 = true;
            this.hit3 = true;
            this.hit4 = true;
            this.hit5 = true;
            this.hit6 = true;
        }
        if (this.time > 2.0f && this.time < 2.02) {
            this.hit1 = true;
            this.hit2 = true;
            this.hit3 = true;
            this.hit4 = true;
            this.hit5 = true;
            this.hit6 = true;
        }
        if (this.time > 3.0f && this.time < 3.02) {
            this.hit1 = true;
            this.hit2 = true;
            this.hit3 = true;
            this.hit4 = true;
            this.hit5 = true;
            this.hit6 = true;
        }
        if (this.time > 4.0f && this.time < 4.02) {
            this.hit1 = true;
            this.hit2 = true;
            this.hit3 = true;
            this.hit4 = true;
            this.hit5 = true;
            this.hit6 = true;
        }
        if (this.time > 5.0f && this.time < 5.02) {
            this.hit1 = true;
            this.hit2 = true;
            this.hit3 = true;
            this.hit4 = true;
            this.hit5 = true;
            this.hit6 = true;
        }
        // This advances time and time2. The wrap and re-arm checks above therefore see the
        // previous frame's time.
        this.handleInput(delta);
        // time2 only grows, so string touches are ignored for the first 0.2 s on this screen.
        // isTouched is true for as long as the finger is down, which is why each string disarms
        // itself.
        if (this.time2 > 0.2 && Gdx.input.isTouched()) {
            this.guiCam.unproject(this.touchPoint.set((float)Gdx.input.getX(), (float)Gdx.input.getY(), 0.0f));
            // Touching a string disarms only that string and re-arms the rest. Sliding across
            // strings plays each one once, but holding still plays once.
            if (this.hit2 && OverlapTester.pointInRectangle(this.a1Bounds, this.touchPoint.x, this.touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.c1Sound);
                }
                else {
                    Assets3.playSound(Assets3.c1disSound);
                }
                this.hit2 = false;
                this.hit1 = true;
                this.hit3 = true;
                this.hit4 = true;
                this.hit5 = true;
                this.hit6 = true;
                // Returning here skips the remaining string checks and all button taps for this
                // frame.
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (this.hit3 && OverlapTester.pointInRectangle(this.d1Bounds, this.touchPoint.x, this.touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.e2Sound);
                }
                else {
                    Assets3.playSound(Assets3.e2disSound);
                }
                this.hit3 = false;
                this.hit1 = true;
                this.hit2 = true;
                this.hit4 = true;
                this.hit5 = true;
                this.hit6 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (this.hit4 && OverlapTester.pointInRectangle(this.g2Bounds, this.touchPoint.x, this.touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g2Sound);
                }
                else {
                    Assets3.playSound(Assets3.g2disSound);
                }
                this.hit4 = false;
                this.hit1 = true;
                this.hit2 = true;
                this.hit3 = true;
                this.hit5 = true;
                this.hit6 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (this.hit5 && OverlapTester.pointInRectangle(this.b2Bounds, this.touchPoint.x, this.touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.d2Sound);
                }
                else {
                    Assets3.playSound(Assets3.d2disSound);
                }
                this.hit5 = false;
                this.hit1 = true;
                this.hit2 = true;
                this.hit3 = true;
                this.hit4 = true;
                this.hit6 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
            if (this.hit6 && OverlapTester.pointInRectangle(this.e3Bounds, this.touchPoint.x, this.touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g3Sound);
                }
                else {
                    Assets3.playSound(Assets3.g3disSound);
                }
                this.hit6 = false;
                this.hit1 = true;
                this.hit2 = true;
                this.hit3 = true;
                this.hit4 = true;
                this.hit5 = true;
                if (!Settings.vibrateEnabled) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
        }
        // Buttons react only on the first frame of a touch, so a held finger cannot chain through
        // screens. Each matching rectangle calls setScreen, so if rectangles overlap the last
        // match wins.
        if (Gdx.input.justTouched()) {
            this.guiCam.unproject(this.touchPoint.set((float)Gdx.input.getX(), (float)Gdx.input.getY(), 0.0f));
            if (OverlapTester.pointInRectangle(this.backBounds, this.touchPoint.x, this.touchPoint.y)) {
                // This adds delta a second time, so a tap on back also moves the wrap and re-arm
                // timing forward.
                this.time += delta;
                if (this.time > 0.5) {
                    if (Settings.ads1) {
                        if (this.callback != null) {
                            this.callback.intBmEm7();
                        }
                        // ads1 is true here, so this always sets it to false. The callback then
                        // fires only once until the flag is set again.
                        Settings.setAds1(Settings.ads1 ? false : on);
                    }
                    this.game.setScreen(new LearnCRScreen(this.game, this.callback));
                }
            }
            if (OverlapTester.pointInRectangle(this.fmBounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnFMRScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.bmBounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnBMRScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.dsusBounds, this.touchPoint.x, this.touchPoint.y)) {
               this.game.setScreen(new LearnDSusRScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.em7Bounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnEM7RScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.a7Bounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnA7RScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.b7Bounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnB7RScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.c7Bounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnC7RScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.d7Bounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnD7RScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.e7Bounds, this.touchPoint.x, this.touchPoint.y)) {
                this.game.setScreen(new LearnE7RScreen(this.game, this.callback));
            }
            if (OverlapTester.pointInRectangle(this.nextBounds, this.touchPoint.x, this.touchPoint.y) && this.time > 0.5) {
                this.game.setScreen(new LearnF7RScreen(this.game, this.callback));
            }
        }
    }

    /**
     * This advances both timers every frame and handles hardware keys.
     */
    private void handleInput(final float delta) {
        this.time += delta;
        this.time2 += delta;
        // Key code 4 is the Android back key and 82 is the menu key. isKeyPressed is true while
        // the key is held, so the time guards keep a press carried over from the previous screen
        // from acting at once.
        if (this.time > 1.0f && Gdx.input.isKeyPressed(4)) {
            if (Settings.ads1) {
                this.callback.intBmEm7();
                Settings.setAds1(Settings.ads1 ? false : true);
            }
            this.game.setScreen(new LearnCRScreen(this.game, this.callback));
        }
        else if (this.time > 0.5 && Gdx.input.isKeyPressed(82)) {
            this.game.setScreen(new SettingsScreen(this.game, this.callback));
        }
    }

    public void draw(final float delta) {
        final GL20 gl = Gdx.gl;
        gl.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
        // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
        gl.glClear(16384);
        this.guiCam.update();
        this.batcher.setProjectionMatrix(this.guiCam.combined);
        // The full-screen background is opaque and is drawn without blending. Blending is switched
        // back on for the overlays drawn above it.
        this.batcher.disableBlending();
        this.batcher.begin();
        this.batcher.draw(Assets1.learnguitarRegion, 0.0f, 0.0f, 480.0f, 800.0f);
        this.batcher.end();
        this.batcher.enableBlending();
        this.batcher.begin();
        this.batcher.draw(Assets2.dsus, 357.0f, 470.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.bm, 352.0f, 662.0f, 128.0f, 64.0f);
        // This chord's own label sits in the list slot between fm and dsus. It has no touch
        // rectangle, so tapping it does nothing.
        this.batcher.draw(Assets2.c9r, 357.0f, 534.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.em7, 357.0f, 406.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.fm, 352.0f, 598.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.a7, 357.0f, 342.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.b7, 357.0f, 279.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.c7, 357.0f, 215.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.d7, 352.0f, 152.0f, 128.0f, 64.0f);
        this.batcher.draw(Assets2.e7, 352.0f, 88.0f, 128.0f, 64.0f);
        // These are the fret markers for this chord. Their x positions line up with the string
        // strips.
        this.batcher.draw(Assets2.f0, 5.0f, 420.0f, 64.0f, 64.0f);
        this.batcher.draw(Assets2.f2, 50.0f, 195.0f, 64.0f, 64.0f);
        this.batcher.draw(Assets2.f1, 95.0f, 420.0f, 64.0f, 64.0f);
        this.batcher.draw(Assets2.f3, 190.0f, 195.0f, 64.0f, 64.0f);
        this.batcher.draw(Assets2.f4, 240.0f, 195.0f, 64.0f, 64.0f);
        this.batcher.end();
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

    /**
     * Each frame runs input and state first, then drawing. The other Screen and
     * ApplicationListener callbacks do nothing.
     */
    @Override
    public void render(float delta) {
        this.update(delta);
        this.draw(delta);
    }

    @Override
    public void resize(final int arg0, final int arg1) {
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
