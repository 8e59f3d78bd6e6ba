/*
 * Holds the image address of a location snapshot for a sent message, readable only through its
 * getter.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 发送消息位置快照
 *
 */
@Keep
public class LocationThumbnailVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}
}
