/*
 * Holds a category cell's id, name, image, goOperation and label strings, and can shorten the name
 * to a width measured with a TextPaint. The result is computed on the first call of
 * getCateName(TextPaint, int) and cached in cateNameSplit, so later calls return it whatever paint
 * or width they pass.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextPaint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.home.util.ScreenUtils;

public class SubCatesCellVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String cateID;
	private String cateName;
	private String cateImg;
	private String goOperation;
	/** 截断后的品类名称 */
	private String cateNameSplit;
	private String label;

	public String getCateID() {
		return cateID;
	}

	public String getCateImg() {
		return cateImg;
	}

	public String getCateName() {
		return cateName;
	}

	public String getCateNameRaw() {
		return cateName;
	}

	public String getGoOperation() {
		return goOperation;
	}

	public String getLabel() {
		return label;
	}

	public String getCateName(TextPaint paint, int maxWidth){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, new Integer(maxWidth)}, this, changeQuickRedirect, false, 33103, new Class[]{TextPaint.class, Integer.TYPE}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if(cateName == null) {
			return "";
		}
		if( cateNameSplit!= null) {
			return this.cateNameSplit;
		}
		cateNameSplit = cateName;
		float fWidth = paint.measureText(cateName);
		// Overflow up to dipToPx(min(5, 0.5 × length)) keeps the full name; a 4-character name
		// allows dipToPx(2), one of 10 or more characters dipToPx(5).
		if (fWidth - maxWidth <= ScreenUtils.dipToPx(Math.min(5, 0.5f * cateName.length()))) {
			return cateNameSplit;
		}
		// Example: maxWidth 100 with "..." measuring 12 gives 88; characters 10 wide cross it at i
		// = 8 (sum 90), leaving 8 characters plus "..."; if the sum never crosses, the full name
		// stays.
		int tempWidth = (int) (maxWidth - paint.measureText("..."));// 要满足省略号长度
		float tempLine = 0;
		int size = cateName.length();
		for (int i = 0; i < size; i++) {
			tempLine = tempLine + paint.measureText(cateName.charAt(i) + "");
			if (tempLine > tempWidth) {
				// Keeps characters before i, dropping the one whose width crossed the limit.
				cateNameSplit = cateName.substring(0, i) + "...";
				break;
			}
		}
		return cateNameSplit;
	}

}
