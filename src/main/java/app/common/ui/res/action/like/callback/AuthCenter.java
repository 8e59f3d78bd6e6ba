package app.common.ui.res.action.like.callback;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.business.home.view.CyHomePostLikeTextView;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import community.comment.request.DoLikeRequest;
import tracking.ErrorMessageUtils;

/**
 * Login check behind a click on the home post like view: when logged in it sends the like (or the
 * unlike, for an item already liked) and updates the view from the answer; when not logged in it
 * hands over to the login page and sends nothing.
 */
public class AuthCenter implements CyApiRouterUtil.ILoginResultByApiRouterListener {

    public final CyHomePostLikeTextView likeView;

    public AuthCenter(CyHomePostLikeTextView likeView) {
        this.likeView = likeView;
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isLogin) {
        if (!isLogin) {
            // 未登录时跳转登录
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "publishModule";
            request.action = "publishJumpToLogin";
            request.enqueue(null);
            return;
        }
        final CyLikeBtnVo likeBtnVo = likeView.likeBtnVo;
        // Nothing is sent without a host page to tie the request to or without like data.
        if (!(likeView.getContext() instanceof BaseActivity) || likeBtnVo == null) {
            return;
        }
        BaseActivity activity = (BaseActivity) likeView.getContext();
        // "1"为点赞，"2"为取消点赞
        final String likeActionType = likeBtnVo.isLiked() ? "2" : "1";
        HttpRequestBuilder.create()
                .create(DoLikeRequest.class)
                .withLikeParams(likeBtnVo.getItemId(), likeBtnVo.getItemType(), likeActionType)
                .send(activity.getCancellable(), new IReqWithEntityCaller<CyDoLikeRespVo>() {
                    @Override
                    @MainThread2(isMainThread = true)
                    public void onSuccess(CyDoLikeRespVo respVo, RequestTask task) {
                        ZLog.infoFormat("%s %s", likeView.getRequestTag(), "CyDoLikeReq Success");
                        if (respVo == null) {
                            return;
                        }
                        String oldStatus = likeBtnVo.getLikeStatus();
                        long likeNum = UtilRegistry.getParseUtil().parseLong(likeBtnVo.getLikeNum(), 0L);
                        if ("2".equals(likeActionType)) {
                            likeBtnVo.setLikeStatus("0");
                            likeNum--;
                        } else {
                            likeBtnVo.setLikeStatus("1");
                            likeNum++;
                        }
                        // The count never goes below zero.
                        likeBtnVo.setLikeNum(String.valueOf(likeNum > 0L ? likeNum : 0L));
                        likeView.setDrawableResource(likeBtnVo);
                        if (likeView.likeListener != null) {
                            likeView.likeListener.onLikeStatusChange(oldStatus, likeBtnVo.getLikeStatus());
                        }
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        // The like state and count stay as they were.
                        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.FAIL).show();
                        ZLog.traceFormat("%s %s", likeView.getRequestTag(), "CyDoLikeReq onFail: "
                                + (response == null ? null : response.respMsg + "," + response.respCode));
                    }

                    @Override
                    @MainThread2(isMainThread = true)
                    public void onError(ReqError error, RequestTask task) {
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
                        ZLog.traceFormat("%s %s", likeView.getRequestTag(), "CyDoLikeReq onError: "
                                + (task == null ? null : task.getCacheKey()));
                    }
                });
    }
}
