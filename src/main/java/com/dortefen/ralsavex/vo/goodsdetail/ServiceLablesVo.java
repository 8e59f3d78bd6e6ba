/*
 * Plain Serializable holder for a label's wording, picture URL and background, text and frame
 * color strings, each reached only through its own getter and setter, with no checks or logic.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ServiceLablesVo implements Serializable {
	/**
	 * Not used inside this class, and being static it is not part of the serialized state.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String wording;
	private String picUrl;
	private String bgColor;
	private String textColor;
	private String frameColor;
	public String getWording() { return wording; }
	public void setWording(String wording) { this.wording = wording; }
	public String getPicUrl() { return picUrl; }
	public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
	public String getBgColor() { return bgColor; }
	public void setBgColor(String bgColor) { this.bgColor = bgColor; }
	public String getTextColor() { return textColor; }
	public void setTextColor(String textColor) { this.textColor = textColor; }
	
	public String getFrameColor() {
		return frameColor;
	}
	
	public void setFrameColor(String frameColor) {
		this.frameColor = frameColor;
	}
}
