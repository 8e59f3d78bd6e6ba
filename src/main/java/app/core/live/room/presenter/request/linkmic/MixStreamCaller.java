package app.core.live.room.presenter.request.linkmic;

import android.util.Log;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Answer of the link-mic mix-stream request: the caller needs no result, so it is only logged.
 */
public class MixStreamCaller implements IReqWithEntityCaller<Object> {

    private static final String TAG = "ModuleLiveLog";

    @Override
    public void onSuccess(@Nullable Object respData, RequestTask reqEntity) {
        Log.i(TAG, "mixStream onSuccess");
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        Log.i(TAG, "mixStream onFail code = " + (errorResp == null ? "" : errorResp.respCode)
                + " , msg = " + (errorResp == null ? "" : errorResp.respMsg));
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        Log.i(TAG, "mixStream onError " + (errorCause == null ? "" : errorCause.getErrMsg()));
    }
}
