package com.dortefen.ralsavex.utils.cache;

/**
 * 描述：数据加载完成回调
 */
public interface LoadCallback {
	/**
	 * Signals that loading finished. No result or error is passed.
	 */
	public void onLoadFinished();
}
