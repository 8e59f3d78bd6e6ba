/*
 * Hands the comment dialog's outcome back to the comment fragment, along with the same Params2
 * object the dialog was opened with.
 */
package app.goods.detail.info;

import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 评论弹框结果回调
 */
public class CommentDialogCallback extends DialogCallback<DialogResult> {

    private final DeerInfoDetailCommentFragment fragment;
    private final DeerInfoDetailCommentDialog.Params2 dialogParams;

    public CommentDialogCallback(DeerInfoDetailCommentFragment fragment,
                                 DeerInfoDetailCommentDialog.Params2 dialogParams) {
        this.fragment = fragment;
        this.dialogParams = dialogParams;
    }

    @Override
    public void callback(DialogResult result) {
        // The DialogResult is ignored; the fragment decides whether to reload by reading
        // commentChanged on the shared params object.
        fragment.onCommentDialogDone(dialogParams);
    }
}
