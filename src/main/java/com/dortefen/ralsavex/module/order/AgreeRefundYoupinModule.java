/*
 * Agrees to a refund for an order that also carries an address id, and returns the updated order
 * detail on the event. getParams builds the fields, and the handler sends them to the
 * agreeRefundYoupin endpoint through a local url, leaving the inherited mUrl untouched. Unlike its
 * siblings, the response is built with only the class argument and nothing is logged. Success
 * stores the OrderDetailVo, fail copies status and error message, and an error sets nothing. Every
 * path calls finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AgreeRefundYoupinEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class AgreeRefundYoupinModule extends BaseModule {

    private Map<String, String> getParams(AgreeRefundYoupinEvent event) {
        if (Wormhole.check(1849834624)) {
            Wormhole.hook("fba7fad19c203acbccbf2048511b3298");
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", event.getOrderId());
        map.put("addressId", event.getAddressId());
        map.put("price", event.getPrice());
        // The captcha fields are added only when getUnneedCode() is 1. unneedCode itself is not
        // sent here, unlike in AgreeRefundModule.
        if (event.getUnneedCode() == 1) {
            map.put("xxzl_cp", event.getXxzl_cp());
            map.put("captcha_input", event.getCaptcha_input());
        }

        return map;
    }

    public void onEventBackgroundThread(final AgreeRefundYoupinEvent event) {
        if (Wormhole.check(234380496)) {
            Wormhole.hook("5b8239326abbc33bceda056f033fe346");
        }

        if (!isFree) {
            return;
        }
        
        // This null check comes after the isFree test, so a null event is dropped before
        // startExecute is reached.
        if (event == null) {
            return;
        }
        
        startExecute(event);

        // A local url means this request does not write the shared mUrl field.
        String url = Config.HTTPS_SERVER_URL + "agreeRefundYoupin";
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(event);

        requestQueue.add(
            ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {

				public void handleSuccess(OrderDetailVo orderDetailVo) {
					if (Wormhole.check(-459046161)) {
						Wormhole.hook("62cb384d8a4f6bc12d09f1ed114d140b");
					}
					
	                event.setOrderDetailVo(orderDetailVo);
	                
	                AgreeRefundYoupinModule.this.finish(event);					
				}

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-919985453)) {
                        Wormhole.hook("4f08edd27dba8768176912e2bf55ee59");
                    }
                    // A network error finishes without setting anything on the event.
                    AgreeRefundYoupinModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(768811360)) {
                        Wormhole.hook("23f1b85215c10f0bf0a68502d269592f");
                    }
                    // The response's status and its getErrMsg() go to the event; no error code is
                    // copied.
                    event.setStatus(status);
                    event.setErrMsg(getErrMsg());
                    AgreeRefundYoupinModule.this.finish(event);
                }

                @Override
                public void onSuccess(OrderDetailVo orderDetailVo) {
                    handleSuccess(orderDetailVo);
                }

            }, requestQueue, null)
        );
    }

}
