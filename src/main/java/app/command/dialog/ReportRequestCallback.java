package app.command.dialog;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzcommand.IRequestCallback;

import app.http.HttpResponse2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestTask;

/**
 * Passes the outcome of a report request on to the dialog's IRequestCallback: the response data on
 * success, the server's message on a failure, and no message on a network error (the callback then
 * shows its own network-error text).
 */
public class ReportRequestCallback implements IReqWithEntityCaller<Object> {

    /** The request whose outcome this reports. */
    public final RequestDefiner request;

    public final IRequestCallback<Object> callback;

    public ReportRequestCallback(RequestDefiner request, IRequestCallback<Object> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@Nullable Object respData, RequestTask reqEntity) {
        if (callback != null) {
            callback.onSuccess(respData);
        }
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        if (callback != null) {
            callback.onFail(errorResp != null ? errorResp.respMsg : null);
        }
    }

    @Override
    public void onError(ReqError errorCause, RequestTask reqEntity) {
        if (callback != null) {
            callback.onFail(null);
        }
    }
}
