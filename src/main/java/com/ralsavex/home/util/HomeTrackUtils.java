package com.ralsavex.home.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeRecommendCateItemVo;

import app.util.LegoUtils2;

/**
 * The home pages' action logs: page type, action type and params as alternating keys and values,
 * sent through LegoUtils2. trace, track, trackEvent and report are one call under the names the
 * pages use.
 */
public final class HomeTrackUtils {

    private HomeTrackUtils() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoUtils2.trace(pageType, actionType, params);
    }

    public static void track(String pageType, String actionType, String... params) {
        trace(pageType, actionType, params);
    }

    public static void trackEvent(String pageType, String actionType, String... params) {
        trace(pageType, actionType, params);
    }

    public static void report(String pageType, String actionType, String... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithParams(String pageType, String actionType, Map<String, String> params) {
        LegoUtils2.sendTrace(pageType, actionType, params == null ? new HashMap<>() : new HashMap<>(params));
    }

    /**
     * A home banner shown on a category page: its post id, picture and jump url with the category id.
     */
    public static void reportShow(String actionType, HomeBannerEntity banner, String cateId) {
        if (banner == null) {
            return;
        }
        trace("homeTab", actionType, "cateId", cateId == null ? "" : cateId,
                "postId", banner.getPostId() == null ? "" : banner.getPostId(),
                "picUrl", banner.getImageUrl() == null ? "" : banner.getImageUrl(),
                "jumpUrl", banner.getJumpUrl() == null ? "" : banner.getJumpUrl());
    }

    /**
     * The category icons shown on a category page: their names joined with "|" and their count, with the category id.
     */
    public static void reportShow(String actionType, List<HomeRecommendCateItemVo> items, String cateId) {
        if (items == null || items.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (HomeRecommendCateItemVo item : items) {
            if (item == null) {
                continue;
            }
            if (names.length() > 0) {
                names.append("|");
            }
            names.append(item.getName() == null ? "" : item.getName());
        }
        trace("homeTab", actionType, "cateId", cateId == null ? "" : cateId,
                "names", names.toString(), "count", String.valueOf(items.size()));
    }
}
