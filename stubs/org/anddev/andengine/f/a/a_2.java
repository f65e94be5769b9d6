package org.anddev.andengine.f.a;

import android.view.MotionEvent;

/**
 * Stand-in for the game engine's touch event: one pointer's scene position, id and action.
 */
public class a_2 {

	final float x, y;
	final int pointerId, action;

	/** action is MotionEvent.ACTION_DOWN, ACTION_UP or ACTION_MOVE. */
	public a_2(float x, float y, int pointerId, int action) {
		this.x = x;
		this.y = y;
		this.pointerId = pointerId;
		this.action = action;
	}

	public float a() {
		return x;
	}

	public float b() {
		return y;
	}

	public int c() {
		return pointerId;
	}

	public boolean e() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_UP;
	}

	public boolean g() {
		return action == MotionEvent.ACTION_MOVE;
	}

}
