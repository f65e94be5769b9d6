/*
 * Applies a pick from the fifth slot's dialog: closes it, stores the index in Settings.chord5 and
 * shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord5SelectListener implements DialogInterface.OnClickListener {

	final Chord5PickerListener picker;
	
	Chord5SelectListener(Chord5PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord5 = which;

		// Uses the chord5 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord5", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord5]);
	}
	
}
