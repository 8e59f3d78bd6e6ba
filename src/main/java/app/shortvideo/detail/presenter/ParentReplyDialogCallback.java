/*
 * Receives the result of the reply-comment dialog opened for a top-level comment and acts on it
 * through the presenter of its ParentItemLoginListener. Code 1 opens the first-level reply input
 * for that comment. Code 2 deletes it through CommentPresenter. A null result or any other code
 * does nothing.
 */
package app.shortvideo.detail.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ParentReplyDialogCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ParentItemLoginListener listener;

    public ParentReplyDialogCallback(ParentItemLoginListener parentItemClickLoginListener) {
        this.listener = parentItemClickLoginListener;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 87005, new Class[]{DialogResult.class}, Void.TYPE).isSupported || result == null) {
            return;
        }
        switch (result.code) {
            case 1:
                // The view opens the reply input, and the reply is later sent through
                // handleFirstLevelReplyRequest.
                this.listener.presenter.view.showFirstLevelReplyComment(this.listener.commentVo);
                break;
            case 2:
                // Goes through the package-level static entry, which sends a level-1 delete with
                // the comment's own id.
                CommentPresenter.deleteParentComment(this.listener.presenter, this.listener.commentVo);
                break;
        }
    }
}
