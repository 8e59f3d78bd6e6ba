/*
 * Fetches the data for an order's apply-for-refund page and returns it on a
 * GetOrderRefundInfoEvent. The background handler sends uid, orderId and the refund service type,
 * built by getParams, to getApplyRefundPageInfomation on the HTTPS server base. A UserRefundPageVo
 * from the response is stored on the event as its vo. On a network error or a failed reply, the
 * text from getErrMsg() is stored instead. Every path ends in finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetOrderRefundInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.UserRefundPageVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:获取申请退款页面信息。
 */
public class GetOrderRefundInfoModule extends BaseModule {

    /**
     * Unlike the getKuaidi and getOrderService endpoints above, this one sits under the HTTPS
     * base.
     */
    private static final String DEFAULT_URL =Config.HTTPS_SERVER_URL + "getApplyRefundPageInfomation";

    private Map<String, String> getParams(GetOrderRefundInfoEvent event) {
        if (Wormhole.check(-526005064)) {Wormhole.hook("815c45b16bb4e34358de3116875597f8");};
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", event.getUid());
        params.put("orderId", event.getOrderId());
        // The event's refund service id goes out under the key refundServiceTypeId, so the key and
        // the getter are named differently.
        params.put("refundServiceTypeId", event.getRefundServiceId());
        return params;
    }

    public void onEventBackgroundThread(final GetOrderRefundInfoEvent event){
        if (Wormhole.check(-2080222954)) {Wormhole.hook("47396660b78a4b8874729a8baa648007");};
        // When the module is not free, the event is dropped before startExecute and is never
        // finished by this method.
        if (!isFree) return;

        // startExecute is called before the request is queued, so it always precedes the finish
        // call that one of the callbacks makes.
        startExecute(event);

        // The event's queue is reused if set; otherwise a new one is created from the application
        // context.
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils
                    .getApplicationContent());
        }

        rq.add(ZZStringRequest.getRequest(DEFAULT_URL, getParams(event),
                new ZZStringResponse<UserRefundPageVo>(UserRefundPageVo.class) {
                    @Override
                    public void onSuccess(UserRefundPageVo result) {
                        if (Wormhole.check(655026336)) {Wormhole.hook("ddb1dfa6cb6e21b27bb2ea4f5fbe8723");};
                        // The result is stored as given, even when it is null.
                        event.setVo(result);
                        GetOrderRefundInfoModule.this.finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(50022314)) {Wormhole.hook("979868f826cd27d21c982c2854639e1b");};
                        // The error object is not inspected; only getErrMsg() is copied onto the
                        // event before finishing.
                        event.setErrMsg(getErrMsg());
                        GetOrderRefundInfoModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String message) {
                        if (Wormhole.check(1849049554)) {Wormhole.hook("076a5d46f9421a7aa32ad91168f37556");};
                        event.setErrMsg(getErrMsg());
                        GetOrderRefundInfoModule.this.finish(event);
                    }
                }, rq, null));

    }
}
