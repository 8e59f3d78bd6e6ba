/*
 * Reply action of the own-comment dialog for a first-level comment: it asks the presenter's view
 * to open a reply to the listener's item.
 */
package com.ralsavex.module.community.business.comment;

public class ShowFirstReplyRunnable implements Runnable {

    public final FirstCommentLoginListener listener;

    public ShowFirstReplyRunnable(FirstCommentLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.presenter.view.showFirstLevelReplyComment(listener.firstItem);
    }
}
