/*
 * Handles the server reply to the create-video request that PublishPresenter sends after an upload
 * finishes. Each callback returns at once when the presenter's cancelled flag has been set by the
 * upload dialog's cancel listener. On success the local video file is either handed to a
 * background save step or deleted, the progress dialog is closed, the hosting activity finishes
 * with RESULT_OK, and the returned jump URL and statistics are handled. On error or failure the
 * dialog is closed and a failure toast is shown.
 */
package shortvideo.publish.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.res2.StringRes2;
import app.core.shortvideo.record.PublishStats;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.io.File;

import rx.internal.util.ScalarSynchronousObservable;

/**
 * 新建小视频的回调。根据参数在后台处理本地视频，不保存时直接删除本地视频。
 *
 */
public class CreateVideoCaller implements IReqWithEntityCaller<ShortVideoInfoWithPublish> {
    public final PublishPresenter presenter;

    public CreateVideoCaller(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShortVideoInfoWithPublish result, RequestTask requestTask) {
        // The flag is set by UploadCancelListener, so a reply that arrives after the user
        // cancelled does not close the screen or touch the file.
        if (presenter.cancelled) {
            return;
        }
        // This is null when there is no publish info, and then the else branch does nothing
        // because TextUtils.isEmpty treats null as empty.
        String videoPath = presenter.publishInfo == null ? null : presenter.publishInfo.getVideoFile();
        if (presenter.publishInfo != null && presenter.publishInfo.isSaveMedia()) {
            // The path is emitted once and FileCleanupAction runs on the io scheduler, so the file
            // work happens off the callback's thread.
            ScalarSynchronousObservable.create(videoPath)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new FileCleanupAction(this));
        } else if (!TextUtils.isEmpty(videoPath)) {
            //直接删除文件
            UtilRegistry.getFileUtil().deleteFileOrDir(new File(videoPath), null);
        }

        if (presenter.progressDialog != null) {
            presenter.progressDialog.setUploadProgress(100);
            presenter.progressDialog.cancelIfShowing();
        }

        // The activity's own launch intent is reused as the result data when there is one, so the
        // caller gets back the extras it passed in.
        if (presenter.view != null && presenter.view.getBaseActivity() != null) {
            Intent data = presenter.view.getBaseActivity().getIntent();
            if (data == null) {
                data = new Intent();
            }
            presenter.view.getBaseActivity().setResult(Activity.RESULT_OK, data);
            presenter.view.getBaseActivity().finish();
        }

        if (result != null) {
            PublishPresenter.openWebPage(presenter, result.getJumpUrl());
            // Only video type 2 sends the extra createVideoSuccess router message, and other types
            // skip it.
            if (presenter.publishInfo != null && presenter.publishInfo.getVideoType() == 2) {
                ApiRequest request = ApiRouter.getInstance().createRequest();
                request.target = "shortVideo";
                request.module = "main";
                request.action = "createVideoSuccess";
                request.dispatch();
            }
            PublishStats.trackEvent("liteVideoPublish", "publishSuccess", "vid", result.getId());
        }
    }

    @Override
    public void onError(ReqError e, RequestTask task) {
        if (presenter.cancelled) {
            return;
        }
        if (presenter.progressDialog != null) {
            //关闭进度框
            presenter.progressDialog.cancelIfShowing();
        }
        //发送数据错误
        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.fail_net_work),
            ToastStyle.FAIL).show();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (presenter.cancelled) {
            return;
        }
        if (presenter.progressDialog != null) {
            //关闭进度框
            presenter.progressDialog.cancelIfShowing();
        }
        //发送数据错误
        Toaster.makeWithStyle(response.respMsg,
            ToastStyle.FAIL).show();
    }

}
