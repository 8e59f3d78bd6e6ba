/*
 * Sends an agreement to refund an order, with optional captcha fields, and returns the updated
 * order detail on the event. getParams builds the fields. Once the module is free, the handler
 * calls startExecute and points the inherited mUrl at the agreeRefund endpoint. It then logs the
 * URL and parameters and queues the request. Success stores the OrderDetailVo, and fail copies
 * status, error code and message to the event. An error is only logged. All three end in
 * finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AgreeRefundEvent;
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

import java.util.HashMap;
import java.util.Map;

public class AgreeRefundModule extends BaseModule {

    private Map<String, String> getParams(AgreeRefundEvent event) {
        if (Wormhole.check(-486392459)) {
            Wormhole.hook("627622c6528f583a646cf77ed056195a");
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", event.getOrderId());
        // The refund amount is sent under the key price, taken as a String from getRefundPrice().
        map.put("price", event.getRefundPrice());
        // The captcha fields are added only when unneedCode is exactly 1. Any other value, such as
        // 0, sends only orderId, price and unneedCode.
        if (event.getUnneedCode() == 1) {
            map.put("xxzl_cp", event.getCp());
            map.put("captcha_input", event.getnInputCode());
        }
        // unneedCode is always sent, so the server sees the same flag that decided whether the
        // captcha fields were included; a value of 1 becomes "1".
        map.put("unneedCode", String.valueOf(event.getUnneedCode()));

        return map;
    }

    public void onEventBackgroundThread(final AgreeRefundEvent event) {
        if (Wormhole.check(-310661383)) {
            Wormhole.hook("94e1f6e0d4d701ff1894b62a1ba71778");
        }
        
        if (!isFree) {
        	return;
        }
        
        startExecute(event);

        // mUrl is reassigned for every event before it is logged and sent.
        mUrl=Config.HTTPS_SERVER_URL + "agreeRefund";
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        XLog.i(mUrl);
        Map<String, String> params = getParams(event);
        if(params!=null) {
            XLog.i(params.toString());
        }

        requestQueue.add(
            ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<OrderDetailVo>(
                OrderDetailVo.class, true) {

				public void handleSuccess(OrderDetailVo orderDetailVo) {
	                if (Wormhole.check(-114604772)) {
	                    Wormhole.hook("e5df53902ba26a8a683bfcf3991ec642");
	                }
	                event.setOrderDetailVo(orderDetailVo);
	                AgreeRefundModule.this.finish(event);					
				}

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-471623627)) {
                        Wormhole.hook("dad5598304fd7126c068d704534227bc");
                    }
                    // Errors are only logged; afterwards the event carries no message or code.
                    XLog.i(volleyError.toString());
                    AgreeRefundModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(-1651802554)) {
                        Wormhole.hook("2c428cf10b64d94e929afc6672de244c");
                    }
                    XLog.i(s);
                    // status, getCode() and getErrMsg() come from the response object. The
                    // receiver therefore gets the server's status and code, not just a message.
                    // This is the only module here that copies an error code.
                    event.setStatus(status);
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());
                    AgreeRefundModule.this.finish(event);
                }

                @Override
                public void onSuccess(OrderDetailVo orderDetailVo) {
                    handleSuccess(orderDetailVo);
                }

            }, requestQueue, null)
        );
    }

}
