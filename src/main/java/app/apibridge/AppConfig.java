package app.apibridge;

import com.meituan.robust.ChangeQuickRedirect;

import app.base.host.AppHosts;

import java.util.HashMap;
import java.util.Map;

public final class AppConfig {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static int thumbnailSize = 90;

    public static int pageWidth = 250;

    public static int pageHeight = 280;

    static {
        // Runs on first use of any AppConfig member, such as the field read in UrlRewriter, and
        // sets the shared host.
        AppHosts.host = "app.shop.example";
    }

    public static boolean showBanner;

    public static int retryCount;

    public static boolean enableLog;

    /** True in a debug setup, where the item views show their debug marks; false otherwise. */
    public static boolean isDebug;

    /** 1 turns on the per-request timing log that ZZStringResponse sends; any other value leaves it off. */
    public static int netLogSwitch;

    /** 1 turns on the per-request timing trace that ZZStringRequest sends; any other value leaves it off. */
    public static int netTraceSwitch;

    /** The report state the app config response last carried (set in AppConfigLoader). */
    public static int reportState;

    /** Appends the two strings to the builder and returns its whole text, such as a base URL and an endpoint. */
    public static String appendTwoStringsBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A new map holding the two key/value pairs, in that order. */
    public static Map<String, String> newHashMapTwo(String key1, String value1, String key2, String value2) {
        Map<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
