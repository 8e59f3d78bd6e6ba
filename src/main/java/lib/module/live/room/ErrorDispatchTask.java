package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;

/**
 * Main-thread task of LiveRoom: reports the room entry result code (0 = success) to the listener.
 */
public class ErrorDispatchTask implements Runnable {

    private final LiveRoom room;
    private final int code;

    public ErrorDispatchTask(LiveRoom room, int code) {
        this.room = room;
        this.code = code;
    }

    @Override
    public void run() {
        ILiveRoomListener listener = room.listener;
        if (listener != null) {
            listener.onEnterRoomResult(code);
        }
    }
}
