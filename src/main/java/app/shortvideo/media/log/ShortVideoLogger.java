package app.shortvideo.media.log;

import app.shortvideo.config.LegoLogHelper;

/**
 * 选择素材、裁剪视频等页面的埋点，交给 Lego 日志。
 */
public final class ShortVideoLogger {

    private ShortVideoLogger() {
    }

    public static void logEvent(String pageType, String actionType) {
        LegoLogHelper.logLegoEvent(pageType, actionType);
    }

    /**
     * 带附加参数（成对的键值，可为 null）的埋点
     */
    public static void logEventWithExtras(String pageType, String actionType, String[] extras) {
        LegoLogHelper.logLegoEvent(pageType, actionType, extras);
    }
}
