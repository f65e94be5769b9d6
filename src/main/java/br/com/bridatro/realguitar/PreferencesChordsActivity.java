/*
 * Shows the preferences as a list whose rows PreferencesAdapter builds from this activity's row
 * titles and chord names, after Settings is reloaded from the default shared preferences.
 */
package br.com.bridatro.realguitar;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

/**
 * The preferences screen: twelve rows, built by PreferencesAdapter.
 */
public final class PreferencesChordsActivity extends Activity {

	List<String> rowTitles;
	/** index = root × 7 + type, as ChordSet counts */
	final String[] chordNames = new String[84];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Settings.load(PreferenceManager.getDefaultSharedPreferences(this));

		rowTitles = Arrays.asList(getResources().getStringArray(R.array.row_titles));
		String[] roots = getResources().getStringArray(R.array.chord_roots);
		String[] types = getResources().getStringArray(R.array.chord_types);
		// Each name joins a root and a type: for example, index 67 takes root 67 / 7 = 9 (A) and
		// type 67 % 7 = 4 (7), giving A7; 84 names need twelve roots and seven types.
		for (int i = 0; i < chordNames.length; i++)
			chordNames[i] = roots[i / 7] + types[i % 7];

		ListView list = new ListView(this);
		list.setAdapter(new PreferencesAdapter(this, this, rowTitles));
		setContentView(list);
	}

}
