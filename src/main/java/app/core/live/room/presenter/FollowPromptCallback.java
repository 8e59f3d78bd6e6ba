package app.core.live.room.presenter;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;

import app.module.follow.prompt.state.FollowPromptState;

/**
 * Answer of the follow-prompt report that ProfitableLivePresenter.showFollowPromptDialog sends: once the
 * server has the report, no other room shows the prompt again in this session.
 */
public class FollowPromptCallback implements IReqWithEntityCaller<Object> {

    private final ProfitableLivePresenter presenter;

    public FollowPromptCallback(ProfitableLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, RequestTask requestMeta) {
        FollowPromptState.shown = true;
        presenter.traceLog("followPromptReported");
    }

    @Override
    public void onError(ReqError error, RequestTask requestMeta) {
        presenter.traceLog("followPromptReportError");
    }

    @Override
    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
        presenter.traceLog("followPromptReportFail");
    }
}
