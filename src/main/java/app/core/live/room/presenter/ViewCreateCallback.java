package app.core.live.room.presenter;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;
import com.ralsavex.module.live.liveroom.vo.LiveConfig;

/**
 * Answer of the room config request sent by ProfitableLivePresenter.onViewCreate: keeps the config.
 */
public class ViewCreateCallback implements IReqWithEntityCaller<LiveConfig> {

    private final ProfitableLivePresenter presenter;

    public ViewCreateCallback(ProfitableLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LiveConfig data, RequestTask requestMeta) {
        if (data != null) {
            presenter.liveConfig = data;
        }
    }

    @Override
    public void onError(ReqError error, RequestTask requestMeta) {
        presenter.traceLog("liveConfigError");
    }

    @Override
    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
        presenter.traceLog("liveConfigFail");
    }
}
