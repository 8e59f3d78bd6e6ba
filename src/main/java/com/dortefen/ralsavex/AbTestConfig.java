package com.dortefen.ralsavex;

import com.dortefen.ralsavex.utils.ABTestUtils;

/**
 * The A/B test values the app sends with its requests and traces, read from the configuration
 * that {@link ABTestUtils} fetched (keys are lower case there). A test the server has not sent
 * reads as "" (or false); "1" means the tested branch is on. Only "publish_supportvideo" and
 * "detail_menu" are keys the tree names elsewhere; the other keys are named after their getters.
 */
public final class AbTestConfig {

    private AbTestConfig() {
    }

    private static String value(String key) {
        String v = ABTestUtils.getInstance().getAbtV(key);
        return v == null ? "" : v;
    }

    private static boolean on(String key) {
        return "1".equals(value(key));
    }

    /** The home feed's local-cache branch; sent as homeabtest "1"/"0". */
    public static boolean isLocalCacheEnabled() {
        return on("homelocalcache");
    }

    public static String getHomeV7Abtest() {
        return value("homev7abtest");
    }

    public static String getHomeNewAbTest() {
        return value("homenewabtest");
    }

    public static String getHomePageFeedListAbTest() {
        return value("feedlistabtest");
    }

    public static String getMyWantBuyType() {
        return value("mywantbuytype");
    }

    /** The subscription page's test. */
    public static String getAbTest() {
        return value("catesubabtest");
    }

    public static String getFilterAbTest() {
        return value("filterabtest");
    }

    public static String getSuggestCateAbTest() {
        return value("searchsuggestcate");
    }

    public static boolean useFilterDrawerV2() {
        return on("filterdrawerv2");
    }

    public static boolean isFlutterCommentsMessageListEnabled() {
        return on("fluttercommentsmsglist");
    }

    public static String getPublishSupportVideo() {
        return value("publish_supportvideo");
    }

    public static String getPublishLogicPost() {
        return value("publish_logicpost");
    }
}
