/*
 * Reply action of the own-comment dialog for a reply: it passes the listener's first-level comment
 * and reply to the view's second-level reply entry.
 */
package com.ralsavex.module.community.business.comment;

public class ShowSecondReplyRunnable implements Runnable {

    public final SecondCommentLoginListener listener;

    public ShowSecondReplyRunnable(SecondCommentLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.presenter.view.showReplySecondComment(listener.firstItem, listener.secondItem);
    }
}
