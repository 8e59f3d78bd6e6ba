package app.module.im.chat.common.utils.chat;

import android.os.SystemClock;
import android.view.View;

import com.ralsavex.module.im.common.utils.chat.ChatPreviewHandler;

/**
 * Posted on ACTION_DOWN of a face item with the long-press delay. When it runs and the finger is
 * still down near the press point (the touch handling clears lastActionTime on UP, on a move away
 * or on CANCEL), the preview is attached and shown for that item.
 */
public class PreviewLongPressRunnable implements Runnable {

    /**
     * 长按触发预览的时长
     */
    public static final long LONG_PRESS_MILLIS = 500L;

    public final ChatPreviewHandler handler;
    public final View itemView;
    public final int position;

    public PreviewLongPressRunnable(ChatPreviewHandler handler, View itemView, int position) {
        this.handler = handler;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void run() {
        if (handler == null || handler.lastActionTime == 0L) {
            return;
        }
        if (SystemClock.elapsedRealtime() - handler.lastActionTime < LONG_PRESS_MILLIS) {
            return;
        }
        if (!handler.active) {
            handler.active = true;
            if (handler.stateListener != null) {
                handler.stateListener.onAttach();
            }
        }
        handler.currentPosition = position;
        handler.updatePreview(itemView, position);
        handler.shown = true;
        if (handler.stateListener != null) {
            handler.stateListener.onShow();
        }
    }
}
