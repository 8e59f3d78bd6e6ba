package com.dortefen.ralsavex.utils;

import android.os.SystemClock;

import java.util.Map;

/**
 * Action log of the pages, sent like {@link TraceUtils}. The publish page also keeps its state
 * here (where it was opened from, group type, status, when it began); every trace of that page
 * carries that state, and log(action, ...) traces on that page.
 */
public final class ActionLogUtils {

    /** Page type of the publish page. */
    public static final String PUBLISH_PAGE = "pageNewPublish";

    private static String sFromSource;
    private static String sGroupType;
    private static String sPublishSource;
    private static boolean sPublishFromLogin;
    private static int sPublishStatus;
    private static long sStartTime;
    private static long sPageBeginElapsed;
    private static String sGiuid;

    private ActionLogUtils() {
    }

    public static void trace(String pageType, String actionType, Object... params) {
        Map<String, String> map = TraceUtils.toParams(params);
        if (PUBLISH_PAGE.equals(pageType)) {
            putIfSet(map, "fromSource", sFromSource);
            putIfSet(map, "groupType", sGroupType);
            putIfSet(map, "publishSource", sPublishSource);
            if (sPublishFromLogin) {
                map.put("publishFromLogin", "1");
            }
            if (sPublishStatus != 0) {
                map.put("publishStatus", String.valueOf(sPublishStatus));
            }
            if (sStartTime > 0) {
                map.put("startTime", String.valueOf(sStartTime));
            }
            if (sPageBeginElapsed > 0) {
                map.put("stayTime", String.valueOf(SystemClock.elapsedRealtime() - sPageBeginElapsed));
            }
        }
        LegoUtils.trace(pageType, actionType, map);
    }

    private static void putIfSet(Map<String, String> map, String key, String value) {
        if (value != null && value.length() > 0 && !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    /** An action of the publish page. */
    public static void trace(String actionType) {
        trace(PUBLISH_PAGE, actionType);
    }

    /** An action of the publish page. */
    public static void log(String actionType, String... params) {
        trace(PUBLISH_PAGE, actionType, (Object[]) params);
    }

    public static void log(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void writeActionLog(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void logAction(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void logEvent(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void tracePage(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceDetail(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceOneParam(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceTwoParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithParam(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithTwoParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithFourParams(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceWithMap(String pageType, String actionType, Map<String, String> params) {
        trace(pageType, actionType, params);
    }

    public static void track(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void trackDetail(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void trackEvent(String pageType, String actionType, Object... params) {
        trace(pageType, actionType, params);
    }

    public static void traceShare(String pageType, String actionType, Object share) {
        TraceUtils.log(pageType, actionType, share);
    }

    /** The publish page opened: its state starts over. */
    public static void beginPage() {
        sFromSource = null;
        sGroupType = null;
        sPublishSource = null;
        sPublishFromLogin = false;
        sPublishStatus = 0;
        sStartTime = 0;
        sPageBeginElapsed = SystemClock.elapsedRealtime();
    }

    public static void setStartTime(long startTime) {
        sStartTime = startTime;
    }

    public static void setFromSource(String fromSource) {
        sFromSource = fromSource;
    }

    public static void setGroupType(String groupType) {
        sGroupType = groupType;
    }

    public static void setPublishSource(String publishSource) {
        sPublishSource = publishSource;
    }

    public static void setPublishFrom(boolean fromLogin) {
        sPublishFromLogin = fromLogin;
    }

    /** 1: no group; 2: posted in a group as goods; 3: posted in a group otherwise. */
    public static void setPublishStatus(int status) {
        sPublishStatus = status;
    }

    public static void saveGiuid(String giuid) {
        sGiuid = giuid;
    }

    public static String getGiuid() {
        return sGiuid;
    }
}
