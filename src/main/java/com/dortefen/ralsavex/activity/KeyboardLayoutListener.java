/*
 * On each layout pass, compares the login content layout's height with its root view's height and
 * notifies keyboardListener, even when the keyboard state has not changed.
 */
package com.dortefen.ralsavex.activity;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final LoginActivity activity;
	KeyboardLayoutListener(LoginActivity target) {
		activity = target;
	}

	@Override
	public void onGlobalLayout() {
		int rootHeight = activity.contentLayout.getRootView().getHeight();

		int height = activity.contentLayout.getHeight();
		// E.g. a root of 1920 and content of 1200 give 720, so shown is reported.
		int diff = rootHeight - height;

		// 高度差超过 100 视为软键盘弹出
		if (diff > 100) {
			if (activity.keyboardListener != null) {
				activity.keyboardListener.onKeyboardShown();
			}
		} else {
			if (activity.keyboardListener != null) {
				activity.keyboardListener.onKeyboardHidden();
			}
		}
	}
}
