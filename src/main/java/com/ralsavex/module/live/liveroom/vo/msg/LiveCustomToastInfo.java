/*
 * Carries a clickable toast notice made of a type, a title, a stay time and a list of buttons.
 * getStayTime turns the textual stay time into a positive number, so callers never get zero or a
 * negative duration.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 通知提醒消息（可点击）
 */
@Keep
public class LiveCustomToastInfo {
	public String type;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 停留时长
	 */
	public String stayTime;
	/**
	 * 按钮
	 */
	public List<ToastButton> button;

	/**
	 * 3 is the parser's fallback, and a parsed value of zero or less is also replaced by 3, so "5"
	 * gives 5 while "0" or "-2" gives 3.
	 */
	public long getStayTime() {
		long stayTime = AppUtils.getParseUtil().parseLong(this.stayTime, 3L);
		return stayTime > 0 ? stayTime : 3L;
	}

	public static class ToastButton {
		public static ChangeQuickRedirect changeQuickRedirect;
	}

}
