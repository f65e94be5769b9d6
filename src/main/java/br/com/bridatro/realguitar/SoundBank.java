package br.com.bridatro.realguitar;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * One sample per string, at the open string's pitch; a fret raises it by a semitone each.
 */
public final class SoundBank {

	static final int[] SAMPLES = {R.raw.string1, R.raw.string2, R.raw.string3, R.raw.string4, R.raw.string5, R.raw.string6};

	final SoundPool pool = new SoundPool(SAMPLES.length, AudioManager.STREAM_MUSIC, 0);
	final int[] sounds = new int[SAMPLES.length];
	final int[] streams = new int[SAMPLES.length];

	public SoundBank(Context context) {
		for (int i = 0; i < SAMPLES.length; i++)
			sounds[i] = pool.load(context, SAMPLES[i], 1);
	}

	/**
	 * string counts from 1 (high E); the string's previous note stops first.
	 */
	public void play(int fret, int string, boolean repeat) {
		pool.stop(streams[string - 1]);

		float volume = Settings.volume / 100f;
		streams[string - 1] = pool.play(sounds[string - 1], volume, volume, 1, repeat ? -1 : 0, (float) Math.pow(2, fret / 12.0));
	}

}
