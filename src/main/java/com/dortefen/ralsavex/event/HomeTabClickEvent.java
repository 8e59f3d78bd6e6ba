package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 首页的Tab点击事件
 *
 */
public class HomeTabClickEvent extends BaseEvent {
	
	/**
	 * The initializer is always overwritten, because the only constructor assigns index.
	 */
	public int index = -1;
	
	public HomeTabClickEvent(int index) {
		this.index = index;
	}

}
