package com.dortefen.ralsavex.module.home;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.HomeDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConfigUtils;
import com.dortefen.ralsavex.vo.HomeConfigVo;

/**
 * The home pages' config, asked for on a pull to refresh. No file names this endpoint:
 * "gethomeconfig" follows the naming of the sibling home requests (gethomecategory, getpopupinfo).
 * A reply is kept by ConfigUtils and put on the event as its config; a failure leaves the cached
 * config, when there is one. The home pages take the answer on the event bus (they set no
 * callback), so the answered event is posted there again.
 */
public class HomeConfigModule extends BaseModule {

    public void onEventBackgroundThread(final HomeDataEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "gethomeconfig";
        queue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<HomeConfigVo>(HomeConfigVo.class) {
            @Override
            public void onSuccess(HomeConfigVo vo) {
                if (vo != null) {
                    ConfigUtils.setHomeConfig(vo);
                }
                answer(event, vo);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                answer(event, ConfigUtils.getCachedHomeConfig());
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(getErrMsg());
                answer(event, ConfigUtils.getCachedHomeConfig());
            }
        }, queue, null));
    }

    private void answer(HomeDataEvent event, HomeConfigVo config) {
        event.setConfig(config);
        // Released first, so that the repost reaches the pages and not this module.
        finish(event);
        if (config != null) {
            EventProxy.postObject(event);
        }
    }
}
