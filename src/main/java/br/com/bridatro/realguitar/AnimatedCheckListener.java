/*
 * On each click, reads the checkbox's new checked state and hands it to Settings.setAnimated,
 * which updates the flag and persists it.
 */
package br.com.bridatro.realguitar;

import android.view.View;
import android.widget.CheckBox;

final class AnimatedCheckListener implements View.OnClickListener {

	final PreferencesAdapter adapter;
	final CheckBox checkBox;
	
	AnimatedCheckListener(PreferencesAdapter adapter, CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		Settings.setAnimated(checkBox.isChecked());
	}
	
}
