/*
 * Runs one libGDX screen in a fixed 480 by 800 coordinate space, where render calls update and
 * then draw each frame. update first cycles a timer. It then lets a finger held on any of six
 * vertical strips on the left play that strip's sound, with one flag per strip so a held finger
 * sounds once per strip. Last, it turns a fresh tap on the right-hand column into a switch to
 * another screen. draw paints a full background and then the labels and markers over it. All state
 * lives in fields shared by update, handleInput and draw.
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

public class LearnGRScreen implements Screen, ApplicationListener {
    /**
     * Seconds on this screen, added to by handleInput each frame and wrapped back to 0 by update
     * once it reaches 5.03.
     */
    float time = 0;
    /**
     * Seconds since the screen was built, never reset here, so the strips ignore any touch in the
     * first 0.2 seconds.
     */
    float time2 = 0;
    /**
     * One flag per strip, hit1 for e1Bounds through hit6 for e3Bounds; a strip may sound only
     * while its flag is true.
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
    Rectangle cBounds;
    Rectangle aBounds;
    Rectangle eBounds;
    Rectangle bBounds;
    Rectangle dBounds;
    Rectangle fBounds;
    Rectangle dmBounds;
    Rectangle amBounds;
    Rectangle emBounds;
    Rectangle backBounds;
    Rectangle nextBounds;
    Vector3 touchPoint;
    LearnGuitarChords.DialogListener callback;


    public LearnGRScreen (Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;
        // The viewport is fixed at 480 by 800 world units whatever the display size; centring it
        // at (240, 400) puts the origin at the bottom-left, so every bounds below uses that space
        // with y growing upward.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        // Six side-by-side full-height strips spanning x 0 to 305, each tied to one hit flag; for
        // example, a touch at x 60 falls in a1Bounds, which covers 52 to 101.
        e1Bounds = new Rectangle(0, 0, 51, 800);
        a1Bounds = new Rectangle(52, 0, 49, 800);
        d1Bounds = new Rectangle(102, 0, 51, 800);
        g2Bounds = new Rectangle(154, 0, 49, 800);
        b2Bounds = new Rectangle(205, 0, 44, 800);
        e3Bounds = new Rectangle(250, 0, 55, 800);
        // Right-hand column of 128 by 64 buttons stacked downward from y 662; the slot at y 406 is
        // drawn by draw but has no bounds, so a tap there leaves the screen as it is.
        cBounds = new Rectangle(352, 662, 128, 64);
        aBounds = new Rectangle(352, 598, 128, 64);
        eBounds = new Rectangle(352, 534, 128, 64);
        bBounds = new Rectangle(352, 470, 128, 64);
        dBounds = new Rectangle(352, 342, 128, 64);
        fBounds = new Rectangle(352, 278, 128, 64);
        dmBounds = new Rectangle(352, 214, 128, 64);
        amBounds = new Rectangle(352, 150, 128, 64);
        emBounds = new Rectangle(352, 86, 128, 64);
        // Top band from y 726 to 800, split at x 374 into back on the left and next on the right.
        backBounds = new Rectangle(310, 726, 64, 74);
        nextBounds = new Rectangle(374, 726, 106, 74);
        // One vector reused by every unproject call in update, so touches allocate nothing per
        // frame.
        touchPoint = new Vector3();
        this.callback = callback;
    }

    @Override
    public void render (float deltaTime) {
        // draw still runs after update has switched screens, because setScreen returns normally
        // and this frame finishes.
        update(deltaTime);
        draw(deltaTime);
    }

    public void update (float deltaTime) {
        // This check runs before handleInput adds this frame's delta, so time can pass 5.03
        // slightly before it wraps; the last reset window, 5 to 5.02, ends just before the wrap.
        if (time >= 05.03) {
            time = 0;
        }

        // Each window is 0.02 s wide, so the frame that lands in it re-arms all six strips, and a
        // finger held on one strip sounds again about once a second; a frame whose delta jumps
        // over a window skips that re-arm until the next one.
        if (time > 01 && time < 1.02) {
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }

        if (time > 02 && time < 2.02) {
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }

        if (time > 03 && time < 3.02) {
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }

        if (time > 04 && time < 4.02) {
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }

        if (time > 05 && time < 5.02) {
            hit1 = true;
            hit2 = true;
            hit3 = true;
            hit4 = true;
            hit5 = true;
            hit6 = true;
        }


        // Advances both timers, so the checks above saw the previous frame's time and the touch
        // check below sees this frame's time2.
        handleInput(deltaTime);

        // isTouched stays true every frame the finger is down, unlike justTouched below. So
        // sliding across the strips sounds each in turn: touching e1 plays it and clears hit1,
        // later frames on e1 stay silent, and moving onto a1 plays a1, clears hit2 and re-arms
        // hit1.
        if (time2 > 0.2 && Gdx.input.isTouched()) {
            // Screen pixels have y pointing down; unproject converts them into the 480 by 800
            // world space the bounds use.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (hit1 && OverlapTester.pointInRectangle(e1Bounds , touchPoint.x, touchPoint.y)) {
                // cleanEnabled picks between each strip's plain sound and its dis variant.
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g1Sound);
                } else  Assets3.playSound(Assets3.g1disSound);
                // Clearing only this strip's flag and setting the rest lets any other strip sound
                // next, while this one stays silent until the finger moves off it or a timer
                // window re-arms it.
                hit1 = false;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                if (Settings.vibrateEnabled) {
                    // A 50 ms pulse for each sounded strip, only when the setting is on.
                    Gdx.input.vibrate(50);
                }
            }
            if (hit2 && OverlapTester.pointInRectangle(a1Bounds , touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.b1Sound);
                } else  Assets3.playSound(Assets3.b1disSound);
                hit2 = false;
                hit1 = true;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                if (Settings.vibrateEnabled) {
                    Gdx.input.vibrate(50);
                }
            }
            if (hit3 && OverlapTester.pointInRectangle(d1Bounds , touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.d1Sound);
                } else  Assets3.playSound(Assets3.d1disSound);
                hit3 = false;
                hit1 = true;
                hit2 = true;
                hit4 = true;
                hit5 = true;
                hit6 = true;
                if (Settings.vibrateEnabled) {
                    Gdx.input.vibrate(50);
                }
            }
            if (hit4 && OverlapTester.pointInRectangle(g2Bounds , touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g2Sound);
                } else  Assets3.playSound(Assets3.g2disSound);
                hit4 = false;
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit5 = true;
                hit6 = true;
                if (Settings.vibrateEnabled) {
                    Gdx.input.vibrate(50);
                }
            }
            if (hit5 && OverlapTester.pointInRectangle(b2Bounds , touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.d2Sound);
                } else  Assets3.playSound(Assets3.d2disSound);
                hit5 = false;
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit6 = true;
                if (Settings.vibrateEnabled) {
                    Gdx.input.vibrate(50);
                }
            }
            if (hit6 && OverlapTester.pointInRectangle(e3Bounds , touchPoint.x, touchPoint.y)) {
                if (Settings.cleanEnabled) {
                    Assets3.playSound(Assets3.g3Sound);
                } else  Assets3.playSound(Assets3.g3disSound);
                hit6 = false;
                hit1 = true;
                hit2 = true;
                hit3 = true;
                hit4 = true;
                hit5 = true;
                if (Settings.vibrateEnabled) {
                    Gdx.input.vibrate(50);
                }
            }
        }

        // justTouched is true only on the frame a finger goes down, so a held finger changes
        // screen once, and holding on the strips never counts as a button tap.
        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                // The interstitial is shown before switching only when a callback was given and
                // Settings.ads1 is on.
                if (callback != null && Settings.ads1) {
                    callback.intCG();
                }
                // Each target screen is built new with the same game and callback; the game
                // disposes this screen on a later frame, and the remaining checks below still run
                // now.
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

            if (OverlapTester.pointInRectangle(amBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new LearnAMRScreen(game, callback));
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
     * Called once per update; adds the frame's delta to both timers before the key checks read
     * time.
     */
    private void handleInput(float delta) {
        time += delta;
        time2 += delta;

        // The 0.5 s guard keeps a BACK press still held from the previous screen from leaving at
        // once; since time wraps every 5.03 s, keys are also ignored in the first 0.5 s of each
        // later cycle.
        if (time > 0.5 && Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (Settings.ads1) {
                // Shows an interstitial first when Settings.ads1 is on, as the back button does.
                callback.intCG();
            }
            game.setScreen(new SettingsScreen(game, callback));
        }

        else if (time > 0.5 && Gdx.input.isKeyPressed(Input.Keys.MENU)) {
            // MENU goes to the same screen as BACK but never shows an interstitial.
            game.setScreen(new SettingsScreen(game, callback));
        }

    }


    public void draw (float deltaTime) {
        GL20 gl = Gdx.gl;
        // Clears to opaque red; the background drawn next covers the whole 480 by 800 view.
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        batcher.setProjectionMatrix(guiCam.combined);
        // Blending is off for the opaque full-screen background, then turned back on so the
        // labels' transparent parts let the background show through.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.learnguitarRegion, 0, 0, 480, 800);
        batcher.end();

        batcher.enableBlending();
        batcher.begin();
        // Labels sit in the same slots as the button bounds, a few at x 348 or 349 instead of 352;
        // gr at y 406 has no matching bounds.
        batcher.draw(Assets2.c, 349, 662, 128, 64);
        batcher.draw(Assets2.a, 352, 598, 128, 64);
        batcher.draw(Assets2.e, 352, 534, 128, 64);
        batcher.draw(Assets2.b, 352, 470, 128, 64);
        batcher.draw(Assets2.gr, 348, 406, 128, 64);
        batcher.draw(Assets2.d, 348, 342, 128, 64);
        batcher.draw(Assets2.f, 352, 278, 128, 64);
        batcher.draw(Assets2.dm, 352, 214, 128, 64);
        batcher.draw(Assets2.am, 348, 150, 128, 64);
        batcher.draw(Assets2.em, 352, 86, 128, 64);
        // Four 64 by 64 markers drawn over the strip area at fixed positions.
        batcher.draw(Assets2.f1, 50, 390, 64, 64);
        batcher.draw(Assets2.f2, 5, 268, 64, 64);
        batcher.draw(Assets2.f3, 185, 268, 64, 64);
        batcher.draw(Assets2.f4, 240, 268, 64, 64);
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
        // Only the sprite batch belongs to this screen; the textures and sounds come from the
        // shared Assets classes and are not released here.
        batcher.dispose();
    }

    @Override
    public void resize (int width, int height) {
    }

    @Override
    public void show () {
    }

    @Override
    public void hide () {
    }

    /**
     * The libGDX Game drives this class through the Screen methods, calling render(float) each
     * frame, so these ApplicationListener callbacks stay empty.
     */
    @Override
    public void create () {
    }

    @Override
    public void render () {
    }
}
