/*
 * Handles touches on one sprite of a TouchController, fixed by fretIndex and stringIndex. On e(),
 * or on g() while the owner is not touching and a() lies in n..n+A and b() in o..o+B, it marks the
 * owner touching, claims touchOwners at c(), plays that fret and string and notifies the engine.
 * On f() it releases. Outside those bounds it only clears touching, and the result is the owner's
 * touching flag.
 */
package br.com.bridatro.realguitar;

import org.anddev.andengine.d.e.b;
import org.anddev.andengine.f.a.a_2;

final class FretSprite extends b {

	final TouchController owner;
	final int fretIndex, stringIndex;
	
	FretSprite(TouchController owner, float x, float y, float width, float height, org.anddev.andengine.opengl.c.c.b texture, int fretIndex, int stringIndex) {
		super(x, y, width, height, texture);

		this.owner = owner;
		this.fretIndex = fretIndex;
		this.stringIndex = stringIndex;
	}

	@Override
	public final boolean a(final a_2 touchEvent) {
		try {
			if (touchEvent.e()) {
				owner.touching = true;
				// touchOwners has 20 entries, so a c() of 20 or more throws and the catch returns
				// false.
				TouchController.touchOwners[touchEvent.c()] = owner;
				TouchController.soundBank.play(fretIndex, stringIndex, false);
				TouchController.engine.onSpriteTouched(owner.sprite, 1);
			} else if (touchEvent.g() && !owner.touching && !(touchEvent.a() < n || touchEvent.a() > (n+A) || touchEvent.b() < o || touchEvent.b() > (o+B))) {
				// pointer slid into this sprite
				owner.touching = true;
				owner.releaseTouch(touchEvent.c());
				TouchController.touchOwners[touchEvent.c()] = owner;
				TouchController.soundBank.play(fretIndex, stringIndex, false);
				TouchController.engine.onSpriteTouched(owner.sprite, 1);
			} else if (touchEvent.f()) {
				owner.touching = false;
				owner.releaseTouch(touchEvent.c());
			} else if (touchEvent.a() < n || touchEvent.a() > (n+A) || touchEvent.b() < o || touchEvent.b() > (o+B)) {
				owner.touching = false;
			}
			
			return owner.touching;
		} catch (Exception e) {
			return false;
		}
    }
	
}
