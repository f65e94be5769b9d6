/*
 * Keeps the app's preferences in static fields mirrored in one SharedPreferences instance. load
 * must run first: it keeps the instance and reads every field, falling back to fixed defaults for
 * keys never written. Each setter then updates its field and commits the same key synchronously.
 * The chord select listeners also write the chord keys directly through prefs.
 */
package br.com.bridatro.realguitar;

import android.content.SharedPreferences;

public final class Settings {

	/**
	 * Stays null until load runs; every setter and the chord select listeners call edit on it, so
	 * they throw if called before load.
	 */
	static SharedPreferences prefs;
	
	static boolean rkadlEnabled;
	static boolean animated;
	static boolean repeat;
	static boolean vibrate;
	static int key;
	/**
	 * chord1 to chord7 are indexes into the preferences activity's chordNames, written by the
	 * chord select listeners rather than a setter here.
	 */
	static int chord1;
	static int chord2;
	static int chord3;
	static int chord4;
	static int chord5;
	static int chord6;
	static int chord7;
	/**
	 * Set from the volume seek bar's progress on every change, whether the change comes from the
	 * user or from code.
	 */
	static int volume;
	static boolean immersiveMode;
	
	public static void setVolume(int value) {
		volume = value;
		
		prefs.edit().putInt("br.com.bridatro.realguitar.volume", value).commit();
	}
	
	public static void load(SharedPreferences prefs) {
		Settings.prefs = prefs;
		
		Settings.rkadlEnabled = Settings.prefs.getBoolean("br.com.bridatro.realguitar.rkadl", false);
		// The animated flag lives under the animado key, which setAnimated also uses; changing one
		// key without the other would lose the saved value.
		Settings.animated = Settings.prefs.getBoolean("br.com.bridatro.realguitar.animado", true);
		Settings.repeat = Settings.prefs.getBoolean("br.com.bridatro.realguitar.repeat", false);
		Settings.vibrate = Settings.prefs.getBoolean("br.com.bridatro.realguitar.vibrate", false);
		Settings.key = Settings.prefs.getInt("br.com.bridatro.realguitar.key", 7);
		// The seven chord defaults apply only while the matching key has never been written.
		Settings.chord1 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord1", 5);
		Settings.chord2 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord2", 20);
		Settings.chord3 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord3", 34);
		Settings.chord4 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord4", 40);
		Settings.chord5 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord5", 53);
		Settings.chord6 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord6", 69);
		Settings.chord7 = Settings.prefs.getInt("br.com.bridatro.realguitar.chord7", 79);
		Settings.volume = Settings.prefs.getInt("br.com.bridatro.realguitar.volume", 80);
		Settings.immersiveMode = Settings.prefs.getBoolean("br.com.bridatro.realguitar.immersivemode", true);
	}

	public static void setRkadlEnabled(boolean rkadlEnabled) {
		Settings.rkadlEnabled = rkadlEnabled;
		
		prefs.edit().putBoolean("br.com.bridatro.realguitar.rkadl", rkadlEnabled).commit();
	}

	public static void setAnimated(boolean animated) {
		Settings.animated = animated;

		prefs.edit().putBoolean("br.com.bridatro.realguitar.animado", animated).commit();
	}

	public static void setRepeat(boolean repeat) {
		Settings.repeat = repeat;

		prefs.edit().putBoolean("br.com.bridatro.realguitar.repeat", repeat).commit();
	}

	public static void setVibrate(boolean vibrate) {
		Settings.vibrate = vibrate;

		prefs.edit().putBoolean("br.com.bridatro.realguitar.vibrate", vibrate).commit();
	}

	public static void setImmersiveMode(boolean immersiveMode) {
		Settings.immersiveMode = immersiveMode;

		prefs.edit().putBoolean("br.com.bridatro.realguitar.immersivemode", immersiveMode).commit();
	}
	
}
