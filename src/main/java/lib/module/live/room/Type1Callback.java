package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.util.interf.IResult;

/**
 * Parsed type-2 custom message of LiveRoom: a question. It is queued, and LiveRoom.onPlayEvent
 * releases it once the stream timestamp reaches its ts.
 */
public class Type1Callback implements IResult<QuestionInfo> {

    private final LiveRoom room;

    public Type1Callback(LiveRoom room) {
        this.room = room;
    }

    @Override
    public void onComplete(QuestionInfo result) {
        if (result == null) {
            return;
        }
        synchronized (room.questionLock) {
            room.questionQueue.add(room.new PendingItem<>(result));
        }
    }
}
