/*
 * Fetches a list of courier companies from the getKuaiDiPhone endpoint and returns them on the
 * event as an array. The handler returns early unless isFree is set, then calls startExecute and
 * uses the event's queue or a new one. It sends the request with no parameters and a response
 * typed to SendCompanyVo[]. Every callback finishes the event; only success sets the companies.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetKuaidiPhoneEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SendCompanyVo;

public class GetKuaidiPhoneModule extends BaseModule{

    private static final String DEFAULT_URL = Config.SERVER_URL + "getKuaiDiPhone";


    public void onEventBackgroundThread(final GetKuaidiPhoneEvent event) {
        if (Wormhole.check(-698566177)) {
            Wormhole.hook("3c2e452d9f294b1bd5d3722c2c6e0109");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (null == requestQueue) {
            // When the event has no queue, a new Volley queue is built from the application
            // context.
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                null,
                new ZZStringResponse<SendCompanyVo[]>(SendCompanyVo[].class, true) {
                    public void onCompaniesParsed(SendCompanyVo[] companies) {
                        if (Wormhole.check(848317450)) {
                            Wormhole.hook("e12b7475958e7eebeb07abaef1ef1b70");
                        }
                        // The parsed companies are attached before finish, so the finished event
                        // already carries the array.
                        event.setSendCompanyVos(companies);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-842783181)) {
                            Wormhole.hook("1a0e3222b99e76b1734709d0be1d266f");
                        }
                        // Network errors and server failures both finish the event without
                        // companies or an error message, so callers see only a missing array.
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(1786456994)) {
                            Wormhole.hook("4ea24dfde0b5ceb25a7e90703df4fb85");
                        }
                        finish(event);
                    }

                    @Override
                    public void onSuccess(SendCompanyVo[] vo) {
                        onCompaniesParsed(vo);
                    }

                }, requestQueue, null);
        requestQueue.add(request);
    }
}
