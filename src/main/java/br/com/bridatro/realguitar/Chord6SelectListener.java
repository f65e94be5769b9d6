/*
 * Applies a pick from the sixth slot's dialog: closes it, stores the index in Settings.chord6 and
 * shows the chosen name.
 */
package br.com.bridatro.realguitar;

import android.content.DialogInterface;

final class Chord6SelectListener implements DialogInterface.OnClickListener {

	final Chord6PickerListener picker;
	
	Chord6SelectListener(Chord6PickerListener picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		Settings.chord6 = which;

		// Uses the chord6 key that Settings.load reads, so the pick is restored on the next load.
		Settings.prefs.edit().putInt("br.com.bridatro.realguitar.chord6", which).commit();

		picker.valueView.setText(picker.adapter.activity.chordNames[Settings.chord6]);
	}
	
}
