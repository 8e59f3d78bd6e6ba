package com.dortefen.ralsavex.fragment;

/**
 * 附近首个分类页的回调。
 * 
 * @see NearbyCateFragment
 *
 */
public interface MenuRetractListener {

	/**
	 * Called by the first category page; NearbyCateFragment responds by showing the no-category
	 * view.
	 */
	void onRetract();
}
