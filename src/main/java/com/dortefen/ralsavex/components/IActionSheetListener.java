/*
 * Callbacks from an action sheet to a Fragment: dismissal, with whether it was cancelled, and
 * other-button taps by index.
 */
package com.dortefen.ralsavex.components;

import androidx.fragment.app.Fragment;

/**
 * ActionSheet回调事件接口
 */
public interface IActionSheetListener {
	public void onDismiss(Fragment fragment, boolean isCancel);
	
	public void onOtherButtonClick(Fragment fragment, int index);
}
