package app.apibridge;

import com.meituan.robust.ChangeQuickRedirect;

import app.base.host.AppHosts;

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
}
