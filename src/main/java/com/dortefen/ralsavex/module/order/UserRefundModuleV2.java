/*
 * Submits a refund application for an order to the HTTPS applyForRefund endpoint. The form is
 * built from the event's OrderRefundSubmitVo. The server's reply is parsed as an OrderDetailVo and
 * stored on the event through setVo. A server failure copies the status and error message onto the
 * event, and a network error is logged through XLog. Each of these callbacks finishes the event.
 * As with the other order modules, isFree must be true and startExecute runs before the request is
 * added to the queue.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.UserRefundEventV2;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderRefundSubmitVo;

import java.util.HashMap;
import java.util.Map;

public class UserRefundModuleV2 extends BaseModule {
    /**
     * Copies nine fields of the submit vo into the form. When getSubmitVo returns null the map
     * stays empty, and the request is still sent with no fields.
     */
    private Map<String, String> getParams(UserRefundEventV2 userRefundEventV2) {
        if (Wormhole.check(-583239054)) {
            Wormhole.hook("9d904b4c3e731decac0a1f11c79ac1ac");
        }
        HashMap<String, String> params = new HashMap<>();
        OrderRefundSubmitVo orderRefundSubmitVo = userRefundEventV2.getSubmitVo();
        if (orderRefundSubmitVo != null) {
            // Keys are sent exactly as written, including the mixed refound and refund spellings.
            // Renaming a key changes what the server receives.
            params.put("refoundReasonId", orderRefundSubmitVo.getRefoundReasonId());
            params.put("refundServiceTypeId", orderRefundSubmitVo.getRefoundServiceId());
            params.put("orderId", orderRefundSubmitVo.getOrderId());
            params.put("refoundPics", orderRefundSubmitVo.getRefoundPics());
            // price is filled from getPrice_f rather than a plain price getter.
            params.put("price", orderRefundSubmitVo.getPrice_f());
            params.put("refoundService", orderRefundSubmitVo.getRefoundService());
            params.put("refoundInfo", orderRefundSubmitVo.getRefoundInfo());//退货理由说明
            params.put("refoundReason", orderRefundSubmitVo.getRefoundReason());//退货理由
            // The key orderSateDescription keeps its spelling as the server-facing name.
            params.put("orderSateDescription", orderRefundSubmitVo.getOrderSateDescription());

        }
        return params;

    }

    /**
     * Prefers the event's RequestQueue and builds one from the application context when it is
     * missing.
     */
    public void onEventBackgroundThread(final UserRefundEventV2 userRefundEventV2) {
        if (Wormhole.check(-1897647068)) {
            Wormhole.hook("7f66fea5e621efaecd55d7c44bd1c341");
        }
        // Returns without startExecute or finish when isFree is false.
        if(!isFree) {
            return;
        }
        startExecute(userRefundEventV2);
        RequestQueue queue = userRefundEventV2.getRequestQueue();
        if(queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        // Uses Config.HTTPS_SERVER_URL, not SERVER_URL as the other order modules do, and sets
        // mUrl on every call.
        mUrl = Config.HTTPS_SERVER_URL + "applyForRefund";
        queue.add(ZZStringRequest.getRequest(mUrl, getParams(userRefundEventV2), new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1351918413)) {
                    Wormhole.hook("018ef5910fdabb314fc0a30d8563bab1");
                }
                // The error is logged as text before finishing; nothing about it is put on the
                // event.
                XLog.i(String.valueOf(error));
                UserRefundModuleV2.this.finish(userRefundEventV2);
            }

            @Override
            public void onFail(String json) {
                if (Wormhole.check(1294497759)) {
                    Wormhole.hook("a316d8db673d4a7647eba3f7742724f7");
                }
                // The callback's status and error message are copied onto the event so the caller
                // can report why the refund was refused.
                userRefundEventV2.setStatus(status);
                userRefundEventV2.setErrMsg(getErrMsg());
                UserRefundModuleV2.this.finish(userRefundEventV2);
            }

            @Override
            public void onSuccess(OrderDetailVo data) {
                handleRefundDetailVo(data);
            }

            public void handleRefundDetailVo(OrderDetailVo orderDetailVo) {
                if (Wormhole.check(-380978070)) {
                    Wormhole.hook("f19e81c60a017f946ac74658e812593b");
                }
                // The returned order detail is stored with setVo, then the event is finished.
                userRefundEventV2.setVo(orderDetailVo);
                UserRefundModuleV2.this.finish(userRefundEventV2);
            }
        }, queue, null));
    }
}
