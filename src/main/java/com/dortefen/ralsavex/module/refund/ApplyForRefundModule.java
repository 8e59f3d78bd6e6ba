/*
 * Handles an OrderStatusEvent on a background thread by sending an applyForRefund request and
 * reporting the outcome on that same event. When the handler is free, it marks execution as
 * started and takes the event's request queue, or a new one. It then builds the URL from
 * AppConfig.transferXUrl and queues a request with the event's parameters, parsing the reply as an
 * OrderDetailVo. Success stores the order detail on the event, failure copies a status and error
 * message onto it, and a network error only logs, but each callback ends by calling finish with
 * the event.
 */
package com.dortefen.ralsavex.module.refund;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.order3.OrderStatusEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.Map;

/**
 * 申请退款
 */
public class ApplyForRefundModule extends BaseEventHandler {
    public void onEventBackgroundThread(final OrderStatusEvent event) {
        if (Wormhole.check(-2106778097)) {
            Wormhole.hook("5dc86233ad10567d4b3fdb8f0e877588",event);
        }
        // When isFree is false the event is neither sent nor finished here.
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // Events that arrive without a queue get a fresh one built from the application
            // context.
            if (queue == null) {
                queue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
            }
            // mUrl is overwritten on every call, so it holds the URL of the most recent request.
            mUrl = AppConfig.transferXUrl + "applyForRefund";
            Map<String, String> params = event.getParams();
            LogUtils.info(mUrl);
            LogUtils.info(params);
            queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
                @Override
                public void onSuccess(OrderDetailVo orderDetailVo) {
                    deliverResult(orderDetailVo);
                }

                public void deliverResult(OrderDetailVo orderDetailVo) {
                    if (Wormhole.check(-1161799988)) {
                        Wormhole.hook("7edfd38434807c572487a75823b54bd2",orderDetailVo);
                    }
                    event.setOrderDetail(orderDetailVo);
                    ApplyForRefundModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsgBuffer) {
                    if (Wormhole.check(-641702727)) {
                        Wormhole.hook("a15122ecb19b91c64b7b4144f9e4c6bc",errMsgBuffer);
                    }
                    LogUtils.info(errMsgBuffer);
                    // A failed refund is reported through status and errMsg instead of an order
                    // detail.
                    event.setStatus(status);
                    event.setErrMsg(getErrMsg());
                    ApplyForRefundModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError e) {
                    if (Wormhole.check(-1170229666)) {
                        Wormhole.hook("7e5573df1cb40de42cd31c8222aa2078",e);
                    }
                    LogUtils.info(e);
                    // Nothing is set on the event here, so it reaches finish without an order
                    // detail or error message from this handler.
                    ApplyForRefundModule.this.finish(event);
                }
            },queue,null));
        }
    }
}
