package app.module.live.room.sdk;

import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;

/**
 * 直播间数据：the LiveInfo of the room being streamed. Dropping {@link #instance} releases it; the
 * next {@link #getInstance()} starts empty.
 */
public class LiveRoomDataManager {

    public static volatile LiveRoomDataManager instance;

    /** Never null, nor is its roomInfo. */
    public LiveInfo liveInfo = new LiveInfo();

    public LiveRoomDataManager() {
        liveInfo.roomInfo = new LiveRoomInfo();
    }

    public static LiveRoomDataManager getInstance() {
        if (instance == null) {
            synchronized (LiveRoomDataManager.class) {
                if (instance == null) {
                    instance = new LiveRoomDataManager();
                }
            }
        }
        return instance;
    }

    public String getRoomId() {
        return liveInfo.roomInfo == null ? null : liveInfo.roomInfo.roomId;
    }
}
