/*
 * Tests MainActivity's single toggle button. The first tap posts notification 101, starts
 * LockService and swaps the text and button labels. A second tap stops the service, cancels the
 * notification and restores the first labels. The back button needs two presses, and the first
 * only shows a toast.
 */
package com.ixtevex.faja;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

	@After
	public void protectionOff() {
		// MainActivity.status is static and survives the test, so it is set back to true to leave
		// the next test in the starting state.
		MainActivity.status = true;
	}

	/**
	 * Checks both labels at once, by resource id, against their string resources.
	 */
	private void assertShows(int text, int button) {
		assertEquals(app.getString(text), ((TextView) activity.findViewById(R.id.textView1)).getText());
		assertEquals(app.getString(button), ((TextView) activity.findViewById(R.id.button2)).getText());
	}

	@Test
	public void mainScreenShowsTextAndButton() {
		// Starting state: StopTextProtection text with the StrartProtection button.
		assertShows(R.string.StopTextProtection, R.string.StrartProtection);
	}

	@Test
	public void tapTurnsProtectionOn() {
		activity.findViewById(R.id.button2).performClick();

		// 101 is the id MainActivity posts its notification under. A second tap must cancel it, so
		// getNotification then gives null.
		Notification notification = shadowOf(notifications).getNotification(101);
		assertEquals("NO TOUCH", notification.tickerText);
		assertEquals("\u0644\u0627 \u062a\u0644\u0645\u0633 \u0647\u0627\u062a\u0641\u064a",
				notification.extras.getCharSequence(Notification.EXTRA_TITLE));
		assertEquals("active", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
		// Auto-cancel removes the notification once it is tapped, and the content intent below
		// reopens MainActivity.
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals(LockService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertShows(R.string.StartTextProtection, R.string.StopProtection);
	}

	@Test
	public void secondTapTurnsProtectionOff() {
		activity.findViewById(R.id.button2).performClick();
		activity.findViewById(R.id.button2).performClick();

		assertEquals(LockService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertNull(shadowOf(notifications).getNotification(101));
		assertShows(R.string.StopTextProtection, R.string.StrartProtection);
	}

	@Test
	public void backShowsToastThenSecondPressCloses() {
		// The first press shows the txtrate6 toast and keeps the activity. Only the second press
		// finishes it.
		activity.onBackPressed();
		assertEquals(app.getString(R.string.txtrate6), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
