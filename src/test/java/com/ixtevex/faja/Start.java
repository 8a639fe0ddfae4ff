/*
 * Builds MainActivity and prints its main text, then the button label in brackets so the label's
 * edges show. It asserts nothing, so it passes whatever the screen shows.
 */
package com.ixtevex.faja;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: creates the launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(((TextView) activity.findViewById(R.id.textView1)).getText());
		System.out.println("[" + ((TextView) activity.findViewById(R.id.button2)).getText() + "]");
	}
}
