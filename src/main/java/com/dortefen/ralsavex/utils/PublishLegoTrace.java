/*
 * Keeps publish-page tracking context in static fields and attaches it to every event sent through
 * LegoUtils.trace. Callers set the context when the page opens: rememberCurrentPublishType takes a
 * snapshot of the AB bucket, and the setters record the entry source, the goods group type, the
 * login state and the category flag. trace then puts these in front of the caller's pairs as fixed
 * key/value pairs. clearLegoParams resets the source, group and login flag; the category flag
 * needs clearHaveCateValue, and the bucket and start time are left as they are.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.ABTestConfig;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

/**
 * 发布信息lego埋点
 */
public final class PublishLegoTrace {
    //正常发布信息的值
    public final static int TYPE_GOOD_NOT_GROUP = 1;
    //正常组合好物发布信息的值
    public final static int TYPE_GOOD_GROUP_VALUABLE = 2;
    //价值至上组合好物发布信息的值
    public final static int TYPE_GOOD_GROUP_PRICELESS = 3;

    //异色调kv值
    private final static String abtkValue = "info_publish";
    //从出售页首页button进入发布页
    public final static String TYPE_FROM_HOME_ADD = "publish";
    //从新版出售页入口进入发布页
    public final static String TYPE_FROM_HOME_LIST = "publish2";
    //从我的出售列表顶部"添加"进入发布页
    public final static String TYPE_FROM_MY_PUBLISH_LIST_PUBLISH = "publish3";
    //从发布列表或信息详情页"编辑"进入发布页
    public final static String TYPE_FROM_MY_PUBLISH_LIST_EDIT = "edit";
    //从卖好物组合流程页进入卖好物页
    public final static String TYPE_FROM_GROUP_VALUE = "groupPublish";
    //从待出售页进入发布页
    public final static String TYPE_FROM_WAIT_SOLD = "draft";
    //从其他页面进入发布页
    public final static String TYPE_ENTER_OTHER = "other";
    //从逛页面的附近编辑进入的值
    public final static String TYPE_TAB_CATE_NEAR = "discoverNearby";
    //从逛页面的好友关注编辑进入的值
    public final static String TYPE_TAB_CATE_FRIENDS = "discoverFriends";
    //从逛页面的想要编辑进入的值
    public final static String TYPE_TAB_CATE_GOODS = "discoverWantBuy";
    /**
     * Key names for the fixed part of every event; the matching values come from the static state
     * below.
     */
    private final static String type = "type";
    private final static String group = "group";
    private static String supportVideo = "publish_supportvideo";
    private static String logicPost = "publish_logicpost";
    private static String isLogin = "isLogin";
    private final static String abtv = "abtv";
    private final static String abtk = "abtk";
    // 是否有品类
    private final static String haveCate = "haveCate";


    //进入发布页面的时间
    private static long startTime;
    //记录当前进入发布页面时发布页异色调当前处于哪个值
    private static int currentPublishType;
    //记录当前进入的点击来源
    private static String currentEnterType = "";
    //记录当前商品的组合类型
    private static String currentGroupType = "";
    //是否登陆
    private static boolean isLoginValue = false;
    //是否有品类
    private static String haveCateValue = "";

    public PublishLegoTrace() {

    }

    /**
     * startTime is only stored and read back here; trace does not send it.
     */
    public static long getStartTime() {
        return startTime;
    }

    public static void setStartTime(long startTime) {
        PublishLegoTrace.startTime = startTime;
    }

    public static String getCurrentEnterType() {
        return currentEnterType;
    }

    public static void setIsLogin(boolean isLogin) {
        isLoginValue = isLogin;
    }

    public static void setHaveCateValue(String haveCate) {
        haveCateValue = haveCate;
    }

    /**
     * 重置是否有品类的标记位
     */
    public static void clearHaveCateValue() {
        setHaveCateValue("");
    }
    /**
     * 记录当前进入发布页面时发布页异色调当前处于哪个值
     */
    public static void rememberCurrentPublishType() {
        // Reads the bucket for the info_publish key; any value other than "1" or "2", including
        // none, is stored as 0. Later events report this stored value rather than reading the
        // config again.
        currentPublishType = 0;
        if ("1".equals(ABTestUtils.getInstance().getAbtV(abtkValue))) {
            currentPublishType = 1;
        }
        if ("2".equals(ABTestUtils.getInstance().getAbtV(abtkValue))) {
            currentPublishType = 2;
        }
    }

    public static int getCurrentPublishType() {
        return currentPublishType;
    }

    /**
     * 设置进入发布页的点击来源
     */
    public static void setLegoPublishEnterType(String enterType) {
        // A source that StringUtils.isEmpty reports as empty is recorded as "other". Before this
        // call, or after clearLegoParams, the source is "".
        currentEnterType = StringUtils.isEmpty(enterType) ? TYPE_ENTER_OTHER : enterType;
    }

    /**
     * 设置进入组合好物时的商品类型
     */
    public static void setLegoPublishGoodType(int legoPublishGoodType) {
        // Unknown values fall back to "notGroup", the same as TYPE_GOOD_NOT_GROUP.
        switch (legoPublishGoodType) {
            case TYPE_GOOD_NOT_GROUP:
                currentGroupType = "notGroup";
                break;

            case TYPE_GOOD_GROUP_VALUABLE:
                currentGroupType = "groupValuable";
                break;

            case TYPE_GOOD_GROUP_PRICELESS:
                currentGroupType = "groupPriceless";
                break;
            default:
                currentGroupType = "notGroup";
                break;
        }
    }

    /**
     * 埋点结束
     */
    public static void clearLegoParams() {
        currentEnterType = "";
        currentGroupType = "";
        isLoginValue = false;
    }

    private static String getAbtvValue() {
        String value = "";
        // rememberCurrentPublishType stores only 0, 1 or 2, so the empty fallback is not reached
        // through it; before that call, the default 0 gives "0".
        if (currentPublishType == 0) {
            value = "0";
        } else if (currentPublishType == 1) {
            value = "1";
        } else if (currentPublishType == 2) {
            value = "2";
        }
        return value;
    }

    public static String getIsLogin() {
        return isLoginValue ? "1" : "0";
    }

    /**
     * 自己封装的埋点方法,type,abtv,...是固定值,不用每次都传
     */
    public static void traceAction(String actionType, String... kvArray) {
        // Shortcut for trace with the page type fixed to pageNewPublish.
        trace("pageNewPublish", actionType, kvArray);
    }

    /**
     * 自己封装的埋点方法,type,abtv,...是固定值,不用每次都传
     */
    public static void trace(String pageType, String actionType, String... kvArray) {
        // The first 16 slots hold 8 fixed key/value pairs. kvArray is appended after them
        // unchanged, so callers must pass alternating keys and values. The abtk and abtv values
        // are the test key and the remembered bucket. Any exception, including one from the AB
        // config getters, is logged and the event is dropped.
        try {
            String[] legoParams;
            if (kvArray != null) {
                legoParams = new String[kvArray.length + 16];
            } else {
                legoParams = new String[16];
            }
            legoParams[0] = abtk;
            legoParams[1] = abtkValue;
            legoParams[2] = abtv;
            legoParams[3] = getAbtvValue();
            legoParams[4] = type;
            legoParams[5] = currentEnterType;
            legoParams[6] = group;
            legoParams[7] = currentGroupType;
            legoParams[8] = supportVideo;
            legoParams[9] = ABTestConfig.getVideoAbValue();
            legoParams[10] = logicPost;
            legoParams[11] = ABTestConfig.getLoginPostAbValue();
            legoParams[12] = isLogin;
            legoParams[13] = getIsLogin();
            legoParams[14] = haveCate;
            legoParams[15] = haveCateValue;
            // With a null kvArray the array has exactly 16 slots and this loop does not run; with
            // two extra strings it has 18, and they land at 16 and 17.
            for (int i = 16; i < legoParams.length; i++) {
                legoParams[i] = kvArray[i - 16];
            }
            LegoUtils.trace(pageType, actionType, legoParams);
        } catch (Exception e) {
            ZLog.i(e.toString());
        }
    }

}
