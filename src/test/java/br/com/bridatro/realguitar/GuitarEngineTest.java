/*
 * Drives GuitarEngine in Robolectric through its content view and checks what the shadowed
 * SoundPool played, the sprites' alpha, the vibrator, the system UI flags and the started
 * activities. Preferences are written before start() so that onCreate's Settings.load reads them.
 * Touches are given in scene units and scaled to view pixels, the inverse of onTouch's scaling.
 * Some tests change Settings while the activity is paused, then resume it, because onResume
 * rebuilds the chord buttons and reapplies immersive mode.
 */
package br.com.bridatro.realguitar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool.Playback;

@RunWith(RobolectricTestRunner.class)
public class GuitarEngineTest {

	/**
	 * Same order as SoundBank's samples, so a string's playbacks can be looked up by its resource.
	 */
	static final int[] SAMPLES = {R.raw.string1, R.raw.string2, R.raw.string3, R.raw.string4, R.raw.string5, R.raw.string6};

	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	ActivityController<GuitarEngine> controller;
	GuitarEngine engine;

	void start() {
		// setup() runs create, start and resume, so the frets and the chord buttons both exist.
		controller = Robolectric.buildActivity(GuitarEngine.class).setup();
		engine = controller.get();
	}

	/** Touches the content view at a scene point. */
	void touch(int action, float x, float y) {
		View view = ((ViewGroup) engine.findViewById(android.R.id.content)).getChildAt(0);
		// One pointer only; onTouch maps it back to the same scene point.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / GuitarEngine.SCENE_WIDTH, y * view.getHeight() / GuitarEngine.SCENE_HEIGHT, 0));
	}

	void touchFret(int action, int fret, int string) {
		// The middle of a fret; rows start one FRET_SIZE down because row 0 holds the chord
		// buttons. Example: fret 3 on string 2 is at (245, 175).
		touch(action, (fret + 0.5f) * GuitarEngine.FRET_SIZE, (string + 0.5f) * GuitarEngine.FRET_SIZE);
	}

	List<Playback> played(int string) {
		return shadowOf(engine.soundBank.pool).getResourcePlaybacks(SAMPLES[string - 1]);
	}

	void assertPlayed(int string, int fret, int loop) {
		List<Playback> playbacks = played(string);
		Playback last = playbacks.get(playbacks.size() - 1);
		// Pitch rises a semitone per fret: fret 3 gives a rate of 2^(3/12), about 1.189.
		assertEquals(Math.pow(2, fret / 12.0), last.rate, 1e-4);
		assertEquals(loop, last.loop);
	}

	FretSprite fret(int fret, int string) {
		// Frets are stored string by string: fret 3 on string 2 is entry 15.
		return (FretSprite) engine.sprites[(string - 1) * GuitarEngine.FRETS + fret];
	}

	@Test
	public void touchOnFretPlaysItsStringAtItsPitchAndVolume() {
		// A stored volume of 50 reaches SoundPool as 0.5.
		prefs.edit().putInt("br.com.bridatro.realguitar.volume", 50).commit();
		start();

		touchFret(MotionEvent.ACTION_DOWN, 3, 2);

		assertEquals(1, played(2).size());
		assertPlayed(2, 3, 0);
		assertEquals(0.5f, played(2).get(0).leftVolume, 1e-6);
		for (int string : new int[] {1, 3, 4, 5, 6})
			assertTrue(played(string).isEmpty());
	}

	@Test
	public void slideIntoNextFretPlaysItAndReleasesTheFirst() {
		start();
		touchFret(MotionEvent.ACTION_DOWN, 3, 2);
		// A move within the fret already held plays nothing new.
		touchFret(MotionEvent.ACTION_MOVE, 3, 2);
		assertEquals(1, played(2).size());

		touchFret(MotionEvent.ACTION_MOVE, 4, 2);
		assertEquals(2, played(2).size());
		assertPlayed(2, 4, 0);
		assertFalse(fret(3, 2).owner.touching);
		assertTrue(fret(4, 2).owner.touching);

		touchFret(MotionEvent.ACTION_UP, 4, 2);
		assertFalse(fret(4, 2).owner.touching);
	}

	@Test
	public void chordButtonStrumsTheChordOfItsSlot() {
		start();
		// The middle of the first chord button.
		touch(MotionEvent.ACTION_DOWN, GuitarEngine.CHORD_WIDTH / 2, GuitarEngine.FRET_SIZE / 2);

		// slot 1 holds C: frets 0, 1, 0, 2, 3, 0 from string 1 to 6
		int[] frets = {0, 1, 0, 2, 3, 0};
		// String 2 is open B (11): at fret 0, subtracting C major's 0, 4 and 7 leaves 11, 7 and 4
		// mod 12, none zero; at fret 1 the root gives 12, so fret 1 plays.
		for (int string = 1; string <= 6; string++)
			assertPlayed(string, frets[string - 1], 0);
	}

	@Test
	public void changedSlotAndRepeatTakeEffectOnResume() {
		start();
		controller.pause();
		// slot 7 becomes A7, which no other slot holds, as its picker stores it; repeat is switched on
		Settings.chord7 = 67;
		Settings.setRepeat(true);
		controller.resume();

		touch(MotionEvent.ACTION_DOWN, 6.5f * GuitarEngine.CHORD_WIDTH, GuitarEngine.FRET_SIZE / 2);

		// String 2 (open 11) against A7: frets 0 and 1 match no interval, and at fret 2, 11 + 2 +
		// 24 − 9 − 0 = 28, which is not zero mod 12 but 28 − 4 = 24 is, so fret 2 plays; loop −1
		// comes from repeat.
		int[] frets = {0, 2, 0, 2, 0, 0};
		for (int string = 1; string <= 6; string++)
			assertPlayed(string, frets[string - 1], -1);
	}

	@Test
	public void touchFeedbackFollowsVibrateAndAnimation() {
		prefs.edit().putBoolean("br.com.bridatro.realguitar.vibrate", true).commit();
		start();
		Vibrator vibrator = (Vibrator) engine.getSystemService(Context.VIBRATOR_SERVICE);

		touchFret(MotionEvent.ACTION_DOWN, 0, 1);
		assertTrue(shadowOf(vibrator).getMilliseconds() > 0);
		assertEquals(0.5f, fret(0, 1).m, 0);
		// The alpha reset is posted 100 ms later; idling 200 ms runs it.
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertEquals(0.0f, fret(0, 1).m, 0);

		Settings.setVibrate(false);
		Settings.setAnimated(false);
		shadowOf(vibrator).reset();
		touchFret(MotionEvent.ACTION_DOWN, 1, 1);
		assertEquals(0, shadowOf(vibrator).getMilliseconds());
		// With animation off the alpha is left alone and keeps its resting value.
		assertEquals(0.0f, fret(1, 1).m, 0);
	}

	@Test
	public void immersiveModeHidesSystemBarsUntilSwitchedOff() {
		start();
		View decor = engine.getWindow().getDecorView();
		// Only the immersive bits are compared, since other visibility bits may be set.
		assertEquals(GuitarEngine.IMMERSIVE_FLAGS, decor.getSystemUiVisibility() & GuitarEngine.IMMERSIVE_FLAGS);

		Settings.setImmersiveMode(false);
		controller.pause().resume();
		assertEquals(0, decor.getSystemUiVisibility() & GuitarEngine.IMMERSIVE_FLAGS);
	}

	@Test
	public void menuOpensPreferences() {
		start();
		// The menu has a single item, at index 0.
		shadowOf(engine).clickMenuItem(0);

		Intent started = shadowOf(engine).getNextStartedActivity();
		assertEquals(PreferencesChordsActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void backAsksForRatingUntilRated() {
		start();
		engine.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(engine.isFinishing());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets any work posted by the click run before the stored flag and the started intent are
		// checked.
		ShadowLooper.idleMainLooper();
		assertTrue(prefs.getBoolean("rateclicked", false));
		Intent market = shadowOf(engine).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=br.com.bridatro.realguitar", market.getDataString());

		engine.onBackPressed();
		// Once rated, back shows no new dialog and finishes the activity.
		assertSame(dialog, ShadowAlertDialog.getLatestDialog());
		assertTrue(engine.isFinishing());
	}

}
