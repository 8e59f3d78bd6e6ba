/*
 * Reacts on the main thread to a WeixinPayEvent by clearing the top activity's busy state and
 * choosing by the event's order id. "ok" with pay data sends the request built by
 * WxPayHelper.toPayReq, "paied" reports success, and anything else reports failure and calls
 * clearCallBack.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.order.WeixinPayEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.wxapi.WxPayHelper;

final class PaymentEventListener implements EventCallback {
    final ResultCallback callback;

    PaymentEventListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Null and non-WeixinPayEvent events are ignored, and the busy state is left as it is.
        if (event == null) {
            return;
        }
        if (event instanceof WeixinPayEvent) {
            if (BaseActivity.mCurrentTopActivity != null) {
                BaseActivity.mCurrentTopActivity.setOnBusy(false);
            }
            // "ok" without pay data falls through to the failure branch.
            if (((WeixinPayEvent) event).getWeixinPay() != null && "ok".equals(((WeixinPayEvent) event).getOrderId())) {
                WxPayHelper.sendWxPayRequest(WxPayHelper.toPayReq(((WeixinPayEvent) event).getWeixinPay()));
            } else if ("paied".equals(((WeixinPayEvent) event).getOrderId())) {
                callback.onSuccess();
            } else {
                callback.onFail();
                ((WeixinPayEvent) event).clearCallBack();
            }
        }
    }
}
