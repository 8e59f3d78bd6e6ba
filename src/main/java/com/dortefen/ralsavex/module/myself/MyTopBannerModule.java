package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.personal.TopBannerEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.TopBannerVo;
import java.util.HashMap;
import java.util.Map;

/**
 * The campaign float of the mine page. No file names this request's endpoint: it follows the naming
 * of the sibling banner requests (getmytopbanner). No answer leaves the float null.
 */
public class MyTopBannerModule extends BaseModule {

    public void onEventBackgroundThread(final TopBannerEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "getmytopbanner", params, new ZZStringResponse<TopBannerVo>(TopBannerVo.class) {
            @Override
            public void onSuccess(TopBannerVo vo) {
                event.bannerVo = vo;
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
