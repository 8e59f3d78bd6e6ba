package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.FeedBackSubmitEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a report of a goods item with the event's parameters (reportInfo, the request
 * ReportGoodInfoModule sends): the result is the answer's code (0 taken, 1 already reported), -1 when
 * no answer came. Like that module it hands the event back through callBack, which the report page
 * reads.
 */
public class FeedBackSubmitModule extends BaseModule {

    public void onEventBackgroundThread(final FeedBackSubmitEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getParams() != null) {
            params.putAll(event.getParams());
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "reportInfo", params, new ZZStringResponse<SubmitAnswer>(SubmitAnswer.class) {
            @Override
            public void onSuccess(SubmitAnswer vo) {
                event.setResult(vo == null ? -1 : vo.code);
                event.callBack();
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResult(-1);
                event.callBack();
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResult(-1);
                event.callBack();
                finish(event);
            }
        }, requestQueue, null));
    }

    /** Only the answer's code is read. */
    public static class SubmitAnswer {
        public int code;
    }
}
