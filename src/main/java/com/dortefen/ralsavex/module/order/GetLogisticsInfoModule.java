/*
 * Fetches courier tracking details for an order when a GetLogisticsInfoEvent arrives on a
 * background thread. The handler builds the query with getParams and sends it through
 * ZZStringRequest, using the event's own request queue or a new one. It reports back by calling
 * finish(event) from whichever response callback fires. Only onSuccess stores a result on the
 * event, as a LogisticsInfoVo. onError and onFail finish with the event left as it was.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetLogisticsInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流详情
 */
public class GetLogisticsInfoModule extends BaseModule {
    /**
     * Every request from this module goes to the shared server base with getKuaidi appended.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "getKuaidi";

    /**
     * The courier company, tracking number and order id are always put under their keys, whatever
     * their values.
     */
    private Map<String, String> getParams(GetLogisticsInfoEvent event) {
        if (Wormhole.check(1658483686)) {Wormhole.hook("b813646d0fe2f02dea0fcdf351daff7a");};
        Map<String, String> params = new HashMap<>();
        params.put("logisticsCompany", event.getLogisticsCompany());
        params.put("logisticsNum", event.getLogisticsNum());
        params.put("orderId", event.getOrderId());
        // refundQuery is sent only when it has text, so an ordinary lookup carries three keys and
        // a refund lookup carries four.
        if(!StringUtils.isNullOrEmpty(event.getRefundQuery())){
            params.put("refundQuery", event.getRefundQuery());
        }
        return params;
    }

    public void onEventBackgroundThread(GetLogisticsInfoEvent event) {
        if (Wormhole.check(787549486)) {Wormhole.hook("991c4bec6033ea3d750af35ec037549f");};
        // While the module is busy, the method returns here before startExecute, so it never calls
        // finish for this event.
        if (!isFree) return;
        startExecute(event);
        // A queue supplied by the caller is reused; without one, a fresh queue is created from the
        // application context for this request.
        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(event);
        rq.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<LogisticsInfoVo>(LogisticsInfoVo.class, true) {
                    @Override
                    public void onSuccess(LogisticsInfoVo result) {
                        if (Wormhole.check(-932324101)) {Wormhole.hook("87bdca8bab0f281f110dbbe53199d0a3");};
                        // The parsed result, which may be null, is stored before finish so that
                        // receivers of the finished event can read it.
                        event.setVo(result);
                        GetLogisticsInfoModule.this.finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(852737170)) {Wormhole.hook("93916e6f980af59fdd0f8777875c3f77");};
                        GetLogisticsInfoModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String message) {
                        if (Wormhole.check(-1686980911)) {Wormhole.hook("9cf14011d6fb881a4270d68131d6dea0");};
                        GetLogisticsInfoModule.this.finish(event);
                    }
                }, rq, null)
        );
    }

}
