/*
 * Handles a dialog click: closes the dialog, records rateclicked as true and commits it when an
 * editor was given, then opens an ACTION_VIEW intent on a market details URI built from this app's
 * package name. A null editor only skips the flag; the intent still starts.
 */
package br.com.bridatro.realguitar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class RateClickListener implements DialogInterface.OnClickListener {

	final SharedPreferences.Editor editor;
	final Context context;
	
	RateClickListener(SharedPreferences.Editor editor, Context context) {
		this.editor = editor;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, final int which) {
		dialog.dismiss();
		
		if (editor != null) {
			editor.putBoolean("rateclicked", true);
			editor.commit();
		}
		
		String url = "market://details?id=" + context.getPackageName();
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		context.startActivity(i);
	}
	
}
