package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.util.interf.IResult;

/**
 * Parsed type-4 custom message of LiveRoom: a question result. It clears the room's loading flag
 * (set while this message was parsed) and queues the result, which LiveRoom.onPlayEvent releases
 * once the stream timestamp reaches its ts.
 */
public class Type4Callback implements IResult<ResultQuestionInfo> {

    private final LiveRoom room;

    public Type4Callback(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void onComplete(ResultQuestionInfo result) {
        room.loading = false;
        if (result == null) {
            return;
        }
        synchronized (room.resultLock) {
            room.resultQueue.add(room.new PendingItem<>(result));
        }
    }
}
