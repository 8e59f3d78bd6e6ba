/*
 * Head of the request chain. It takes the parsed response wrapper from the next link and turns it
 * into at most one call on the caller or the error callback. Every registered ResultInterceptor
 * sees it before the chain runs. A successful response that carries a popup also notifies
 * PopupListener through AlraTor.
 */
package com.ralsavex.netcontroller.zzlogic;

import com.ralsavex.netcontroller.ErrorCodes;
import com.ralsavex.netcontroller.entity.RequestFailure;
import com.ralsavex.netcontroller.entity.ResponseWrapper;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.ErrorCallback;
import com.ralsavex.netcontroller.interfaces.PopupListener;
import com.ralsavex.netcontroller.interfaces.ReqCallback;
import com.ralsavex.netcontroller.interfaces.ReqCaller;
import com.ralsavex.alrator.AlraTor;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;

public class ResultRequest<T> extends ChainedRequest<String, ResponseWrapper<ApiResponse<T>>> {

    private ErrorCallback errorCallback;

    ResultRequest<T> setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    private ReqCaller<T> caller;

    ResultRequest<T> setCaller(ReqCaller<T> caller) {
        this.caller = caller;
        return this;
    }

    @Override
    public void onSuccess3(ResponseWrapper<ApiResponse<T>> object) {
        handleResponse(object);
    }

    @Override
    public void onError2(ReqError error) {
        reportError(error);
    }

    @Override
    public void onExecute() {
        ArrayList<ResultInterceptor> snapshot;
        // Copies the list under its lock, so interceptors run without holding it and can register
        // others during the loop.
        synchronized (ResultInterceptor.interceptors) {
            snapshot = new ArrayList<>(ResultInterceptor.interceptors);
        }
        for (ResultInterceptor interceptor : snapshot) {
            if (interceptor != null) {
                interceptor.intercept(this);
            }
        }
    }

    private void deliverFailure(RequestFailure failure) {
        if (caller != null) {
            caller.onFail(failure);
        }
        // Both callbacks are cleared after any delivery, so a repeated or late result reaches no
        // one.
        caller = null;
        errorCallback = null;
    }

    private void deliverSuccess(T res) {
        if (caller != null) {
            caller.onSuccess(res);
        }
        caller = null;
        errorCallback = null;
    }

    private void reportError(ReqError error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
        caller = null;
        errorCallback = null;
    }

    public void handleResponse(ResponseWrapper<ApiResponse<T>> wrapper) {
        if (isCancel()) {
            return;
        }
        // A null wrapper goes to the error callback as a null ReqError, not to the caller.
        if (wrapper == null) {
            reportError(null);
            return;
        }
        // An empty or blank body counts as success with a null result; for example, a body of two
        // spaces gives onSuccess(null).
        if (wrapper.getSourceString() == null || wrapper.getSourceString().trim().isEmpty()) {
            deliverSuccess(null);
            return;
        }
        ApiResponse<T> response = wrapper.getResult();
        // A body that did not parse gives a failure with code -1 and the parse message, and keeps
        // the raw body.
        if (response == null) {
            deliverFailure(new RequestFailure().setRespCode(-1).setErrMsg(ErrorCodes.PARSE_ERROR_MSG).setSourceString(wrapper.getSourceString()));
            return;
        }
        String errMsg = response.errMsg;

        int respCode = response.respCode;
        // Only code 0 means success; for example, code 1001 goes to onFail with the server's
        // errMsg.
        if (isSuccessCode(respCode)) {
            deliverSuccess(response.respData);
            if (response.popupWindow != null) {
                // Runs after onSuccess, so the caller's handler runs before the popup listener.
                AlraTor.getInstance().getProxy(PopupListener.class).onPopup(response.popupWindow);
            }
        } else {
            deliverFailure(new RequestFailure().setRespCode(respCode).setErrMsg(errMsg).setSourceString(wrapper.getSourceString()));
        }
    }

    private boolean isSuccessCode(int code) {
        return code == 0;
    }

    @Override
    protected void onCancel() {
        // super cancels the next link, then the callbacks are cleared.
        super.onCancel();
        caller = null;
        errorCallback = null;
    }

    /**
     * Hook run on each ResultRequest before its chain executes. Registering the same interceptor
     * twice runs it twice, and nothing in this class removes one.
     */
    public static abstract class ResultInterceptor extends ReqCallback<ResultRequest> {
        private static ArrayList<ResultInterceptor> interceptors = new ArrayList<>();

        protected abstract void intercept(ResultRequest resultRequest);

        public synchronized void register() {
            synchronized (interceptors) {
                interceptors.add(this);
            }
        }
    }
}
