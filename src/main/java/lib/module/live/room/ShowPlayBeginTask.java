package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;

/**
 * Main-thread task of LiveRoom: tells the listener that playback has begun.
 */
public class ShowPlayBeginTask implements Runnable {

    private final LiveRoom room;

    public ShowPlayBeginTask(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void run() {
        ILiveRoomListener listener = room.listener;
        if (listener != null) {
            listener.onPlayBegin();
        }
    }
}
