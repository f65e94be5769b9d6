/*
 * Applies a pick from the fourth slot's dialog: closes it, stores the index in Settings.chord4 and
 * shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord4SelectListener implements DialogInterface.OnClickListener {

	final Chord4PickerListener picker;
	
	Chord4SelectListener(Chord4PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord4 = which;

		// Uses the chord4 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord4", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord4]);
	}
	
}
