/*
 * Downloads the courier company list from the getKuaiDiCompany endpoint and prepares it for
 * display before returning it on the event. The handler returns early unless isFree is set, calls
 * startExecute, chooses the event's queue or a new one, and sends the ver parameter from
 * getParams. On success the LogisticsCompanyVo is set on the event. filterVo then fills each
 * item's F value from a LetterConverter conversion of its N value, in both the all and common
 * arrays, before the event is finished. A server failure keeps any earlier error message unless
 * the server supplies a non-empty one.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.logistics.GetLogisticsCompanyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import app.util.LetterConverter;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

import java.util.HashMap;
import java.util.Map;

public class GetLogisticsCompanyModule extends BaseModule{

    private static final String DEFAULT_URL = Config.SERVER_URL + "getKuaiDiCompany";

    /**
     * 根据快递公司名称为每一项设置拼音。
     */
    private void filterVo(LogisticsCompanyVo vo) {
        if (Wormhole.check(1256314134)) {
            Wormhole.hook("04975b4ea94728fedc4459cf4989fbe3");
        }
        // A null vo is skipped entirely. Null or empty arrays are also skipped, so a response
        // without a common list still has its all list processed.
        if (null != vo) {
            LogisticsCompanyVo.LogisticsCompanyItem[] items = vo.getAll();
            // One converter instance is shared by both loops rather than created per item.
            LetterConverter parser = new LetterConverter();
            if (null != items &&  items.length > 0) {
                for (LogisticsCompanyVo.LogisticsCompanyItem item:items) {
                    // Each conversion has its own try/catch, so an item whose N value fails to
                    // convert keeps its old F value, and the loop still reaches the remaining
                    // items.
                    try {
                        item.setF(parser.convert(item.getN()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The same conversion is repeated for the common array, which may hold items separate
            // from those in the all array.
            items = vo.getCommon();
            if (null != items &&  items.length > 0) {
                for (LogisticsCompanyVo.LogisticsCompanyItem item:items) {
                    try {
                        item.setF(parser.convert(item.getN()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private Map<String, String> getParams(final GetLogisticsCompanyEvent event) {
        if (Wormhole.check(-1899886860)) {
            Wormhole.hook("c4e09c8fc34a1e58c95fe3055325b1ac");
        }
        Map<String, String> params = new HashMap<>();

        // ver is sent as text through String.valueOf; it is the only parameter this request
        // carries.
        params.put("ver", String.valueOf(event.getVer()));

        return params;
    }


    public void onEventBackgroundThread(final GetLogisticsCompanyEvent event) {
        if (Wormhole.check(385237725)) {
            Wormhole.hook("c5eaa71ace8202d37586a4e848bb33a7");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (null == requestQueue) {
            // Falls back to a new Volley queue from the application context when the event
            // supplies none.
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(event);

        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                params,
                new ZZStringResponse(LogisticsCompanyVo.class, true) {
                    public void onVoParsed(LogisticsCompanyVo vo) {
                        if (Wormhole.check(-540720705)) {
                            Wormhole.hook("cad4fcd4e620b839fca6d631c51c157f");
                        }
                        // The vo is handed to the event first and then filled in by filterVo. Both
                        // steps finish before finish(event), so listeners receive the converted
                        // values.
                        event.setVo(vo);
                        filterVo(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1549986527)) {
                            Wormhole.hook("4940fc5a61d37510055477d6590340d9");
                        }
                        // A network error finishes the event with no vo and leaves its error
                        // message unchanged.
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(649815969)) {
                            Wormhole.hook("5ba4d211bd147d2e86551b4fe2820127");
                        }
                        // The message is copied only when non-empty, so a blank server message
                        // cannot overwrite one already on the event.
                        if (!StringUtils.isNullOrEmpty(getErrMsg())) {
                            event.setErrMsg(getErrMsg());
                        }
                        finish(event);
                    }

                    @Override
                    public void onSuccess(Object vo) {
                        // The cast relies on the response having been parsed with
                        // LogisticsCompanyVo.class, as given in the constructor above.
                        onVoParsed((LogisticsCompanyVo)vo);
                    }
                }, requestQueue, null);

        // Queuing the request sends it asynchronously; the handler returns, and results arrive
        // through the callbacks.
        requestQueue.add(request);
    }
}
