package app.shared.live.room.helper.danmu.msg;

import app.module.live.room.sdk.trace.LiveTrace;

/**
 * Reports what the live room's message list shows, under the live room's trace page.
 */
public class DanmuListHelper {

    /** Reports action for the message of the given business id. */
    public void trace(String action, String busiId) {
        LiveTrace.trace("liveRoom", action, "busiId", busiId);
    }
}
