package lib.module.live.room;

import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;

/**
 * Main-thread task of LiveRoom: hands a question result released by the stream timestamp to the listener.
 */
public class DispatchResultTask implements Runnable {

    private final LiveRoom room;
    private final ResultQuestionInfo result;

    public DispatchResultTask(LiveRoom room, ResultQuestionInfo result) {
        this.room = room;
        this.result = result;
    }

    @Override
    public void run() {
        ILiveRoomListener listener = room.listener;
        if (listener != null) {
            listener.onRecvResultQuestions(result);
        }
    }
}
