package app.lib.module.community.business.postvideo.presenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;

import app.http.HttpResponse2;
import app.lib.util.export.UtilExport;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * Handles the answer to an unfollow request for the author shown at requestCode. Only success marks
 * the author not followed; every outcome redraws the follow button from the author's state.
 */
public class UnfollowCallback implements IReqWithEntityCaller<FollowStatusVo> {

    public final CyPostVideoDetailPresenter presenter;
    public final CyPostContentUserVo user;
    public final int requestCode;
    public final SimpleDraweeView followView;

    public UnfollowCallback(CyPostVideoDetailPresenter presenter, CyPostContentUserVo user, int requestCode, SimpleDraweeView followView) {
        this.presenter = presenter;
        this.user = user;
        this.requestCode = requestCode;
        this.followView = followView;
    }

    @Override
    public void onSuccess(FollowStatusVo followStatusVo, RequestTask requestTask) {
        // Set before updateFollowState, which branches on isFollewed.
        user.setFollowStatus("0");
        if (followStatusVo == null || UtilExport.string().isNullOrEmpty(followStatusVo.getMsg(), true)) {
            Toaster.makeWithStyle("取消关注成功", ToastStyle.SUCCESS).show();
        } else {
            Toaster.makeWithStyle(followStatusVo.getMsg(), ToastStyle.SUCCESS).show();
        }
        CyPostVideoDetailPresenter.updateFollowState(presenter, requestCode, followView, user);
        ZLog.traceFormat("CyPostVideoDetailPresenter%s", "HpUnFollowReq Success");
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        CyPostVideoDetailPresenter.updateFollowState(presenter, requestCode, followView, user);
        CyPostVideoDetailPresenter.showFailToast(presenter, response, "取消关注失败");
        ZLog.infoFormat("CyPostVideoDetailPresenter%s", "HpUnFollowReq onFail: "
                + (response == null ? null : response.respMsg + "," + response.respCode));
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        CyPostVideoDetailPresenter.updateFollowState(presenter, requestCode, followView, user);
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.FAIL).show();
        ZLog.infoFormat("CyPostVideoDetailPresenter%s", "HpUnFollowReq onError: "
                + (requestTask == null ? null : requestTask.getCacheKey()));
    }
}
