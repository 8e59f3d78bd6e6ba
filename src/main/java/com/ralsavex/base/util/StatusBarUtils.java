package com.ralsavex.base.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Colors an activity's status bar for a while (a full-screen viewer over the page) and puts back
 * what was there before: setStatusBarColor remembers the bar's color and icon style the first time
 * for an activity, resetStatusBar restores them.
 */
public class StatusBarUtils {

	private static final Map<Activity, int[]> saved = new WeakHashMap<>();

	/** dark: dark icons (for a light bar). */
	public static void setStatusBarColor(Activity activity, int color, boolean dark) {
		if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		Window window = activity.getWindow();
		synchronized (saved) {
			if (!saved.containsKey(activity)) {
				saved.put(activity, new int[]{window.getStatusBarColor(), window.getDecorView().getSystemUiVisibility()});
			}
		}
		com.ralsavex.uilib.common2.StatusBarUtils.applyStatusBarColor(activity, color, dark);
	}

	/** Restores the bar as it was before the first setStatusBarColor; does nothing without one. */
	public static void resetStatusBar(Activity activity) {
		if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		int[] state;
		synchronized (saved) {
			state = saved.remove(activity);
		}
		if (state == null) {
			return;
		}
		Window window = activity.getWindow();
		window.setStatusBarColor(state[0]);
		View decor = window.getDecorView();
		decor.setSystemUiVisibility(state[1]);
	}
}
