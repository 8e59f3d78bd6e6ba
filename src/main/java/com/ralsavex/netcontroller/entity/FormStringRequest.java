/*
 * Adapts a RequestTask into a Volley string request: the task supplies the HTTP method, the URL
 * (taken from its cache key), the body and the headers, and StringRequest decodes the response as
 * a string. Each request gets a single attempt with a long timeout and bypasses Volley's cache. An
 * optional networkResponseListener receives the raw NetworkResponse just before it is parsed, so
 * callers can read status or headers that the string result drops.
 */
package com.ralsavex.netcontroller.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestTask;

import java.util.Map;

public class FormStringRequest extends StringRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    public RequestTask requestEntity;
    public interface NetworkResponseListener {
        void onNetworkResponse(@Nullable NetworkResponse networkResponse);
    }

    public NetworkResponseListener networkResponseListener;

    public FormStringRequest(@NonNull RequestTask entity, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        // Only ReqMethod.GET maps to GET; every other method value is sent as POST.
        super(
                entity.getMethod() == ReqMethod.GET ? Method.GET : Method.POST,
                entity.getCacheKey(),
                listener,
                errorListener);

        this.requestEntity = entity;
        // 50000 ms timeout, zero retries and a backoff multiplier of 1, so a failed or slow
        // request fails once instead of being resent.
        setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        setShouldCache(false);
    }

    @Override
    public byte[] getBody() {
        // When a patch is installed for this method, PatchProxy reports isSupported and its result
        // replaces the normal body; the same guard opens every overridden method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78107, new Class[0], byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        return requestEntity.getBody();
    }

    @Override
    public Map<String, String> getHeaders() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78106, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        return requestEntity.getHeaders();
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{networkResponse}, this, changeQuickRedirect, false, 78108, new Class[]{NetworkResponse.class}, Response.class);
        if (result.isSupported) {
            return (Response) result.result;
        }
        // Copied to a local so that the null check and the call see the same listener.
        NetworkResponseListener listener = networkResponseListener;
        if (listener != null) {
            listener.onNetworkResponse(networkResponse);
        }

        return super.parseNetworkResponse(networkResponse);
    }
}
