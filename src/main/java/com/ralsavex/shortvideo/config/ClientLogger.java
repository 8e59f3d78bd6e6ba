package com.ralsavex.shortvideo.config;

import app.shortvideo.config.LegoLogHelper;

/**
 * 短视频模块的埋点：页面、事件名和成对的键值参数，交给 Lego 日志。
 */
public final class ClientLogger {

    private ClientLogger() {
    }

    public static void log(String pageType, String actionType, String... params) {
        LegoLogHelper.logLegoEvent(pageType, actionType, params);
    }
}
