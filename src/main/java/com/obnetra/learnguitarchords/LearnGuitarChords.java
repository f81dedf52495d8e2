package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import java.util.Random;

/**
 * Root libGDX game: loads settings and every asset group once, then picks the first screen.
 */
public class LearnGuitarChords extends Game implements ApplicationListener {

    boolean firstTimeCreate = true;
    //for random number generation
    public final Random rand = new Random();
    DialogListener callback;

    public LearnGuitarChords(DialogListener callback) {
        this.callback = callback;
    }

    /**
     * Hooks into the platform for ads, store links and sharing. It may be null, and create checks
     * for that.
     */
    public interface DialogListener {
        void intA7E7();
        void intBmEm7();
        void intF7A7s();
        void intCG();
        void intDEm();
        void removeAds();
        void share();
        void rate();
        void moreChords();
        void appOfTheDay();
        void piano();
        void learnGuitar();
        void int3();
        void int4();
        void int5();
        void dismissPD();
    }

    @Override
    public void create() {
        // Settings come first because Settings.chosen picks the first screen. All assets load
        // before any screen is built, since screens draw them.
        Settings.load();
        PreAssets.load();
        Assets1.load();
        Assets2.load();
        Assets3.load();
        if (callback != null) {
            callback.dismissPD();
        }
        if (Settings.chosen) {
            setScreen(new SettingsScreen(this, callback));
        } else {
            setScreen(new LanguageMenu(this, callback));
        }

    }

    @Override
    public void render() {
        super.render();
    }

    /**
     * Every screen is built anew each time it is opened, so the one left is disposed. It still
     * draws the frame in which it was left, so that waits for the next frame.
     */
    @Override
    public void setScreen(Screen screen) {
        Screen left = getScreen();
        super.setScreen(screen);
        if (left != null) {
            Gdx.app.postRunnable(left::dispose);
        }
    }

    @Override
    public void dispose() {
    }
}
