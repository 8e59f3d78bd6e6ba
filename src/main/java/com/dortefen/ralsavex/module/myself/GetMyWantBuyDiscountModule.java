/*
 * Fetches the want-to-buy discount tip from getdiscounttip, caches a successful result in the
 * MyWantBuyDiscountProxy singleton and returns it on a GetMyWantBuyDiscountEvent. The handler
 * drops the event when isFree is false. Otherwise it calls startExecute, builds a one-parameter
 * request and sends it on the event's queue, or on a new Volley queue when the event has none. The
 * callback sets code 1 for a parsed result, 0 for null, -1 on onFail and -2 on onError. It then
 * calls callBackToMainThread and endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyWantBuyDiscountEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.MyWantBuyDiscountProxy;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;

import java.util.HashMap;
import java.util.Map;

/**
 * GetMyWantBuyDiscountModule：获取求购优惠信息
 */
public class GetMyWantBuyDiscountModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyWantBuyDiscountEvent event) {
        if (Wormhole.check(841618821)) {
            Wormhole.hook("f9b681126f67e632e54ebf002e7bf61a");
        }
        // Returning here skips startExecute, so a dropped event gets neither a request nor a
        // callback.
        if (!isFree) return;

        startExecute(event);

        Map<String, String> params = new HashMap<>();
        // Whatever getIsgetdiscounttext returns is sent as its String.valueOf text under the key
        // isgetdiscounttext.
        params.put("isgetdiscounttext", String.valueOf(event.getIsgetdiscounttext()));

        RequestQueue requestQueue = event.getRequestQueue();
        // A missing queue is replaced by a new Volley queue on the application context, and that
        // same queue is handed to the request and then used to add it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        // mUrl is an inherited field and is overwritten on every call.
        mUrl = Config.SERVER_URL + "getdiscounttip";

        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params,
                new ZZStringResponse<MyWantBuyDiscountVo>(MyWantBuyDiscountVo.class) {

                    @Override
                    public void onSuccess(MyWantBuyDiscountVo result) {
                        handleWantBuyDiscountResponse(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1241154502)) {
                            Wormhole.hook("e8c44671790305ee8ca915472d12f95a");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        GetMyWantBuyDiscountModule.this.endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(1873726974)) {
                            Wormhole.hook("b3ca83ed05f896af23dfa7d6bb5dd22f");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        GetMyWantBuyDiscountModule.this.endExecute();
                    }

                    private void handleWantBuyDiscountResponse(MyWantBuyDiscountVo result) {
                        if (Wormhole.check(-1931046603)) {
                            Wormhole.hook("cf0a356a6e91118a5ca714b0c3759714");
                        }
                        if (result == null) {
                            event.setResultCode(0);
                        } else {
                            event.setResultCode(1);
                            // Only a non-null result updates the shared proxy; a null parse or any
                            // failure leaves the previously cached discount in place.
                            MyWantBuyDiscountProxy.getInstance().setDiscountVo(result);
                        }
                        // The result is set after the branch in both cases, so code 0 pairs with a
                        // null result and code 1 with the object just cached.
                        event.setResult(result);
                        // The proxy is updated before the event is called back, and endExecute
                        // runs last on every path.
                        event.callBackToMainThread();
                        GetMyWantBuyDiscountModule.this.endExecute();
                    }
                }, requestQueue, null);

        requestQueue.add(request);
    }
}
