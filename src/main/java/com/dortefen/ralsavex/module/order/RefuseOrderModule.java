/*
 * Refuses an order by sending its id and a cancel reason to the refuseOrder HTTPS endpoint, then
 * returns the server's order detail on the event. onEventBackgroundThread gates on isFree, calls
 * startExecute, resolves a queue and sends the request built by getParams. On success the parsed
 * OrderDetailVo is stored with setVo. On fail, the status and error message are copied onto the
 * event, while a transport error is finished with neither.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.RefuseOrderEvent;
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

public class RefuseOrderModule extends BaseModule {

    /**
     * Fixed when the class is initialised, so every refusal goes to the same HTTPS address.
     */
    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "refuseOrder";

    private Map<String, String> getParams(RefuseOrderEvent event) {
        if (Wormhole.check(186977949)) {
            Wormhole.hook("2f5dd1bbe86ae57d07c93ac273dbf85a");
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(event.getOrderId()));
        // Both values pass through String.valueOf, so whatever getOrderId and getReason return is
        // sent in its text form.
        params.put("cancelReason", String.valueOf(event.getReason()));
        return params;
    }

    public void onEventBackgroundThread(RefuseOrderEvent event) {
        if (Wormhole.check(-1770731752)) {
            Wormhole.hook("1c0b4cb0e82e46e9271a642b9b7ec02f");
        }
        // If the module is busy, the event is dropped without a request and without finish.
        if (isFree) {

            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            Map<String, String> params = getParams(event);

            ZZStringRequest stringRequestGet = ZZStringRequest.getRequest(DEFAULT_URL, params, new
                    ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {

                        @Override
                        public void onSuccess(OrderDetailVo datas) {
                            handleVo(datas);
                        }

                        public void handleVo(OrderDetailVo vo) {
                            if (Wormhole.check(-543098539)) {
                                Wormhole.hook("d5848552536dd88c369958f436920adf");
                            }
                            // The server's order detail is handed back as parsed, so listeners can
                            // refresh the order from it.
                            event.setVo(vo);
                            finish(event);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(955807139)) {
                                Wormhole.hook("6d6cdd27b5812df3666f539af386570e");
                            }
                            finish(event);
                        }

                        @Override
                        public void onFail(String s) {
                            if (Wormhole.check(640045694)) {
                                Wormhole.hook("41264bff74a199070d0d030516b86e89");
                            }
                            // The status and the error message are copied onto the event before
                            // finish, so listeners can tell why the refusal failed; onError above
                            // sets neither.
                            event.setStatus(status);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }
                    }, requestQueue, null);
            requestQueue.add(stringRequestGet);
        }
    }
}
