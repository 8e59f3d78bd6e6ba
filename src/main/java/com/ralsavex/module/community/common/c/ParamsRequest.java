/*
 * Collects loose key/value params in a lazily created map and, just before sending, serializes the
 * whole map to JSON and adds it as a single request parameter named "params". Subclasses chain
 * putParam calls, then call send or loadWithParams. Both end in BaseSender's own send rather than
 * the overriding one, so the field is added once per call.
 */
package com.ralsavex.module.community.common.c;

import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;

/**
 * 可设置普通 params 的 request 基类
 */
public abstract class ParamsRequest<K> extends BaseSender {
    private HashMap<String, Object> params;
    private RequestBuilder paramSink = null;

    /**
     * The map is created on the first put; a later put with the same key replaces the earlier
     * value.
     */
    public ParamsRequest putParam(String k, Object v) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(k, v);
        return this;
    }

    /**
     * 将 params 以 JSON 写入请求参数后发送
     */
    @Override
    public final <T> void send(Cancellable cancellable, IReqWithEntityCaller<T> reqWithEntityCaller) {
        // Without an executor the request goes out with no "params" field at all.
        if (super.executor != null) {
            String encodedParams = ServiceRegistry.getJsonUtils().toJson(params);
            super.executor.addParam("params", encodedParams);
        }
        super.send(cancellable, reqWithEntityCaller);
    }



    /**
     * 将 params 以 JSON 写入请求参数后发送
     */
    public final void loadWithParams(Cancellable cancellable, IReqWithEntityCaller<K> reqWithEntityCaller) {
        // Same steps as send, but the caller is typed to the subclass's K, so it receives a K
        // entity without naming the type.
        if (super.executor != null) {
            String encodedParams = ServiceRegistry.getJsonUtils().toJson(params);
            super.executor.addParam("params", encodedParams);
        }
        super.send(cancellable, reqWithEntityCaller);
    }



}
