/*
 * Keeps the dialog view's update prompt and download notification but turns the check start,
 * no-update and error callbacks into no-ops.
 */
package com.dortefen.ralsavex.update;

/**
 * 静默升级（不显示开始检查、无更新和出错的提示）
 */
public class SilentUpdateView extends DialogUpdateView {
	@Override
	public void onCheckStart() {
		// Nothing
	}
	
	@Override
	public void onNoUpdate() {
		// Nothing
	}
	
	@Override
	public void onUpdateError(Throwable t) {
		// Nothing
	}
}
