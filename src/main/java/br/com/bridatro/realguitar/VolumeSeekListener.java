/*
 * Passes the seek bar's progress to Settings.setVolume on every change without checking fromUser,
 * so each step of a drag commits once. Starting or stopping tracking does nothing.
 */
package br.com.bridatro.realguitar;

import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final PreferencesAdapter adapter;
	
	VolumeSeekListener(PreferencesAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Settings.setVolume(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
