package com.obnetra.learnguitarchords;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the real game frame by frame on libGDX's headless backend: a GL that compiles every shader,
 * a 480x800 screen, a scripted touch and keys, and records of the sounds played, the vibrations
 * and the hooks called.
 */
public class GameHarness {

	static final File PREFS = new File("target/test-prefs/.learnchords");
	static boolean exited;
	static final List<String> played = new ArrayList<>();
	static final List<Integer> vibrations = new ArrayList<>();
	static final List<String> hooks = new ArrayList<>();
	static int touchX = -1, touchY = -1, key = -1, programsDeleted;
	static boolean justTouched;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1; // the frames are run below, one by one
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			/** Reads the saved file afresh on every call, as a new start of the game would. */
			@Override
			public Preferences getPreferences(String name) {
				return new HeadlessPreferences(new HeadlessFileHandle(PREFS, Files.FileType.Absolute));
			}

			@Override
			public void exit() {
				exited = true;
			}
		};
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 480;
			}

			@Override
			public int getHeight() {
				return 800;
			}

			@Override
			public float getDeltaTime() {
				return 0.05f;
			}
		};
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glDeleteProgram")) {
						programsDeleted++;
					}
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
					}
					Class<?> type = method.getReturnType();
					return type == int.class ? 1 : type == boolean.class ? false : type == String.class ? "" : null;
				});
		Gdx.audio = new MockAudio() {
			@Override
			public Sound newSound(FileHandle file) {
				return new MockSound() {
					@Override
					public long play(float volume) {
						played.add(file.nameWithoutExtension());
						return 0;
					}
				};
			}
		};
		Gdx.input = new MockInput() {
			@Override
			public boolean isTouched() {
				return touchX >= 0;
			}

			@Override
			public boolean justTouched() {
				return justTouched;
			}

			@Override
			public int getX() {
				return touchX;
			}

			@Override
			public int getY() {
				return touchY;
			}

			@Override
			public boolean isKeyPressed(int k) {
				return k == key;
			}

			@Override
			public void vibrate(int milliseconds) {
				vibrations.add(milliseconds);
			}
		};
	}

	/** Records every hook the game calls, by name. */
	static final LearnGuitarChords.DialogListener listener = (LearnGuitarChords.DialogListener) Proxy.newProxyInstance(
			LearnGuitarChords.DialogListener.class.getClassLoader(), new Class<?>[] {LearnGuitarChords.DialogListener.class},
			(proxy, method, args) -> {
				hooks.add(method.getName());
				return null;
			});

	LearnGuitarChords game;

	/** A first start: nothing saved, then the game created and drawn once, as its backend would. */
	GameHarness() {
		PREFS.delete();
		Settings.prefs = Gdx.app.getPreferences(".learnchords");
		start(listener);
	}

	void start(LearnGuitarChords.DialogListener callback) {
		exited = false;
		played.clear();
		vibrations.clear();
		hooks.clear();
		release();
		game = new LearnGuitarChords(callback);
		game.create();
		frames(1);
	}

	Screen screen() {
		return game.getScreen();
	}

	/** Opens a screen as the game would and lets it run past its start-up delays. */
	void open(Screen screen) {
		game.setScreen(screen);
		frames(20);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			((HeadlessApplication) Gdx.app).executeRunnables();
			game.render();
		}
	}

	/** A finger down at world (x, y) for one frame, then lifted for one. */
	void tap(float x, float y) {
		hold(x, y);
		release();
		frames(1);
	}

	/** A finger pressed, or moved while down, to world (x, y), and one frame run. */
	void hold(float x, float y) {
		justTouched = touchX < 0;
		touchX = (int) x;
		touchY = (int) (800 - y);
		frames(1);
		justTouched = false;
	}

	void release() {
		touchX = touchY = -1;
		justTouched = false;
	}

	void press(int keycode) {
		key = keycode;
		frames(1);
		key = -1;
	}
}
