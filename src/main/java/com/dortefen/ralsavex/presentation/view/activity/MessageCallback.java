/*
 * Deprecated callback that receives the messages LaunchHandler forwards.
 */
package com.dortefen.ralsavex.presentation.view.activity;

import android.os.Message;

@Deprecated
public interface MessageCallback {
	void dispatchMessage(Message msg);
}
