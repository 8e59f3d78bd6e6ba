/*
 * Builds a request message with string parameters and routes it to handlers registered in
 * ApiRegistry under its action id. enqueue stores a callback, marks the request asynchronous and
 * invokes one registered handler, while dispatch invokes every registered handler and sets no
 * callback. In both cases handlers run only when EventMessage.isValid accepts the request, and
 * each method first lets a PatchProxy patch take over its body.
 */
package app.apirouter;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apirouter.core.ApiInvocation;
import app.apirouter.core.EventMessage;
import app.apirouter.registry.ApiRegistry;
import app.util.text.StringUtils2;

import java.util.List;
import java.util.Objects;

@Deprecated
public class ApiRequest extends EventMessage {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The Bundle is created on the first call, so a request with no putParam calls keeps params
     * null; returning this lets calls be chained.
     */
    public ApiRequest putParam(String key, String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 84078, new Class[]{String.class, String.class}, ApiRequest.class);
        if (proxy.isSupported) {
            return (ApiRequest) proxy.result;
        }
        if (this.params == null) {
            this.params = new Bundle();
        }
        this.params.putString(key, value);
        return this;
    }

    public void enqueue(ApiCallback apiCallback) {
        if (PatchProxy.proxy(new Object[]{apiCallback}, this, changeQuickRedirect, false, 84079, new Class[]{ApiCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback must be set before routing, because ApiRouter.dispatchResult reads
        // request.callback to deliver the decoded result.
        this.callback = apiCallback;
        this.async = true;
        ApiRouter apiRouter = ApiRouter.getInstance();
        Objects.requireNonNull(apiRouter);
        // This inlined PatchProxy check stands for the router's own routing step, so a patch can
        // replace routing while enqueue still sets the callback.
        if (!PatchProxy.proxy(new Object[]{this}, apiRouter, ApiRouter.changeQuickRedirect, false, 84085, new Class[]{ApiRequest.class}, Void.TYPE).isSupported && EventMessage.isValid(this)) {
            List<ApiInvocation> invocations = ApiRegistry.getInstance().getInvocations(getActionId());
            // Only one invocation is used even when several are registered; a null or empty list
            // drops the request silently.
            if (invocations != null && !invocations.isEmpty()) {
                ((ApiInvocation) StringUtils2.getFromListMinus(invocations, 1)).invoke(this);
            }
        }
    }

    public void dispatch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApiRouter apiRouter = ApiRouter.getInstance();
        Objects.requireNonNull(apiRouter);
        if (!PatchProxy.proxy(new Object[]{this}, apiRouter, ApiRouter.changeQuickRedirect, false, 84086, new Class[]{ApiRequest.class}, Void.TYPE).isSupported && EventMessage.isValid(this)) {
            List<ApiInvocation> invocations = ApiRegistry.getInstance().getInvocations(getActionId());
            if (invocations == null || invocations.isEmpty()) {
                return;
            }
            // Each handler receives this same request object in list order.
            for (ApiInvocation apiInvocation : invocations) {
                apiInvocation.invoke(this);
            }
        }
    }
}
