package app.core.live.room.presenter;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;

import lib.module.live.core.room.util.CountFormatter;

/**
 * Answer of ProfitableLivePresenter.cancelAuction's request: clears the busy state and shows a failure
 * (the cancelled item leaves the room through its room message).
 */
public class AuctionCancelCallback implements IReqWithEntityCaller<Object> {

    private final ProfitableLivePresenter presenter;

    public AuctionCancelCallback(ProfitableLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, RequestTask requestMeta) {
        presenter.view.setOnBusy(false);
    }

    @Override
    public void onError(ReqError error, RequestTask requestMeta) {
        presenter.view.setOnBusy(false);
        CountFormatter.showErrorToast(null, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
        presenter.view.setOnBusy(false);
        CountFormatter.showErrorToast(error == null ? null : error.respMsg, null);
    }
}
