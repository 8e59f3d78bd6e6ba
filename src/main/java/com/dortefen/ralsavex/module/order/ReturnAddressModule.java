/*
 * Submits the address for a return or exchange on an order. The handler sends orderId, addressId
 * and price to the server's sendReturnAddress endpoint. On success the parsed OrderDetailVo is
 * stored on the event. On a server failure the error message is stored. On a network error the
 * event is finished as it stands. As in the sibling modules, isFree gates the work and
 * startExecute must run before the request, and every callback ends by passing the event to
 * finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.ReturnAddressEvent;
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

/**
 * 填写退换货地址
 */
public class ReturnAddressModule extends BaseModule {

    /**
     * Computed once when the class loads from Config.SERVER_URL.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "sendReturnAddress";

    /**
     * orderId and addressId go through String.valueOf, but price is put in exactly as the event
     * holds it. HashMap accepts a null, so a missing price is stored as a null value.
     */
    private Map<String, String> getParams(ReturnAddressEvent refundAddressEvent) {
        if (Wormhole.check(-399454092)) {
            Wormhole.hook("b8c924bcb59fac2b2921ef481ae91fe4");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(refundAddressEvent.getOrderId()));
        params.put("addressId", String.valueOf(refundAddressEvent.getAddressId()));
        params.put("price", refundAddressEvent.getPrice());
        return params;
    }

    /**
     * Prefers the event's RequestQueue and falls back to a new one built from the application
     * context.
     */
    public void onEventBackgroundThread(final ReturnAddressEvent refundAddressEvent) {
        if (Wormhole.check(-1745295768)) {
            Wormhole.hook("45e2e7c1b7a263d4c697513a4560b223");
        }

        // Returns early without startExecute or finish when isFree is false.
        if (!isFree) {
            return;
        }

        startExecute(refundAddressEvent);

        RequestQueue requestQueue = refundAddressEvent.getRequestQueue();

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(refundAddressEvent);

        requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL,
                params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(840300702)) {
                            Wormhole.hook("082257f215f91d45daf043de9ab23155");
                        }
                        // A network error finishes the event with no error message and no order
                        // detail set.
                        ReturnAddressModule.this.finish(refundAddressEvent);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(1646689224)) {
                            Wormhole.hook("cb2106a7100fa1f52e5b072b3b540c68");
                        }
                        // Only the error message is copied here; this callback sets no status on
                        // the event.
                        refundAddressEvent.setErrMsg(getErrMsg());
                        ReturnAddressModule.this.finish(refundAddressEvent);
                    }

                    @Override
                    public void onSuccess(OrderDetailVo resultObj) {
                        handleOrderDetailVo(resultObj);
                    }

                    // Puts the parsed OrderDetailVo on the event so the caller can refresh the
                    // order, then finishes it.
                    public void handleOrderDetailVo(OrderDetailVo orderDetailVo) {
                        if (Wormhole.check(-823089639)) {
                            Wormhole.hook("8bc7e282add677f5a952ff63cddd8346");
                        }
                        refundAddressEvent.setOrderDetailVo(orderDetailVo);
                        ReturnAddressModule.this.finish(refundAddressEvent);
                    }
                }, requestQueue, null));
    }
}
