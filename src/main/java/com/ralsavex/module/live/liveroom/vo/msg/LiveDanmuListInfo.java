/*
 * Holds a batch of danmu entries with an interval and a roll flag that isRoll reads as on only
 * when it is exactly "1".
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveDanmuListInfo {

	public List<LiveDanmuInfo> danmuList;
	private String roll;

	public long interval;

	/**
	 * Null, "0" or any other text gives false.
	 */
	public boolean isRoll() {
		return "1".equals(roll);
	}
}
