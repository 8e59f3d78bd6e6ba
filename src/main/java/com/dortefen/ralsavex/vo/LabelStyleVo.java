/*
 * Holds one label's text, colors and icon address, converting the colors to ints and the icon
 * address to a processed form on first access and caching each.
 */
package com.dortefen.ralsavex.vo;

import android.graphics.Color;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.ralsavex.uilib.common2.ImageLoader;

public class LabelStyleVo {
	private String labelText;     //标签文本
	private String labelColor;    //标签文本颜色
	private String labelBgColor;  //标签背景色
	private String iconUrlC;      //标签图片地址，压缩过的
	private String iconUrl;      //标签图片地址

	public String getLabelUrl() {
		if (iconUrlC == null) {
			iconUrlC = ImageLoader.processUrl(iconUrl, 0);
		}

		return iconUrlC;
	}

	public String getLabelText() {
		return labelText;
	}

	private int textColor;
	public int getLabelTextColor() {
		// Zero doubles as "not parsed yet", so a parse failure or a color parsing to 0 falls back
		// to color resource g0.
		if (textColor == 0) {
			try {
				textColor = Color.parseColor(labelColor);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (textColor == 0) {
				textColor = AppInfoUtils.getColor(R.color.g0);
			}
		}
		return textColor;
	}

	private int bgColor;
	public int getLabelBgColor() {
		// No fallback here: an unparsable background stays 0 and parsing repeats on each call.
		if (bgColor == 0) {
			try {
				bgColor = Color.parseColor(labelBgColor);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bgColor;
	}
}
