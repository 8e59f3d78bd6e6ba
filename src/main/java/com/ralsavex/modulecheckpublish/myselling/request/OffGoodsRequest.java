/*
 * Sends an infoId and offType request through TypedSender and turns the OpGoodsResp reply into a
 * toast plus a boolean result. Callers chain the setters first, then call execute. Each outcome
 * (an entity, a failure response or an error) shows one toast. When a callback is given, it is
 * told true only for a non-null entity whose code is 0.
 */
package com.ralsavex.modulecheckpublish.myselling.request;

import android.text.TextUtils;

import com.ralsavex.modulecheckpublish.myselling.model.OpGoodsResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.listener.ResultCallback;
import com.ralsavex.check.base.util.CheckToastUtil;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.util.impl.ServiceRegistry;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class OffGoodsRequest extends TypedSender<OpGoodsResp> {
    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "";
    }

    public OffGoodsRequest setInfoId(String value) {
        // With no executor the value is dropped silently, yet this is still returned, so a chain
        // of setters never breaks.
        if (executor != null) {
            executor.addParam("infoId", value);
        }
        return this;
    }

    public OffGoodsRequest setOffType(String value) {
        if (executor != null) {
            executor.addParam("offType", value);
        }
        return this;
    }

    /**
     * Maps every outcome to exactly one onResult call. A null callback only suppresses that
     * report; the toasts still appear.
     */
    public void execute(Cancellable cancellable, final ResultCallback<Boolean> callback) {
        sendTyped(cancellable, new IReqWithEntityCaller<OpGoodsResp>() {
            @Override
            public void onSuccess(OpGoodsResp entity, RequestTask request) {
                // Stays false for a null entity, and in that case no toast is shown at all.
                boolean result = false;
                if (entity != null) {
                    // Code 0 means success. Any other code, such as 1, shows the tip as a danger
                    // toast and reports false.
                    if (entity.getCode() == 0) {
                        // A null or empty tip becomes an empty string, so the toast never receives
                        // null text.
                        CheckToastUtil.showToast(TextUtils.isEmpty(entity.getTip()) ? "" : entity.getTip(), Style.SUCCESS);
                        result = true;
                    } else {
                        CheckToastUtil.showToast(TextUtils.isEmpty(entity.getTip()) ? "" : entity.getTip(), Style.DANGER);
                    }
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                // The server's message wins. Only when respMsg is null or empty is the generic
                // network error string shown instead.
                if (TextUtils.isEmpty(requestFailure.respMsg)) {
                    CheckToastUtil.showToast(ServiceRegistry.getAppInfo().getStringById(com.ralsavex.modulecheckpublish.ModuleCheckPublishResource.string.network_error_please_retry), Style.DANGER);
                } else {
                    CheckToastUtil.showToast(requestFailure.respMsg, Style.DANGER);
                }
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(ReqError reqError, RequestTask request) {
                // Errors always show the generic network error text and ignore the details in
                // reqError.
                CheckToastUtil.showToast(ServiceRegistry.getAppInfo().getStringById(com.ralsavex.modulecheckpublish.ModuleCheckPublishResource.string.network_error_please_retry), Style.DANGER);
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }
}
