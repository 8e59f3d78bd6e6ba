/*
 * Counterpart of the follow callback for an unfollow request: the same fields and flow, but
 * success sets user.isFocus to "0". Every outcome ends with
 * ShortVideoDetailPresenter.updateFollowStatus for the stored position and view, so the button is
 * redrawn whether or not the request went through. Errors and failures leave isFocus as it was.
 * Toasts and log lines tagged with the presenter's name report each outcome.
 */
package app.shortvideo.detail.presenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;

import app.log.ZLog;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public class UnfollowCallback implements IReqWithEntityCaller<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ShortVideoDetailPresenter presenter;

    /**
     * The only object this class changes, and only on success.
     */
    public final ShortVideoUser user;
    public final int position;
    public final SimpleDraweeView followView;

    public UnfollowCallback(ShortVideoDetailPresenter shortVideoDetailPresenter, ShortVideoUser shortVideoUser, int i, SimpleDraweeView simpleDraweeView) {
        this.presenter = shortVideoDetailPresenter;
        this.user = shortVideoUser;
        this.position = i;
        this.followView = simpleDraweeView;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        // A proxy that reports the call as supported has already handled it, and nothing below
        // runs.
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 87047, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // On error and failure user.isFocus is left as it was, so updateFollowStatus receives the
        // user unchanged by this request.
        ShortVideoDetailPresenter.updateFollowStatus(this.presenter, this.position, this.followView, this.user);
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.FAIL).show();
        StringBuilder r = new StringBuilder("HpUnFollowReq onError: ");
        // Appends the task's cache key, or the word "null" when requestTask is null.
        r.append(requestTask == null ? null : requestTask.getCacheKey());
        ZLog.infoFormat("ShortVideoDetailPresenter%s", r.toString());
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 87046, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ShortVideoDetailPresenter.updateFollowStatus(this.presenter, this.position, this.followView, this.user);
        // Hands showRequestError the response together with the text for "unfollow failed".
        ShortVideoDetailPresenter.showRequestError(this.presenter, httpResponse2, "取消关注失败");
        StringBuilder r = new StringBuilder("HpUnFollowReq onFail: ");
        // Only a non-null response is expanded to respMsg + "," + respCode, e.g. "busy,1"; a null
        // respMsg inside it still prints as "null".
        r.append(httpResponse2 == null ? null : httpResponse2.respMsg + "," + httpResponse2.respCode);
        ZLog.infoFormat("ShortVideoDetailPresenter%s", r.toString());
    }

    @Override
    public void onSuccess(FollowStatusVo response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 87048, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        FollowStatusVo followStatusVo = response;
        if (!PatchProxy.proxy(new Object[]{followStatusVo, requestTask}, this, changeQuickRedirect, false, 87045, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            // Must come before the updateFollowStatus call below, which reads this user to draw
            // the button as not followed.
            this.user.isFocus = "0";
            // Without a usable server message, the fixed "unfollow succeeded" text is shown
            // instead.
            if (followStatusVo == null || UtilRegistry.getStringUtil().isNullOrEmpty(followStatusVo.getMsg(), true)) {
                Toaster.makeWithStyle("取消关注成功", ToastStyle.SUCCESS).show();
            } else {
                Toaster.makeWithStyle(followStatusVo.getMsg(), ToastStyle.SUCCESS).show();
            }
            ShortVideoDetailPresenter.updateFollowStatus(this.presenter, this.position, this.followView, this.user);
            // Success is logged at trace level, while the error and failure paths log at info.
            ZLog.traceFormat("ShortVideoDetailPresenter%s", "HpUnFollowReq Success");
        }
    }
}
