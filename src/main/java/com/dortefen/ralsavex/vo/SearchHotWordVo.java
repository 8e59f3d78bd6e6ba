/*
 * Holds one hot search word with its count, label, label colors, jump path and search type, and
 * turns the two color strings into Android ARGB ints, falling back to fixed defaults when a string
 * is null, empty or fails to parse.
 */
package com.dortefen.ralsavex.vo;

import android.graphics.Color;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 搜索热词
 * 
 */
public class SearchHotWordVo {

	//搜索热词
	public String searchWord;

	//搜索热词被搜索次数
	public long searchCount;

	//搜索词标签
	public String hotKey = "HOT";

	//Hot标签颜色
	public String keyColor;

	//HOT标签背景色
	public String keyBackground;

    //热词跳转路径
    public String mUrl;

    //搜索类型
    public int hotType;


    public SearchHotWordVo() {
        // keeps a reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    public String getSearchWord() {
		return searchWord;
	}

	/**
	 * 获取Hot字体颜色
	 * @return
	 */
	public int getKeyColor() {
		// -1 is 0xFFFFFFFF, opaque white, kept when keyColor is missing or invalid.
		int color = -1;
		if ((keyColor != null) && (keyColor.length() != 0)) {
			try {
				color = Color.parseColor(keyColor);
			} catch (Exception e) {
				//颜色生成错误用默认颜色
				e.printStackTrace();
			}
		}
		return color;
	}

	/**
	 * 获取Hot标签背景色
	 * @return
	 */
	public int getKeyBackground() {
		// Fallback background color, used when keyBackground is missing or Color.parseColor
		// throws.
		int color = 0xffff5647;
		if ((keyBackground != null) && (keyBackground.length() != 0)) {
			try {
				color = Color.parseColor(keyBackground);
			} catch (Exception e) {
				//颜色生成错误用默认颜色
				e.printStackTrace();
			}
		}
		return color;
	}
}
