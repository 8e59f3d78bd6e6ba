/*
 * Handles the three outcomes of a comment post request. Every outcome first calls setBusy with
 * false on the host's presenter. Error and failure then show a failure message. A non-null success
 * result raises the video's stored comment count by one and passes the new value to the view.
 */
package app.shortvideo.detail.presenter;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.util.text.StringUtils2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import shortvideo.action.AddInfoComments;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

/**
 * 评论提交请求的回调处理，负责更新状态和反馈
 */
public class CommentPostCallback implements IReqWithEntityCaller<AddInfoComments.AddCommentResult> {
    /**
     * Supplies both the presenter and the videoInfo whose commentCount string is read and
     * rewritten on success.
     */
    public final DetailPresenterHost host;

    public CommentPostCallback(DetailPresenterHost host) {
        this.host = host;
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onError(ReqError error, RequestTask task) {
        ShortVideoDetailPresenter.setBusy(host.presenter, false);
        Toaster.makeWithStyle("留言失败，请稍后重试", ToastStyle.FAIL).show();
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onFail(HttpResponse2 result, RequestTask task) {
        ShortVideoDetailPresenter.setBusy(host.presenter, false);
        ShortVideoDetailPresenter.showRequestError(host.presenter, result, "留言失败，请稍后重试");
    }

    @Override
    @MainThread2(isMainThread = true)
    public void onSuccess(AddInfoComments.AddCommentResult vo, RequestTask task) {
        ShortVideoDetailPresenter.setBusy(host.presenter, false);
        if (vo != null) {
            // When checkAndProcessBan returns true, the callback ends before the comment count is
            // touched.
            if (ShortVideoDetailPresenter.checkAndProcessBan(host.presenter, null)) {
                return; // 已处理封禁，不继续后续操作
            }
            // 更新评论数量
            int commentCount = UtilRegistry.getParseUtil().parseInt(host.videoInfo.commentCount);
            commentCount += 1;
            host.videoInfo.commentCount = StringUtils2.concatIntAndString(commentCount, "");
            host.presenter.contractView.updateCommentCount(host.videoInfo.vid, host.videoInfo.infoId, host.videoInfo.commentCount);
        }
    }
}
