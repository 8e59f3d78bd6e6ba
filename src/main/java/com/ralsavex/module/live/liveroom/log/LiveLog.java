package com.ralsavex.module.live.liveroom.log;

import com.ralsavex.module.live.liveroom.core.interceptor.TimRequest;

public class LiveLog {

    /**
     * request and result go through String.valueOf, so a null request is logged as "null".
     */
    public static void logTimRequest(String where, TimRequest request, int result, String errorMsg) {
        ClientLogWrapper.sendLog("liveRoom",
                where, "timRequest", String.valueOf(request),
                "result", String.valueOf(result), "errorMsg", errorMsg);
    }

    /**
     * Sent under the "liveRoom" source, with params as the alternating key and value strings.
     */
    public static void logEvent(String key, String... params) {
        ClientLogWrapper.sendLog("liveRoom",
                key, params);
    }
}
