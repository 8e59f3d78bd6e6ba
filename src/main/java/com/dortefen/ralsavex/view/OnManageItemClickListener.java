package com.dortefen.ralsavex.view;

import android.view.View;

import com.dortefen.ralsavex.adapter.ManageItemVo;

/**
 * Despite its name, the first parameter of onItemClick is the clicked View itself, not an id.
 */
public interface OnManageItemClickListener {

	
	/**
	 * Item中某个View被点击
	 * @param id       被点击的view
	 * @param grouppos 组的位置
	 * @param childpos 子项的位置
	 * @param itemVo   被点击的条目，头部的点击为 null
	 */
	public void onItemClick(View id,int grouppos, int childpos, ManageItemVo itemVo);
}
