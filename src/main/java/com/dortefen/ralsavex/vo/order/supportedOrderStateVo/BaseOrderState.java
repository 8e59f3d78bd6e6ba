/*
 * Holds the common shape of an order-stage display object: the factory stores one ProcessStateVo
 * in each instance, and each subclass turns it into a color, a spanned status text and a picture.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.order.ProcessStateVo;

public abstract class BaseOrderState {
	/**
	 * Null until setOrderStateDataVo is called, so subclasses test it before reading the server
	 * text.
	 */
	protected ProcessStateVo mOrderStateDataVo;

	/**
	 * 设置状态数据
	 */
	public void setOrderStateDataVo(ProcessStateVo dataVo){
		mOrderStateDataVo = dataVo;
	}
	
	/**
	 * 当前阶段用什么颜色的字
	 */
	public abstract int getAvailableColor();
	
	/**
	 * 对于当前所处的阶段展示什么文字
	 */
	public abstract SpannableString getCurrStateText();
	
	/**
	 * 对于当前所处的阶段展示什么图片
	 */
	public abstract Drawable getCurrStatePic();
	
	/**
	 * 建立一个需要颜色的文字
	 */
	protected SpannableString createColoredText(String text) {
		// Null or empty input yields null rather than an empty span.
		if(StringUtil.isNullOrEmpty(text)){
			return null;
		}
		// The span always uses the g0 color over the whole text, independent of getAvailableColor.
		int color = AppInfoUtils.getColor(R.color.g0);
		SpannableString s = new SpannableString(text);
		s = StringUtil.setColorSpan(s, 0, text.length(), color);
		return s;
	}
	
}
