package com.dortefen.ralsavex.utils.cache;

/**
 * 描述：数据加载完成回调
 */
public interface LoadCallback {
	/**
	 * Signals that loading finished. No result or error is passed.
	 */
	public void onLoaded();

	/**
	 * Called by the loaders (BaseDataLoader, LoadRunnable) when a load is done or not needed;
	 * passes on to onLoaded.
	 */
	default void onComplete() {
		onLoaded();
	}
}
