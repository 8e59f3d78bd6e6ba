/*
 * Builds and sends home-tab statistics events. Every method funnels into
 * reportHomeEventWithAbtest, which sends a flat array of alternating keys and values through
 * ClientLogWrapper with two ab-test pairs appended, or into reportHomeEventWithAbtestMap, which
 * adds the same two pairs to a map and sends it through LegoTracker. The remaining methods turn
 * banners, category items and icons into those key-value entries, sending indexes as 1-based
 * curNum strings.
 */
package com.ralsavex.home.util;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.ralsavex.home.bean.DoveHomeIcon;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeRecommendCateItemVo;
import com.ralsavex.module.live.liveroom.log.ClientLogWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeStatUtils {

    public static void reportHomeEvent(String category, String action) {
        // Sends with no caller pairs, so only the ab-test pairs are attached.
        reportHomeEventWithAbtest(category, action);
    }

    public static void reportHomeEventWithAbtest(String category, String action, String... otherInfos) {
        // A null varargs array is treated as empty.
        int otherLength = otherInfos == null ? 0 : otherInfos.length;
        String[] abtests = {"homeAbtestV2", AbTestConfig.getHomeNewAbTest(),
                "homeAbtestV7", AbTestConfig.getHomeV7Abtest()};
        // Caller pairs come first and the four ab-test entries last: with two caller pairs (4
        // strings) the array holds 8, with the ab-test keys at indexes 4 and 6.
        String[] content = new String[otherLength + abtests.length];
        if (otherLength > 0) {
            System.arraycopy(otherInfos, 0, content, 0, otherLength);
        }
        System.arraycopy(abtests, 0, content, otherLength, abtests.length);

        ClientLogWrapper.sendLog(category, action, content);
    }

    public static void reportHomeEventWithAbtestMap(String category, String action, Map<String, String> map) {
        // A null map is sent as null without ab-test pairs; a non-null map is changed in place,
        // overwriting any caller values under those two keys.
        if (map != null) {
            map.put("homeAbtestV2", AbTestConfig.getHomeNewAbTest());
            map.put("homeAbtestV7", AbTestConfig.getHomeV7Abtest());
        }
        LegoTracker.sendTraceWithMap(category, action, map);
    }

    /**
     * 导航块banner／焦点图show　上传lego
     */
    public static void reportBannerShow(String action, HomeBannerEntity item, int total, int index) {
        if (item != null) {
            // Null go and jump URLs become empty strings; index 0 of 5 banners sends sum 5 and
            // curNum 1.
            reportHomeEventWithAbtest("homeTab", action,
                    "postId", item.getPostId(),
                    "picUrl", item.getImageUrl(),
                    "goUrl", item.getGoUrl() == null ? "" : item.getGoUrl(),
                    "jumpUrl", item.getJumpUrl() == null ? "" : item.getJumpUrl(),
                    "sum", total + "",
                    "curNum", (index + 1) + "",
                    "resType", "顶部轮播banner");
        }
    }

    public static void reportCateItemClick(String action, HomeRecommendCateItemVo vo, int index, String sum) {
        if (vo != null) {
            // The sum argument travels under cateId and the category key under postId.
            reportHomeEventWithAbtest("homeTab", action,
                    "curNum", (index + 1) + "",
                    "cateId", sum,
                    "postId", vo.getCateKey()
            );
        }
    }

    public static void reportCateListClick(String action, List<HomeRecommendCateItemVo> all, String sum) {
        if (all != null) {
            // Keys are 1-based positions, so keys A and B become entries 1 to A and 2 to B, plus
            // cateId carrying sum.
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < all.size(); i++) {
                HomeRecommendCateItemVo vo = all.get(i);
                map.put((i + 1) + "", vo.getCateKey());
            }
            map.put("cateId", sum);
            HomeStatUtils.reportHomeEventWithAbtestMap("homeTab", action, map);
        }
    }

    public static void reportCateItemShow(String action, HomeRecommendCateItemVo vo, int index) {
        if (vo != null) {
            reportHomeEventWithAbtest("homeTab", action,
                    "curNum", (index + 1) + "",
                    "postId", vo.getCateKey()
            );
        }
    }

    public static void reportCateListShow(String action, List<HomeRecommendCateItemVo> all) {
        if (all != null) {
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < all.size(); i++) {
                HomeRecommendCateItemVo vo = all.get(i);
                map.put((i + 1) + "", vo.getCateKey());
            }
            HomeStatUtils.reportHomeEventWithAbtestMap("homeTab", action, map);
        }
    }

    /**
     * 导航块中部banner show
     */
    public static void reportMidBannerShow(String action, HomeBannerEntity item) {
        if (item != null) {
            // Describes a single banner, so sum and curNum are fixed at 1.
            reportHomeEventWithAbtest("homeTab", action,
                    "jumpUrl", item.getJumpUrl(),
                    "picurl", item.getImageUrl(),
                    "postId", item.getPostId(),
                    "sum", "1",
                    "curNum", "1",
                    "resType", "中通banner");
        }
    }

    /**
     * 导航块中部banner click
     */
    public static void reportMidBannerClick(String action, HomeBannerEntity item, String sum) {
        // Same pairs as the show report, plus cateId carrying sum.
        reportHomeEventWithAbtest("homeTab", action,
                "jumpUrl", item.getJumpUrl(),
                "picurl", item.getImageUrl(),
                "postId", item.getPostId(),
                "cateId", sum,
                "sum", "1",
                "curNum", "1",
                "resType", "中通banner");
    }

    public static void reportSellGFShow(Map<String, String> content) {
        // The caller's map receives the ab-test pairs in place before sending.
        HomeStatUtils.reportHomeEventWithAbtestMap("homeTab", "homeDSellGFShow", content);
    }

    public static void reportSellGFClick(DoveHomeIcon icon, int index) {
        reportHomeEventWithAbtest("homeTab", "homeDSellGFClick",
                "curNum", (index + 1) + "",
                "postId", icon.postId
        );
    }
}
