package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.home.bean.dialog.HomeBoxVo;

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

	/** Where the home page was opened from; set on the first box request only. */
	private String magicFrom;

	public String getMagicFrom() {
		return magicFrom;
	}

	public void setMagicFrom(String magicFrom) {
		this.magicFrom = magicFrom;
	}
}
