/*
 * Receives the result of the reply-comment dialog opened for a reply comment and acts on it
 * through the presenter of its ChildItemLoginListener. Code 1 opens the second-level reply input
 * for that reply under its parent. Code 2 deletes the reply through CommentPresenter. A null
 * result or any other code does nothing.
 */
package app.shortvideo.detail.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ChildReplyDialogCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChildItemLoginListener listener;

    public ChildReplyDialogCallback(ChildItemLoginListener childItemClickLoginListener) {
        this.listener = childItemClickLoginListener;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 86966, new Class[]{DialogResult.class}, Void.TYPE).isSupported || result == null) {
            return;
        }
        switch (result.code) {
            case 1:
                // Both comments are needed: the view reply is addressed to the child but will be
                // inserted under the parent.
                this.listener.presenter.view.showSecondLevelReplyComment(this.listener.parentComment, this.listener.childComment);
                break;
            case 2:
                // Goes through the package-level static entry, which sends a level-2 delete for
                // the child's id.
                CommentPresenter.deleteChildComment(this.listener.presenter, this.listener.parentComment, this.listener.childComment);
                break;
        }
    }
}
