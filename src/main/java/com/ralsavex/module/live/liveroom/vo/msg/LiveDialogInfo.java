/*
 * Describes a live-room notice dialog with a title, content and buttons, each button carrying
 * text, a link and a text colour that getTextColor resolves to a colour int.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.ralsavex.module.live.R;

import app.util.AppHelper;

import java.util.List;

/**
 * 直播间信息提醒弹窗
 */
@Keep
public class LiveDialogInfo {
	public String type;
	public String title;
	public String content;
	public List<Button> button;

	@Keep
	public static class Button {
		public String type;
		public String content;// 按钮内容
		public String url;
		public String textColor;// 文案颜色

		@ColorInt
		public int getTextColor() {
			// Parsed on every call; a null or invalid textColor falls back to the colorTextFirst
			// resource colour.
			try {
				return Color.parseColor(textColor);
			} catch (Exception e) {
				return AppHelper.getAppUtil().getColorById(R.color.colorTextFirst);
			}
		}
	}
}
