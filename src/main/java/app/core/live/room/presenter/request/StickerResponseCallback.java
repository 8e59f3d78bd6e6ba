package app.core.live.room.presenter.request;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ralsavex.module.live.liveroom.request.LiveGetStickerRequest;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.IResult;

import java.util.List;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Answer of the sticker (paster) list request: the pasters go to the callback, null when the
 * request failed. With showResult, a failure message is also shown to the user.
 */
public class StickerResponseCallback implements IReqWithEntityCaller<LiveGetStickerRequest.ResultInfo> {

    private final IResult<List<LiveStickerInfo>> callback;
    private final boolean showResult;

    public StickerResponseCallback(IResult<List<LiveStickerInfo>> callback, boolean showResult) {
        this.callback = callback;
        this.showResult = showResult;
    }

    @Override
    public void onSuccess(@Nullable LiveGetStickerRequest.ResultInfo respData, RequestTask reqEntity) {
        if (callback != null) {
            callback.onComplete(respData == null ? null : respData.pasters);
        }
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        failed(errorResp == null ? null : errorResp.respMsg);
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        failed(errorCause == null ? null : errorCause.getErrMsg());
    }

    private void failed(String message) {
        if (showResult && !TextUtils.isEmpty(message)) {
            Toast.makeText(ServiceRegistry.getAppInfo().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
