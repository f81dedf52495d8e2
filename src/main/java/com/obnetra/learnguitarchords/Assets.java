/*
 * Loads every image and sound the app draws or plays into public static fields, so any other class
 * can read them directly without passing objects around. load() opens each PNG from the internal
 * data folder, turns on linear filtering, and cuts named rectangles out of it as TextureRegions;
 * then it creates one Sound per OGG clip. All fields stay null until load() has run, so it must be
 * called before any of them is read. It must also run on the thread that owns the OpenGL context,
 * because creating a Texture uploads the image to the GPU. playSound is a small helper that plays
 * a given clip at full volume.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Shared state only: every field is static and assigned in load(), so all screens see the same
 * objects, and a reassignment by any caller is seen everywhere.
 */
public class Assets {
	/**
	 * Resolves the path against the app's internal, read-only assets and builds the Texture at
	 * once, so the GPU upload happens here. libGDX throws a GdxRuntimeException if the file is
	 * missing or cannot be decoded.
	 */
	public static Texture loadTexture(String file){
		return new Texture(Gdx.files.internal(file));
	}
	
	/**
	 * Both instruction regions below come from this one sheet: the first page sits at x 0 and the
	 * second at x 500, each 480 by 800.
	 */
	public static Texture instructions;
	public static TextureRegion instructionsRegion;
	
	/**
	 * Only basisRegion is cut from instructionsbasis. handRegion comes from the splash sheet and
	 * japsettingsRegion from the settings sheet, so grouping these fields together does not mean
	 * they share a texture.
	 */
	public static Texture instructionsbasis;
	public static TextureRegion basisRegion;
	public static TextureRegion japsettingsRegion;
	public static TextureRegion japinstructionsRegion;
	public static TextureRegion handRegion;
	
	/**
	 * Each paired instructions texture holds two 480 by 800 pages side by side, the left at x 0
	 * and the right at x 500. The four settings regions declared in each group are cut from
	 * settingsMenu, not from the group's own texture.
	 */
	public static Texture instructionsCymDut;
	public static TextureRegion cyminstructions;
	public static TextureRegion dutinstructions;
	public static TextureRegion cymsettingsRegion;
	public static TextureRegion dutsettingsRegion;
	
	public static Texture instructionsPorChi;
	public static TextureRegion porinstructions;
	public static TextureRegion chiinstructions;
	public static TextureRegion porsettingsRegion;
	public static TextureRegion chisettingsRegion;
	
	public static Texture instructionsSpFr;
	public static TextureRegion spinstructions;
	public static TextureRegion frinstructions;
	public static TextureRegion spsettingsRegion;
	public static TextureRegion frsettingsRegion;
	
	public static Texture instructionsRusIt;
	public static TextureRegion rusInstructions;
	public static TextureRegion itInstructions;
	public static TextureRegion russettingsRegion;
	public static TextureRegion itsettingsRegion;
	
	public static Texture instructionsKorGer;
	public static TextureRegion korInstructions;
	public static TextureRegion gerInstructions;
	public static TextureRegion korsettingsRegion;
	public static TextureRegion gersettingsRegion;
	
	public static Texture learnguitar;
	public static TextureRegion learnguitarRegion;
	
	/**
	 * mainmenu carries the full 480 by 800 screen and, below it, bigButton starting at y 801.
	 */
	public static TextureRegion mainmenuRegion;
	public static Texture mainmenu;
	public static TextureRegion bigButton;
	
	public static Texture languageMenu;
	public static TextureRegion languageMenuRegion;
	
	/**
	 * on and off are equal-sized toggle images on the settings sheet, so either can be drawn in
	 * the same spot to show a state.
	 */
	public static Texture settingsMenu;
	public static TextureRegion settingsRegion;
	public static TextureRegion on;
	public static TextureRegion off;
	
	/**
	 * splash has no region field of its own; the only region taken from it is handRegion.
	 * aboutmenuFour is the sheet for every region from clean down to chi2.
	 */
	public static Texture splash;
	public static Texture aboutmenuFour;
	public static TextureRegion clean;
	public static TextureRegion dist;
	public static TextureRegion nothing;
	public static TextureRegion shareRate;
	public static TextureRegion complete;
	
	/**
	 * Each pair is two text strips cut from aboutmenuFour. The strips are mostly 32 pixels high,
	 * with widths of 256, 320 or 352.
	 */
	public static TextureRegion eng1;
	public static TextureRegion eng2;
	public static TextureRegion jap1;
	public static TextureRegion jap2;
	public static TextureRegion kor1;
	public static TextureRegion kor2;
	public static TextureRegion ger1;
	public static TextureRegion ger2;
	public static TextureRegion welsh1;
	public static TextureRegion welsh2;
	public static TextureRegion dut1;
	public static TextureRegion dut2;
	public static TextureRegion rus1;
	public static TextureRegion rus2;
	public static TextureRegion it1;
	public static TextureRegion it2;
	public static TextureRegion sp1;
	public static TextureRegion sp2;
	public static TextureRegion fr1;
	public static TextureRegion fr2;
	public static TextureRegion por1;
	public static TextureRegion por2;	
	public static TextureRegion chi1;
	public static TextureRegion chi2;
	
	
	/**
	 * chords is laid out as a grid of 128 by 64 cells, so a region at column c and row r starts at
	 * x = 128c and y = 64r. Names ending in r sit in rows starting at y 192, 256 and 320. The
	 * other chord names sit in rows starting at y 0, 64 and 128.
	 */
	public static Texture chords;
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
	
	/**
	 * These small controls use 64 by 64 cells below the chord grid: back sits at y 384, and f0 to
	 * f4 share the row at y 448.
	 */
	public static TextureRegion back;
	public static TextureRegion black;
	public static TextureRegion f1;
	public static TextureRegion f2;
	public static TextureRegion f3;
	public static TextureRegion f4;
	public static TextureRegion f0;
	
	
	/**
	 * One Sound per clip, each loaded from data/ from the file whose name is the field name
	 * without the Sound suffix, for example a1Sound from a1.ogg.
	 */
	public static Sound a1Sound;
	public static Sound a1sSound;
	public static Sound a2Sound;
	public static Sound a2sSound;
	public static Sound b1Sound;
	public static Sound b2Sound;
	public static Sound c1Sound;
	public static Sound c2Sound;
	public static Sound c2sSound;
	public static Sound d1Sound;
	public static Sound d1sSound;
	public static Sound d2Sound;
	public static Sound e1Sound;
	public static Sound e2Sound;
	public static Sound e3Sound;
	public static Sound f1Sound;
	public static Sound f1sSound;
	public static Sound f2Sound;
	public static Sound f3Sound; 
	public static Sound f3sSound; 
	public static Sound g1Sound; 
	public static Sound g2Sound; 
	public static Sound g2sSound; 
	public static Sound g3Sound; 
	public static Sound bs0Sound; 
	public static Sound g0Sound;
	public static Sound f2sSound;
	public static Sound d2sSound;
	public static Sound c1sSound;
	public static Sound g1sSound;
	public static Sound g3sSound;
	
	/**
	 * Same clip names with a dis suffix, loaded from the matching *dis.ogg files. The second set
	 * has 30 fields and the first has 31: g0Sound is the only clip without a dis counterpart.
	 */
	public static Sound a1disSound;
	public static Sound a1sdisSound;
	public static Sound a2disSound;
	public static Sound a2sdisSound;
	public static Sound b1disSound;
	public static Sound b2disSound;
	public static Sound c1disSound;
	public static Sound c2disSound;
	public static Sound c2sdisSound;
	public static Sound d1disSound;
	public static Sound d1sdisSound;
	public static Sound d2disSound;
	public static Sound e1disSound;
	public static Sound e2disSound;
	public static Sound e3disSound;
	public static Sound f1disSound;
	public static Sound f1sdisSound;
	public static Sound f2disSound;
	public static Sound f3disSound; 
	public static Sound f3sdisSound; 
	public static Sound g1disSound; 
	public static Sound g2disSound; 
	public static Sound g2sdisSound; 
	public static Sound g3disSound; 
	public static Sound bs0disSound; 
	public static Sound f2sdisSound;
	public static Sound d2sdisSound;
	public static Sound c1sdisSound;
	public static Sound g1sdisSound;
	public static Sound g3sdisSound;
	/**
	 * Each region is built from a texture loaded just above it, so a texture's load must stay
	 * ahead of any region cut from it. A second call creates fresh Texture and Sound objects and
	 * overwrites the fields, while regions already held elsewhere keep pointing at the earlier
	 * textures.
	 */
	public static void load(){
		splash = loadTexture ("data/splashscreen.png");
		// Linear filtering for both minification and magnification smooths the images when a 480
		// by 800 sheet is scaled to a screen of a different size; without it, scaled images show
		// blocky pixels.
		splash.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// TextureRegion takes x, y, width and height in pixels, with y counted down from the
		// image's top edge. So handRegion spans x 0 to 199 and y 810 to 959 of the splash image.
		handRegion = new TextureRegion (splash, 0, 810, 200, 150);
		
		aboutmenuFour = loadTexture("data/aboutmenufour.png");
		aboutmenuFour.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		clean = new TextureRegion (aboutmenuFour, 510, 10, 480, 180);
		dist = new TextureRegion (aboutmenuFour, 650, 190, 220, 110);
		// A 2 by 2 pixel patch at x and y 1020 to 1021.
		nothing = new TextureRegion (aboutmenuFour, 1020, 1020, 2, 2);
		shareRate = new TextureRegion (aboutmenuFour, 0, 0, 448, 256);
		complete = new TextureRegion (aboutmenuFour, 0, 256, 192, 160);
		// The left-column strips are packed top to bottom, each starting where the previous one
		// ends. eng1 starts at y 416 and is 64 high, so eng2 starts at 480. eng2 is 64 high, so
		// jap1 starts at 544, and jap1 is 64 high, so jap2 starts at 608. From jap2 on, each strip
		// is 32 high, ending with it2 at y 992.
		eng1 = new TextureRegion (aboutmenuFour, 0, 416, 256, 64);
		eng2 = new TextureRegion (aboutmenuFour, 0, 480, 320, 64);
		jap1 = new TextureRegion (aboutmenuFour, 0, 544, 320, 64);
		jap2 = new TextureRegion (aboutmenuFour, 0, 608, 320, 32);
		
		kor1 = new TextureRegion (aboutmenuFour, 0, 640, 320, 32);
		kor2 = new TextureRegion (aboutmenuFour, 0, 672, 320, 32);
		ger1 = new TextureRegion (aboutmenuFour, 0, 704, 352, 32);
		ger2 = new TextureRegion (aboutmenuFour, 0, 736, 320, 32);
		welsh1 = new TextureRegion (aboutmenuFour, 0, 768, 320, 32);
		welsh2 = new TextureRegion (aboutmenuFour, 0, 800, 320, 32);
		dut1 = new TextureRegion (aboutmenuFour, 0, 832, 352, 32);
		dut2 = new TextureRegion (aboutmenuFour, 0, 864, 320, 32);
		
		rus1 = new TextureRegion (aboutmenuFour, 0, 896, 352, 32);
		rus2 = new TextureRegion (aboutmenuFour, 0, 928, 320, 32);
		it1 = new TextureRegion (aboutmenuFour, 0, 960, 320, 32);
		it2 = new TextureRegion (aboutmenuFour, 0, 992, 352, 32);
		// The second column starts at x 320 and again steps down by 32 per strip, from sp1 at y
		// 320 to chi2 at y 544.
		sp1 = new TextureRegion (aboutmenuFour, 320, 320, 352, 32);
		sp2 = new TextureRegion (aboutmenuFour, 320, 352, 320, 32);
		fr1 = new TextureRegion (aboutmenuFour, 320, 384, 352, 32);
		fr2 = new TextureRegion (aboutmenuFour, 320, 416, 320, 32);
		
		por1 = new TextureRegion (aboutmenuFour, 320, 448, 352, 32);
		por2 = new TextureRegion (aboutmenuFour, 320, 480, 320, 32);
		chi1 = new TextureRegion (aboutmenuFour, 320, 512, 320, 32);
		chi2 = new TextureRegion (aboutmenuFour, 320, 544, 320, 32);
		
		mainmenu = loadTexture("data/mainmenu.png");
		mainmenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The screen covers rows 0 to 799, and bigButton starts at row 801, so row 800 belongs to
		// neither region.
		mainmenuRegion = new TextureRegion (mainmenu, 0, 0, 480, 800);
		bigButton = new TextureRegion (mainmenu, 0, 801, 480, 223);
		
		learnguitar = loadTexture("data/learnguitar.png");
		learnguitar.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		learnguitarRegion = new TextureRegion (learnguitar, 0, 0, 480, 800);
		
		instructionsbasis = loadTexture("data/instructionsbasis.png");
		instructionsbasis.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		basisRegion = new TextureRegion (instructionsbasis, 0, 0, 480, 800);

		instructions = loadTexture("data/instructions.png");
		instructions.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		instructionsRegion = new TextureRegion (instructions, 0, 0, 480, 800);
		// Starting the second page at x 500 rather than 480 leaves a 20-pixel strip between the
		// two pages. With linear filtering, this keeps a region's edge from blending in pixels of
		// its neighbour. The other two-page sheets below use the same offsets.
		japinstructionsRegion = new TextureRegion (instructions, 500, 0, 480, 800);
		
		instructionsKorGer = loadTexture("data/instructionskorger.png");
		instructionsKorGer.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		korInstructions = new TextureRegion (instructionsKorGer, 0, 0, 480, 800);
		gerInstructions = new TextureRegion (instructionsKorGer, 500, 0, 480, 800);
		
		instructionsRusIt = loadTexture("data/instructionsrusit.png");
		instructionsRusIt.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rusInstructions = new TextureRegion (instructionsRusIt, 0, 0, 480, 800);
		itInstructions = new TextureRegion (instructionsRusIt, 500, 0, 480, 800);
		
		instructionsSpFr = loadTexture("data/instructionsspfr.png");
		instructionsSpFr.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		spinstructions = new TextureRegion (instructionsSpFr, 0, 0, 480, 800);
		frinstructions = new TextureRegion (instructionsSpFr, 500, 0, 480, 800);
		
		instructionsPorChi = loadTexture("data/instructionsporchi.png");
		instructionsPorChi.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		porinstructions = new TextureRegion (instructionsPorChi, 0, 0, 480, 800);
		chiinstructions = new TextureRegion (instructionsPorChi, 500, 0, 480, 800);
		
		instructionsCymDut = loadTexture("data/instructionscymdut.png");
		instructionsCymDut.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		cyminstructions = new TextureRegion (instructionsCymDut, 0, 0, 480, 800);
		dutinstructions = new TextureRegion (instructionsCymDut, 500, 0, 480, 800);
		
		settingsMenu = loadTexture("data/settingsmenu.png");
		settingsMenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The per-language settings regions differ in size and are laid out in columns at x 0,
		// 340, 400 and 730. Each one needs its own rectangle here, and changing the image layout
		// means updating these numbers by hand.
		japsettingsRegion = new TextureRegion (settingsMenu, 0, 0, 330, 190);
		settingsRegion = new TextureRegion (settingsMenu, 0, 200, 480, 190);
		
		korsettingsRegion = new TextureRegion (settingsMenu, 0, 400, 400, 200);
		gersettingsRegion = new TextureRegion (settingsMenu, 0, 600, 400, 200);
		russettingsRegion = new TextureRegion (settingsMenu, 340, 0, 380, 200);
		itsettingsRegion = new TextureRegion (settingsMenu, 340, 200, 380, 220);
		spsettingsRegion = new TextureRegion (settingsMenu, 400, 450, 300, 250);
		frsettingsRegion = new TextureRegion (settingsMenu, 400, 700, 300, 250);
		porsettingsRegion = new TextureRegion (settingsMenu, 730, 0, 394, 200);
		chisettingsRegion = new TextureRegion (settingsMenu, 730, 200, 394, 200);
		cymsettingsRegion = new TextureRegion (settingsMenu, 730, 450, 394, 230);
		dutsettingsRegion = new TextureRegion (settingsMenu, 730, 680, 394, 210);
		
		// Both toggles are 92 by 92 at y 880. Their x positions are 128 apart: 48 for on and 176
		// for off.
		on = new TextureRegion (settingsMenu, 48, 880, 92, 92);
		off = new TextureRegion (settingsMenu, 176, 880, 92, 92);
		
		languageMenu = loadTexture("data/languagemenu.png");
		languageMenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		languageMenuRegion = new TextureRegion (languageMenu, 0, 0, 480, 800);
		
		chords = loadTexture("data/chords.png");
		chords.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Cell arithmetic example: a is column 1, row 1, so x = 128 × 1 = 128 and y = 64 × 1 = 64.
		// am is the next column, so x = 256.
		a = new TextureRegion (chords, 128, 64, 128, 64);
		am = new TextureRegion (chords, 256, 64, 128, 64);
		
		e = new TextureRegion (chords, 0, 0, 128, 64);
		em = new TextureRegion (chords, 128, 0, 128, 64);
		g = new TextureRegion (chords, 256, 0, 128, 64);
		d = new TextureRegion (chords, 384, 0, 128, 64);
		
		dm = new TextureRegion (chords, 0, 64, 128, 64);
		c = new TextureRegion (chords, 384, 64, 128, 64);
		
		f = new TextureRegion (chords, 0, 128, 128, 64);
		b = new TextureRegion (chords, 128, 128, 128, 64);
		dsus = new TextureRegion (chords, 512, 64, 128, 64);
		
		// The regions from here to a7susr use the lower rows of the grid. For example, ar is
		// column 1 of the row at y 256, directly below the upper row that holds a.
		ar = new TextureRegion (chords, 128, 256, 128, 64);
		amr = new TextureRegion (chords, 256, 256, 128, 64);
		er = new TextureRegion (chords, 0, 192, 128, 64);
		emr = new TextureRegion (chords, 128, 192, 128, 64);
		
		bm = new TextureRegion (chords, 384, 128, 128, 64);
		fm = new TextureRegion (chords, 256, 128, 128, 64);
		c9 = new TextureRegion (chords, 512, 0, 128, 64);
		em7 = new TextureRegion (chords, 512, 128, 128, 64);
		
		a7 = new TextureRegion (chords, 640, 0, 128, 64);
		b7 = new TextureRegion (chords, 640, 64, 128, 64);
		c7 = new TextureRegion (chords, 640, 128, 128, 64);
		d7 = new TextureRegion (chords, 768, 0, 128, 64);
		e7 = new TextureRegion (chords, 768, 64, 128, 64);
		f7 = new TextureRegion (chords, 768, 128, 128, 64);
		g7 = new TextureRegion (chords, 896, 0, 128, 64);
		a7sus = new TextureRegion (chords, 896, 64, 128, 64);
		bmr = new TextureRegion (chords, 384, 320, 128, 64);
		
		fmr = new TextureRegion (chords, 256, 320, 128, 64);
		gr = new TextureRegion (chords, 256, 192, 128, 64);
		dr = new TextureRegion (chords, 384, 192, 128, 64);
		dmr = new TextureRegion (chords, 0, 256, 128, 64);
		cr = new TextureRegion (chords, 384, 256, 128, 64);
		fr = new TextureRegion (chords, 0, 320, 128, 64);
		br = new TextureRegion (chords, 128, 320, 128, 64);
		c9r = new TextureRegion (chords, 512, 192, 128, 64);
		dsusr = new TextureRegion (chords, 512, 256, 128, 64);
		em7r = new TextureRegion (chords, 512, 320, 128, 64);
		
		a7r = new TextureRegion (chords, 640, 192, 128, 64);
		b7r = new TextureRegion (chords, 640, 256, 128, 64);
		c7r = new TextureRegion (chords, 640, 320, 128, 64);
		d7r = new TextureRegion (chords, 768, 192, 128, 64);
		e7r = new TextureRegion (chords, 768, 256, 128, 64);
		f7r = new TextureRegion (chords, 768, 320, 128, 64);
		g7r = new TextureRegion (chords, 896, 192, 128, 64);
		a7susr = new TextureRegion (chords, 896, 256, 128, 64);
		
		// back uses column 0 of the row at y 384. f1 to f4 take columns 1 to 4 of the row at y
		// 448, so f1 starts at x 64, and f0 follows at x 320.
		back = new TextureRegion (chords, 0, 384, 64, 64);
		f1 = new TextureRegion (chords, 64, 448, 64, 64);
		f2 = new TextureRegion (chords, 128, 448, 64, 64);
		f3 = new TextureRegion (chords, 192, 448, 64, 64);
		f4 = new TextureRegion (chords, 256, 448, 64, 64);
		f0 = new TextureRegion (chords, 320, 448, 64, 64);
		
		// black is 65 by 65 and starts at 447 rather than a multiple of 64, so it covers x and y
		// 447 to 511.
		black = new TextureRegion (chords, 447, 447, 65, 65);
		
		// Each newSound call reads and decodes the whole clip now, so later plays involve no file
		// access. A missing or unreadable file makes libGDX throw at this point and stops load()
		// before any later field is assigned.
		a1Sound = Gdx.audio.newSound(Gdx.files.internal("data/a1.ogg"));
		a1sSound = Gdx.audio.newSound(Gdx.files.internal("data/a1s.ogg"));
		a2Sound = Gdx.audio.newSound(Gdx.files.internal("data/a2.ogg"));
		a2sSound = Gdx.audio.newSound(Gdx.files.internal("data/a2s.ogg"));
		b1Sound = Gdx.audio.newSound(Gdx.files.internal("data/b1.ogg"));
		b2Sound = Gdx.audio.newSound(Gdx.files.internal("data/b2.ogg"));
		c1Sound = Gdx.audio.newSound(Gdx.files.internal("data/c1.ogg"));
		c2Sound = Gdx.audio.newSound(Gdx.files.internal("data/c2.ogg"));
		c2sSound = Gdx.audio.newSound(Gdx.files.internal("data/c2s.ogg"));
		d1Sound = Gdx.audio.newSound(Gdx.files.internal("data/d1.ogg"));
		d1sSound = Gdx.audio.newSound(Gdx.files.internal("data/d1s.ogg"));
		d2Sound = Gdx.audio.newSound(Gdx.files.internal("data/d2.ogg"));
		e1Sound = Gdx.audio.newSound(Gdx.files.internal("data/e1.ogg"));
		e2Sound = Gdx.audio.newSound(Gdx.files.internal("data/e2.ogg"));
		e3Sound = Gdx.audio.newSound(Gdx.files.internal("data/e3.ogg"));
		f1Sound = Gdx.audio.newSound(Gdx.files.internal("data/f1.ogg"));
		f1sSound = Gdx.audio.newSound(Gdx.files.internal("data/f1s.ogg"));
		f2Sound = Gdx.audio.newSound(Gdx.files.internal("data/f2.ogg"));
		f3Sound = Gdx.audio.newSound(Gdx.files.internal("data/f3.ogg"));
		f3sSound = Gdx.audio.newSound(Gdx.files.internal("data/f3s.ogg"));
		g1Sound = Gdx.audio.newSound(Gdx.files.internal("data/g1.ogg"));
		g2Sound = Gdx.audio.newSound(Gdx.files.internal("data/g2.ogg"));
		g2sSound = Gdx.audio.newSound(Gdx.files.internal("data/g2s.ogg"));
		g3Sound = Gdx.audio.newSound(Gdx.files.internal("data/g3.ogg"));
		bs0Sound = Gdx.audio.newSound(Gdx.files.internal("data/bs0.ogg"));
		g0Sound = Gdx.audio.newSound(Gdx.files.internal("data/g0.ogg"));
		f2sSound = Gdx.audio.newSound(Gdx.files.internal("data/f2s.ogg"));
		d2sSound = Gdx.audio.newSound(Gdx.files.internal("data/d2s.ogg"));
		c1sSound = Gdx.audio.newSound(Gdx.files.internal("data/c1s.ogg"));
		g1sSound = Gdx.audio.newSound(Gdx.files.internal("data/g1s.ogg"));
		g3sSound = Gdx.audio.newSound(Gdx.files.internal("data/g3s.ogg"));
		
		// The dis clips are loaded after all the plain clips, so if any file in the first set
		// fails, every dis field stays null.
		a1disSound = Gdx.audio.newSound(Gdx.files.internal("data/a1dis.ogg"));
		a1sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/a1sdis.ogg"));
		a2disSound = Gdx.audio.newSound(Gdx.files.internal("data/a2dis.ogg"));
		a2sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/a2sdis.ogg"));
		b1disSound = Gdx.audio.newSound(Gdx.files.internal("data/b1dis.ogg"));
		b2disSound = Gdx.audio.newSound(Gdx.files.internal("data/b2dis.ogg"));
		c1disSound = Gdx.audio.newSound(Gdx.files.internal("data/c1dis.ogg"));
		c2disSound = Gdx.audio.newSound(Gdx.files.internal("data/c2dis.ogg"));
		c2sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/c2sdis.ogg"));
		d1disSound = Gdx.audio.newSound(Gdx.files.internal("data/d1dis.ogg"));
		d1sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/d1sdis.ogg"));
		d2disSound = Gdx.audio.newSound(Gdx.files.internal("data/d2dis.ogg"));
		e1disSound = Gdx.audio.newSound(Gdx.files.internal("data/e1dis.ogg"));
		e2disSound = Gdx.audio.newSound(Gdx.files.internal("data/e2dis.ogg"));
		e3disSound = Gdx.audio.newSound(Gdx.files.internal("data/e3dis.ogg"));
		f1disSound = Gdx.audio.newSound(Gdx.files.internal("data/f1dis.ogg"));
		f1sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/f1sdis.ogg"));
		f2disSound = Gdx.audio.newSound(Gdx.files.internal("data/f2dis.ogg"));
		f3disSound = Gdx.audio.newSound(Gdx.files.internal("data/f3dis.ogg"));
		f3sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/f3sdis.ogg"));
		g1disSound = Gdx.audio.newSound(Gdx.files.internal("data/g1dis.ogg"));
		g2disSound = Gdx.audio.newSound(Gdx.files.internal("data/g2dis.ogg"));
		g2sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/g2sdis.ogg"));
		g3disSound = Gdx.audio.newSound(Gdx.files.internal("data/g3dis.ogg"));
		bs0disSound = Gdx.audio.newSound(Gdx.files.internal("data/bs0dis.ogg"));
		f2sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/f2sdis.ogg"));
		d2sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/d2sdis.ogg"));
		c1sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/c1sdis.ogg"));
		g1sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/g1sdis.ogg"));
		g3sdisSound = Gdx.audio.newSound(Gdx.files.internal("data/g3sdis.ogg"));
	}
	
	/**
	 * Plays at volume 1, the maximum. Each call starts a new, possibly overlapping instance, and
	 * the instance id returned by play is discarded, so a caller cannot stop or adjust this one
	 * playback afterwards. A null argument, such as a field read before load() has run, throws a
	 * NullPointerException.
	 */
	public static void playSound(Sound sound) {
		sound.play(1);
	}
}
