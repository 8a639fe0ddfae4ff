// Stand-in for the ad SDK: the members MainActivity calls, showing no ads.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {

	/**
	 * The context is ignored.
	 */
	public Appnext(Context context) {
	}

	public void setAppID(String appId) {
	}

	/**
	 * Empty here, so no bubble ad appears, unlike the Appnext SDK, which displays one.
	 */
	public void showBubble() {
	}
}
