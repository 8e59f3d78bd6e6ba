/*
 * Handles the result of a like or unlike request on one comment. Errors and failures only show a
 * toast. On success the callback flips the comment's liked flag and like count in place on the
 * CommentItemVo it was built with. It then passes the presenter's view the comment id and the new
 * liked state.
 */
package app.shortvideo.detail.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoMsg;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

public class CommentLikeCallback implements IReqWithEntityCaller<ShortVideoMsg> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only onSuccess uses it, to reach its view.
     */
    public final CommentPresenter presenter;

    /**
     * Stored by reference, so the changes made in onSuccess are seen by any other holder of this
     * object.
     */
    public final CommentItemVo commentItemVo;

    public CommentLikeCallback(CommentPresenter commentPresenter, CommentItemVo commentItemVo) {
        this.presenter = commentPresenter;
        this.commentItemVo = commentItemVo;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 87002, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A transport error shows only the fixed network-error toast; the comment item is left
        // untouched.
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 87001, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no response, or a respMsg the string utility counts as null or empty, the fixed
        // "like failed" text is shown; otherwise the server's own message is shown.
        if (httpResponse2 == null || UtilRegistry.getStringUtil().isNullOrEmpty(httpResponse2.respMsg, true)) {
            Toaster.makeWithStyle("点赞失败，请稍后重试", ToastStyle.FAIL).show();
        } else {
            Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.FAIL).show();
        }
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(ShortVideoMsg response, RequestTask requestTask) {
        // The first proxy check is keyed to the Object-typed signature and the second to the
        // ShortVideoMsg one; the body runs only when neither reports the call as supported.
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 87003, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ShortVideoMsg shortVideoMsg = response;
        if (!PatchProxy.proxy(new Object[]{shortVideoMsg, requestTask}, this, changeQuickRedirect, false, 87000, new Class[]{ShortVideoMsg.class, RequestTask.class}, Void.TYPE).isSupported) {
            // The server's desc only feeds an optional toast; the new state below is worked out
            // from the local item, not from the response.
            if (shortVideoMsg != null && !UtilRegistry.getStringUtil().isNullOrEmpty(shortVideoMsg.getDesc(), true)) {
                Toaster.makeWithStyle(shortVideoMsg.getDesc(), ToastStyle.SUCCESS).show();
            }
            // Example: likeCount "12" on a liked comment ends as isLike "0" with "11"; on an
            // unliked one it ends as isLike "1" with "13".
            int parseInt = UtilRegistry.getParseUtil().parseInt(this.commentItemVo.getLikeCount());
            // toggle the like state and adjust the count to match
            if (this.commentItemVo.isLiked()) {
                this.commentItemVo.setIsLike("0");
                parseInt--;
            } else {
                this.commentItemVo.setIsLike("1");
                parseInt++;
            }
            this.commentItemVo.setLikeCount("" + parseInt);
            // Called after setIsLike and setLikeCount, so the view is told only once the item
            // already holds its new values.
            this.presenter.view.updateLikeClickSuccessData(this.commentItemVo.getCommentId(), this.commentItemVo.isLiked());
        }
    }
}
