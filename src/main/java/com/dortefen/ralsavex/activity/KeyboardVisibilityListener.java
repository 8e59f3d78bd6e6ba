/*
 * Soft-keyboard callbacks; KeyboardLayoutListener calls one of the two on each layout pass.
 */
package com.dortefen.ralsavex.activity;

public interface KeyboardVisibilityListener {
	void onKeyboardHidden();
	void onKeyboardShown();
}
