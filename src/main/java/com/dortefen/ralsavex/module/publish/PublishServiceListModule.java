package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.ContactInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The publish page's service list and suggested price (infoServiceList, as ServiceListModule asks
 * it): the event's name is the category id, its phone the business or area id, its address the
 * basic params and its type "1" when editing. The reply goes to the data; a failure leaves it null.
 */
public class PublishServiceListModule extends EventModule {

    public void onEventBackgroundThread(final ContactInfoEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "infoServiceList";
        Map<String, String> params = new HashMap<String, String>();
        params.put("cateId", event.getName());
        params.put("areaId", event.getPhone());
        params.put("basicParam", event.getAddress());
        params.put("isEdit", event.getType());
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<PublishServiceAndSuggestPriceVo>(PublishServiceAndSuggestPriceVo.class) {
            @Override
            public void onSuccess(PublishServiceAndSuggestPriceVo vo) {
                event.setData(vo);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                finish(event);
            }

            @Override
            public void onFail(String responseStr) {
                finish(event);
            }
        }, requestQueue, null));
    }
}
