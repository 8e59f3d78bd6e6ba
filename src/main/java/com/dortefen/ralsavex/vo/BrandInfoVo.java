/*
 * Read-only holder for an image URL and a jump URL; nothing in this class assigns the fields.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class BrandInfoVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String imageUrl;

	private String jumpUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}
}
