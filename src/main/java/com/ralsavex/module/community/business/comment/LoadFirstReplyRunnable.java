/*
 * Delete action of the own-comment dialog for a first-level comment: it deletes the listener's
 * item through the presenter and hands over a ParentDeleteRunnable to run after a successful
 * delete.
 */
package com.ralsavex.module.community.business.comment;

import community.comment.presenter.action.ParentDeleteRunnable;

public class LoadFirstReplyRunnable implements Runnable {

    public final FirstCommentLoginListener listener;

    public LoadFirstReplyRunnable(FirstCommentLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CyCommentBottomSheetDialogPresenter presenter = listener.presenter;
        presenter.deleteComment(listener.firstItem.getCommentId(),
                new ParentDeleteRunnable(presenter, listener.firstItem));
    }
}
