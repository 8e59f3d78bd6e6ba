package lib.module.live.room;

import com.ralsavex.module.live.LiveRoom;
import com.ralsavex.module.live.model.CommentVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread task of LiveRoom: hands one batch of comments to every registered comment listener.
 */
public class DispatchCommentsTask implements Runnable {

    private final LiveRoom room;
    private final List<CommentVo> comments;

    public DispatchCommentsTask(LiveRoom room, List<CommentVo> comments) {
        this.room = room;
        this.comments = comments;
    }

    @Override
    public void run() {
        if (room.commentListeners == null || comments == null || comments.isEmpty()) {
            return;
        }
        // A copy, so a listener that unregisters itself does not break the loop.
        for (LiveRoom.OnReceivedCommontListener l : new ArrayList<>(room.commentListeners)) {
            if (l != null) {
                l.onReceivedCommont(comments);
            }
        }
    }
}
