// Stand-in for the ad SDK: the members MainActivity calls, showing no ads.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/**
	 * No splash appears here, unlike the StartApp SDK's, which covers the activity. showSlider,
	 * loadAd and showAd are likewise empty.
	 */
	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public static void showSlider(Activity activity) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}
}
