/*
 * Loads every short audio clip the app plays into static Sound fields and offers one helper that
 * plays a clip at full volume. load() opens one OGG file from the internal files for each field,
 * first the plain clips and then their dis counterparts. Since the fields are null until load()
 * has run, playSound() on any of them fails before that call. The class also holds a texture
 * loader that works the same way as the one in the image asset class.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

/**
 * All state is static, shared by the whole app, and filled only by load().
 */
public class Assets3 {
	
	/**
	 * Almost every clip has a sibling whose name adds dis before Sound, e.g. a1Sound and
	 * a1disSound. The only field without one is g0Sound.
	 */
	public static Sound a1Sound;
	public static Sound a1disSound;
	public static Sound a1sSound;
	public static Sound a1sdisSound;
	public static Sound a2Sound;
	public static Sound a2disSound;
	public static Sound a2sSound;
	public static Sound a2sdisSound;
	public static Sound b1Sound;
	public static Sound b1disSound;
	public static Sound b2Sound;
	public static Sound b2disSound;
	public static Sound c1Sound;
	public static Sound c1disSound;
	public static Sound c1sSound;
	public static Sound c1sdisSound;
	public static Sound c2Sound;
	public static Sound c2disSound;
	public static Sound c2sSound;
	public static Sound c2sdisSound;
	public static Sound d1Sound;
	public static Sound d1disSound;
	public static Sound d1sSound;
	public static Sound d1sdisSound;
	public static Sound d2Sound;
	public static Sound d2disSound;
	public static Sound d2sSound;
	public static Sound d2sdisSound;
	public static Sound e1Sound;
	public static Sound e1disSound;
	public static Sound e2Sound;
	public static Sound e2disSound;
	public static Sound e3Sound;
	public static Sound e3disSound;
	public static Sound f1Sound;
	public static Sound f1disSound;
	public static Sound f1sSound;
	public static Sound f1sdisSound;
	public static Sound f2Sound;
	public static Sound f2disSound;
	public static Sound f2sSound;
	public static Sound f2sdisSound;
	public static Sound f3Sound;
	public static Sound f3disSound;
	public static Sound f3sSound;
	public static Sound f3sdisSound;
	public static Sound g0Sound;
	public static Sound g1Sound;
	public static Sound g1disSound;
	public static Sound g1sSound;
	public static Sound g1sdisSound;
	public static Sound g2Sound;
	public static Sound g2disSound;
	public static Sound g2sSound;
	public static Sound g2sdisSound;
	public static Sound g3Sound;
	public static Sound g3disSound;
	public static Sound g3sSound;
	public static Sound g3sdisSound;
	public static Sound bs0Sound;
	public static Sound bs0disSound;
	
	
	/**
	 * Wraps an internal file in a new GPU texture, so the graphics context must exist before the
	 * call. A missing file ends in an exception.
	 */
	public static Texture loadTexture (String file) {

		return new Texture(Gdx.files.internal(file));
	}
	

	
	/**
	 * Each field declared above is assigned exactly once here. Its file name is the field name
	 * with Sound removed plus .ogg, e.g. c2sdisSound from c2sdis.ogg. The order of the lines does
	 * not matter, since no load depends on another. If one file is missing, the exception stops
	 * the method, so the fields after it stay null.
	 */
	public static void load () {
		a1Sound = Gdx.audio.newSound(Gdx.files.internal("a1.ogg"));
		a1sSound = Gdx.audio.newSound(Gdx.files.internal("a1s.ogg"));
		a2Sound = Gdx.audio.newSound(Gdx.files.internal("a2.ogg"));
		a2sSound = Gdx.audio.newSound(Gdx.files.internal("a2s.ogg"));
		b1Sound = Gdx.audio.newSound(Gdx.files.internal("b1.ogg"));
		b2Sound = Gdx.audio.newSound(Gdx.files.internal("b2.ogg"));
		c1Sound = Gdx.audio.newSound(Gdx.files.internal("c1.ogg"));
		c2Sound = Gdx.audio.newSound(Gdx.files.internal("c2.ogg"));
		c2sSound = Gdx.audio.newSound(Gdx.files.internal("c2s.ogg"));
		d1Sound = Gdx.audio.newSound(Gdx.files.internal("d1.ogg"));
		d1sSound = Gdx.audio.newSound(Gdx.files.internal("d1s.ogg"));
		d2Sound = Gdx.audio.newSound(Gdx.files.internal("d2.ogg"));
		e1Sound = Gdx.audio.newSound(Gdx.files.internal("e1.ogg"));
		e2Sound = Gdx.audio.newSound(Gdx.files.internal("e2.ogg"));
		e3Sound = Gdx.audio.newSound(Gdx.files.internal("e3.ogg"));
		f1Sound = Gdx.audio.newSound(Gdx.files.internal("f1.ogg"));
		f1sSound = Gdx.audio.newSound(Gdx.files.internal("f1s.ogg"));
		f2Sound = Gdx.audio.newSound(Gdx.files.internal("f2.ogg"));
		f3Sound = Gdx.audio.newSound(Gdx.files.internal("f3.ogg"));
		f3sSound = Gdx.audio.newSound(Gdx.files.internal("f3s.ogg"));
		g1Sound = Gdx.audio.newSound(Gdx.files.internal("g1.ogg"));
		g2Sound = Gdx.audio.newSound(Gdx.files.internal("g2.ogg"));
		g2sSound = Gdx.audio.newSound(Gdx.files.internal("g2s.ogg"));
		g3Sound = Gdx.audio.newSound(Gdx.files.internal("g3.ogg"));
		bs0Sound = Gdx.audio.newSound(Gdx.files.internal("bs0.ogg"));
		g0Sound = Gdx.audio.newSound(Gdx.files.internal("g0.ogg"));
		f2sSound = Gdx.audio.newSound(Gdx.files.internal("f2s.ogg"));
		d2sSound = Gdx.audio.newSound(Gdx.files.internal("d2s.ogg"));
		c1sSound = Gdx.audio.newSound(Gdx.files.internal("c1s.ogg"));
		g1sSound = Gdx.audio.newSound(Gdx.files.internal("g1s.ogg"));
		g3sSound = Gdx.audio.newSound(Gdx.files.internal("g3s.ogg"));
	
		// These are the dis counterparts of the clips above, loaded by the same naming rule. g0 is
		// the only plain clip with no entry here.
		a1disSound = Gdx.audio.newSound(Gdx.files.internal("a1dis.ogg"));
		a1sdisSound = Gdx.audio.newSound(Gdx.files.internal("a1sdis.ogg"));
		a2disSound = Gdx.audio.newSound(Gdx.files.internal("a2dis.ogg"));
		a2sdisSound = Gdx.audio.newSound(Gdx.files.internal("a2sdis.ogg"));
		b1disSound = Gdx.audio.newSound(Gdx.files.internal("b1dis.ogg"));
		b2disSound = Gdx.audio.newSound(Gdx.files.internal("b2dis.ogg"));
		c1disSound = Gdx.audio.newSound(Gdx.files.internal("c1dis.ogg"));
		c2disSound = Gdx.audio.newSound(Gdx.files.internal("c2dis.ogg"));
		c2sdisSound = Gdx.audio.newSound(Gdx.files.internal("c2sdis.ogg"));
		d1disSound = Gdx.audio.newSound(Gdx.files.internal("d1dis.ogg"));
		d1sdisSound = Gdx.audio.newSound(Gdx.files.internal("d1sdis.ogg"));
		d2disSound = Gdx.audio.newSound(Gdx.files.internal("d2dis.ogg"));
		e1disSound = Gdx.audio.newSound(Gdx.files.internal("e1dis.ogg"));
		e2disSound = Gdx.audio.newSound(Gdx.files.internal("e2dis.ogg"));
		e3disSound = Gdx.audio.newSound(Gdx.files.internal("e3dis.ogg"));
		f1disSound = Gdx.audio.newSound(Gdx.files.internal("f1dis.ogg"));
		f1sdisSound = Gdx.audio.newSound(Gdx.files.internal("f1sdis.ogg"));
		f2disSound = Gdx.audio.newSound(Gdx.files.internal("f2dis.ogg"));
		f3disSound = Gdx.audio.newSound(Gdx.files.internal("f3dis.ogg"));
		f3sdisSound = Gdx.audio.newSound(Gdx.files.internal("f3sdis.ogg"));
		g1disSound = Gdx.audio.newSound(Gdx.files.internal("g1dis.ogg"));
		g2disSound = Gdx.audio.newSound(Gdx.files.internal("g2dis.ogg"));
		g2sdisSound = Gdx.audio.newSound(Gdx.files.internal("g2sdis.ogg"));
		g3disSound = Gdx.audio.newSound(Gdx.files.internal("g3dis.ogg"));
		bs0disSound = Gdx.audio.newSound(Gdx.files.internal("bs0dis.ogg"));
		f2sdisSound = Gdx.audio.newSound(Gdx.files.internal("f2sdis.ogg"));
		d2sdisSound = Gdx.audio.newSound(Gdx.files.internal("d2sdis.ogg"));
		c1sdisSound = Gdx.audio.newSound(Gdx.files.internal("c1sdis.ogg"));
		g1sdisSound = Gdx.audio.newSound(Gdx.files.internal("g1sdis.ogg"));
		g3sdisSound = Gdx.audio.newSound(Gdx.files.internal("g3sdis.ogg"));
	}
	
	/**
	 * Volume 1 is the top of libGDX's 0 to 1 range. Each call starts a new playback that can
	 * overlap earlier ones, and the returned id is dropped, so that playback cannot be stopped or
	 * changed on its own later. A null argument, for example a field read before load(), throws
	 * NullPointerException.
	 */
	public static void playSound (Sound sound) {
		sound.play(1);
		
	}
}
