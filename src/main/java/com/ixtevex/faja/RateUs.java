/*
 * Counts calls to app_launched in a private preferences file and shows a dialog on every third
 * call. Rate and the negative button both set DONE, which ends all counting for good. The neutral
 * button has no listener, so it only closes the dialog and leaves the count at zero, and the cycle
 * starts again.
 */
package com.ixtevex.faja;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** Rating prompt: every LAUNCHES_UNTIL_PROMPT calls, until the user rates the app or declines. */
public class RateUs {

	static final int LAUNCHES_UNTIL_PROMPT = 3;
	static final String PREFS = "rateus";
	static final String LAUNCHES = "launches";
	static final String DONE = "done";

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONE, false)) {
			return;
		}
		// Stored 0 gives 1, and 1 gives 2, with no dialog; stored 2 gives 3, which reaches the
		// threshold, so the count resets to 0 and the dialog shows.
		int launches = prefs.getInt(LAUNCHES, 0) + 1;
		if (launches >= LAUNCHES_UNTIL_PROMPT) {
			launches = 0;
			showRateDialog(context, prefs);
		}
		// Runs on every counted call, so a reset to 0 is saved even when the dialog is later
		// ignored.
		prefs.edit().putInt(LAUNCHES, launches).apply();
	}

	static void showRateDialog(final Context context, final SharedPreferences prefs) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.txtrate1)
				.setMessage(R.string.txtrate2)
				.setPositiveButton(R.string.txtrate3, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// DONE is written before the store page opens, so a later launch returns
						// at the DONE check whatever happens in the store.
						prefs.edit().putBoolean(DONE, true).apply();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton(R.string.txtrate4, null)
				.setNegativeButton(R.string.txtrate5, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(DONE, true).apply();
					}
				})
				.show();
	}
}
