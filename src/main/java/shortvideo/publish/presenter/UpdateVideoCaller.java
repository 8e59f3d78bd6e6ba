/*
 * Handles the reply to the update request that PublishPresenter sends for a video that already has
 * an id. Each outcome clears the view's busy state. Success also finishes the activity with
 * RESULT_OK, opens the returned jump URL and records a publish event, while error and failure show
 * a toast. Unlike CreateVideoCaller, it does not check the cancelled flag.
 */
package shortvideo.publish.presenter;

import android.app.Activity;
import android.content.Intent;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.res2.StringRes2;
import app.core.shortvideo.record.PublishStats;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

/**
 * 更新小视频信息。
 *
 */

public class UpdateVideoCaller implements IReqWithEntityCaller<ShortVideoInfoWithPublish> {
    public final PublishPresenter presenter;

    public UpdateVideoCaller(PublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShortVideoInfoWithPublish result, RequestTask requestTask) {
        // The busy state is cleared here only when the activity still exists. An empty Intent is
        // returned rather than the launch intent.
        if (presenter.view != null && presenter.view.getBaseActivity() != null) {
            presenter.view.setOnBusy(false);
            presenter.view.getBaseActivity().setResult(Activity.RESULT_OK, new Intent());
            presenter.view.getBaseActivity().finish();
        }
        if (result != null) {
            PublishPresenter.openWebPage(presenter, result.getJumpUrl());
            PublishStats.trackEvent("liteVideoPublish", "publishSuccess", "vid", result.getId());
        }
    }

    @Override
    public void onError(ReqError e, RequestTask task) {
        if (presenter.view != null) {
            presenter.view.setOnBusy(false);
        }
        //发送数据错误
        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.fail_net_work),
            ToastStyle.FAIL).show();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (presenter.view != null) {
            presenter.view.setOnBusy(false);
        }
        //发送数据错误
        Toaster.makeWithStyle(response.respMsg,
            ToastStyle.FAIL).show();
    }
}
