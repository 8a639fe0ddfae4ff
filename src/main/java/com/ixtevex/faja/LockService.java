/*
 * Registers one ScreenReceiver for screen off, screen on and user-present broadcasts in onCreate
 * and removes that same object in onDestroy, so the receiver only hears broadcasts while the
 * service exists. onBind returns null, so the service can only be started, not bound.
 */
package com.ixtevex.faja;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while protection is on. Screen on/off broadcasts reach only receivers registered in code,
 * so it registers a ScreenReceiver for as long as it lives.
 */
public class LockService extends Service {

	/**
	 * Kept so onDestroy can unregister the exact instance that onCreate registered.
	 */
	ScreenReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		receiver = new ScreenReceiver();
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
