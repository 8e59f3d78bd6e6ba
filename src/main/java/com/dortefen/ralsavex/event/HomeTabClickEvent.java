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

	/**
	 * Name of the clicked tab, used when the index matches no fixed tab.
	 */
	public String tabName;

	/**
	 * Shopping-cart guide flag sent with the mine-tab trace; null until set.
	 */
	public String shoppingCartGuide;

	public int getTabIndex() {
		return index;
	}

	public String getTabName() {
		return tabName;
	}

	public String getShoppingCartGuide() {
		return shoppingCartGuide;
	}

	public void setShoppingCartGuide(String shoppingCartGuide) {
		this.shoppingCartGuide = shoppingCartGuide;
	}

}
