/*
 * Loads the app's seven UI image files from internal assets and cuts them into named
 * TextureRegions held in public static fields for any screen to draw. load() does all the work in
 * one pass. Each texture is created through loadTexture and given linear filtering, then sliced by
 * pixel rectangles given as x, y, width and height. Every field stays null until load() runs, so
 * it must be called after libGDX is set up and a GL context exists, before any screen reads these
 * fields.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets1{
		/**
		 * aboutmenuFour is the source image for the regions on this line and the next three; all
		 * of them are cut in the first block of load().
		 */
		public static Texture aboutmenuFour; public static TextureRegion dist, red, vib, moreChords, nothing, clean, shareRate, handRegion, complete, learnGuitar, learnPiano, tapStrike;
		/**
		 * Per-language pairs taken from the left column of the image, at x = 0.
		 */
		public static TextureRegion eng1, eng2, jap1, jap2, kor1, kor2, ger1, ger2;
		/**
		 * welsh through it also sit at x = 0; sp through chi form a second column at x = 320.
		 */
		public static TextureRegion welsh1, welsh2, dut1, dut2, rus1, rus2, it1, it2, sp1, sp2, fr1, fr2, por1, por2, chi1, chi2;
		/**
		 * A third set, each 256 px wide, placed in columns at x = 384 and x = 640.
		 */
		public static TextureRegion eng3, jap3, kor3, ger3, welsh3, dut3, rus3, it3, sp3, fr3, por3, chi3;
		public static Texture mainmenu; 
		public static Texture learnguitar;
		/**
		 * Full-screen 480 x 800 backgrounds plus the AppButton strip; the instruction regions come
		 * in pairs cut from shared textures.
		 */
		public static TextureRegion learnguitarRegion, basisRegion, AppButton, instructionsRegion, japinstructionsRegion, korInstructions, gerInstructions;
		public static TextureRegion mainmenuRegion, bigButton, exitButton, noAds;
		/**
		 * begin holds the begin* buttons, each 220 x 100, and the app* banners, each 275 px wide.
		 */
		public static Texture begin; public static TextureRegion  beginEng, beginJap, beginKor, beginGerDut, beginRus, beginIt, beginSp, beginFr, beginPor, beginChi, beginWel, appEng, appJap, appKor, appGer, appRus, appIt, appSp, appFr, appPor, appChi, appDut, appWel;
		/**
		 * Textures behind the instruction pages; instructionsbasis also supplies AppButton.
		 */
		public static Texture instructions, instructionsKorGer, instructionsbasis;

		/**
		 * Gdx.files.internal resolves the name against the app's internal assets; a missing or
		 * unreadable file makes the Texture constructor throw, which aborts load() partway with
		 * the earlier fields already set.
		 */
		public static Texture loadTexture(String file) {
			return new Texture(Gdx.files.internal(file));
		}
		
		/**
		 * Each texture is assigned before its regions are cut from it; no region depends on
		 * another region.
		 */
		public static void load(){
			aboutmenuFour = loadTexture("aboutmenufour.png");
			// Linear filtering smooths the image when it is drawn at a size other than its pixel
			// size; every texture here gets the same setting.
			aboutmenuFour.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// TextureRegion takes x and y from the image's top-left corner, then width and height,
			// so clean covers x 510 to 990 and y 10 to 190.
			clean = new TextureRegion(aboutmenuFour, 510, 10, 480, 180);
			dist = new TextureRegion(aboutmenuFour, 650, 190, 210, 110);
			// A 2 x 2 pixel patch starting at 1020,1020.
			nothing = new TextureRegion(aboutmenuFour, 1020, 1020, 2,2);
			shareRate = new TextureRegion(aboutmenuFour, 0, 0, 448, 256);
			complete = new TextureRegion(aboutmenuFour, 0, 256, 192, 160);
			// The language rows stack downward: eng1 spans y 416 to 480 and eng2 starts at 480;
			// from jap2 on each row is 32 px high, and the last one, it2, ends at y 1024.
			eng1 = new TextureRegion(aboutmenuFour, 0, 416, 256, 64);
			eng2 = new TextureRegion(aboutmenuFour, 0, 480, 320, 64);
			jap1 = new TextureRegion(aboutmenuFour, 0, 544, 320, 64);
			jap2 = new TextureRegion(aboutmenuFour, 0, 608, 320, 32);
			kor1 = new TextureRegion(aboutmenuFour, 0, 640, 320, 32);
			kor2 = new TextureRegion(aboutmenuFour, 0, 672, 320, 32);			
			ger1 = new TextureRegion(aboutmenuFour, 0, 704, 352, 32);
			ger2 = new TextureRegion(aboutmenuFour, 0, 736, 320, 32);
			welsh1 = new TextureRegion(aboutmenuFour, 0, 768, 320, 32);
			welsh2 = new TextureRegion(aboutmenuFour, 0, 800, 320, 32);
			dut1 = new TextureRegion(aboutmenuFour, 0, 832, 352, 32);
			dut2 = new TextureRegion(aboutmenuFour, 0, 864, 320, 32);
			rus1 = new TextureRegion(aboutmenuFour, 0, 896, 352, 32);
			rus2 = new TextureRegion(aboutmenuFour, 0, 928, 320, 32);
			it1 = new TextureRegion(aboutmenuFour, 0, 960, 320, 32);
			it2 = new TextureRegion(aboutmenuFour, 0, 992, 352, 32);
			// The second column runs from sp1 at y 320 down to chi2, which ends at y 576, with 32
			// px per row.
			sp1 = new TextureRegion(aboutmenuFour, 320, 320, 352, 32);
			sp2 = new TextureRegion(aboutmenuFour, 320, 352, 320, 32);
			fr1 = new TextureRegion(aboutmenuFour, 320, 384, 352, 32);
			fr2 = new TextureRegion(aboutmenuFour, 320, 416, 320, 32);
			por1 = new TextureRegion(aboutmenuFour, 320, 448, 352, 32);
			por2 = new TextureRegion(aboutmenuFour, 320, 480, 320, 32);
			chi1 = new TextureRegion(aboutmenuFour, 320, 512, 320, 32);
			chi2 = new TextureRegion(aboutmenuFour, 320, 544, 320, 32);
			// eng3 to rus3 fill x 384 in 64-px steps from y 576 to 1024; it3 to chi3 continue at x
			// 640, and chi3 is only 45 px high.
			eng3 = new TextureRegion(aboutmenuFour, 384, 576, 256, 64);
			jap3 = new TextureRegion(aboutmenuFour, 384, 640, 256, 64);
			kor3 = new TextureRegion(aboutmenuFour, 384, 704, 256, 64);
			ger3 = new TextureRegion(aboutmenuFour, 384, 768, 256, 64);
			welsh3 = new TextureRegion(aboutmenuFour, 384, 832, 256, 64);
			dut3 = new TextureRegion(aboutmenuFour, 384, 896, 256, 64);
			rus3 = new TextureRegion(aboutmenuFour, 384, 960, 256, 64);
			it3 = new TextureRegion(aboutmenuFour, 640, 576, 256, 64);
			sp3 = new TextureRegion(aboutmenuFour, 640, 640, 256, 64);
			fr3 = new TextureRegion(aboutmenuFour, 640, 704, 256, 64);
			por3 = new TextureRegion(aboutmenuFour, 640, 768, 256, 64);
			chi3 = new TextureRegion(aboutmenuFour, 640, 832, 256, 45);
			moreChords = new TextureRegion(aboutmenuFour, 704, 320,  288, 96);
			handRegion = new TextureRegion(aboutmenuFour, 704, 448,  192, 128);
			// vib, red and learnGuitar share one 80 x 80 row at y 200, at x 440, 520 and 860;
			// learnPiano and tapStrike sit side by side at y 880.
			vib = new TextureRegion(aboutmenuFour, 440,200, 80, 80); 
			red 	=new TextureRegion(aboutmenuFour, 520,200, 80, 80);
			learnGuitar =new TextureRegion(aboutmenuFour, 860,200, 80, 80);
			learnPiano = new TextureRegion(aboutmenuFour, 660, 880, 80, 80);
			tapStrike = new TextureRegion(aboutmenuFour, 740, 880, 80, 80);
			begin = loadTexture("settingsmenu.png");
			begin.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// The ten begin* buttons stack 100 px apart in the left column, from y 0 to 1000;
			// beginWel opens a second column at x 220.
			beginEng = new TextureRegion(begin, 0, 0, 220, 100);
			beginJap = new TextureRegion(begin, 0, 100, 220, 100);
			beginKor = new TextureRegion(begin, 0, 200, 220, 100);
			beginGerDut = new TextureRegion(begin, 0, 300, 220, 100);
			beginRus = new TextureRegion(begin, 0, 400, 220, 100);
			beginIt = new TextureRegion(begin, 0, 500, 220, 100);
			beginSp = new TextureRegion(begin, 0, 600, 220, 100);
			beginFr = new TextureRegion(begin, 0, 700, 220, 100);
			beginPor = new TextureRegion(begin, 0, 800, 220, 100);
			beginChi = new TextureRegion(begin, 0, 900, 220, 100);
			beginWel = new TextureRegion(begin, 220, 0, 220, 100);
			// The app* banners share x 218 and width 275 but have their own y offsets and heights,
			// ranging from 35 to 54 px.
			appEng = new TextureRegion(begin, 218, 98, 275, 40);
			appJap = new TextureRegion(begin, 218, 149, 275, 50);
			appKor = new TextureRegion(begin, 218, 198, 275, 45);
			appGer = new TextureRegion(begin, 218, 252, 275, 47);
			appRus = new TextureRegion(begin, 218, 298, 275, 35);
			appIt = new TextureRegion(begin, 218, 348, 275, 51);
			appSp = new TextureRegion(begin, 218, 398, 275, 45);
			appFr = new TextureRegion(begin, 218, 452, 275, 44);
			appPor = new TextureRegion(begin, 218, 498, 275, 47);
			appChi = new TextureRegion(begin, 218, 549, 275, 48);
			appDut = new TextureRegion(begin, 218, 598, 275, 54);
			appWel = new TextureRegion(begin, 218, 653, 275, 47);
			mainmenu = loadTexture("mainmenu.png");
			mainmenu.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// A 480 x 800 region covers the top of mainmenu; the buttons are cut from the area
			// below y 800.
			mainmenuRegion = new TextureRegion(mainmenu, 0, 0, 480, 800);
			bigButton = new TextureRegion(mainmenu, 0, 802, 420, 222);
			exitButton = new TextureRegion(mainmenu, 420, 801, 92, 120);
			noAds = new TextureRegion(mainmenu, 420, 930, 92, 94);
			learnguitar = loadTexture("learnguitar.png");
			learnguitar.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			learnguitarRegion = new TextureRegion(learnguitar, 0, 0, 480, 800);
			instructionsbasis = loadTexture("instructionsbasis.png");
			instructionsbasis.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			basisRegion = new TextureRegion(instructionsbasis, 0, 0, 480, 800);
			// AppButton lies just under the 800-px-tall basis region, at y 807.
			AppButton = new TextureRegion(instructionsbasis, 2, 807, 470, 136);
			instructions = loadTexture("instructions.png");
			instructions.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			instructionsRegion = new TextureRegion(instructions, 0, 0, 480, 800);
			// Two 480 x 800 pages sit side by side, with the second starting at x 500, which
			// leaves a 20-px gap after the first.
			japinstructionsRegion = new TextureRegion(instructions, 500, 0, 480, 800);
			instructionsKorGer = loadTexture("instructionskorger.png");
			instructionsKorGer.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			korInstructions = new TextureRegion(instructionsKorGer, 0, 0, 480, 800);
			// Same side-by-side layout as the instructions texture, for korInstructions and
			// gerInstructions.
			gerInstructions = new TextureRegion(instructionsKorGer, 500, 0, 480, 800);

		}
		


	}
