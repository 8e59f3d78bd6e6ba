/*
 * Describes a banner request: bannerType selects the page, params holds the request parameters,
 * and banners, isNeedDownLoadImage and justShowOnce hold the banner list and how its images are
 * handled. setMainBannerParams fills the fixed main-page parameters, where every id and coordinate
 * is "0", and sets type 2 with downloading and show-once turned on.
 */
package com.dortefen.ralsavex.event;

import android.support.v4.util.ArrayMap;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.List;
import java.util.Map;

public class BannerEvent extends BaseEvent {

    public static final String MAIN_PAGE_BANNER_CATE_ID = "0";
    public static final String MAIN_PAGE_BANNER_CITY_ID = "0";
    public static final String MAIN_PAGE_BANNER_LAT = "0";
    public static final String MAIN_PAGE_BANNER_LON = "0";
    public static final int MAIN_PAGE_BANNER_CATE_TYPE = 2;

    public static final int EXPRESS_TYPE = 3;

    //列表页Banner
    public static final int TYPE_LIST = 0;
    //搜索页banner
    public static final int TYPE_SEARCH = 1;

    //判断是那个页面的banner
    public int bannerType = -1;
    //banner集合
    public List<BannerVo> banners;
    //是否需要下载图片
    public boolean isNeedDownLoadImage;
    //图片是否只使用一次
    public boolean justShowOnce;
    /**
     * 网络请求参数
     */
    public Map<String, String> params;

    public int getBannerType() {
        return bannerType;
    }

    public List<BannerVo> getBanners() {
        return banners;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setBanners(List<BannerVo> banners) {
        this.banners = banners;
    }

    public void setMainBannerParams() {
        // Replaces any params set earlier with a new ArrayMap rather than adding to them.
        params = new ArrayMap<String, String>();
        params.put("cateId", MAIN_PAGE_BANNER_CATE_ID);
        params.put("cityId", MAIN_PAGE_BANNER_CITY_ID);
        params.put("latitude", MAIN_PAGE_BANNER_LAT);
        params.put("longitude", MAIN_PAGE_BANNER_LON);
        bannerType = MAIN_PAGE_BANNER_CATE_TYPE;
        isNeedDownLoadImage = true;
        justShowOnce = true;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
