/*
 * Gathers every image the app draws into static fields so other code can read ready-made regions
 * without loading anything itself. The single entry point, load(), opens five PNG sheets from the
 * app's internal files and smooths each one with linear filtering. It then cuts each sheet into
 * TextureRegions by fixed pixel rectangles: two 480x800 pages per instruction sheet, one menu
 * page, and a grid of 128x64 cells plus a strip of 64x64 tiles from the chords sheet. Every field
 * stays null until load() has run, so it must be called once before any region is drawn.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * All members are static, so there is one shared set of images for the whole app and no instance
 * is ever needed.
 */
public class Assets2 {
	/**
	 * Each of these sheets holds two 480x800 pages side by side, and its name lists both pages.
	 */
	public static Texture instructionsRusIt;
	public static Texture instructionsPorChi;
	public static Texture instructionsSpFr;
	public static Texture instructionsCymDut;

	/**
	 * Left pages start at x=0 and right pages at x=500, leaving a 20-pixel gap at x=480..499, so
	 * each instruction sheet must be at least 980 pixels wide.
	 */
	public static TextureRegion rusInstructions;
	public static TextureRegion itInstructions;
	public static TextureRegion porinstructions;
	public static TextureRegion chiinstructions;
	public static TextureRegion spinstructions;
	public static TextureRegion frinstructions;
	public static TextureRegion cyminstructions;
	public static TextureRegion dutinstructions;
	
	public static Texture languageMenu;
	public static TextureRegion languageMenuRegion;
	
	/**
	 * Sheet that every region from here down to black is cut from; these regions share its pixels
	 * rather than copying them.
	 */
	public static Texture chords;
	/**
	 * These five are 64x64 tiles lying side by side on the row at y=448, from x=64 for f1 to x=320
	 * for f0.
	 */
	public static TextureRegion f2;
	public static TextureRegion f3;
	public static TextureRegion f1;
	public static TextureRegion f4;
	public static TextureRegion f0;

	/**
	 * Cells are 128x64, with x stepping by 128 up to 896, so the chords sheet must be at least
	 * 1024 pixels wide.
	 */
	public static TextureRegion a;
	public static TextureRegion am;
	public static TextureRegion e;
	public static TextureRegion em;
	public static TextureRegion g;
	public static TextureRegion d;
	public static TextureRegion dm;
	public static TextureRegion c;
	public static TextureRegion f;
	public static TextureRegion b;
	public static TextureRegion dsus;
	/**
	 * Each region named by adding r to another region's name sits 192 pixels (three cell rows)
	 * lower in the same column, e.g. e at (0,0) and er at (0,192), or bm at (384,128) and bmr at
	 * (384,320).
	 */
	public static TextureRegion ar;
	public static TextureRegion amr;
	public static TextureRegion er;
	public static TextureRegion emr;
	public static TextureRegion bm;
	public static TextureRegion fm;
	public static TextureRegion c9;
	public static TextureRegion em7;
	public static TextureRegion a7;
	public static TextureRegion b7;
	public static TextureRegion c7;
	public static TextureRegion d7;
	public static TextureRegion e7;
	public static TextureRegion f7;
	public static TextureRegion g7;
	public static TextureRegion a7sus;
	public static TextureRegion bmr;
	public static TextureRegion fmr;
	public static TextureRegion gr;
	public static TextureRegion dr;
	public static TextureRegion dmr;
	public static TextureRegion cr;
	public static TextureRegion fr;
	public static TextureRegion br;
	public static TextureRegion c9r;
	public static TextureRegion dsusr;
	public static TextureRegion em7r;
	public static TextureRegion a7r;
	public static TextureRegion b7r;
	public static TextureRegion c7r;
	public static TextureRegion d7r;
	public static TextureRegion e7r;
	public static TextureRegion f7r;
	public static TextureRegion g7r;
	public static TextureRegion a7susr;
	public static TextureRegion back;
	public static TextureRegion black;

	/**
	 * Resolves the name against the app's internal files and builds a GPU texture, so libGDX must
	 * already be running; a missing or unreadable file ends in an exception.
	 */
	public static Texture loadTexture (String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Each call builds new textures and repoints every field, so calling it twice replaces the
	 * earlier set. Each region is created only after its texture is assigned, because a region
	 * takes its size and coordinates from that texture.
	 */
	public static void load () {
		instructionsRusIt = loadTexture("instructionsrusit.png");
		// Linear filtering for both shrinking and enlarging keeps a 480x800 page smooth when the
		// screen scales it to another size.
		instructionsRusIt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rusInstructions = new TextureRegion(instructionsRusIt, 0, 0, 480, 800);
		itInstructions = new TextureRegion(instructionsRusIt, 500, 0, 480, 800);
		
		instructionsSpFr = loadTexture("instructionsspfr.png");
		instructionsSpFr.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		spinstructions = new TextureRegion(instructionsSpFr, 0, 0, 480, 800);
		frinstructions = new TextureRegion(instructionsSpFr, 500, 0, 480, 800);
		
		instructionsPorChi = loadTexture("instructionsporchi.png");
		instructionsPorChi.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		porinstructions = new TextureRegion(instructionsPorChi, 0, 0, 480, 800);
		chiinstructions = new TextureRegion(instructionsPorChi, 500, 0, 480, 800);
		
		instructionsCymDut = loadTexture("instructionscymdut.png");
		instructionsCymDut.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		cyminstructions = new TextureRegion(instructionsCymDut, 0, 0, 480, 800);
		dutinstructions = new TextureRegion(instructionsCymDut, 500, 0, 480, 800);

		languageMenu = loadTexture("languagemenu.png");
		languageMenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		languageMenuRegion = new TextureRegion(languageMenu, 0, 0, 480, 800);

		chords = loadTexture("chords.png");
		chords.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The plain chord cells fill rows y=0, 64 and 128 of the grid.
		a = new TextureRegion(chords, 128, 64, 128, 64);
		am = new TextureRegion(chords, 256, 64, 128, 64);
		e = new TextureRegion(chords, 0, 0, 128, 64);
		em = new TextureRegion(chords, 128, 0, 128, 64);
		g = new TextureRegion(chords, 256, 0, 128, 64);
		d = new TextureRegion(chords, 384, 0, 128, 64);
		dm = new TextureRegion(chords, 0, 64, 128, 64);
		c = new TextureRegion(chords, 384, 64, 128, 64);
		f = new TextureRegion(chords, 0, 128, 128, 64);
		b = new TextureRegion(chords, 128, 128, 128, 64);
		dsus = new TextureRegion(chords, 512, 64, 128, 64);
		ar = new TextureRegion(chords, 128, 256, 128, 64);
		amr = new TextureRegion(chords, 256, 256, 128, 64);
		er = new TextureRegion(chords, 0, 192, 128, 64);
		emr = new TextureRegion(chords, 128, 192, 128, 64);
		bm = new TextureRegion(chords, 384, 128, 128, 64);
		fm = new TextureRegion(chords, 256, 128, 128, 64);
		c9 = new TextureRegion(chords, 512, 0, 128, 64);
		em7 = new TextureRegion(chords, 512, 128, 128, 64);
		a7 = new TextureRegion(chords, 640, 0, 128, 64);
		b7 = new TextureRegion(chords, 640, 64, 128, 64);
		c7 = new TextureRegion(chords, 640, 128, 128, 64);
		d7 = new TextureRegion(chords, 768, 0, 128, 64);
		e7 = new TextureRegion(chords, 768, 64, 128, 64);
		f7 = new TextureRegion(chords, 768, 128, 128, 64);
		g7 = new TextureRegion(chords, 896, 0, 128, 64);
		a7sus = new TextureRegion(chords, 896, 64, 128, 64);
		// The r variants fill rows y=192, 256 and 320, mirroring the plain rows above.
		bmr = new TextureRegion(chords, 384, 320, 128, 64);
		fmr = new TextureRegion(chords, 256, 320, 128, 64);
		gr = new TextureRegion(chords, 256, 192, 128, 64);
		dr = new TextureRegion(chords, 384, 192, 128, 64);
		dmr = new TextureRegion(chords, 0, 256, 128, 64);
		cr = new TextureRegion(chords, 384, 256, 128, 64);
		fr = new TextureRegion(chords, 0, 320, 128, 64);
		br = new TextureRegion(chords, 128, 320, 128, 64);
		c9r = new TextureRegion(chords, 512, 192, 128, 64);
		dsusr = new TextureRegion(chords, 512, 256, 128, 64);
		em7r = new TextureRegion(chords, 512, 320, 128, 64);
		a7r = new TextureRegion(chords, 640, 192, 128, 64);
		b7r = new TextureRegion(chords, 640, 256, 128, 64);
		c7r = new TextureRegion(chords, 640, 320, 128, 64);
		d7r = new TextureRegion(chords, 768, 192, 128, 64);
		e7r = new TextureRegion(chords, 768, 256, 128, 64);
		f7r = new TextureRegion(chords, 768, 320, 128, 64);
		g7r = new TextureRegion(chords, 896, 192, 128, 64);
		a7susr = new TextureRegion(chords, 896, 256, 128, 64);
		// back starts the 64x64 strip at (0,384), one row above the f tiles.
		back = new TextureRegion(chords, 0, 384, 64, 64);
		f1 = new TextureRegion(chords, 64, 448, 64, 64);
		f2 = new TextureRegion(chords, 128, 448, 64, 64);
		f3 = new TextureRegion(chords, 192, 448, 64, 64);
		f4 = new TextureRegion(chords, 256, 448, 64, 64);
		f0 = new TextureRegion(chords, 320, 448, 64, 64);
		// This 65x65 region spans 447..511 on both axes, so it begins one pixel before the 448
		// grid line in each direction and ends at 512.
		black = new TextureRegion(chords, 447, 447, 65, 65);
	}

}
