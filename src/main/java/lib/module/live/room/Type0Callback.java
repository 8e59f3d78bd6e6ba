package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;
import com.ralsavex.module.live.model.MemberInfo;
import com.ralsavex.util.interf.IResult;

/**
 * Parsed type-1 custom message of LiveRoom: the member count, handed to the listener on the main thread.
 */
public class Type0Callback implements IResult<MemberInfo> {

    private final LiveRoom room;

    public Type0Callback(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void onComplete(final MemberInfo result) {
        if (result == null) {
            return;
        }
        room.postToMainThread(new Runnable() {
            @Override
            public void run() {
                ILiveRoomListener listener = room.listener;
                if (listener != null) {
                    listener.onRecvMembers(result);
                }
            }
        });
    }
}
