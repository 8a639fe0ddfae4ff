/*
 * Drives RateUs.app_launched with a MainActivity as its context. A prompt is detected when the
 * identity of Robolectric's latest AlertDialog changes, and a choice is made by clicking one of
 * its buttons.
 */
package com.ixtevex.faja;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Launches up to the threshold: no new dialog before it, one at it. Picks the given choice. */
	private AlertDialog promptAndChoose(int choice) {
		// May be null when no dialog has been shown yet; assertSame and assertNotSame still work
		// with it.
		AlertDialog before = getLatestAlertDialog();
		// With a threshold of 3 this loop makes 2 calls, and neither may show a dialog. The 3rd
		// call below must show one.
		for (int i = 1; i < RateUs.LAUNCHES_UNTIL_PROMPT; i++) {
			RateUs.app_launched(activity);
			assertSame(before, getLatestAlertDialog());
		}
		RateUs.app_launched(activity);
		AlertDialog dialog = getLatestAlertDialog();
		assertNotSame(before, dialog);
		dialog.getButton(choice).performClick();
		// Runs anything the click posted to the main looper before the caller checks results.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void rateOpensStorePage() {
		promptAndChoose(DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store URI is built from the app's package name.
		assertEquals("market://details?id=com.ixtevex.faja", store.getDataString());
	}

	@Test
	public void laterAsksAgainAndNeverStopsAsking() {
		// The neutral button leaves DONE unset, so a second full cycle must prompt again.
		promptAndChoose(DialogInterface.BUTTON_NEUTRAL);
		AlertDialog never = promptAndChoose(DialogInterface.BUTTON_NEGATIVE);
		// After the negative button, a full threshold of launches must show no new dialog.
		for (int i = 0; i < RateUs.LAUNCHES_UNTIL_PROMPT; i++) {
			RateUs.app_launched(activity);
		}
		assertSame(never, getLatestAlertDialog());
	}
}
