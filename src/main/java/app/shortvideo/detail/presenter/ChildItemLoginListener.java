/*
 * Handles the login check that follows a tap on a reply (child) comment. If the user is logged in,
 * it opens the reply-comment dialog. The dialog's argument says whether the logged-in user matches
 * the reply's uid or commenter id. The dialog result goes to ChildReplyDialogCallback, which
 * reaches the presenter and both comments through the fields kept here. If the user is not logged
 * in, it only asks the main module to jump to the login flow.
 * CommentPresenter.handleChildItemClick creates a new instance for each tap.
 */
package app.shortvideo.detail.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;

public class ChildItemLoginListener implements ApiRouterUtil.ILoginResultByApiRouterListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CommentPresenter presenter;
    public final CommentItemVo childComment;
    public final CommentItemVo parentComment;

    public ChildItemLoginListener(CommentPresenter commentPresenter, CommentItemVo childComment, CommentItemVo parentComment) {
        this.presenter = commentPresenter;
        this.childComment = childComment;
        this.parentComment = parentComment;
    }

    @Override
    public void onLoginResultCompleteNotify(boolean loginRet) {
        // When a Robust patch is loaded for this method, the patch takes the call and the body
        // below does not run.
        if (PatchProxy.proxy(new Object[]{new Byte(loginRet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86965, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (loginRet) {
            // presenter.userId is filled asynchronously by CommentPresenter.getLoginUserInfo and
            // stays null until that callback runs. A match on either the uid or the commenter id
            // makes the flag true.
            boolean isAuthor = UtilRegistry.getStringUtil().isEqual(this.presenter.userId, this.childComment.getUid()) || UtilRegistry.getStringUtil().isEqual(this.presenter.userId, this.childComment.getCommenterId());
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "ReplyCommentDialog";
            ArgsBuilder<Boolean> args = new ArgsBuilder<>();
            args.data = isAuthor;
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = true;
            config.type = 0;
            launcher.config = config;
            // The callback keeps this listener so that it can reach the presenter, the reply and
            // its parent when the dialog reports back.
            launcher.callback = new ChildReplyDialogCallback(this);
            launcher.show(this.presenter.activity.getSupportFragmentManager());
            return;
        }
        ApiRequest publishLoginRequest = ApiRouter.getInstance().createRequest();
        publishLoginRequest.module = "main";
        publishLoginRequest.target = "publishModule";
        publishLoginRequest.action = "publishJumpToLogin";
        // The request is sent with no callback, so nothing here learns whether the jump happened.
        publishLoginRequest.enqueue(null);
    }
}
