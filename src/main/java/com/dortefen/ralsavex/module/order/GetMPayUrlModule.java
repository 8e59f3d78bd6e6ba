/*
 * Fetches a native payment URL for an order and pay type. A PayUrlEvent handled on a background
 * thread becomes a getMPayUrl request. The response callbacks copy the URL or an error message
 * onto the event and then call finish(event). Each outcome is also reported through LegoTracker
 * under the PAGEORDER page, so success, server failure and network error can be told apart in
 * tracking.
 */
package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.order2.PayUrlEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.vo.order.NativeUrlVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetMPayUrlModule extends BaseEventHandler {

    /**
     * The endpoint is fixed at class load from AppConfig.TRANSFER_URL.
     */
    private static final String DEFAULT_URL = AppConfig.TRANSFER_URL + "getMPayUrl";

    public void onEventBackgroundThread(final PayUrlEvent event) {
        if (Wormhole.isEnabled(1416755740)) {
            Wormhole.invoke("f07807c203b6c8bffbcfa6f76fc76118", event);
        }
        // Only runs while the inherited isFree flag is true. startExecute comes before the request
        // is queued, and every callback below ends in finish.
        if (isFree) {
            startExecute(event);
            // The event's own queue is preferred; when it is null, a fresh queue is created from
            // the application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
            }
            Map<String, String> params = new HashMap<>();
            // Both values are put into the map exactly as the event returns them, with no
            // conversion.
            params.put("orderId",event.getOrderId());
            params.put("payType", event.getPayType());

            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<NativeUrlVo>(NativeUrlVo.class) {
                @Override
                public void onSuccess(NativeUrlVo data) {
                    handleSuccess(data);
                }

                public void handleSuccess(final NativeUrlVo nativeUrlVo) {
                    if (Wormhole.isEnabled(-1310082547)) {
                        Wormhole.invoke("2a682769f029f4a41ee1bc56cecbe3e6", nativeUrlVo);
                    }
                    // The success trace is sent before the null check, so it is recorded even when
                    // no response object arrived.
                    LegoTracker.sendTrace("PAGEORDER","getMUrlSuccess");
                    // A null response leaves the event's native URL unset but still finishes
                    // normally.
                    if (nativeUrlVo != null) {
                        event.setNativeMUrl(nativeUrlVo.getNativeMUrl());
                    }

                    GetMPayUrlModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.isEnabled(307120263)) {
                        Wormhole.invoke("905654b2e243027a7bf3dbf684388537", errMsg);
                    }
                    // Server-side failures are traced with type "0" plus the response's code and
                    // message. The message stored on the event is the response's getErrMsg(), not
                    // the errMsg argument.
                    LegoTracker.sendTraceWithThreeParams("PAGEORDER","getMUrlFailed","type","0","code", String.valueOf(getCode()),"errMsg", getErrMsg());
                    event.setErrMsg(getErrMsg());
                    GetMPayUrlModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.isEnabled(964062700)) {
                        Wormhole.invoke("2a8a01dd9bfd6c6452c79543c4debb69", error);
                    }
                    // Network errors are traced with type "1" and no code, which separates them
                    // from server failures in the same getMUrlFailed trace.
                    LegoTracker.sendTraceWithParam("PAGEORDER","getMUrlFailed","type","1");
                    event.setErrMsg(getErrMsg());
                    GetMPayUrlModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
