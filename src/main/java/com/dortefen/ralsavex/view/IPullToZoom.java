package com.dortefen.ralsavex.view;

import android.content.res.TypedArray;
import android.view.View;

/**
 * T bounds the pullable root view, so getPullRootView is typed while getZoomView and getHeaderView
 * return plain View; XML settings arrive through handleStyledAttributes.
 */
public interface IPullToZoom<T extends View> {

	/**
	 * 获取你需要下拉的主体内容。 it has to be Android ListView, ScrollView,
	 * RecycleView, or anything else is extends the ScrollView, 例如：ListView,
	 * ExpandableListView, GridView, WebView...etc 同时也可以是WebView
	 * 
	 * @return it should be the instance of View.
	 */
	public T getPullRootView();

	/**
	 * 获取你需要放大的View、一一般这个View要设置一一个固定的高度。例如
	 * 
	 * <code>minHeight="180dp"</code>
	 * 
	 * @return View
	 */
	public View getZoomView();

	/**
	 * 获取Header View.
	 */
	public View getHeaderView();
	
	/** Header view是否隐藏**/
	public boolean isHideHeader();

	/**
	 * 获取当前是否处理在zoom状态中.
	 * 
	 * @return boolean
	 */
	public boolean isZooming();

	/**
	 * 获取当前模式是，是否可以下拉缩放
	 * 
	 * @return boolean
	 */
	public boolean isPullToZoomEnabled();

	/**
	 * 获取当前是否处理在parallax状态中.
	 * 
	 * @return boolean
	 */
	public boolean isParallax();

	/**
	 * 获取在xml中设置的属性信息
	 * 
	 * @param a
	 */
	public void handleStyledAttributes(TypedArray a);
}
