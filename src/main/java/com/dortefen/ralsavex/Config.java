/*
 * Holds app-wide constants plus mutable static settings: server addresses, the IM host and port,
 * the debug flag, and image quality and sizes. The static block picks server addresses from
 * PACK_ENVIR once, when the class is first loaded. For the QA and RD environments it then calls
 * reset(), which replaces those addresses and the debug flag with values saved in
 * SharedPreferences. ResetByNetWorkState() switches the image fields between their Wi-Fi and
 * non-Wi-Fi values each time it is called.
 */
package com.dortefen.ralsavex;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;

/**
 * 全局常量
 */
public final class Config {
    /**
     * 打包环境：online
     */
    public static final int ENVIR_ONLINE = 0;
    /**
     * 打包环境：qa
     */
    public static final int ENVIR_QA = 1;
    /**
     * 打包环境：rd
     */
    public static final int ENVIR_RD = 2;
    /**
     * 打包环境
     */
    public static final int PACK_ENVIR = ENVIR_ONLINE;

    /**
     * 根目录名
     */
    public static final String DIR_ROOT = "ralsavex";

    /** 包名 */
    public static final String PACKAGE_NAME = "com.dortefen.ralsavex";

    /**
     * 是否登录调试模式
     */
    public static final boolean LOGIN_MODE = false;

    /**
     * 定位间隔，30分钟
     */
    public static final long GET_LOCATION_INTERVAL = 30 * 60 * 1000;// 30*60*1000ms
    /**
     * 是否是Wifi网络
     */
    public static boolean isWifi = false;

    /**
     * 是否debug模式qa或rd
     */
    public static boolean DEBUG = false;

    /**
     * Size in pixels, used in the same way as the other *_WH values.
     */
    public static final int BIG_IMAGE_PREVIEW_WH = 800;

    /**
     * 是否是qa/rd环境
     */
    public static boolean QA_AND_RD = false;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public static int REPORT_STATE = 0;

    /**
     * These five addresses begin with the QA values. The static block further down runs after
     * these initializers and overwrites them for the online and QA environments.
     */
    public static String SERVER_URL = "https://qa.test.example/zz/transfer/";
    public static String HTTPS_SERVER_URL = "https://qa.test.example/zzx/transfer/";
    public static String SERVER_URL_REDIRECT = "https://qa.test.example/zz/redirect/";
    public static String VERTICAL_SERVER_URL = "https://qa.test.example/zz/zzcz/";
    public static String MUYING_SERVER_URL = "https://qa.test.example/zzczapp/";

    /**
     * H5页面地址
     */
    public static final String HTML_PAGE_URL = "https://m.market.example";

    /**
     * 官网
     */
    public static final String RALSAVEX_HOME_URL = "https://www.market.example";

    /**
     * 橱窗图片宽高比
     */
    public static final float BANNER_WH_RATE = 2.5f;

    public static final String SOURCE_KEY = "ZZ_SOURCE_KEY";

    /**
     * 图片服务器地址
     */
    public static final String DEFAULT_IMAGE_URL = "https://img.cdn.example";

    /**
     * 聊天图片下载地址
     */
    public static final String DEFAULT_CHAT_IMAGE_DOWNLOAD_URL = "https://pic.chat.example/download";

    /**
     * 上传图片的文件服务器
     */
    public static final String DEFAULT_UPLOAD_URL = "https://upload.cdn.example/";

    /**
     * 用于展示微信头像的前缀
     */
    public static final String DEFAULT_WX_HEAD_IMAGE_URL = "https://wx.qlogo.cn/";

    /**
     * IM的IP地址
     */
    public static String IP_FOR_IM = "";

    /**
     * IM端口
     */
    public static int PORT_FOR_IM;

    public static final boolean USE_ONLINE_SOCKET = true;

    /**
     * 图片URL前缀
     */
    public static final String URL_PREX = "cdn.example/market/";

    /**
     * 网络请求最大超时尝试次数
     */
    public static final int MAX_RETRY_TIME = 0;

    /***************** zlog ******************/
    public static final String LOG_UPLOAD_URL = "https://log.chat.example/logreport/up?s=1";
    /**
     * LOG_UPLOAD_INTERVAL below is 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes.
     */
    public static final String LEGO_CLIENTLOG_URL = "https://log.market.example/v1/coke";
    public static final String LEGO_CLIENTLOG_OPENCLIENT_URL = "https://log.market.example/v1/blood";
    public static final String LOG_BAT_UPLOAD_URL = "https://api.market.example/logreport/batup";
    public static final int LOG_UPLOAD_INTERVAL = 20 * 60 * 1000;

    // zlog end

    /**
     * 最长边宽
     */
    public static final int MAX_WIDTH = 1080;

    /**
     * 最长边高
     */
    public static final int MAX_HEIGHT = 1080;

    /**
     * 图片服务器显示头像的宽高
     */
    public static final int HEAD_IMAGE_WH = 100;

    /**
     * 弹框消失时间
     */
    public static int POP_DISMISS_TIME = 5 * 1000;// 5s


    /**
     * 默认图片质量wifi
     */
    public static final int DEFAULT_WIFI_QA = 90;

    /**
     * 默认图片质量非wifi
     */
    public static final int DEFAULT_NO_WIFI_QA = 75;

    /**
     * 当前图片质量
     */
    public static int IMAGE_QA = DEFAULT_WIFI_QA;

    //各详情页图片大小
    private static final int DEFAULT_LIST_INFO_IMAGE_WH_IN_WIFI = 250;
    /**
     * On a non-Wi-Fi network the list sizes drop (250 to 180, 280 to 200). The village sizes are
     * 300 on both networks, so switching networks leaves them unchanged.
     */
    private static final int DEFAULT_LIST_INFO_IMAGE_WH_NOT_IN_WIFI = 180;
    private static final int DEFAULT_INFO_IMAGE_WH_IN_WIFI = 280;
    private static final int DEFAULT_INFO_IMAGE_WH_NOT_IN_WIFI = 200;
    private static final int DEFAULT_LIST_VILLAGE_IMAGE_WH_IN_WIFI = 300;
    private static final int DEFAULT_LIST_VILLAGE_IMAGE_WH_NOT_IN_WIFI = 300;
    /**
     * Has no non-Wi-Fi partner, and ResetByNetWorkState never changes
     * GOODSDETAIL_LIST_INFO_IMAGE_WH, so it stays at 325.
     */
    private static final int GOODSDETAIL_LIST_INFO_IMAGE_WH_IN_WIFI = 325;
    /**
     * 好玩页图片宽高
     */
    public static final int GOOD_PLAY_INFO_IMAGE_WH = 500;
    /**
     * 橱窗大小压缩为640
     */
    public static final int LIST_BANNER_IMAGE_WH = 640;


    /***************数据请求统一 timeout时长*******************/
    public static int TIME_OUT_VALUE = 50 * 1000;
    /*****************************************************/


    /** 支付完成后验证码开放时间间隔 */
    public static long ORDER_PAY_CAPTCHA_AVAILABLE_TIME = 10 * 60 * 1000;

    /** 短信验证码（除支付完成后）开放时间间隔 */
    public static long PAY_CAPTCHA_AVAILABLE_TIME = 60 * 1000;
    /**
     * These start at the Wi-Fi values until the first call to ResetByNetWorkState() sets them from
     * the real network state.
     */
    public static int LIST_INFO_IMAGE_WH = DEFAULT_LIST_INFO_IMAGE_WH_IN_WIFI; // 列表页图片宽高
    public static int GOODSDETAIL_LIST_INFO_IMAGE_WH = GOODSDETAIL_LIST_INFO_IMAGE_WH_IN_WIFI;
    public static int INFO_IMAGE_WH = DEFAULT_INFO_IMAGE_WH_IN_WIFI;
    public static int LIST_VILLAGE_IMAGE_WH = DEFAULT_LIST_VILLAGE_IMAGE_WH_IN_WIFI;

    /**
     * Default number of items per page.
     */
    public static final int PAGE_SIZE_DEFAULT = 20;

    /**
     * 主页Banner弹窗的key
     */
    public static final String MAIN_PAGE_BANNER_DIALOG_KEY = "main_page_dialog_key";

    // 按打包环境选择服务器地址
    static {
        // PACK_ENVIR is a compile-time constant, so exactly one branch runs. With ENVIR_ONLINE
        // that is the first one, and reset() is not called.
        switch (Config.PACK_ENVIR) {
            case Config.ENVIR_ONLINE:
                SERVER_URL = "https://api.market.example/zz/transfer/";
                HTTPS_SERVER_URL = "https://api.market.example/zzx/transfer/";
                SERVER_URL_REDIRECT = "https://api.market.example/zz/redirect/";
                MUYING_SERVER_URL = "https://web.market.example/zzczapp/";
                VERTICAL_SERVER_URL = "https://web.market.example/zz/zzcz/";
                // Online builds start with no IM address (empty host, port 0) unless something
                // later sets one.
                IP_FOR_IM = "";
                PORT_FOR_IM = 0;
                break;
            case Config.ENVIR_QA:
                SERVER_URL = "https://qa.test.example/zz/transfer/";
                HTTPS_SERVER_URL = "https://qa.test.example/zzx/transfer/";
                SERVER_URL_REDIRECT = "https://qa.test.example/zz/redirect/";
                VERTICAL_SERVER_URL = "https://qa.test.example/zz/zzcz/";
                MUYING_SERVER_URL = "https://qa.test.example/zzczapp/";
                IP_FOR_IM = "192.168.183.79";
                PORT_FOR_IM = 58001;
            // The QA case has no break, so it runs on into this RD case. QA builds therefore also
            // set QA_AND_RD and call reset(). RD builds skip the address assignments and keep the
            // field initializer values.
            case Config.ENVIR_RD:
                QA_AND_RD = true;
                // Must come after the assignments above, because reset() uses the current values
                // as defaults for any address that was never saved.
                reset();
                break;
        }
    }

    /**
     * A Wi-Fi connection restores quality 90 and the larger sizes. Any other connection sets
     * quality 75 and the smaller sizes.
     */
    public static void ResetByNetWorkState() {
        if (SystemUtil.isWifi()) {// wifi
            Config.isWifi = true;
            IMAGE_QA = DEFAULT_WIFI_QA;
            LIST_INFO_IMAGE_WH = DEFAULT_LIST_INFO_IMAGE_WH_IN_WIFI;
            INFO_IMAGE_WH = DEFAULT_INFO_IMAGE_WH_IN_WIFI;
            LIST_VILLAGE_IMAGE_WH = DEFAULT_LIST_VILLAGE_IMAGE_WH_IN_WIFI;

        } else {// 非wifi
            // The tip is considered only on a change from Wi-Fi to non-Wi-Fi. isWifi starts as
            // false, so a first call made while off Wi-Fi shows nothing.
            if (Config.isWifi == true && !SharedPreferenceUtils.getInstance().getBoolean("HAS_SHOW_WIFI_CHANGE_TIP", false)) {
                // The toast-style Crouton appears only while an activity is visible. Otherwise no
                // tip is displayed, but the flag below is still set.
                if (PushMessageUtils.hasVisibleActivity()) {
                    Crouton.makeText(AppUtils.context.getResources().getString(R.string.wifi_change_tip), Style.INFO).show();
                }
                // Stored even when nothing was displayed, so the tip is considered at most once
                // per saved preferences. Clearing that preference re-enables it.
                SharedPreferenceUtils.getInstance().setBoolean("HAS_SHOW_WIFI_CHANGE_TIP", true);
            }
            // Must be updated after the check above, which relies on the previous value to detect
            // the change from Wi-Fi.
            Config.isWifi = false;
            IMAGE_QA = DEFAULT_NO_WIFI_QA;
            LIST_INFO_IMAGE_WH = DEFAULT_LIST_INFO_IMAGE_WH_NOT_IN_WIFI;
            INFO_IMAGE_WH = DEFAULT_INFO_IMAGE_WH_NOT_IN_WIFI;
            LIST_VILLAGE_IMAGE_WH = DEFAULT_LIST_VILLAGE_IMAGE_WH_NOT_IN_WIFI;
        }
    }

    /**
     * 从本地设置中读取切换后的服务器地址和debug状态
     */
    public static void reset() {
        // Saved addresses apply only while "ChangeNetWork" is true. Each saved address falls back
        // to the current field value when its own key is missing.
        if (SharedPreferenceUtils.getInstance().getBoolean("ChangeNetWork", false)) {
            HTTPS_SERVER_URL = SharedPreferenceUtils.getInstance().getString("currHttpsurl", HTTPS_SERVER_URL);
            SERVER_URL = SharedPreferenceUtils.getInstance().getString("currHttpurl", SERVER_URL);
            SERVER_URL_REDIRECT = SharedPreferenceUtils.getInstance().getString("currRedirecturl", SERVER_URL_REDIRECT);
            // Unlike the other fields, the IM host falls back to an empty string and the port to
            // 58001, not to their current values.
            IP_FOR_IM = SharedPreferenceUtils.getInstance().getString("currIM", "");
            PORT_FOR_IM = SharedPreferenceUtils.getInstance().getInt("currIMPort", 58001);
            VERTICAL_SERVER_URL = SharedPreferenceUtils.getInstance().getString("currVerticalHttp", VERTICAL_SERVER_URL);
            MUYING_SERVER_URL = SharedPreferenceUtils.getInstance().getString("currMuyingServer", MUYING_SERVER_URL);
        }
        // The default is the current DEBUG value, so a missing "debug_state" key leaves DEBUG as
        // it is.
        if (SharedPreferenceUtils.getInstance().getBoolean("debug_state", DEBUG)) {
            DEBUG = true;
        } else {
            DEBUG = false;
        }
    }

}
