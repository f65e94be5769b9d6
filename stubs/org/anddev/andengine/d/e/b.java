package org.anddev.andengine.d.e;

import org.anddev.andengine.f.a.a_2;

/**
 * Stand-in for the game engine's sprite: it keeps the place, size and alpha that the app sets and
 * draws nothing; the guitar screen hands it the touches that fall inside it.
 */
public class b {

	/** alpha */
	public float m = 1.0f;
	/** x, y, width and height in scene coordinates */
	public float n, o, A, B;
	public boolean F;

	public b(float x, float y, float width, float height, org.anddev.andengine.opengl.c.c.b region) {
		n = x;
		o = y;
		A = width;
		B = height;
	}

	/** Touch handler; true when the sprite takes the touch. */
	public boolean a(a_2 touchEvent) {
		return false;
	}

}
