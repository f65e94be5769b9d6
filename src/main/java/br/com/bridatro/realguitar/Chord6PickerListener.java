/*
 * Opens a single-choice dialog listing the activity's chordNames for the sixth chord slot, titled
 * with the chords string, with the current choice checked.
 */
package br.com.bridatro.realguitar;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

final class Chord6PickerListener implements View.OnClickListener {

	final PreferencesAdapter adapter;
	final TextView valueView;
	
	Chord6PickerListener(PreferencesAdapter adapter, TextView valueView) {
		this.adapter = adapter;
		this.valueView = valueView;
		
	}
	
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
		// Settings.chord6 picks the checked item, and the select listener keeps this picker so it
		// can reach valueView and chordNames after the choice.
		builder.setTitle(R.string.preferences_chords).setSingleChoiceItems(adapter.activity.chordNames, Settings.chord6, new Chord6SelectListener(this));
		
		builder.create().show();
	}
	
}
