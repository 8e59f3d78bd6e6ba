/*
 * Handles the result of a follow request for one user, with the presenter, a position and the
 * follow button view supplied at construction. Every outcome ends in
 * ShortVideoDetailPresenter.updateFollowStatus for that position and view. Only success first sets
 * user.isFocus to "1", so errors and failures redraw from the unchanged user. Each path also shows
 * a toast and writes a log line tagged with the presenter's name.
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

public class FollowCallback implements IReqWithEntityCaller<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ShortVideoDetailPresenter presenter;

    /**
     * Held by reference; onSuccess writes isFocus on this same object.
     */
    public final ShortVideoUser user;
    public final int position;
    public final SimpleDraweeView followView;

    public FollowCallback(ShortVideoDetailPresenter shortVideoDetailPresenter, ShortVideoUser shortVideoUser, int i, SimpleDraweeView simpleDraweeView) {
        this.presenter = shortVideoDetailPresenter;
        this.user = shortVideoUser;
        this.position = i;
        this.followView = simpleDraweeView;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 87043, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // On error and failure user.isFocus is not changed, so updateFollowStatus receives the
        // user in the state it had before the request.
        ShortVideoDetailPresenter.updateFollowStatus(this.presenter, this.position, this.followView, this.user);
        // The logged text is "HpFollowReq onError: " plus the task's cache key, or "null" when
        // there is no task, since StringBuilder appends a null as that word.
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.FAIL).show();
        StringBuilder r = new StringBuilder("HpFollowReq onError: ");
        r.append(requestTask == null ? null : requestTask.getCacheKey());
        ZLog.infoFormat("ShortVideoDetailPresenter%s", r.toString());
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 87042, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ShortVideoDetailPresenter.updateFollowStatus(this.presenter, this.position, this.followView, this.user);
        // The text for "follow failed" is passed along with the response; how the two are combined
        // is left to showRequestError.
        ShortVideoDetailPresenter.showRequestError(this.presenter, httpResponse2, "关注失败");
        StringBuilder r = new StringBuilder("HpFollowReq onFail: ");
        // The ternary binds last, so all of respMsg + "," + respCode is the non-null branch. For
        // example, respMsg "busy" with respCode 1 gives "busy,1", and a missing response appends
        // "null".
        r.append(httpResponse2 == null ? null : httpResponse2.respMsg + "," + httpResponse2.respCode);
        ZLog.infoFormat("ShortVideoDetailPresenter%s", r.toString());
    }

    @Override
    public void onSuccess(FollowStatusVo response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 87044, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        FollowStatusVo followStatusVo = response;
        if (!PatchProxy.proxy(new Object[]{followStatusVo, requestTask}, this, changeQuickRedirect, false, 87041, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            // Set before the refresh below so updateFollowStatus sees the user as followed; moving
            // it after that call would redraw the old state.
            this.user.isFocus = "1";
            // A null response, or a message the string utility treats as empty, falls back to the
            // fixed "follow succeeded" text.
            if (followStatusVo == null || UtilRegistry.getStringUtil().isNullOrEmpty(followStatusVo.getMsg(), true)) {
                Toaster.makeWithStyle("关注成功", ToastStyle.SUCCESS).show();
            } else {
                Toaster.makeWithStyle(followStatusVo.getMsg(), ToastStyle.SUCCESS).show();
            }
            ShortVideoDetailPresenter.updateFollowStatus(this.presenter, this.position, this.followView, this.user);
            ZLog.traceFormat("ShortVideoDetailPresenter%s", "HpFollowReq Success");
        }
    }
}
