/*
 * Deprecated helpers that return StatusBarUtils.setTranslucentStatusBar's result for a non-null
 * Activity; a null Activity gives false with no call.
 */
package com.dortefen.ralsavex.fragment.homepage.header;

import android.app.Activity;

import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.wormhole.Wormhole;

@Deprecated
public class ActivityHelper {
	public static boolean isAlive(Activity act) {
		if (Wormhole.isEnabled(1093800184)) {
			Wormhole.dispatch("0659f3e5ee5288288010247dc5892cbf", act);
		}
		// Delegates with translucent set to false.
		return isAliveWithFlag(act, false);
	}

	public static boolean isAliveWithFlag(Activity act, boolean translucent) {
		if (Wormhole.isEnabled(-1142464184)) {
			Wormhole.dispatch("b82ce9ce1cfe9c57c2bd4e79c8e66e1f", act, translucent);
		}
		if (act != null) {
			return StatusBarUtils.setTranslucentStatusBar(act,translucent);
		}
		return false;
	}

	private static Boolean cachedValue = null;

}
