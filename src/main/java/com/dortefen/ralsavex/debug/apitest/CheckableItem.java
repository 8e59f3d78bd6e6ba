/*
 * Holds a checked flag and a JSONObject. CheckItemAdapter reads and writes the flag to drive its
 * single selection.
 */
package com.dortefen.ralsavex.debug.apitest;

import org.json.JSONObject;

public class CheckableItem {
	/**
	 * Starts false, so a new item shows as unchecked.
	 */
	private boolean checked;
	/**
	 * Stays null until setJson is called. The adapter never reads it.
	 */
	private JSONObject json;

	public boolean isChecked() {
		if (com.ralsavex.wormhole.Wormhole.isLoggable(-569603390)) {
			com.ralsavex.wormhole.Wormhole.log("5384403c4d14e6da73d11397091680d0");
		}
		return checked;
	}

	public void setChecked(boolean checked) {
		if (com.ralsavex.wormhole.Wormhole.isLoggable(95012454)) {
			com.ralsavex.wormhole.Wormhole.log("6e441c66d7395424d5654c1bc36dfc33", checked);
		}
		this.checked = checked;
	}

	public JSONObject getJson() {
		if (com.ralsavex.wormhole.Wormhole.isLoggable(484483325)) {
			com.ralsavex.wormhole.Wormhole.log("f569a12349cdda72b5c0658dbb72bc0e");
		}
		return json;
	}

	public void setJson(JSONObject json) {
		if (com.ralsavex.wormhole.Wormhole.isLoggable(1970229344)) {
			com.ralsavex.wormhole.Wormhole.log("5fb92d97f7c4c76c54e75f61b2a92ec0", json);
		}
		this.json = json;
	}
}
