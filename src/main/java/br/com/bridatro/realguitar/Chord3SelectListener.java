/*
 * Applies a pick from the third slot's dialog: closes it, stores the index in Settings.chord3 and
 * shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord3SelectListener implements DialogInterface.OnClickListener {

	final Chord3PickerListener picker;
	
	Chord3SelectListener(Chord3PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord3 = which;

		// Uses the chord3 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord3", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord3]);
	}
	
}
