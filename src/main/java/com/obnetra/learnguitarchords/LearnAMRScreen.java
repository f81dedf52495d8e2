/*
 * A screen that lets the user tap six vertical strips on the left to play sounds, and tap a column
 * of buttons on the right to switch to sibling screens, all in a fixed 480x800 camera space. Each
 * frame, render calls update and then draw. update advances two timers through handleInput and
 * re-arms every strip about once a second over a cycle of roughly five seconds. It plays a sound
 * when a held touch lands on an armed strip, and on a fresh touch it checks the navigation
 * rectangles. The timers, the hit flags and the reused touchPoint are shared between these steps.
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

public class LearnAMRScreen implements Screen, ApplicationListener {

    /**
     * Cycle timer, advanced in handleInput and reset to 0 once it reaches 5.03; the strip re-arm
     * windows and the key guard are both measured against it.
     */
    float time = 0;
    /**
     * Never reset in this class, so it only delays strip playback until 0.2 s of frame time have
     * passed since this screen started updating.
     */
    float time2 = 0;

    /**
     * A flag that is true means its strip is armed: a touch on that strip may play once, after
     * which the strip stays silent until re-armed.
     */
    boolean hit1 = true;
    boolean hit2 = true;
    boolean hit3 = true;
    boolean hit4 = true;
    boolean hit5 = true;
    boolean hit6 = true;

    boolean ad = false;

    Game game;

    OrthographicCamera guiCam;
    SpriteBatch batcher;

    Rectangle e1Bounds;
    Rectangle a1Bounds;
    Rectangle d1Bounds;
    Rectangle g2Bounds;
    Rectangle b2Bounds;
    Rectangle e3Bounds;

    Rectangle backBounds;
    Rectangle nextBounds;

    Rectangle cBounds;
    Rectangle aBounds;
    Rectangle eBounds;
    Rectangle bBounds;
    Rectangle gBounds;
    Rectangle dBounds;
    Rectangle fBounds;
    Rectangle dmBounds;
    Rectangle amrBounds;
    Rectangle emBounds;

    Vector3 touchPoint;

    LearnGuitarChords.DialogListener callback;

    public final Random rand;

    public LearnAMRScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;

        // The camera is centered on (240, 400), so world coordinates run from 0 to 480 across and
        // 0 to 800 up, with the origin at the bottom left; every Rectangle below uses that space.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();

        // Six full-height strips side by side, covering x from 0 to 305 left to right, which keeps
        // them clear of the buttons that start at x 310.
        e1Bounds = new Rectangle(0, 0,  51, 800);
        a1Bounds = new Rectangle(52, 0,  49, 800);
        d1Bounds = new Rectangle(102, 0,  51, 800);
        g2Bounds = new Rectangle(154, 0,  49, 800);
        b2Bounds = new Rectangle(205, 0,  44, 800);
        e3Bounds = new Rectangle(250, 0,  55, 800);

        // Ten 128x64 button areas at x 352, each 64 below the previous one, from y 662 down to 86;
        // the top of cBounds (726) meets the bottom of the back and next areas.
        cBounds = new Rectangle(352,662, 128, 64);
        aBounds = new Rectangle(352,598, 128, 64);
        eBounds = new Rectangle(352,534, 128, 64);
        bBounds = new Rectangle(352,470, 128, 64);
        gBounds = new Rectangle(352,406, 128, 64);
        dBounds = new Rectangle(352,342, 128, 64);
        fBounds = new Rectangle(352,278, 128, 64);
        dmBounds= new Rectangle(352,214, 128, 64);
        amrBounds = new Rectangle(352,150, 128, 64);
        emBounds = new Rectangle(352,86, 128, 64);

        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);

        touchPoint = new Vector3();

        this.callback = callback;

        rand = new Random();

    }

    public void update(float deltaTime) {

        // The reset runs before this frame's delta is added, so time can briefly exceed 5.03 by up
        // to one frame's delta.
        if (time >= 5.03) {
            time = 0;
        }

        // Each window is only 0.02 s wide, and re-arming happens only on a frame where time lands
        // inside it. At 60 fps, with a delta near 0.0167, time always lands in each window. A
        // frame step longer than 0.02 s can pass over a window without re-arming.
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

        // Advances both timers after the re-arm checks, so those checks see the previous frame's
        // time.
        handleInput(deltaTime);

        // Uses isTouched rather than justTouched, so a finger held or dragged across strips is
        // checked every frame. The hit flags are what keep a held finger from replaying the same
        // sound each frame.
        if (time2 > .2 && Gdx.input.isTouched()) {
            // Converts screen pixels, with y pointing down, into the camera's y-up world space
            // before the rectangles are tested.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // Touching a strip disarms only that strip and arms the other five. Dragging from one
            // strip to another therefore plays each in turn, while holding one finger still plays
            // once.
            if (hit2 && (OverlapTester.pointInRectangle(a1Bounds, touchPoint.x, touchPoint.y))) {
                if (Settings.cleanEnabled == true) {
                    Assets3.playSound(Assets3.a1Sound);
                } else {
                    Assets3.playSound(Assets3.a1disSound);
                }
                hit1 = true;
                hit2 = false;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                // With vibration off, this return leaves update for the whole frame, skipping the
                // remaining strip checks and the navigation block. A touch on a strip can't also
                // be inside a navigation rectangle, so no button press is lost.
                if (Settings.vibrateEnabled == false) {
                    return;
                }
                Gdx.input.vibrate(50);
            }

            if (hit3 && (OverlapTester.pointInRectangle(d1Bounds, touchPoint.x, touchPoint.y))) {
                if (Settings.cleanEnabled == true) {
                    Assets3.playSound(Assets3.e2Sound);
                } else {
                    Assets3.playSound(Assets3.e2disSound);
                }
                hit1 = true;
                hit2 = true;
                hit3 = false;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                if (Settings.vibrateEnabled == false) {
                    return;
                }
                Gdx.input.vibrate(50);
            }

            if (hit4 && (OverlapTester.pointInRectangle(g2Bounds, touchPoint.x, touchPoint.y))) {
                if (Settings.cleanEnabled == true) {
                    Assets3.playSound(Assets3.a2Sound);
                } else {
                    Assets3.playSound(Assets3.a2disSound);
                }
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = false;
                hit5 = true;
                hit6 = true;
                if (Settings.vibrateEnabled == false) {
                    return;
                }
                Gdx.input.vibrate(50);
            }

            if (hit5 && (OverlapTester.pointInRectangle(b2Bounds, touchPoint.x, touchPoint.y))) {
                if (Settings.cleanEnabled == true) {
                    Assets3.playSound(Assets3.c2Sound);
                } else {
                    Assets3.playSound(Assets3.c2disSound);
                }
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit5 = false;
                hit6 = true;
                if (Settings.vibrateEnabled == false) {
                    return;
                }
                Gdx.input.vibrate(50);
            }

            if (hit6 && (OverlapTester.pointInRectangle(e3Bounds, touchPoint.x, touchPoint.y))) {
                if (Settings.cleanEnabled == true) {
                    Assets3.playSound(Assets3.e3Sound);
                } else {
                    Assets3.playSound(Assets3.e3disSound);
                }
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                hit6 = false;
                if (Settings.vibrateEnabled == false) {
                    return;
                }
                Gdx.input.vibrate(50);
            }
        }

        // Navigation reacts only on the first frame of a touch. The checks are separate ifs rather
        // than else-ifs, so a point on a shared edge could match more than one.
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));



            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                // The back button calls callback.intDEm() only when a callback was supplied and
                // Settings.ads1 is true; the switch to SettingsScreen happens either way.
                if (callback != null && Settings.ads1 == true) {
                    callback.intDEm();
                }
                game.setScreen(new SettingsScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(emBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnEMRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(dmBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnDMRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(cBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnCRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(amrBounds, touchPoint.x, touchPoint.y)) {

            }

            if (OverlapTester.pointInRectangle(gBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnGRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(fBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnFRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(aBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnARScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(bBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnBRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(eBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnERScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(dBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnDRScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(nextBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnBMRScreen(game, callback));
            }
        }
    }

    /**
     * Adds the frame delta to both timers, then polls the device keys.
     */
    private void handleInput(float delta) {
        time += delta;
        time2 += delta;


        // The 0.5 s guard is measured against the cycle timer, which resets every 5.03 s. A BACK
        // press is therefore ignored during the first half second of every cycle, not only just
        // after the screen appears; at time 0.3, for example, it does nothing.
        if (time > .5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (callback != null && Settings.ads1 == true) {
                callback.intDEm();
            }
            game.setScreen(new SettingsScreen(game, callback));
        } else if (time > .5 && Gdx.input.isKeyPressed(Input.Keys.MENU)) {
            game.setScreen(new SettingsScreen(game, callback));
        }
    }


    public void draw(float deltaTime){
        GL20 gl = Gdx.gl;
        // Clears to red before anything is drawn.
        gl.glClearColor(1, 0, 0 , 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);
        // The full-screen background is drawn opaque with blending off. Blending is then turned
        // back on in a second batch, so the button and marker sprites drawn over it can use
        // transparency.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();

        batcher.begin();

        // These sprites sit in the same column as the touch rectangles set up in the constructor,
        // with a few x offsets of 348 or 349 instead of 352; the touch areas stay at 352.
        batcher.draw(Assets2.c, 349, 662, 128, 64);
        batcher.draw(Assets2.a, 352, 598, 128, 64);
        batcher.draw(Assets2.e, 352, 534, 128, 64);
        batcher.draw(Assets2.b, 352, 470, 128, 64);
        batcher.draw(Assets2.g, 348, 406, 128, 64);
        batcher.draw(Assets2.d, 348, 342, 128, 64);
        batcher.draw(Assets2.f, 352, 278, 128, 64);
        batcher.draw(Assets2.dm, 352, 214, 128, 64);
        batcher.draw(Assets2.amr, 348, 150, 128, 64);
        batcher.draw(Assets2.em, 352, 86, 128, 64);

        // Four 64x64 sprites drawn over the strip area; none of them has a touch rectangle.
        batcher.draw(Assets2.f0, 5, 468, 64, 64);
        batcher.draw(Assets2.f1, 180, 668, 64, 64);
        batcher.draw(Assets2.f2, 94, 468, 64, 64);
        batcher.draw(Assets2.f3, 138, 468, 64, 64);

        batcher.end();

    }

    @Override
    public void dispose() {
        // Releases only the SpriteBatch this screen created; the shared textures are left alone.
        batcher.dispose();
    }

    @Override
    public void render(float delta) {
        // Input and timers are updated before drawing, so the frame shows the state after this
        // frame's touches.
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
    public void pause() {

    }

    @Override
    public void resume() {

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
