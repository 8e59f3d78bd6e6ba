package com.ralsavex.searchfilter.view.drawer;

/**
 * 抽屉提交回调
 */
public interface OnSearchFilterDrawerSubmitClickListener {
	/**
	 * 提交抽屉筛选时触发该回调
	 */
	void onSubmitClick();
}
