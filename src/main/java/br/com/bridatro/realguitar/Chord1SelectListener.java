/*
 * Applies a pick from the first slot's dialog: closes it, stores the index in Settings.chord1 and
 * shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord1SelectListener implements DialogInterface.OnClickListener {

	final Chord1PickerListener picker;
	
	Chord1SelectListener(Chord1PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord1 = which;

		// Uses the chord1 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord1", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord1]);
	}
	
}
