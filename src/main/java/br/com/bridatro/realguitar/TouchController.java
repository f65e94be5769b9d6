/*
 * Pairs one FretSprite with a touching flag. Static fields share the engine, the sound bank and a
 * 20-entry table mapping pointer ids to their current controller. setEngine and setSoundBank must
 * run before any FretSprite sees a touch.
 */
package br.com.bridatro.realguitar;

import org.anddev.andengine.d.e.b;

public final class TouchController {
	
	static GuitarEngine engine;
	static SoundBank soundBank;
	static TouchController[] touchOwners = new TouchController[20];
	
	public TouchController(float x, float y, float width, float height, org.anddev.andengine.opengl.c.c.b texture, int fretIndex, int stringIndex) {
		sprite = new FretSprite(this, x, y, width, height, texture, fretIndex, stringIndex);
		sprite.m = 0.0f;
		sprite.F = true;
	}
	
	// clears the touch state of the controller that previously owned this pointer
	void releaseTouch(int pointerId) {
		// Skips the clear when this controller already owns the id, so re-claiming the same
		// pointer keeps it touching.
		if (TouchController.touchOwners[pointerId] != null && !touchOwners[pointerId].equals(this))
			TouchController.touchOwners[pointerId].touching = false;
	}
	
	b sprite;
	boolean touching;
	
	public static void setEngine(GuitarEngine engine) {
		TouchController.engine = engine;
	}
	
	public static void setSoundBank(SoundBank soundBank) {
		TouchController.soundBank = soundBank;
	}
	
}
