/*
 * Handles touches on a sprite tied to one chordIndex. When e() holds and chordIndex is not
 * negative, it finds the slot of ChordTouchController.chords holding that index, calls playString
 * for strings 1 through 6 of that slot, notifies the engine and returns true. In any other case,
 * or on any exception, it returns false.
 */
package br.com.bridatro.realguitar;

import org.anddev.andengine.d.e.b;
import org.anddev.andengine.f.a.a_2;

final class ChordTouchSprite extends b {
	
	final ChordTouchController owner;
	final int chordIndex;
	
	ChordTouchSprite(ChordTouchController owner, float width, float height, org.anddev.andengine.opengl.c.c.b texture, int chordIndex) {
		super(0.0f, 0.0f, width, height, texture);
		
		this.owner = owner;
		this.chordIndex = chordIndex;
	}

	@Override
	public final boolean a(final a_2 pSceneTouchEvent) {
		try {
			if (pSceneTouchEvent.e() && chordIndex >= 0) {
				// slot (1-7) holding the touched chord, 0 if none
				int slot = 0;
				
				ChordSet chords = ChordTouchController.chords;
				// Slots are tested in order, so if one index sits in several slots the lowest
				// wins; for example, chordIndex 20 matching both chord2 and chord5 gives slot 2.
				if (chordIndex == chords.chord1)
					slot = 1;
				else if (chordIndex == chords.chord2)
					slot = 2;
				else if (chordIndex == chords.chord3)
					slot = 3;
				else if (chordIndex == chords.chord4)
					slot = 4;
				else if (chordIndex == chords.chord5)
					slot = 5;
				else if (chordIndex == chords.chord6)
					slot = 6;
				else if (chordIndex == chords.chord7)
					slot = 7;
				
				// A negative chordIndex never gets here, but a non-negative one held by no slot
				// skips playback and still consumes the event.
				if (slot > 0) {
					chords.playString(slot, 1);
					chords.playString(slot, 2);
					chords.playString(slot, 3);
					chords.playString(slot, 4);
					chords.playString(slot, 5);
					chords.playString(slot, 6);
				}
				
				// Reported even when no slot matched (slot 0), with 2 here versus 1 for fret
				// touches.
				ChordTouchController.engine.onSpriteTouched(owner.sprite, 2);
				
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
    }
}
