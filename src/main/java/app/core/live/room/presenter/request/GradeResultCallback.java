package app.core.live.room.presenter.request;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.module.live.liveroom.request.ISimpleRequestCallback;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGradeInfo;

/**
 * Answer of GradeTaskRequest (ProfitableLivePresenter.doLiveGradeTask), passed on to its simple callback.
 */
public class GradeResultCallback implements IReqWithEntityCaller<LiveGradeInfo> {

    private final ISimpleRequestCallback<LiveGradeInfo> callback;

    public GradeResultCallback(ISimpleRequestCallback<LiveGradeInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(LiveGradeInfo data, RequestTask requestMeta) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(ReqError error, RequestTask requestMeta) {
        if (callback != null) {
            callback.onFail(error == null ? null : error.getErrMsg());
        }
    }

    @Override
    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
        if (callback != null) {
            callback.onFail(error == null ? null : error.respMsg);
        }
    }
}
