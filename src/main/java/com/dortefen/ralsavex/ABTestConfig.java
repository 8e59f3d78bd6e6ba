package com.dortefen.ralsavex;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * A/B测试Key值与Value值
 */
public class ABTestConfig {
    /**
     * A/B测试发布Key
     */
    public static final String PUBLIS_AB_TEST_KEY = "info_publish";

    /**
     * 发布时支持视频的key
     */
    public static final String PUBLISH_SUPPORT_VIDEO_KEY = "publish_supportvideo";
    public static final String KEY_INFO_DETAIL = "detail";
    public static final String KEY_INFO_DETAIL_MENU = "detail_menu";
    public static final String KEY_FOR_PUBLISH_LOGICPOST = "publish_logicpost";
    public static final String KEY_FOR_MY_WANT = "my_want";
    public static final String ABTEST_KEY_ZLOG = "logupload";
    public static final String KEY_HOME_LANROTIX = "home_group";
    /**
     * These are values of KEY_HOME_LANROTIX, not keys.
     */
    public static final String KEY_HOME_LANROTIX_A = "0";
    public static final String KEY_HOME_LANROTIX_B = "1";

    public final static String PUBLISH_SUPPORT_VIDEO = "1";
    public final static String PUBLISH_SUPPORT_LOGICPOST = "1";
    /** 新方案 */
    public final static String new1 = "1";
    public final static String new2 = "2";
    /** 老方案 */
    public final static String old = "0";


    /*************  chat video ************/
    public static final String KEY_CHAT_VIDEO_MSG = "im_supportvideo";
    public static final String VALUE_CHAT_VIDEO_MSG = "1";

    /*************  info detail  ************/
    public static final String VALUE_INFO_DETAIL_NEW = "1"; // 新详情页
    public static final String VALUE_INFO_DETAIL_OLD = "0"; // 老详情页

    /********** 我求需求    ***********/
    public static final String MY_WANT_NEW = "1"; // 新版
    public static final String MY_WANT_OLD = "0"; // 旧版

    /**
     * An unset or empty value falls back to KEY_HOME_LANROTIX_B ("1"), so a user with no assignment
     * gets the B variant. Any other value is returned unchanged, including values other than "0"
     * and "1".
     */
    public static String getABTHomeLanrotix() {
        if (Wormhole.check(1862044879)) {
            Wormhole.hook("ee51ff27abc26a069d4ee12eec13e700");
        }

        String homeLanrotix = ABTestUtils.getInstance().getAbtV(KEY_HOME_LANROTIX);

        if (StringUtils.isNullOrEmpty(homeLanrotix)) {
            return KEY_HOME_LANROTIX_B;
        }
        return homeLanrotix;
    }

    /**
     * No default is applied here, so callers must handle whatever getAbtV returns for a missing
     * key.
     */
    public static String getVideoAbValue() {
        if (Wormhole.check(-1308546155)) {
            Wormhole.hook("e52810f0df9ddf137f17912f610845ff");
        }
        return ABTestUtils.getInstance().getAbtV(PUBLISH_SUPPORT_VIDEO_KEY);
    }

    public static String getLoginPostAbValue() {
        if (Wormhole.check(-1385745616)) {
            Wormhole.hook("dab03e08ebab061424dc197d874c2046");
        }
        return ABTestUtils.getInstance().getAbtV(KEY_FOR_PUBLISH_LOGICPOST);
    }

    /*********************************** 我求需求 ***********************************/
    public static String getValueOfMyWant() {
        if (Wormhole.check(-1465659565)) {
            Wormhole.hook("8766994e1b77a5419b32c41a51a10f0f");
        }
        // An unset or empty value falls back to MY_WANT_OLD ("0"). This is the opposite of
        // getABTHomeLanrotix, which falls back to its "1" variant.
        String myWant = ABTestUtils.getInstance().getAbtV(KEY_FOR_MY_WANT);
        if (StringUtils.isNullOrEmpty(myWant)) {
            return MY_WANT_OLD;
        }
        return myWant;
    }
}
