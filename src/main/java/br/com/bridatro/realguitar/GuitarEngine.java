package br.com.bridatro.realguitar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.d.e.b;
import org.anddev.andengine.f.a.a_2;

/**
 * The guitar screen: a row of seven chord buttons above six strings of twelve frets each, on a
 * fixed scene that the content view's touches are scaled to.
 */
public final class GuitarEngine extends Activity implements View.OnTouchListener {

	static final int STRINGS = 6, FRETS = 12, CHORDS = 7;
	/** side of a fret, and height of a chord button, in scene units */
	static final float FRET_SIZE = 70, CHORD_WIDTH = FRETS * FRET_SIZE / CHORDS;
	static final float SCENE_WIDTH = FRETS * FRET_SIZE, SCENE_HEIGHT = (STRINGS + 1) * FRET_SIZE;
	static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

	final org.anddev.andengine.opengl.c.c.b region = new org.anddev.andengine.opengl.c.c.b();
	/** the frets, string by string, then the chord buttons */
	final b[] sprites = new b[STRINGS * FRETS + CHORDS];
	SoundBank soundBank;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Settings.load(PreferenceManager.getDefaultSharedPreferences(this));

		soundBank = new SoundBank(this);
		TouchController.setEngine(this);
		TouchController.setSoundBank(soundBank);
		ChordTouchController.setEngine(this);

		// string 1 (high E) lies just below the chord buttons; fret 0 is the open string
		for (int string = 1; string <= STRINGS; string++)
			for (int fret = 0; fret < FRETS; fret++)
				sprites[(string - 1) * FRETS + fret] = new TouchController(fret * FRET_SIZE, string * FRET_SIZE, FRET_SIZE, FRET_SIZE, region, fret, string).sprite;

		View view = new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// the chord slots may have changed on the preferences screen
		int[] slots = {Settings.chord1, Settings.chord2, Settings.chord3, Settings.chord4, Settings.chord5, Settings.chord6, Settings.chord7};
		for (int i = 0; i < CHORDS; i++)
			sprites[STRINGS * FRETS + i] = new ChordTouchController(i * CHORD_WIDTH, 0, CHORD_WIDTH, FRET_SIZE, region, slots[i]).sprite;
		ChordTouchController.setChords(new ChordSet(soundBank));

		getWindow().getDecorView().setSystemUiVisibility(Settings.immersiveMode ? IMMERSIVE_FLAGS : 0);
	}

	/**
	 * Offers each pointer, in scene coordinates, to the sprites under it until one takes it: move
	 * events for every pointer, down and up for the acting one.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN)
			action = MotionEvent.ACTION_DOWN;
		else if (action == MotionEvent.ACTION_POINTER_UP)
			action = MotionEvent.ACTION_UP;

		for (int i = 0; i < event.getPointerCount(); i++) {
			boolean acting = i == event.getActionIndex() && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP);
			if (action != MotionEvent.ACTION_MOVE && !acting)
				continue;

			float x = event.getX(i) * SCENE_WIDTH / view.getWidth();
			float y = event.getY(i) * SCENE_HEIGHT / view.getHeight();
			a_2 touch = new a_2(x, y, event.getPointerId(i), action);
			for (b sprite : sprites)
				if (x >= sprite.n && x <= sprite.n + sprite.A && y >= sprite.o && y <= sprite.o + sprite.B && sprite.a(touch))
					break;
		}
		return true;
	}

	/**
	 * Feedback for a touched sprite; kind is 1 for a fret, 2 for a chord button.
	 */
	void onSpriteTouched(final b sprite, int kind) {
		if (Settings.vibrate)
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(30);

		if (Settings.animated) {
			// frets are invisible and chord buttons opaque until touched
			final float alpha = kind == 1 ? 0.0f : 1.0f;
			sprite.m = 0.5f;
			getWindow().getDecorView().postDelayed(() -> sprite.m = alpha, 100);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.preferences);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, PreferencesChordsActivity.class));
		return true;
	}

	/**
	 * Asks for a rating on the way out, until the user has rated.
	 */
	@Override
	public void onBackPressed() {
		if (Settings.prefs.getBoolean("rateclicked", false)) {
			super.onBackPressed();
			return;
		}

		new AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
				.setPositiveButton(R.string.rate, new RateClickListener(Settings.prefs.edit(), this))
				.setNegativeButton(R.string.leave, (dialog, which) -> finish()).show();
	}

}
