package br.com.bridatro.realguitar;

/**
 * The seven chord slots; chord index = root × 7 + type, roots C to B and types maj7, m7, dim,
 * sus4, 7, major and m.
 */
public final class ChordSet {

	/** semitones above C of the open strings 1 (high E) to 6 */
	static final int[] OPEN_NOTES = {4, 11, 7, 2, 9, 4};
	/** semitones above the root of each type's notes */
	static final int[][] INTERVALS = {{0, 4, 7, 11}, {0, 3, 7, 10}, {0, 3, 6}, {0, 5, 7}, {0, 4, 7, 10}, {0, 4, 7}, {0, 3, 7}};

	final SoundBank soundBank;
	int chord1, chord2, chord3, chord4, chord5, chord6, chord7;

	public ChordSet(SoundBank soundBank) {
		this.soundBank = soundBank;

		chord1 = Settings.chord1;
		chord2 = Settings.chord2;
		chord3 = Settings.chord3;
		chord4 = Settings.chord4;
		chord5 = Settings.chord5;
		chord6 = Settings.chord6;
		chord7 = Settings.chord7;
	}

	/**
	 * Plays the string (1-6) at its lowest fret whose note is in the chord of the slot (1-7).
	 */
	void playString(int slot, int string) {
		int chord = new int[] {chord1, chord2, chord3, chord4, chord5, chord6, chord7}[slot - 1];

		for (int fret = 0; fret < GuitarEngine.FRETS; fret++)
			for (int interval : INTERVALS[chord % 7])
				if ((OPEN_NOTES[string - 1] + fret + 24 - chord / 7 - interval) % 12 == 0) {
					soundBank.play(fret, string, Settings.repeat);
					return;
				}
	}

}
