package app.module.live.room.sdk.api;

import app.module.live.room.sdk.trace.LiveTrace;

/**
 * 上报：reports of the live room.
 */
public final class LiveReportHelper {

    private LiveReportHelper() {
    }

    /**
     * 上报结束直播
     *
     * @param endType 0 when the anchor ends the live
     */
    public static void reportLiveEnd(String roomId, String streamId, String onlineCount, String fansCount, int endType) {
        LiveTrace.trace("liveRoom", "liveEnd", "roomId", roomId, "streamId", streamId,
                "onlineCount", onlineCount, "fansCount", fansCount, "endType", String.valueOf(endType));
    }
}
