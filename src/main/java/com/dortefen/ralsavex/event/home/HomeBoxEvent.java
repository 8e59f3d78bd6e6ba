package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.HomeBoxVo;

public class HomeBoxEvent extends BaseEvent {

	/**
	 * Package-private; outside the package it is reached only through the accessors.
	 */
	HomeBoxVo homeBox;

	public HomeBoxVo getHomeBox() {
		return homeBox;
	}

	public void setHomeBox(HomeBoxVo homeBox) {
		this.homeBox = homeBox;
	}
}
