/*
 * Delete action of the own-comment dialog for a reply: it deletes the listener's second-level item
 * through the presenter, and after a successful delete the presenter runs a ChildDeleteRunnable
 * built with both the reply and its first-level comment.
 */
package com.ralsavex.module.community.business.comment;

import community.comment.presenter.action.ChildDeleteRunnable;

public class LoadSecondReplyRunnable implements Runnable {

    public final SecondCommentLoginListener listener;

    public LoadSecondReplyRunnable(SecondCommentLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CyCommentBottomSheetDialogPresenter presenter = listener.presenter;
        presenter.deleteComment(listener.secondItem.getCommentId(),
                new ChildDeleteRunnable(presenter, listener.firstItem, listener.secondItem));
    }
}
