/*
 * Builds live room trace events. Each event is tagged with the "liveRoom" source and sent through
 * `ClientLogWrapper`.
 */
package com.ralsavex.module.live.liveroom.log;

import lib.module.live.room.core.im.chain.LiveRequest;

public class LiveLog {

    public static void logTimRequest(String where, LiveRequest request, int result, String errorMsg) {
        // `where` becomes the event name, followed by alternating key and value strings.
        // `String.valueOf` turns a null request into the text "null".
        ClientLogWrapper.sendLog("liveRoom",
                where, "timRequest", String.valueOf(request),
                "result", String.valueOf(result), "errorMsg", errorMsg);
    }

    public static void logEvent(String key, String... params) {
        ClientLogWrapper.sendLog("liveRoom",
                key, params);
    }
}
