/*
 * Applies a pick from the second slot's dialog: closes it, stores the index in Settings.chord2 and
 * shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord2SelectListener implements DialogInterface.OnClickListener {

	final Chord2PickerListener picker;
	
	Chord2SelectListener(Chord2PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord2 = which;

		// Uses the chord2 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord2", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord2]);
	}
	
}
