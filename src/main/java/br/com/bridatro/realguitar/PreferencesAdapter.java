/*
 * Builds each row of a preferences list from the preferences_row layout and binds it to Settings.
 * getView and getDropDownView both inflate a fresh row on every call and never reuse the passed
 * view. buildRow sets the title by position, then keeps only the control that position needs. Rows
 * 0–2 and 11 keep a checkbox tied to a Settings boolean, row 3 keeps a seek bar for volume, and
 * rows 4–10 keep a summary showing chord slots 1–7 that opens a picker when the row is tapped.
 * Each listener writes back to Settings, so the row and the stored value stay in step.
 */
package br.com.bridatro.realguitar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

public final class PreferencesAdapter extends ArrayAdapter {

	/**
	 * Supplies the layout inflater, rowTitles and chordNames, and serves as the context for the
	 * chord picker dialogs.
	 */
	final PreferencesChordsActivity activity;
	
	/**
	 * objects only drives the ArrayAdapter item count and getItem; the row text comes from
	 * activity.rowTitles, not from objects.
	 */
	public PreferencesAdapter(PreferencesChordsActivity activity, Context context, List objects) {
		super(context, R.layout.preferences_row, objects);

		this.activity = activity;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		// Builds the same row as getView, so the drop-down and the list look alike.
		return buildRow(position, parent);
	}

	/**
	 * Inflates with root as the parent for layout params but does not attach (false), leaving the
	 * list to add the row itself.
	 */
	private View buildRow (int position, ViewGroup root) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View row = inflater.inflate(R.layout.preferences_row, root, false);
		
		ImageView icon = row.findViewById(R.id.imageView);
		TextView label = row.findViewById(R.id.textView);
		// position indexes rowTitles directly, so rowTitles needs at least as many entries as
		// objects or this throws.
		label.setText(activity.rowTitles.get(position));
		TextView summary = row.findViewById(R.id.summaryView);
		CheckBox check = row.findViewById(R.id.checkBox);
		SeekBar seek = row.findViewById(R.id.seekBar);
		
		// Each case removes the views it does not use, and the casts assume their parents are
		// LinearLayouts. A position above 11 matches no case and keeps the title, summary,
		// checkbox and seek bar, with no icon set.
		switch(position) {
		case 0:
			icon.setImageResource(R.drawable.animation);
			
			((LinearLayout) summary.getParent()).removeView(summary);
			((LinearLayout) seek.getParent()).removeView(seek);
			
			check.setChecked(Settings.animated);
			check.setOnClickListener(new AnimatedCheckListener(this, check));

			break;
		case 1:
			icon.setImageResource(R.drawable.repeat);

			((LinearLayout) summary.getParent()).removeView(summary);
			((LinearLayout) seek.getParent()).removeView(seek);

			check.setChecked(Settings.repeat);
			check.setOnClickListener(new RepeatCheckListener(this, check));
			
			break;
		case 2:
			icon.setImageResource(R.drawable.vibrate);

			((LinearLayout) summary.getParent()).removeView(summary);
			((LinearLayout) seek.getParent()).removeView(seek);

			check.setChecked(Settings.vibrate);
			check.setOnClickListener(new VibrateCheckListener(this, check));
			
			break;
		case 3:
			icon.setImageResource(R.drawable.volume);

			((LinearLayout) check.getParent()).removeView(check);
			((LinearLayout) summary.getParent()).removeView(summary);
			
			// Progress is set before the listener is attached, so showing the stored volume does
			// not call setVolume again.
			seek.setProgress(Settings.volume);
			seek.setOnSeekBarChangeListener(new VolumeSeekListener(this));
			
			break;
		case 4:
			icon.setImageResource(R.drawable.chord);
			
			((LinearLayout) check.getParent()).removeView(check);
			// Settings.chord1 indexes chordNames directly; a stored index beyond the array's end
			// throws here when the row is built.
			summary.setText(activity.chordNames[Settings.chord1]);
			
			((LinearLayout) seek.getParent()).removeView(seek);
			
			// The whole row takes the click, and the summary view goes to the picker so the
			// selection listener can rewrite its text.
			row.setOnClickListener(new Chord1PickerListener(this, summary));
			
			break;
		case 5:
			icon.setImageResource(R.drawable.chord);

			((LinearLayout) check.getParent()).removeView(check);
			summary.setText(activity.chordNames[Settings.chord2]);

			((LinearLayout) seek.getParent()).removeView(seek);

			row.setOnClickListener(new Chord2PickerListener(this, summary));

			break;
		case 6:
			icon.setImageResource(R.drawable.chord);

			((LinearLayout) check.getParent()).removeView(check);
			summary.setText(activity.chordNames[Settings.chord3]);

			((LinearLayout) seek.getParent()).removeView(seek);

			row.setOnClickListener(new Chord3PickerListener(this, summary));

			break;
		case 7:
			icon.setImageResource(R.drawable.chord);

			((LinearLayout) check.getParent()).removeView(check);
			summary.setText(activity.chordNames[Settings.chord4]);

			((LinearLayout) seek.getParent()).removeView(seek);

			row.setOnClickListener(new Chord4PickerListener(this, summary));

			break;
		case 8:
			icon.setImageResource(R.drawable.chord);

			((LinearLayout) check.getParent()).removeView(check);
			summary.setText(activity.chordNames[Settings.chord5]);

			((LinearLayout) seek.getParent()).removeView(seek);
			
			row.setOnClickListener(new Chord5PickerListener(this, summary));

			break;
		case 9:
			icon.setImageResource(R.drawable.chord);
			
			((LinearLayout) check.getParent()).removeView(check);
			summary.setText(activity.chordNames[Settings.chord6]);

			((LinearLayout) seek.getParent()).removeView(seek);
			
			row.setOnClickListener(new Chord6PickerListener(this, summary));
			
			break;
		case 10:
			icon.setImageResource(R.drawable.chord);

			((LinearLayout) check.getParent()).removeView(check);
			summary.setText(activity.chordNames[Settings.chord7]);

			((LinearLayout) seek.getParent()).removeView(seek);
			
			row.setOnClickListener(new Chord7PickerListener(this, summary));
			
			break;
		case 11:
			// Row 11 reuses the animation icon but is bound to Settings.immersiveMode and its own
			// listener.
			icon.setImageResource(R.drawable.animation);
			
			((LinearLayout) summary.getParent()).removeView(summary);
			((LinearLayout) seek.getParent()).removeView(seek);
			
			check.setChecked(Settings.immersiveMode);
			check.setOnClickListener(new ImmersiveCheckListener(this, check));

			break;
		}
		
		return row;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Rebuilds the row on every call; the row's controls show current Settings values each
		// time it is built.
		return buildRow(position, parent);
	}
	
}
