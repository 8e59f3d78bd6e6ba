/*
 * Reports the selected tab index, with an optional flag string, both fixed at construction.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class TabIndexChangeEvent extends BaseEvent {
	private int selectIndex;
	private String flag;
	
	/**
	 * Leaves flag null.
	 */
	public TabIndexChangeEvent(int selectIndex){
		this.selectIndex = selectIndex;
	}
	
	public TabIndexChangeEvent(int selectIndex,String flag){
		this.selectIndex = selectIndex;
		this.flag =  flag;
	}

	public String getFlag() {
		return flag;
	}

	/**
	 * 触发的tab位置
	 * @return
	 */
	public int getSelectIndex() {
		return selectIndex;
	}
}
