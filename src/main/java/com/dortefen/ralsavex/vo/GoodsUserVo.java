/*
 * Extends the base user bean with location, like, on-sale and participation counts and an icon. No
 * setters are declared here, so these fields stay at their defaults unless assigned outside this
 * class.
 */
package com.dortefen.ralsavex.vo;

import com.ralsavex.base.bean.UserBaseVo;

/**
 * 商品详情－用户基本信息
 */
public class GoodsUserVo extends UserBaseVo {
	/** 省－市－区 */
	private String userLocation;
    /** 获赞总数 */
	private int userPraiseCount;
    /** 在售总数 */
	private int userOnsaleCount;
    /** 参与总数 */
	private int userJoinCount;
	/** 头像 */
	private String icon;
	
	public String getIcon() {
		return icon;
	}



	public int getUserJoinCount() {
		return userJoinCount;
	}

	public String getUserLocation() {
		return userLocation;
	}

	public int getUserOnsaleCount() {
		return userOnsaleCount;
	}

	public int getUserPraiseCount() {
		return userPraiseCount;
	}

	@Override
	public String toString() {
		// The base bean's toString is appended after the closing brace, so base fields print after
		// these fields.
		return "GoodsUserVo{" +
				"userLocation='" + userLocation + '\'' +
				", userPraiseCount=" + userPraiseCount +
				", userOnsaleCount=" + userOnsaleCount +
				", userJoinCount=" + userJoinCount +
				", icon='" + icon + '\'' +
				'}'+super.toString();
	}
}
