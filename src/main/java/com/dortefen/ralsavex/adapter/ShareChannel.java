/*
 * Plain value pairing a drawable resource id with a display name; ShareChannelAdapter fills both
 * through the setters.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.hackdex.Hack;

class ShareChannel {
	private int iconRes;
	private String name;

	ShareChannel() {
		Class<Hack> hackClass = Hack.class;
	}

	public int getIconRes() {
		return iconRes;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
