/*
 * Holds one home-page carousel entry: the post it points to, its image, two link strings and a
 * publish count. Each value is a plain String set and read through matching accessors, with no
 * checks or conversion, so null or empty values pass through exactly as given.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 首页轮播实体类
 */
public class HomeBannerEntity {

	private String postId;  // 帖子ID
	private String postName;  // 帖子名称
	private String imageUrl;  // 图片链接
	private String goUrl;  // 跳转url
	private String jumpUrl;  // 路由跳转链接
	/**
	 * Stored as a String like every other field, so no numeric parsing or range check happens
	 * here.
	 */
	private String publishNum;
	private String title;

	public HomeBannerEntity() {
		// reference to Hack
		Class<Hack> hackClass = Hack.class;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getGoUrl() {
		return goUrl;
	}

	public void setGoUrl(String goUrl) {
		this.goUrl = goUrl;
	}

	public String getPublishNum() {
		return publishNum;
	}

	public void setPublishNum(String publishNum) {
		this.publishNum = publishNum;
	}
}
