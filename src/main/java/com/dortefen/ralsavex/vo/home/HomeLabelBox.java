/*
 * Home label dialog data: a new-user flag, an image address, a list of buttons, an auto-close flag
 * and a decoded bitmap that is set at runtime.
 */
package com.dortefen.ralsavex.vo.home;

import android.graphics.Bitmap;

import com.ralsavex.home.bean.dialog.HomeDialogButtonVo;

import java.util.List;

// 首页留标签弹窗信息
public class HomeLabelBox {
	/**
	 * 是否是新用户(后台控制)
	 */
	private String isnew;
	/**
	 * 图片地址
	 */
	private String imageUrl;
	/**
	 * 按钮列表
	 */
	private List<HomeDialogButtonVo> buttons;
	/**
	 * 是否自动关闭
	 */
	private String isClose;
	/**
	 * 图片
	 */
	private transient Bitmap bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public List<HomeDialogButtonVo> getButtons() {
		return buttons;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIsClose() {
		return isClose;
	}

	/**
	 * Only the exact string "1" counts as a new user; null or any other value gives false.
	 */
	public boolean isNewUser() {
		return "1".equals(isnew);
	}

	/**
	 * bitmap is transient, so serialization skips it and it must be set again after the object is
	 * deserialized.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setButtons(List<HomeDialogButtonVo> buttons) {
		this.buttons = buttons;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsClose(String isClose) {
		this.isClose = isClose;
	}
}
