/*
 * Holds an id and sends lifebinder calls for it through ApiRouter. send builds a request addressed
 * to module lifebinder, target method, action call; onWork puts method code 1 in the extras and
 * enqueues it with the caller's callback, while onDestroy puts code 2 and dispatches. Both read
 * the id through getId, so the id sent is null unless setId ran first.
 */
package com.ralsavex.reqLifeBind;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.ApiCallback;

import java.io.Serializable;

public final class LifeBinderProxy<T> implements Serializable {

    /**
     * Robust patch hook; when a patch handles a method, that method returns before any request is
     * built.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String id;

    /**
     * Builds a fresh request on every call, so extras set for one call never carry over to
     * another.
     */
    private ApiRequest send() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84002, new Class[]{}, ApiRequest.class);
        if (proxyResult.isSupported) {
            return (ApiRequest) proxyResult.result;
        }
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "lifebinder";
        request.target = "method";
        request.action = "call";
        return request;
    }

    public String getId() {
        return id;
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84004, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("method", 2);
        bundle.putString("id", getId());
        ApiRequest request = send();
        // Replaces the extras of the new request with the bundle holding the method code and id.
        request.extras = bundle;
        request.dispatch();
    }

    public void onWork(ApiCallback<T> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 84003, new Class[]{ApiCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("method", 1);
        bundle.putString("id", getId());
        ApiRequest request = send();
        request.extras = bundle;
        // Queued with the caller's callback. onDestroy, by contrast, dispatches with no callback.
        request.enqueue(callback);
    }

    public void setId(String id) {
        this.id = id;
    }
}
