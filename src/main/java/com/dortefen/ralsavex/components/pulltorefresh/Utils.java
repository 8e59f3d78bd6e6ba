/*
 * Holds the pull-to-refresh log tag and a helper that logs a warning naming a deprecated attribute
 * and the one to use instead.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.util.Log;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class Utils {

	static final String LOG_TAG = "PullToRefresh";

	public static void warnDeprecation(String depreciated, String replacement) {
		if (WormholeHelper.isEnabled(258329889)) {
			WormholeHelper.record("1e095464a7d567f2aebb421e611da495");
		}
		Log.w(LOG_TAG, "You're using the deprecated " + depreciated + " attr, please switch over to " + replacement);
	}

}
