package app.shortvideo.config;

import com.dortefen.ralsavex.Config;

/**
 * Settings of the short video pages: the base URL of the short video API (each request appends
 * its endpoint name, e.g. "createvideo"), the picture sizes of covers and thumbnails in px, and
 * the auto-play tips already shown in this process. All fields are mutable statics.
 */
public final class ShortVideoConfig2 {

    /** Base URL of the short video API; requests append their endpoint to it. */
    public static String cacheDir = Config.SERVER_URL;
    /** The same base URL, for requests that join it with a request path. */
    public static String SERVER_URL = Config.SERVER_URL;

    /** Picture sizes (px) asked of the image server for thumbnails, list covers and full covers. */
    public static int smallSizePx = 180;
    public static int mediumSizePx = 400;
    public static int largeSizePx = 800;

    /** Whether the "play videos automatically?" prompt was offered in this process. */
    public static boolean askAutoPlayTipShown;
    /** Whether the "videos play automatically" tip was shown in this process. */
    public static boolean autoPlayTipShown;

    private ShortVideoConfig2() {
    }
}
