/*
 * Handles the pay captcha reply. On success, the returned string becomes the event's order id and
 * is saved with the seller name through TelCaptchaUtil. The request time is saved through
 * OrderCaptchaTimer before finish. A failure copies the server error message, and a network error
 * only calls finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderNameEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.order.TelCaptchaUtil;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;

class PayCaptchaResponse extends ZZStringResponse {
    final PayCaptchaHandler handler;
    final OrderNameEvent event;

    PayCaptchaResponse(PayCaptchaHandler h, Class r, OrderNameEvent e) {
        super(r);
        handler = h;
        event = e;
    }

    @Override
    public void onSuccess(Object returnObj) {
        handleCaptcha((String) returnObj);
    }

    public void handleCaptcha(String data) {
        // Both branches of the conditional yield data, so a null reply is stored as null.
        event.setOrderId((data == null) ? null : data);
        // Reads the order id back from the event, where it now holds the string returned by the
        // server.
        TelCaptchaUtil.setSpKey(event.getOrderId(), event.getSellerName());
        OrderCaptchaTimer.saveGetCaptchTime(event.getSellerName(), event.getBuyerName());
        handler.finish(event);
    }

    @Override
    public void onFail(String reason) {
        event.setErrMsg(getErrMsg());
        handler.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        handler.finish(event);
    }
}
