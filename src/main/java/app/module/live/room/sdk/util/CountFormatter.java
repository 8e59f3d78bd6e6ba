package app.module.live.room.sdk.util;

import app.module.live.room.sdk.LiveRoomDataManager;

/**
 * The room's counts as the texts reported with the end of a live.
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    /** The room's viewer count, "0" when unknown. */
    public static String getOnlineCount() {
        LiveRoomDataManager data = LiveRoomDataManager.getInstance();
        return data.liveInfo.roomInfo == null ? "0" : String.valueOf(data.liveInfo.roomInfo.getUserCount());
    }

    /** The room data carries no fan count, so this is "0". */
    public static String getFansCount() {
        return "0";
    }
}
