package com.ralsavex.module.live.config;

import com.dortefen.ralsavex.Config;

/**
 * Base URLs of the live room APIs; each request appends its endpoint name (e.g. "userBanned").
 * url: the room API, videoUrl: live lists and studio pages, toolLogicUrl: the tools of a room
 * (red packets, offers, follow popups), serverUrl: room chat and sharing, operationUrl: the
 * viewer's heartbeat and other operation calls. All are taken from the app's server address when
 * the class loads. betaMode marks a test build of the live room.
 */
public final class LiveConfig2 {
    public static String url = Config.SERVER_URL;
    public static String videoUrl = Config.SERVER_URL;
    public static String toolLogicUrl = Config.SERVER_URL;
    public static String serverUrl = Config.SERVER_URL;
    public static String operationUrl = Config.SERVER_URL;
    public static boolean betaMode = Config.DEBUG;

    private LiveConfig2() {
    }
}
