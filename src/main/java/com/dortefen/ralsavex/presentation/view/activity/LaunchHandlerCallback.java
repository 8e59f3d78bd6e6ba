/*
 * Reacts to the application's ready message: code 100 marks the application ready and shows the
 * launch page, and every other code is ignored.
 */
package com.dortefen.ralsavex.presentation.view.activity;

import android.os.Message;

import com.dortefen.ralsavex.ZZApplication;

class LaunchHandlerCallback implements MessageCallback {
	final LaunchActivity activity;

	LaunchHandlerCallback(LaunchActivity activity) {this.activity = activity;}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
			case 100:
				ZZApplication.isReady = true;
				activity.showLaunchPage();
		}

	}
}
