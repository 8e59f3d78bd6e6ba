package app.core.live.room.presenter.request;

import androidx.annotation.Nullable;

import com.ralsavex.module.live.liveroom.request.LiveRoomListRequest;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.module.live.liveroom.vo.LiveInfoReqResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Answer of the one-room list request that refreshes the current room: its first room goes to the
 * callback; an empty list, a failure or an error goes to onFail.
 */
public class RefreshLiveRoomCaller implements IReqWithEntityCaller<LiveInfoReqResult> {

    private final LiveRoomListRequest.OnRefreshLiveRoomCallback callback;

    public RefreshLiveRoomCaller(LiveRoomListRequest.OnRefreshLiveRoomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@Nullable LiveInfoReqResult respData, RequestTask reqEntity) {
        if (callback == null) {
            return;
        }
        LiveInfo liveInfo = respData == null || respData.data == null || respData.data.isEmpty() ? null : respData.data.get(0);
        if (liveInfo == null) {
            callback.onFail(-1, null);
        } else {
            callback.onSuccess(liveInfo);
        }
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        if (callback != null) {
            callback.onFail(errorResp == null ? -1 : errorResp.respCode, errorResp == null ? null : errorResp.respMsg);
        }
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        if (callback != null) {
            callback.onFail(-1, errorCause == null ? null : errorCause.getErrMsg());
        }
    }
}
