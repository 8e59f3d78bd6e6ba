/*
 * Holds a nearby-people card: avatars, jump link and image, description, location and background
 * images, title and an authorization flag. Besides plain getters, isAuthorize turns the string
 * flag into a boolean. Unlike JetHomeNearPeopleModuleVo it has no tracking fields.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 附近的人 Vo
 *
 */
public class JetHomeNearPeople {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 头像
	 */
	private List<String> portraitList;

	/**
	 * 跳转路径
	 */
	private String jumpUrl;

	/**
	 * 跳转样图
	 */
	private String jumpPic;

	/**
	 * 描述
	 */
	private String content;

	/**
	 * 授权 1 已授权，其他未授权
	 */
	private String isAuthorize;

	/**
	 * 位置坐标图
	 */
	private String locationPic;

	/**
	 * 背景图
	 */
	private String bgPicUrl;
	/**
	 * 标题
	 */
	private String title;

	public List<String> getPortraitList() {
		return portraitList;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getJumpPic() {
		return jumpPic;
	}

	public String getContent() {
		return content;
	}

	public String getIsAuthorize() {
		return isAuthorize;
	}

	public String getLocationPic() {
		return locationPic;
	}

	public String getBgPicUrl() {
		return bgPicUrl;
	}
	/**
	 * Sits beside getIsAuthorize, which returns the raw string; this one gives the decoded
	 * boolean.
	 */
	public boolean isAuthorize() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33641, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Only the exact string "1" counts: null, "0" or " 1" give false, and the constant-first
		// equals never throws on null.
		return "1".equals(isAuthorize);
	}

	public String getTitle() {
		return title;
	}
}
