package com.dortefen.ralsavex;

import com.dortefen.ralsavex.framework.network.dns.AddressVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide settings read by many screens: the server addresses (taken from {@link Config} when this
 * class loads), the image sizes asked of the image server, the direct-IP tables that DNSHelper
 * fills, and the style switches (all off unless noted).
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean DEBUG = Config.DEBUG;

    // Server addresses: the plain and the secure transfer gateway, and the other entries of Config.
    public static String transferUrl = Config.SERVER_URL;
    public static String transferXUrl = Config.HTTPS_SERVER_URL;
    public static String TRANSFER_URL = Config.SERVER_URL;
    public static String TRANSFER_X_URL = Config.HTTPS_SERVER_URL;
    public static String SERVER_URL = Config.SERVER_URL;
    public static String serverUrl = Config.SERVER_URL;
    public static String BASE_URL = Config.SERVER_URL;
    public static String API = Config.SERVER_URL;
    public static String apiMobileUrl = Config.HTTPS_SERVER_URL;
    public static String bizPortalUrl = Config.HTTPS_SERVER_URL;
    public static String zzczAppUrl = Config.MUYING_SERVER_URL;
    /** Host of the web pages, without a trailing slash. */
    public static String mainUrl = Config.HTML_PAGE_URL;

    // Direct IP connection: per-host IP lists, the hosts that use them, and the joined list.
    public static Map<String, ArrayList<AddressVo>> hostAddresses = new LinkedHashMap<>();
    public static final List<String> directHosts = new ArrayList<>(Arrays.asList("api.market.example"));
    public static final ArrayList<AddressVo> globalAddresses = new ArrayList<>();

    // Image sizes (pixels of the longer side) asked of the image server.
    public static int imageSize = Config.INFO_IMAGE_WH;
    public static int IMAGE_SIZE = Config.INFO_IMAGE_WH;
    public static int DEFAULT_IMAGE_SIZE = Config.LIST_INFO_IMAGE_WH;
    public static int infoImageSize = Config.INFO_IMAGE_WH;
    public static int PIC_SIZE = Config.INFO_IMAGE_WH;
    public static int PIC_LIST_SIZE = Config.LIST_INFO_IMAGE_WH;
    public static int imageSizeParam = Config.LIST_INFO_IMAGE_WH;
    public static int lowResImageSize = 180;
    public static int pictureSmallSize = 180;
    public static int REMIND_IMAGE_SIZE = 180;
    public static int iconSize = Config.HEAD_IMAGE_WH;
    public static int LOGO_SPEC_HOME = Config.HEAD_IMAGE_WH;
    public static int LOGO_SPEC_DETAIL = Config.HEAD_IMAGE_WH;
    public static int HalfScreenWidth = Config.MAX_WIDTH / 2;
    public static int dp15 = com.dortefen.ralsavex.utils.DensityUtils.dip2px(15);

    /** Extra order parameters sent with order confirmations; none by default. */
    private static String sOrderExtParam;
    private static String sOrderExtFlag;

    public static String getOrderExtParam() {
        return sOrderExtParam;
    }

    public static String getOrderExtFlag() {
        return sOrderExtFlag;
    }

    public static void setOrderExt(String param, String flag) {
        sOrderExtParam = param;
        sOrderExtFlag = flag;
    }

    /** The my-want list test group. */
    public static String getAbTest() {
        return ABTestConfig.getValueOfMyWant();
    }

    /** The home test group. */
    public static String getAbTestGroup() {
        return ABTestConfig.getABTHomeLanrotix();
    }

    public static boolean isLargeScreen() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels >= 1080;
    }

    public static boolean isSmallScreen() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels < 720;
    }

    public static boolean isNewHomeStyle() {
        return false;
    }

    public static boolean isEelFeedEnabled() {
        return false;
    }

    public static boolean useEelFeed() {
        return isEelFeedEnabled();
    }

    public static boolean isEelEnabled() {
        return false;
    }

    public static boolean isHake() {
        return false;
    }

    public static boolean isHomeTabEnabled() {
        return false;
    }

    public static boolean isTabStyleEnabled() {
        return false;
    }

    public static boolean isStayDialogEnabled() {
        return false;
    }

    public static boolean isPartialRefreshEnabled() {
        return false;
    }

    public static boolean isAlternateStyle() {
        return false;
    }

    public static boolean isDoubleSearchHintEnabled() {
        return false;
    }

    public static boolean isCacheEnabled() {
        return true;
    }

    public static boolean useCompactSpacing() {
        return false;
    }

    public static boolean useCompactLayout() {
        return false;
    }

    public static boolean shouldSkipHeader() {
        return false;
    }

    public static boolean needExtraBottomMargin() {
        return false;
    }
}
