/*
 * Contract a dialog host uses to drive one dialog. The three setters supply the callback, params
 * and window controller. initView builds the content, and start and end bracket the time the
 * dialog is shown. onBackPress and closeDialog respond to back presses and close requests.
 */
package com.dortefen.ralsavex.view.dialog.framework;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.view.dialog.config.DialogParam;

public interface ICommonDialog<T> {

	/*************************************************** UI相关 ********************************************************/
	/**
	 * UI相关：创建视图
	 */
	View initView(ViewGroup parent);

	/**
	 * 生命周期方法：当弹窗被销毁的时候调用
	 */
	void end(int action);

	/**
	 * 响应回退按钮的点击
	 */
	void onBackPress();

	/**
	 * UI相关：关闭
	 */
	void closeDialog();

	/*************************************************** 初始化 ********************************************************/
	/**
	 * 设置回调接口
	 */
	void setCallBack(DialogCallBack dialogCallBack);

	/**
	 * 设置参数
	 */
	void setParams(DialogParam<T> params);

	/**
	 * 设置弹窗窗口
	 */
	void setWindow(Object windowController);

	/*************************************************** 生命周期方法 ********************************************************/
	/**
	 * 生命周期方法：当弹窗显示的时候调用
	 */
	void start();
}
