/*
 * Single-method callback that takes no arguments and returns nothing, so an implementation learns
 * only that the animation has ended.
 */
package com.dortefen.ralsavex.fragment;

public interface OnFinishCallback {
	/**
	 * 动画结束时触发
	 */
	void onFinished();
}
