/*
 * Opens PreferencesChordsActivity over seeded preferences and checks that the twelve rows show the
 * stored values and store what the user changes, both in the shared preferences and in Settings.
 * Rows are built fresh from the adapter each time, so every check reads the current state. Row 3
 * holds the volume, rows 4 to 10 the seven chord slots, and rows 0, 1, 2 and 11 the check boxes.
 */
package br.com.bridatro.realguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferencesChordsActivityTest {

	/** the check box rows and the keys they store */
	static final int[] CHECK_ROWS = {0, 1, 2, 11};
	/**
	 * Stored under the package name followed by a dot, as checkBoxesStoreTheirSettings reads them.
	 */
	static final String[] CHECK_KEYS = {"animado", "repeat", "vibrate", "immersivemode"};

	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	ListView list;

	@Before
	public void start() {
		// The seeded values differ from the ones the rows would otherwise show, so each row is
		// shown to read its key; chord3 = 0 makes slot 3 show Cmaj7.
		prefs.edit().putBoolean("br.com.bridatro.realguitar.animado", false).putBoolean("br.com.bridatro.realguitar.repeat", true)
				.putInt("br.com.bridatro.realguitar.volume", 30).putInt("br.com.bridatro.realguitar.chord3", 0).commit();
		PreferencesChordsActivity activity = Robolectric.setupActivity(PreferencesChordsActivity.class);
		list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	View row(int position) {
		// A null convertView makes the adapter build a new row from the current values.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void twelveRowsShowTheStoredValues() {
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("Immersive mode", ((TextView) row(11).findViewById(R.id.textView)).getText().toString());

		// Animation was stored off and repeat on; vibrate and immersive mode are not seeded, so
		// their expected values are the ones the rows show by default.
		boolean[] checked = {false, true, false, true};
		for (int i = 0; i < CHECK_ROWS.length; i++)
			assertEquals(checked[i], ((CheckBox) row(CHECK_ROWS[i]).findViewById(R.id.checkBox)).isChecked());

		assertEquals(30, ((SeekBar) row(3).findViewById(R.id.seekBar)).getProgress());

		String[] chords = {"C", "Dm", "Cmaj7", "F", "G7", "Am", "B°"};
		for (int slot = 1; slot <= 7; slot++)
			assertEquals(chords[slot - 1], ((TextView) row(slot + 3).findViewById(R.id.summaryView)).getText().toString());
	}

	@Test
	public void checkBoxesStoreTheirSettings() {
		for (int i = 0; i < CHECK_ROWS.length; i++) {
			CheckBox check = row(CHECK_ROWS[i]).findViewById(R.id.checkBox);
			boolean before = check.isChecked();
			check.performClick();
			// Reading with before as the default makes an unstored key fail the check.
			assertEquals(!before, prefs.getBoolean("br.com.bridatro.realguitar." + CHECK_KEYS[i], before));
		}
		assertTrue(Settings.animated);
		assertFalse(Settings.immersiveMode);
	}

	@Test
	public void seekBarStoresTheVolume() {
		((SeekBar) row(3).findViewById(R.id.seekBar)).setProgress(65);

		assertEquals(65, prefs.getInt("br.com.bridatro.realguitar.volume", 0));
		assertEquals(65, Settings.volume);
	}

	@Test
	public void chordRowsPickAndStoreTheirChord() {
		// The slots' indices as the dialogs check them; slot 3's 0 is the seeded value.
		int[] stored = {5, 20, 0, 40, 53, 69, 79};
		String[] picked = {"Amaj7", "Am7", "A°", "Asus4", "A7", "A", "Am"};
		for (int slot = 1; slot <= 7; slot++) {
			View row = row(slot + 3);
			row.performClick();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals(84, dialog.getListView().getCount());
			assertEquals(stored[slot - 1], dialog.getListView().getCheckedItemPosition());

			// Items 63 to 69 are root A (9 × 7 = 63) with types 0 to 6, so slot 1 gets Amaj7 and
			// slot 7 gets Am.
			shadowOf(dialog).clickOnItem(62 + slot);
			assertEquals(62 + slot, prefs.getInt("br.com.bridatro.realguitar.chord" + slot, -1));
			assertEquals(picked[slot - 1], ((TextView) row.findViewById(R.id.summaryView)).getText().toString());
		}
		assertEquals(63, Settings.chord1);
	}

}
