/*
 * Creates LockService with a ServiceController and sends real broadcasts. It checks that screen
 * off and screen on flip the static ScreenReceiver.wasScreenOn, and that user-present starts
 * ActivateScreen in a new task. After destroy, user-present must start nothing.
 */
package com.ixtevex.faja;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void screenOn() {
		// wasScreenOn is static and outlives the test, so it is restored to true for later tests.
		ScreenReceiver.wasScreenOn = true;
	}

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		// Idling the main looper delivers the broadcast to registered receivers before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void watchesTheScreenWhileRunning() {
		ServiceController<LockService> service = Robolectric.buildService(LockService.class).create();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertFalse(ScreenReceiver.wasScreenOn);
		broadcast(Intent.ACTION_SCREEN_ON);
		assertTrue(ScreenReceiver.wasScreenOn);

		broadcast(Intent.ACTION_USER_PRESENT);
		Intent alarm = shadowOf(app).getNextStartedActivity();
		assertEquals(ActivateScreen.class.getName(), alarm.getComponent().getClassName());
		// The activity is started from a receiver context, not an activity, so the NEW_TASK flag
		// must be set.
		assertTrue((alarm.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// Destroying the service unregisters the receiver, so the next user-present must start no
		// activity.
		service.destroy();
		broadcast(Intent.ACTION_USER_PRESENT);
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
