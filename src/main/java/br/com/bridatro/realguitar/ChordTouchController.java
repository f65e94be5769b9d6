/*
 * Creates one chord button's sprite at a scene place and keeps, in static fields shared by every
 * button, the screen and chord set; GuitarEngine sets the engine at create and a new chord set at
 * each resume.
 */
package br.com.bridatro.realguitar;

import org.anddev.andengine.d.e.b;

/**
 * Links one ChordTouchSprite to the shared engine and chord set.
 */
public final class ChordTouchController {

	static GuitarEngine engine;
	static ChordSet chords;

	public ChordTouchController(float x, float y, float width, float height, org.anddev.andengine.opengl.c.c.b texture, int chordIndex) {
		sprite = new ChordTouchSprite(this, width, height, texture, chordIndex);
		sprite.n = x;
		sprite.o = y;
	}

	b sprite;

	public static void setEngine(GuitarEngine engine) {
		ChordTouchController.engine = engine;
	}

	public static void setChords(ChordSet chords) {
		ChordTouchController.chords = chords;
	}

}
