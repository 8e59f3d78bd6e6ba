package lib.common.live.room.core.report;

import com.ralsavex.module.live.liveroom.log.ClientLogWrapper;

/**
 * Reports a live-room event (page, action and alternating key/value params) to the client log.
 */
public final class LiveEventReporter {

    private LiveEventReporter() {
    }

    public static void report(String page, String action, String... params) {
        ClientLogWrapper.sendLog(page, action, params);
    }
}
