package com.dortefen.ralsavex.fragment;

/**
 * 参与ScrollView滚动的模块
 */
public interface IViewModuleInScrollView {
	/**
	 * 当ScrollView滚动时所要进行的操作
	 */
	public void onScrollChanged();
}
