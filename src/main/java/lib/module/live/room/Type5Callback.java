package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;
import com.ralsavex.module.live.model.WinResultVo;
import com.ralsavex.util.interf.IResult;

/**
 * Parsed type-5 custom message of LiveRoom: the winners, handed to the listener on the main thread.
 */
public class Type5Callback implements IResult<WinResultVo> {

    private final LiveRoom room;

    public Type5Callback(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void onComplete(final WinResultVo result) {
        if (result == null) {
            return;
        }
        room.postToMainThread(new Runnable() {
            @Override
            public void run() {
                ILiveRoomListener listener = room.listener;
                if (listener != null) {
                    listener.onRecvWinners(result);
                }
            }
        });
    }
}
