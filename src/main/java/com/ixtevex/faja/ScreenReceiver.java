/*
 * Records screen on/off broadcasts in the static wasScreenOn flag and, when the user unlocks the
 * device, opens ActivateScreen.
 */
package com.ixtevex.faja;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
 
  public static boolean wasScreenOn = true;
 
  @Override
  public void onReceive(Context context, Intent intent) {
 
    if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
      wasScreenOn = false;
    } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

      wasScreenOn = true;

    } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
      // The user has unlocked the device.

      Intent dialogIntent = new Intent(context.getApplicationContext(), ActivateScreen.class);
      // NEW_TASK is needed because the activity is started from the application context rather
      // than from an activity.
      dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.getApplicationContext().startActivity(dialogIntent);

    }
  }
}
