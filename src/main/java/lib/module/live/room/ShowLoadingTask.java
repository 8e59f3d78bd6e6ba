package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;

/**
 * Main-thread task of LiveRoom: tells the listener that the player is loading.
 */
public class ShowLoadingTask implements Runnable {

    private final LiveRoom room;

    public ShowLoadingTask(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void run() {
        ILiveRoomListener listener = room.listener;
        if (listener != null) {
            listener.onPlayLoading();
        }
    }
}
