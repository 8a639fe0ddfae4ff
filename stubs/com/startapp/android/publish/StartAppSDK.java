// Stand-in for the ad SDK: the members MainActivity calls, showing no ads.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	/**
	 * All arguments are ignored and nothing is set up, while the StartApp SDK initializes with
	 * these IDs.
	 */
	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
	}
}
