package com.ralsavex.lib.slideback.inter;

import android.content.Context;
import android.view.View;

/**
 * @功能描述：侧滑返回时，创建上一个视图的容器
 */

public interface IPreViewContainer {
	/**
	 * 创建上一个 Fragment 的 contentView 的容器
	 * @param context 上下文
	 * @param fragmentContentView Fragment 对应的 contentView
	 * @return 创建的容器
	 */
	public IPreViewContainer setContentView(Context context, View fragmentContentView);

	/**
	 * 返回容器
	 * @return 返回容器
	 */
	public View getParentView();
}
