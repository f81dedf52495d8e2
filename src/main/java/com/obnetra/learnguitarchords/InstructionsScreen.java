/*
 * Shows a full-screen instructions page over a background, picking the overlay image from the
 * language flags in Settings, and sends touches and the Back key to other screens. Each render
 * calls update, which reads input and may call game.setScreen, and then draw, which clears to red,
 * paints the background without blending and then the overlays with blending. Both methods add the
 * frame delta to the shared time field, which gates the Back key and steps the batch alpha toward
 * full opacity. The Game and DialogListener given here are passed on to every screen it opens.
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

public class InstructionsScreen implements Screen, ApplicationListener {

    Game game;

    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Rectangle backBounds;
    Rectangle continueBounds;
    Vector3 touchPoint;

    LearnGuitarChords.DialogListener callback;

    /**
     * Seconds added in both handleInput and draw, so one render with delta 0.016 adds 0.032; it
     * starts at zero for each new instance.
     */
    float time = 0;

    public InstructionsScreen(Game game, LearnGuitarChords.DialogListener callback) {
        this.game = game;

        // Fixed 480x800 view centred at (240, 400), so world coordinates run from (0,0) at bottom
        // left to (480,800), matching the full-screen draws and the touch rectangles.
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(480 / 2, 800 / 2, 0);
        batcher = new SpriteBatch();
        // Back area spans x 380..470, y 660..750 and the continue area x 50..450, y 125..225; they
        // do not overlap, so a touch switches screen at most once.
        backBounds = new Rectangle(380, 660, 90, 90);
        continueBounds = new Rectangle(50, 125, 400, 100);
        touchPoint = new Vector3();
        this.callback = callback;
    }

    public void update(float deltaTime) {

        handleInput(deltaTime);

        if (Gdx.input.justTouched()) {
            // Turns the touch from screen pixels, with y growing downward, into camera coordinates
            // before the rectangle tests.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            if (OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)) {
                game.setScreen(new SettingsScreen(game, callback));
            }

            if (OverlapTester.pointInRectangle(continueBounds, touchPoint.x, touchPoint.y)) {
                // Settings.secondRun picks where continue leads: CRTScreen when set, ShareRate
                // otherwise.
                if (Settings.secondRun) {
                    game.setScreen(new CRTScreen(game, callback));
                } else {
                    game.setScreen(new ShareRate(game, callback));
                }
            }
        }
    }

    private void handleInput(float delta) {

        time += delta;

        // Back is ignored until time passes 0.5; because draw also adds delta, that takes about
        // 0.25 s at a steady frame rate, so a Back key still held when this screen opens does not
        // act at once.
        if (time > 0.5) {

            if (Gdx.input.isKeyPressed(Keys.BACK)) {

                game.setScreen(new SettingsScreen(game, callback));

            }
        }
    }

    public void draw(float delta) {
        GL20 gl = Gdx.gl;
        time += delta;

        // Alpha 0 in the first tenth of a second hides the overlays drawn later in this frame; the
        // batch colour persists, so later frames use whatever the fade steps below left.
        if(time > 0 && time < .1){batcher.setColor(1, 1, 1, 0);}

        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        // Background is drawn with blending off, so it replaces the red clear outright; blending
        // comes back on for the language overlays.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets1.basisRegion, 0, 0, 480, 800);
        batcher.end();
        batcher.enableBlending();
        batcher.begin();

        // Each true language flag draws its full-screen overlay in this order, so if several are
        // set the one drawn last ends up on top.
        if (Settings.english) {
            batcher.draw(Assets1.instructionsRegion, 0, 0, 480, 800);
        }

        if (Settings.japanese) {
            batcher.draw(Assets1.japinstructionsRegion, 0, 0, 480, 800);
        }

        if (Settings.korean) {
            batcher.draw(Assets1.korInstructions, 0, 0, 480, 800);
        }

        if (Settings.german) {
            batcher.draw(Assets1.gerInstructions, 0, 0, 480, 800);
        }

        if (Settings.russian) {
            batcher.draw(Assets2.rusInstructions, 0, 0, 480, 800);
        }

        if (Settings.italian) {
            batcher.draw(Assets2.itInstructions, 0, 0, 480, 800);
        }

        if (Settings.spanish) {
            batcher.draw(Assets2.spinstructions, 0, 0, 480, 800);
        }

        if (Settings.french) {
            batcher.draw(Assets2.frinstructions, 0, 0, 480, 800);
        }

        if (Settings.portuguese) {
            batcher.draw(Assets2.porinstructions, 0, 0, 480, 800);
        }

        if (Settings.chinese) {
            batcher.draw(Assets2.chiinstructions, 0, 0, 480, 800);
        }

        if (Settings.cymraeg) {
            batcher.draw(Assets2.cyminstructions, 0, 0, 480, 800);
        }

        if (Settings.dutch) {
            batcher.draw(Assets2.dutinstructions, 0, 0, 480, 800);
        }

        // Alpha rises 0.1 per tenth of a second of time, reaching 1 after 1.1; the colour set here
        // tints the next frame's overlays. A value exactly on a boundary, such as 0.2, matches no
        // branch and keeps the previous alpha.
        if(time > .1 && time < .2){batcher.setColor(1, 1, 1, 0);}
        if(time > .2 && time < .3){batcher.setColor(1, 1, 1, .1f);}
        if(time > .3 && time < .4){batcher.setColor(1, 1, 1, .2f);}
        if(time > .4 && time < .5){batcher.setColor(1, 1, 1, .3f);}
        if(time > .5 && time < .6){batcher.setColor(1, 1, 1, .4f);}
        if(time > .6 && time < .7){batcher.setColor(1, 1, 1, .5f);}
        if(time > .7 && time < .8){batcher.setColor(1, 1, 1, .6f);}
        if(time > .8 && time < .9){batcher.setColor(1, 1, 1, .7f);}
        if(time > .9 && time < 1){batcher.setColor(1, 1, 1, .8f);}
        if(time > 1 && time < 1.1){batcher.setColor(1, 1, 1, .9f);}
        if (time > 1.1){batcher.setColor(1, 1, 1, 1);}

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
        batcher.dispose();
    }

    @Override
    public void render(float delta) {
        // Input runs before drawing, so after update switches screen this instance still draws the
        // current frame.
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
     * The ApplicationListener create and no-argument render are empty; frames reach this class
     * through Screen.render(float).
     */
    @Override
    public void create() {

    }

    @Override
    public void render() {

    }
}
