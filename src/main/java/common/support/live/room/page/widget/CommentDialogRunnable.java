package common.support.live.room.page.widget;

import app.core.live.module.room.panel.LivePanelController;

/** Opens the comment input with a preset text (via the bottom bar's listener); posted by ProfitableLiveFragment. */
public class CommentDialogRunnable implements Runnable {
    public final LivePanelController controller;
    public final CharSequence text;

    public CommentDialogRunnable(LivePanelController controller, CharSequence text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        if (controller.bottomViewHelper != null && controller.bottomViewHelper.bottomBtnListener != null) {
            controller.bottomViewHelper.bottomBtnListener.onCommentBtnClick(text);
        }
    }
}
