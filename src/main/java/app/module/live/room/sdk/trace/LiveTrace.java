package app.module.live.room.sdk.trace;

import com.ralsavex.module.live.liveroom.log.ClientLogWrapper;

/**
 * Action logs of the live room: a page, an action and params as alternating keys and values.
 */
public final class LiveTrace {

    private LiveTrace() {
    }

    public static void trace(String page, String action, String... kvs) {
        ClientLogWrapper.sendLog(page, action, kvs);
    }
}
