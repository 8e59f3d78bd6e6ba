package app.base.module.live.room;

import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.live.liveroom.vo.LiveRoomInfo;

import app.module.live.room.sdk.stream.room.LiveRoomHelper;

/** Enters the live room again after a failed enter; kept pending on the anchor stub by ProfitableLiveFragment. */
public class RoomInfoTask implements Runnable {
    public final LiveRoomInfo roomInfo;

    public RoomInfoTask(LiveRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void run() {
        LiveRoomHelper liveRoom = ZZLiveManager.Holder.instance.liveRoom;
        if (liveRoom != null && roomInfo != null) {
            liveRoom.enterRoom(roomInfo);
        }
    }
}
