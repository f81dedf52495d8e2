/*
 * Keeps the app's on/off options as static booleans mirrored in one libGDX Preferences store.
 * Callers run load() to copy every stored key into its field. Each setter then changes the field,
 * writes the same key and flushes at once, so memory and storage agree after every call. Until
 * load() runs, the fields keep their initializer values. The language flags are independent, and
 * nothing here keeps them mutually exclusive.
 */
package com.obnetra.learnguitarchords;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
	/**
	 * Built when the class is first used, so the libGDX backend must already have set Gdx.app by
	 * then. Every method shares this one store.
	 */
	static Preferences prefs = Gdx.app.getPreferences(".learnchords");
	/**
	 * Each field is stored under its own name as the key, and load() and the setters repeat that
	 * key as a string literal. Renaming one literal without the other loses the stored value.
	 */
	public static boolean vibrateEnabled = true;
	public static boolean cleanEnabled = true;
	/**
	 * One flag per language. Each starts false, and no setter changes any flag but its own.
	 */
	public static boolean english = false;
	public static boolean japanese = false;
	public static boolean korean = false;
	public static boolean german = false;
	public static boolean russian = false;
	public static boolean italian = false;
	public static boolean spanish = false;
	public static boolean french = false;
	public static boolean portuguese = false;
	public static boolean chinese = false;
	public static boolean cymraeg = false;
	public static boolean dutch = false;
	public static boolean chosen = false;
	/**
	 * Starts true both here and as the fallback in load(), so a fresh install reads true until
	 * setSecondRun stores another value.
	 */
	public static boolean secondRun = true;
	public static boolean shareComplete = false;
	public static boolean rateComplete = false;
	public static boolean framesDone = false;
	/**
	 * The fields frame1 to frame4 and framesDone are stored separately, so setting all four frames
	 * does not set framesDone.
	 */
	public static boolean frame1 = false;
	public static boolean frame2 = false;
	public static boolean frame3 = false;
	public static boolean frame4 = false;
	public static boolean ads1 = true;

	/**
	 * Reads each key, using the field's initializer value as the fallback for every key except
	 * ads1. A missing key yields that fallback, so on a first run the fields match their
	 * declarations apart from ads1.
	 */
	public static void load(){
		vibrateEnabled = prefs.getBoolean("vibrateEnabled", true);
		cleanEnabled = prefs.getBoolean("cleanEnabled", true);
		english = prefs.getBoolean("english", false);
		japanese = prefs.getBoolean("japanese", false);
		korean = prefs.getBoolean("korean", false);
		german = prefs.getBoolean("german", false);
		russian = prefs.getBoolean("russian", false);
		italian = prefs.getBoolean("italian", false);
		spanish = prefs.getBoolean("spanish", false);
		french = prefs.getBoolean("french", false);
		portuguese = prefs.getBoolean("portuguese", false);
		chinese = prefs.getBoolean("chinese", false);
		cymraeg = prefs.getBoolean("cymraeg", false);
		dutch = prefs.getBoolean("dutch", false);
		chosen = prefs.getBoolean("chosen", false);
		secondRun = prefs.getBoolean("secondRun", true);
		shareComplete = prefs.getBoolean("shareComplete", false);
		rateComplete = prefs.getBoolean("rateComplete", false);
		framesDone = prefs.getBoolean("framesDone", false);
		frame1 = prefs.getBoolean("frame1", false);
		frame2 = prefs.getBoolean("frame2", false);
		frame3 = prefs.getBoolean("frame3", false);
		frame4 = prefs.getBoolean("frame4", false);
		// Falls back to false when the key is absent, so on a store that never held this key ads1
		// reads true before load() and false after it.
		ads1 = prefs.getBoolean("ads1", false);
	}
	
	/**
	 * Sets the field before writing, so readers see the new value at once. The flush persists this
	 * single change immediately, and every setter below repeats this pattern.
	 */
	public static void setVibrateEnabled(boolean bool){
		vibrateEnabled = bool;
		prefs.putBoolean("vibrateEnabled", vibrateEnabled);
		prefs.flush();
	}
	
	public static void setCleanEnabled(boolean bool){
		cleanEnabled = bool;
		prefs.putBoolean("cleanEnabled", cleanEnabled);
		prefs.flush();
	}
	
	public static void setEnglish(boolean bool){
		english = bool;
		prefs.putBoolean("english", english);
		prefs.flush();
	}
	
	public static void setJapanese(boolean bool){
		japanese = bool;
		prefs.putBoolean("japanese", japanese);
		prefs.flush();
	}
	
	public static void setKorean(boolean bool){
		korean = bool;
		prefs.putBoolean("korean", korean);
		prefs.flush();
	}
	
	public static void setGerman(boolean bool){
		german = bool;
		prefs.putBoolean("german", german);
		prefs.flush();
	}
	
	public static void setRussian(boolean bool){
		russian = bool;
		prefs.putBoolean("russian", russian);
		prefs.flush();
	}
	
	public static void setItalian(boolean bool){
		italian = bool;
		prefs.putBoolean("italian", italian);
		prefs.flush();
	}
	
	public static void setSpanish(boolean bool){
		spanish = bool;
		prefs.putBoolean("spanish", spanish);
		prefs.flush();
	}
	
	public static void setFrench(boolean bool){
		french = bool;
		prefs.putBoolean("french", french);
		prefs.flush();
	}
	
	public static void setPortuguese(boolean bool){
		portuguese = bool;
		prefs.putBoolean("portuguese", portuguese);
		prefs.flush();
	}
	
	public static void setChinese(boolean bool){
		chinese = bool;
		prefs.putBoolean("chinese", chinese);
		prefs.flush();
	}
	
	public static void setCymraeg(boolean bool){
		cymraeg = bool;
		prefs.putBoolean("cymraeg", cymraeg);
		prefs.flush();
	}
	
	public static void setDutch(boolean bool){
		dutch = bool;
		prefs.putBoolean("dutch", dutch);
		prefs.flush();
	}
	
	/**
	 * A separate flag: picking a language with its setter does not set chosen.
	 */
	public static void setChosen(boolean bool){
		chosen = bool;
		prefs.putBoolean("chosen", chosen);
		prefs.flush();
	}
	
	public static void setSecondRun(boolean bool){
		secondRun = bool;
		prefs.putBoolean("secondRun", secondRun);
		prefs.flush();
	}
	
	public static void setShareComplete(boolean bool){
		shareComplete = bool;
		prefs.putBoolean("shareComplete", shareComplete);
		prefs.flush();
	}
	
	public static void setRateComplete(boolean bool){
		rateComplete = bool;
		prefs.putBoolean("rateComplete", rateComplete);
		prefs.flush();
	}
	
	public static void setFramesDone(boolean bool){
		framesDone = bool;
		prefs.putBoolean("framesDone", framesDone);
		prefs.flush();
	}

	public static void setFrame1(boolean bool){
		frame1 = bool;
		prefs.putBoolean("frame1", frame1);
		prefs.flush();
	}
	
	public static void setFrame2(boolean bool){
		frame2 = bool;
		prefs.putBoolean("frame2", frame2);
		prefs.flush();
	}
	
	public static void setFrame3(boolean bool){
		frame3 = bool;
		prefs.putBoolean("frame3", frame3);
		prefs.flush();
	}
	
	public static void setFrame4(boolean bool){
		frame4 = bool;
		prefs.putBoolean("frame4", frame4);
		prefs.flush();
	}
	
	/**
	 * Like every setter, this one flushes on each call, so updating several flags costs one write
	 * per flag.
	 */
	public static void setAds1(boolean bool){
		ads1 = bool;
		prefs.putBoolean("ads1", ads1);
		prefs.flush();
	}
}
