package base.core.live.comment;

import android.view.MotionEvent;
import android.view.View;

import com.ralsavex.module.live.LiveCommentFragment;

/**
 * Touch on the comment list: while the user drags it, new comments no longer pull the list to the
 * bottom (LiveCommentFragment$4 turns autoScroll back on once the list rests on its last item).
 */
public class CommentListTouchListener implements View.OnTouchListener {

    private final LiveCommentFragment fragment;

    public CommentListTouchListener(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                fragment.userDragging = true;
                fragment.autoScroll = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.userDragging = false;
                break;
            default:
                break;
        }
        // The list still scrolls itself.
        return false;
    }
}
