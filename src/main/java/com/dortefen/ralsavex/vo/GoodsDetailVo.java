/*
 * Carries goods-detail data on top of GoodsBaseVo: the original price, a collection flag, location
 * text and coordinates, browse, want, view and comment counters, the seller, feature strings and
 * replies. It only stores and returns values. No accessor derives, validates or copies anything,
 * so the lists and the seller object are the same instances the caller set.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class GoodsDetailVo extends GoodsBaseVo{
	/**
	 * Kept in this subclass and reached through the overridden accessors below, so calls made
	 * through a GoodsBaseVo reference also read and write this field.
	 */
	private int goodsOriginalPrice;
	/**
	 * Stored as an int rather than a boolean, and the setter accepts any int.
	 */
	private int isCollected;
	private String goodsLocation;
	private int goodsBrowseCount;
	private int goodsWantCount;
	private List<String> goodsFeature;
	private GoodsUserVo goodsSaleman;
	private List<GoodsReplyVo> goodsReplies;
	private double freight;
	private String cityName;
	private String bussinessName;
	private double lat;
	private double lon;
	private int viewCount;
	private int commentCount;
	/**
	 * A long, unlike the int counters above, so it can hold values beyond the int range that
	 * commentCount is limited to.
	 */
	private long goodCommentCount;

	public int getIsCollected() {
		return isCollected;
	}

	public void setIsCollected(int isCollected) {
		this.isCollected = isCollected;
	}

	public int getGoodsBrowseCount() {
		return goodsBrowseCount;
	}
	public void setGoodsBrowseCount(int goodsBrowseCount) {
		this.goodsBrowseCount = goodsBrowseCount;
	}
	public int getGoodsWantCount() {
		return goodsWantCount;
	}
	public void setGoodsWantCount(int goodsWantCount) {
		this.goodsWantCount = goodsWantCount;
	}

	/**
	 * Overrides the base accessor, so dynamic dispatch sends base-typed callers to
	 * goodsOriginalPrice in this class.
	 */
	@Override
	public int getGoodsOriginalPrice() {
		return goodsOriginalPrice;
	}

	@Override
	public void setGoodsOriginalPrice(int goodsOriginalPrice) {
		this.goodsOriginalPrice = goodsOriginalPrice;
	}

	public long getGoodCommentCount() {
		return goodCommentCount;
	}
	public void setGoodCommentCount(long goodCommentCount) {
		this.goodCommentCount = goodCommentCount;
	}
	public String getGoodsLocation() {
		return goodsLocation;
	}
	public void setGoodsLocation(String goodsLocation) {
		this.goodsLocation = goodsLocation;
	}

	/**
	 * Returns the list instance that was set, or null if none was set; a caller that modifies it
	 * changes this object's state.
	 */
	public List<String> getGoodsFeature() {
		return goodsFeature;
	}

	public void setGoodsFeature(List<String> goodsFeature) {
		this.goodsFeature = goodsFeature;
	}

	public GoodsUserVo getGoodsSaleman() {
		return goodsSaleman;
	}

	public void setGoodsSaleman(GoodsUserVo goodsSaleman) {
		this.goodsSaleman = goodsSaleman;
	}

	public List<GoodsReplyVo> getGoodsReplies() {
		return goodsReplies;
	}

	public void setGoodsReplies(List<GoodsReplyVo> goodsReplies) {
		this.goodsReplies = goodsReplies;
	}
	public double getFreight() {
		return freight;
	}

	public void setFreight(double freight) {
		this.freight = freight;
	}
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getBussinessName() {
		return bussinessName;
	}

	public void setBussinessName(String bussinessName) {
		this.bussinessName = bussinessName;
	}
	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}
	public int getViewCount() {
		return viewCount;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
}
