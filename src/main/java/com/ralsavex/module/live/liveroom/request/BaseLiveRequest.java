/*
 * Shared base for the live-room request classes. It adds the role and init_from parameters that
 * any subclass can set, plus a send shortcut whose callback ignores every outcome. Its setters
 * return BaseLiveRequest, so in a chain the subclass-specific setters must come before them.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public abstract class BaseLiveRequest extends TypedSender {

    /**
     * A null role is skipped, so no role parameter is added at all.
     */
    public BaseLiveRequest setRole(String role) {
        if (executor != null && role != null) {
            executor.putParam("role", role);
        }
        return this;
    }

    public BaseLiveRequest setInitFrom(String initFrom) {
        if (executor != null && initFrom != null) {
            executor.putParam("init_from", initFrom);
        }
        return this;
    }

    /**
     * 无需回调的请求快捷调用
     */
    public void sendWithoutCallback(Cancellable cancelable) {
        // All three handlers are empty, so success, server failure and network error are all
        // dropped silently.
        send(cancelable, new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(Object respEntity, RequestTask request) {

            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask request) {

            }

            @Override
            public void onError(ReqError error, RequestTask request) {

            }
        });
    }
}
