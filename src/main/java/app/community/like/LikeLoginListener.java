/*
 * Reacts to the result of a login check made before a like action. When the user is logged in, it
 * sends a like or unlike request for the item bound to the wrapped like view. Otherwise it routes
 * to the login page. The request's answer goes to LikeRequestCallback, which gets the same view
 * and action type so it can update the like state once the server replies.
 */
package app.community.like;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import community.comment.request.DoLikeRequest;

/**
 * Description:用户执行点赞操作时，检测登录状态
 */
public final class LikeLoginListener implements CyApiRouterUtil.ILoginResultByApiRouterListener {
    /**
     * The view whose likeBtnVo supplies the item id, the item type and the current like status;
     * these are read when the callback fires, not at construction.
     */
    public final AbsCyLikeTextView likeTextView;

    public LikeLoginListener(AbsCyLikeTextView likeTextView) {
        this.likeTextView = likeTextView;
    }

    @Override
    public final void onLoginResultCompleteNotify(boolean result) {
        // When a PatchProxy patch handles this call, isSupported is true and nothing below runs.
        if (!PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0)}, likeTextView, AbsCyLikeTextView.changeQuickRedirect, false, 55096, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            if (result) {
                // Nothing is sent when the view's context is not a BaseActivity or no like data is
                // bound, since both the activity's cancellable and the item fields are needed.
                if (!PatchProxy.proxy(new Object[0], likeTextView, AbsCyLikeTextView.changeQuickRedirect, false, 55094, new Class[0], Void.TYPE).isSupported
                        && likeTextView.getContext() instanceof BaseActivity && likeTextView.likeBtnVo != null) {
                    BaseActivity activity = (BaseActivity) likeTextView.getContext();
                    // "1"为点赞，"2"为取消点赞
                    String likeActionType;
                    // The action comes from the current status, so a tap toggles: an item already
                    // liked gets "2" (unlike) and any other item gets "1".
                    if (likeTextView.likeBtnVo.isLiked()) {
                        likeActionType = "2";
                    } else {
                        likeActionType = "1";
                    }
                    // The request is tied to the activity's cancellable, so it can be cancelled
                    // together with the page.
                    HttpRequestBuilder.create()
                            .create(DoLikeRequest.class)
                            .withLikeParams(likeTextView.likeBtnVo.getItemId(), likeTextView.likeBtnVo.getItemType(), likeActionType)
                            .send(activity.getCancellable(), new LikeRequestCallback(likeTextView, likeActionType, activity));
                }
            } else {
                // 未登录时跳转登录
                ApiRequest request = ApiRouter.getInstance().createRequest();
                // ApiRouter picks the handler by the module, target and action strings; enqueue is
                // given null, so no result is handled here.
                request.module = "main";
                request.target = "publishModule";
                request.action = "publishJumpToLogin";
                request.enqueue(null);
            }
        }
    }
}
