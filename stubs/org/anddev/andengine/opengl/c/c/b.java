package org.anddev.andengine.opengl.c.c;

/**
 * Stand-in for the game engine's texture region; nothing is drawn, so it holds nothing.
 */
public class b {
}
