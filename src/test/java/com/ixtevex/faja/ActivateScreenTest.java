/*
 * Robolectric tests of ActivateScreen. After a full setup, the alarm must show the horror
 * background, raise the music stream to its maximum, play raw g through the activity's mp field
 * and vibrate. A back press, or the activity being stopped, must end all of it and finish the
 * activity.
 */
package com.ixtevex.faja;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ActivateScreenTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own activity built by the
	 * constructor.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final Vibrator vibrator = app.getSystemService(Vibrator.class);
	private final ActivityController<ActivateScreen> controller;
	private final ActivateScreen screen;

	public ActivateScreenTest() {
		// Must run before setup builds the activity and its player: every media source is given a
		// 500 ms duration and a preparation delay of 0.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		controller = Robolectric.buildActivity(ActivateScreen.class).setup();
		screen = controller.get();
	}

	/**
	 * Shared end state for both exits: player stopped, vibration off, activity finishing.
	 */
	private void assertEnded() {
		assertFalse(screen.mp.isPlaying());
		assertFalse(shadowOf(vibrator).isVibrating());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void alarmPlaysAndVibratesUntilBack() {
		assertEquals(R.drawable.horror,
				shadowOf(screen.findViewById(R.id.imm).getBackground()).getCreatedFromResId());
		AudioManager audio = app.getSystemService(AudioManager.class);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(R.raw.g, shadowOf(screen.mp).getSourceResId());
		assertTrue(screen.mp.isPlaying());
		assertTrue(shadowOf(vibrator).isVibrating());
		screen.onBackPressed();
		assertEnded();
	}

	@Test
	public void screenStoppingEndsTheAlarm() {
		// Ends the alarm through the lifecycle alone, with no back press.
		controller.pause().stop();
		assertEnded();
	}
}
