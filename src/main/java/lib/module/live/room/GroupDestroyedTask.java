package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;

/**
 * Main-thread task of LiveRoom: the IM group was destroyed, so the room is closed.
 */
public class GroupDestroyedTask implements Runnable {

    private final LiveRoom room;

    public GroupDestroyedTask(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void run() {
        ILiveRoomListener listener = room.listener;
        if (listener != null) {
            listener.onRoomClosed();
        }
    }
}
