/*
 * Loads the top banner for a BannerEvent from the gettopbanner endpoint with response caching
 * enabled. HomeBannerResponse then stores the result and calls finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.BannerEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.HomeBannerVo;

public class HomeBannerModule extends EventModule {

    public HomeBannerModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Proceeds only while isFree is true: it calls startExecute first, and otherwise returns with
     * no request and no finish call.
     */
    public void onEventBackgroundThread(BannerEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        // Stores the URL in the inherited mUrl field rather than in a local variable.
        mUrl = NetworkConfig.transferUrl + "gettopbanner";
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            // Uses AppUtils.appContext directly, where the other modules call getContext.
            queue = Volley.newRequestQueue(AppUtils.appContext);
        }

        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null,
                new HomeBannerResponse(this, HomeBannerVo.class, event), queue, null);
        // Marks this request's response as cacheable by the Volley queue.
        request.setShouldCache(true);
        queue.add(request);
    }

}
