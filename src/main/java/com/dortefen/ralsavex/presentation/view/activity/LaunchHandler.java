/*
 * Deprecated Handler that passes every message it receives to its MessageCallback, on the thread
 * whose looper it was created on.
 */
package com.dortefen.ralsavex.presentation.view.activity;

import android.os.Handler;
import android.os.Message;

@Deprecated
class LaunchHandler extends Handler {
	private MessageCallback callback;
	public LaunchHandler(MessageCallback callback) {
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		this.callback.dispatchMessage(msg);
	}
}
