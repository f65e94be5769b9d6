/*
 * Applies a pick from the seventh slot's dialog: closes it, stores the index in Settings.chord7
 * and shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord7SelectListener implements DialogInterface.OnClickListener {

	final Chord7PickerListener picker;
	
	Chord7SelectListener(Chord7PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord7 = which;

		// Uses the chord7 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord7", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord7]);
	}
	
}
