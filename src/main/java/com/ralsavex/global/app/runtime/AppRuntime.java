package com.ralsavex.global.app.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * The app process's main-thread runner.
 */
public class AppRuntime {

	private static final AppRuntime INSTANCE = new AppRuntime();

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static AppRuntime getInstance() {
		return INSTANCE;
	}

	/** Runs task now when called on the main thread, else posts it there. */
	public void runOnUiThread(Runnable task) {
		if (task == null) {
			return;
		}
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			mainHandler.post(task);
		}
	}
}
