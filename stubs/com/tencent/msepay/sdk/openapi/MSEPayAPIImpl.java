/*
 * Stand-in for the MSE pay SDK's API implementation (com.tencent.msepay.sdk.openapi), which no
 * registry serves. It keeps the app id and the callbacks by id that the SDK's pages read back;
 * start opens no cashier and answers at once that nothing was paid.
 */
package com.tencent.msepay.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MSEPayAPIImpl implements IMSEPayAPI {

    /** The WeChat app id given last; the SDK's WeChat callback page registers with it. */
    public static String appId;

    private static final Map<String, MSEPayCallback> CALLBACKS = new HashMap<>();

    public final Context context;

    public MSEPayAPIImpl(Context context, String appId) {
        this.context = context;
        MSEPayAPIImpl.appId = appId;
    }

    /** Keeps the callback under a new id, which the pay page carries as its "callbackId" extra. */
    public static synchronized String putCallback(MSEPayCallback callback) {
        String id = UUID.randomUUID().toString();
        CALLBACKS.put(id, callback);
        return id;
    }

    /** The callback kept under the id, or null for an unknown or null id. */
    public static synchronized MSEPayCallback getCallback(String callbackId) {
        if (callbackId == null) {
            return null;
        }
        return CALLBACKS.get(callbackId);
    }

    @Override
    public void start(MSEPayStartParam param, MSEPayCallback callback) {
        if (callback == null) {
            return;
        }
        Map<String, Object> result = new HashMap<>();
        result.put("order_no", "");
        result.put("pay_status", "");
        callback.onReceiveResult(Activity.RESULT_CANCELED, result);
    }
}
