package com.ralsavex.lib.slideback.inter;

import android.view.View;

import app.config.patch.PatchRegistry;

/**
 * @功能描述：用于侧滑返回过程中保存 View Holder 对象
 */

public interface IViewHolderQueue {
	/**
	 * 保存特定 tag 对应的 View Holder 对象
	 * @param tag
	 * @param view
	 */
	public void saveViewAndToken(String tag, View view);

	/**
	 * 获取特定 tag 对应的 View Holder 对象
	 * @param tag
	 */
	public PatchRegistry getViewByToken(String tag);

	/**
	 * 删除对应 tag 的 View Holder 对象
	 * @param tag
	 */
	public void releaseViewByToken(String tag);


}
