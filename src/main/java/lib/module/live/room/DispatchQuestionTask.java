package lib.module.live.room;

import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.interfaces.ILiveRoomListener;

/**
 * Main-thread task of LiveRoom: hands a question released by the stream timestamp to the listener.
 */
public class DispatchQuestionTask implements Runnable {

    private final LiveRoom room;
    private final QuestionInfo question;

    public DispatchQuestionTask(LiveRoom room, QuestionInfo question) {
        this.room = room;
        this.question = question;
    }

    @Override
    public void run() {
        ILiveRoomListener listener = room.listener;
        if (listener != null) {
            listener.onRecvQuestions(question);
        }
    }
}
