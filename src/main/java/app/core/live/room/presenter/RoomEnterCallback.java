package app.core.live.room.presenter;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;
import com.ralsavex.module.live.liveroom.vo.LiveQuickCommentInfo;

/**
 * Answer of the room's online-info request sent by ProfitableLivePresenter.enterRoomSuccessRequest: keeps the
 * quick comments if the room is still the current one.
 */
public class RoomEnterCallback implements IReqWithEntityCaller<LiveQuickCommentInfo> {

    private final ProfitableLivePresenter presenter;
    private final String roomId;

    public RoomEnterCallback(ProfitableLivePresenter presenter, String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(LiveQuickCommentInfo data, RequestTask requestMeta) {
        if (TextUtils.equals(roomId, presenter.getCurrentLiveRoomId())) {
            presenter.quickCommentInfo = data;
        }
    }

    @Override
    public void onError(ReqError error, RequestTask requestMeta) {
        presenter.traceLog("onlineInfoError");
    }

    @Override
    public void onFail(HttpResponse2 error, RequestTask requestMeta) {
        presenter.traceLog("onlineInfoFail");
    }
}
