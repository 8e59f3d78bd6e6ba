/*
 * Bundles home banner data: top sliding banners, bottom carousel banners, activity venue banners
 * and one main activity banner. The top banners are stored as HomeBannerEntity but handed out as
 * CarouselVo, and the three empty checks let callers skip sections that are null or have no items.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Banner模块相关实体，包括顶部滑动，首页活动会场，低部轮播banner
 */
public class HomeBannerVo {
	/**
	 * 顶部滑动常规Banner
	 */
	private List<HomeBannerEntity> topBanners;
	/**
	 * 低部轮播banner
	 */
	private List<HomeBannerEntity> lowBanners;
	/**
	 * 活动会场Banner集合
	 */
	private List<ActVenueVo> actBanners;
	/**
	 * 首页顶部，“闲置交易广场” 会场活动Banner数据
	 */
	private HomeBannerEntity mainActBanner;

	public List<ActVenueVo> getActBanners() {
		return actBanners;
	}

	public List<HomeBannerEntity> getLowBanners() {
		return lowBanners;
	}

	public HomeBannerEntity getMainActBanner() {
		return mainActBanner;
	}

	/**
	 * Builds a new list on every call by copying the image URL, go URL, post id, post name and
	 * publish count from each entity. It returns null when the list was never filled, so check
	 * isTopBannerEmpty first. Changes to the returned items do not reach topBanners.
	 */
	public List<CarouselVo> getTopBanners() {
		if (topBanners == null) {
			return null;
		}
		List<CarouselVo> newBanners = new ArrayList<>();
		for (HomeBannerEntity banner : topBanners) {
			CarouselVo carouselVo = new CarouselVo();
			carouselVo.setImageUrl(banner.getImageUrl());
			carouselVo.setGoUrl(banner.getGoUrl());
			carouselVo.setPostId(banner.getPostId());
			carouselVo.setPostName(banner.getPostName());
			carouselVo.setPublishNum(banner.getPublishNum());
			newBanners.add(carouselVo);
		}
		return newBanners;
	}

	/**
	 * Null and a list of size zero both count as empty.
	 */
	public boolean isActVenueBannersEmpty() {
		return actBanners == null || actBanners.size() == 0;
	}

	public boolean isLowBannersEmpty() {
		return lowBanners == null || lowBanners.size() == 0;
	}

	public boolean isTopBannerEmpty() {
		return topBanners == null || topBanners.size() == 0;
	}
}
