package com.dortefen.ralsavex.view;

import android.view.View;

/**
 * 
 * Multi_Passwd组建中Item的触发事件回调
 * 
 * 
 */

public interface IMpwItemListener {

	/**
	 * Item点击事件回调
	 * @param view
	 * 			点击的view
	 * @param pos
	 * 			行为标识
	 * @param position
	 * 			listview的position
	 */
	public void onItemClick(View view, int pos, int position);
}
