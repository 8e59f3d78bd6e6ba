package app.module.live.room.sdk.stream.tim;

import com.ralsavex.module.live.liveroom.core.control.ILiveRoomMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The live room's TIM session: the group being watched and the listener of its room events.
 */
public class TimManager {

    private static final TimManager INSTANCE = new TimManager();

    /** Gets the current room's events; null drops them. */
    public volatile ILiveRoomMsgListener roomListener;
    /** The IM group of the current room, null when in no room. */
    public volatile String groupId;

    public static TimManager getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the current room, so late events of its group are not taken for a new room.
     */
    public void clearRoomState() {
        groupId = null;
    }

    public void quitGroup(String groupId, V2TIMCallback callback) {
        V2TIMManager.getInstance().quitGroup(groupId, callback);
    }
}
