package br.com.bridatro.realguitar;

import android.view.View;
import android.widget.CheckBox;

/**
 * On each click, reads the checkbox's new checked state and hands it to Settings.setRepeat, which
 * updates the flag and persists it.
 */
final class RepeatCheckListener implements View.OnClickListener {

	final PreferencesAdapter adapter;
	final CheckBox checkBox;
	
	RepeatCheckListener(PreferencesAdapter adapter, CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		Settings.setRepeat(checkBox.isChecked());
	}
	
}
