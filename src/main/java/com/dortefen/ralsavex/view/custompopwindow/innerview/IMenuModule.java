package com.dortefen.ralsavex.view.custompopwindow.innerview;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Same setWindow role as IModule, but typed to PopupWindow instead of Object.
 */
public interface IMenuModule {
	/**
	 * 填充View
	 * 
	 * @param view
	 * @return
	 */
	public View initView(View view);

	/**
	 * 开始动画
	 * 
	 */
	public void start();

	/**
	 * 结束动画
	 * 
	 */
	public void end();

	/**
	 * 开始回调
	 * 
	 */
	public void callBack();

	/**
	 * 需要获得 window 对象，方便处理回调
	 * 
	 * @param window
	 */
	void setWindow(PopupWindow window);

}
