package com.ralsavex.publish.utils;

import com.dortefen.ralsavex.utils.LoginInfo;

/**
 * The publish flow's lego events. Every event goes out through LegoUtils.logEvent; the ones that
 * name no page are logged on the publish page, "pageNewPublish". args are key/value pairs.
 */
public class PublishLogger {

    /** The page the publish events without one belong to. */
    public static final String PAGE_PUBLISH = "pageNewPublish";

    private static volatile String pageType = "";

    private PublishLogger() {
    }

    public static void logEvent(String page, String action, String... args) {
        LegoUtils.logEvent(page, action, args == null ? new String[0] : args);
    }

    public static void logPageEvent(String action, String... args) {
        logEvent(PAGE_PUBLISH, action, args);
    }

    public static void trace(String page, String action, String... args) {
        logEvent(page, action, args);
    }

    public static void traceAction(String action, String... args) {
        logEvent(PAGE_PUBLISH, action, args);
    }

    /** A publish check that failed: its code and what was checked. */
    public static void logCheckFail(int code, String detail) {
        logEvent(PAGE_PUBLISH, "publishCheckFail", "code", String.valueOf(code), "detail", detail == null ? "" : detail);
    }

    /** The type of the publish page open now, sent with the events as "type"; empty when none was set. */
    public static String getPageType() {
        return pageType;
    }

    public static void setPageType(String type) {
        pageType = type == null ? "" : type;
    }

    /** "1" when the user is logged in, else "0". */
    public static String getIsLogin() {
        return LoginInfo.getInstance().haveLogged() ? "1" : "0";
    }
}
