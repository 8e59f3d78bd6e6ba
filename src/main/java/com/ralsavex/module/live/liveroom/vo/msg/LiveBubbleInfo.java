/*
 * Holds a hint bubble message as public fields: type, text, stay time and a button object, kept by
 * @Keep so code shrinking leaves the field names intact.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import androidx.annotation.Keep;

/**
 * 提示气泡消息
 */
@Keep
public class LiveBubbleInfo {
	public String type;

	/**
	 * 提示文案
	 */
	public String content;

	/**
	 * 停留时长
	 */
	public String stayTime;

	/**
	 * 按钮
	 */
	public Button2 button;

	public static class Button2 {
	}
}
