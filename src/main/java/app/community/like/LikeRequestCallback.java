/*
 * Handles the server's answer to a like or unlike request sent for an AbsCyLikeTextView. An error
 * or a failure shows a toast and writes a trace line tagged with the view's request tag. On
 * success it may play the like animation, then flips the bound CyLikeBtnVo between liked and
 * unliked, adjusts its count, refreshes the view and notifies its listener, and finally logs a
 * tracking event. The callback holds only the view, action type and activity given at
 * construction, and it reads the like state from the view when the response arrives.
 */
package app.community.like;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.log.ZLog;
import app.community.likeanim.LikeAnimationController;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;

/**
 * Description:统一处理点赞、取消点赞接口的回调
 */
public class LikeRequestCallback implements IReqWithEntityCaller<CyDoLikeRespVo> {
    /**
     * Static PatchProxy redirect shared by all instances; when a patch handles a method,
     * isSupported is true and that method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AbsCyLikeTextView likeTextView;
    /**
     * The action sent with the request, "1" to like or "2" to unlike; only "1" can trigger the
     * animation.
     */
    public final String likeActionType;
    /**
     * Activity on which the like animation is shown.
     */
    public final BaseActivity activity;

    public LikeRequestCallback(AbsCyLikeTextView likeTextView, String likeActionType, BaseActivity activity) {
        this.likeTextView = likeTextView;
        this.likeActionType = likeActionType;
        this.activity = activity;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError error, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 55101, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The error itself is not inspected; a fixed network-error message is shown every time.
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
        // The cache key is logged when a task is present; a null task logs "null" instead of
        // throwing.
        ZLog.traceFormat("%s %s", likeTextView.getRequestTag(), new StringBuilder("CyDoLikeReq onError: ")
                .append(requestTask == null ? null : requestTask.getCacheKey()).toString());
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 httpResponse2, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, task}, this, changeQuickRedirect, false, 55100, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike onError, the message shown here is derived from the response by
        // ErrorMessageUtils.
        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse2), ToastStyle.FAIL)
                .isShowing();
        // Logs the response message and code joined by a comma, or null when no response object
        // came.
        ZLog.traceFormat("%s %s", likeTextView.getRequestTag(), new StringBuilder("CyDoLikeReq onFail: ").append(httpResponse2 == null ? null : httpResponse2.respMsg + "," + httpResponse2.respCode).toString());
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(CyDoLikeRespVo entityData, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{entityData, requestTask}, this, changeQuickRedirect, false, 55102, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The generic entity is used as CyDoLikeRespVo; a second patch guard with its own id can
        // replace the whole success path.
        CyDoLikeRespVo resultVo = entityData;
        if (!PatchProxy.proxy(new Object[]{resultVo, requestTask}, this, changeQuickRedirect, false, 55099, new Class[]{CyDoLikeRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            ZLog.infoFormat("%s %s", likeTextView.getRequestTag(), "CyDoLikeReq Success");
            // A null response body or unbound like data leaves the view and its count unchanged.
            if (resultVo != null && this.likeTextView.likeBtnVo != null) {
                // Only a like, never an unlike, plays the animation, and only while the view's
                // showLike flag is on; the response is handed to the shared controller before
                // showAnimation.
                if (likeTextView.showLike && "1".equals(likeActionType)) {
                    //点赞成功时，显示点赞动画
                    LikeAnimationController.Companion.getInstance()
                            .setDoLikeResp(resultVo)
                            .showAnimation(activity);
                }
                // 切换点赞状态并更新点赞数
                if (!PatchProxy.proxy(new Object[]{likeTextView}, null, AbsCyLikeTextView.changeQuickRedirect, true, 55097, new Class[]{AbsCyLikeTextView.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[0], likeTextView, AbsCyLikeTextView.changeQuickRedirect, false, 55095, new Class[0], Void.TYPE).isSupported) {
                        CyLikeBtnVo likeBtnVo = likeTextView.likeBtnVo;
                        long likeNum;
                        // The toggle reads the status at response time rather than likeActionType;
                        // the two agree as long as nothing changed the status after the request
                        // was sent.
                        if (likeBtnVo.isLiked()) {
                            likeBtnVo.setLikeStatus("0");
                            // An unparsable count is read as 0, so a liked item with count "abc"
                            // gives -1 here, which is clamped below.
                            likeNum = UtilRegistry.getParseUtil().parseLong(likeBtnVo.getLikeNum(), 0L) - 1L;
                        } else {
                            likeNum = UtilRegistry.getParseUtil().parseLong(likeBtnVo.getLikeNum(), 0L) + 1L;
                            likeBtnVo.setLikeStatus("1");
                        }
                        // Clamping keeps the stored count at zero or above: "5" unliked becomes
                        // "4", while -1 becomes "0".
                        likeBtnVo.setLikeNum(String.valueOf(likeNum > 0L ? likeNum : 0L));
                        // The icon is refreshed only after both status and count are set, so the
                        // view and the listener see the new values.
                        likeTextView.setDrawableResource(likeBtnVo);
                        AbsCyLikeTextView.ILikeStatusChangeListener listener = likeTextView.listener;
                        if (listener != null) {
                            // The listener receives the new status ("1" or "0") and the clamped
                            // count, both as strings.
                            listener.onLikeStatusChange(likeBtnVo.getLikeStatus(), likeBtnVo.getLikeNum());
                        }
                    }
                }
                // 点赞操作埋点
                if (!PatchProxy.proxy(new Object[]{likeTextView}, null, AbsCyLikeTextView.changeQuickRedirect, true, 55098, new Class[]{AbsCyLikeTextView.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[0], likeTextView, AbsCyLikeTextView.changeQuickRedirect, false, 55093, new Class[0], Void.TYPE).isSupported) {
                        // The like data is read from the view again and null-checked, because this
                        // step sits behind its own patch guard.
                        CyLikeBtnVo likeBtnVo = likeTextView.likeBtnVo;
                        if (likeBtnVo != null) {
                            String pageType = likeBtnVo.getPageType();
                            String actionType = likeBtnVo.getActionType();
                            // The event is logged only when both the page type and the action type
                            // are non-empty according to the string util.
                            if (!UtilRegistry.getStringUtil().isEmpty(pageType, true) && !UtilRegistry.getStringUtil().isEmpty(actionType, true)) {
                                // This runs after the toggle, so "type" reports the new status:
                                // "like" after a like and "unLike" after an unlike.
                                PageLogUtils.logEvent(pageType, actionType, "type",
                                        likeBtnVo.isLiked() ? "like" : "unLike", "position", likeBtnVo.getPosition(), "tabId",
                                        likeBtnVo.getTabId());
                            }
                        }
                    }
                }
            }
        }
    }
}
