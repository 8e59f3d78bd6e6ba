/*
 * Adapts network-layer outcomes to an IRequestCallback. Success always reports null, and failure
 * and error both report the same localized network-error text. A null callback makes every outcome
 * a no-op.
 */
package app.command.dialog;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzcommand.IRequestCallback;

import app.http.HttpResponse2;
import com.ralsavex.util.interf.MainThread;
import app.net.callback2.RequestTask;
import app.util.AppHelper;
/**
 * RequestCallbackAdapter
 */
public class RequestCallbackAdapter implements IReqWithEntityCaller<Object> {

    public final IRequestCallback callback;

    /**
     * Only the callback is kept; outcomes reach it through the three handlers below.
     */
    public RequestCallbackAdapter(ReportGeneralRequest request, IRequestCallback callback) {
        this.callback = callback;
    }

    @MainThread(isMainThread = true)
    @Override
    public void onSuccess(Object o, RequestTask task) {
        if (callback != null) {
            // The response object is not passed on, so the caller learns only that the request
            // succeeded.
            callback.onSuccess(null);
        }
    }

    @MainThread(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (callback != null) {
            // The message is resolved from the application context each time. Failure and error
            // yield identical text, so the caller cannot tell an HTTP failure from a request
            // error.
            callback.onFail(AppHelper.getAppUtil().getApplicationContext().getString(StringResources.network_error_please_retry));
        }
    }

    @MainThread(isMainThread = true)
    @Override
    public void onError(ReqError error, RequestTask task) {
        if (callback != null) {
            callback.onFail(AppHelper.getAppUtil().getApplicationContext().getString(StringResources.network_error_please_retry));
        }
    }
}
