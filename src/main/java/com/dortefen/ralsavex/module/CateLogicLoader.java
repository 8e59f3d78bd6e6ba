/*
 * Requests the full category logic data for a SelectedIdEvent and sends the locally recorded
 * version with it. The reply goes to CateLogicResponseListener and failures to
 * CateLogicErrorListener, each of which finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.SelectedIdEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.utils.cache.CateLogicCacheKeys;

import java.util.HashMap;

public class CateLogicLoader extends EventModule {

    public void onEvent(SelectedIdEvent event) {
        // Events arriving while busy are ignored. Here startExecute runs before the queue is
        // chosen, unlike in AppConfigLoader.
        if(!isFree){
            return;
        }
        startExecute(event);

        RequestQueue rq = event.getRequestQueue();
        if (rq == null) {
            rq = Volley.newRequestQueue(AppUtils.getContext());
        }

        mUrl  = NetworkConfig.transferUrl + "getAllCateLogic";

        CacheManager cacheManager = CacheManager.getInstance();

        HashMap<String, String> params = new HashMap<>(1);

        String localCacheId = cacheManager.getString(CateLogicCacheKeys.LOCAL_VERSION_KEY);
        // With no local version recorded, "-1" is sent.
        params.put("ver", localCacheId == null || localCacheId.isEmpty() ? "-1" : localCacheId);

        CateLogicResponseListener cacheResponseListener = new CateLogicResponseListener(this, event);

        // Both listeners hold this loader and the event, so either path can call finish.
        CateLogicErrorListener cacheErrorListener = new CateLogicErrorListener(this, event);

        // The listeners use the app's own Volley types; the error is wrapped as the app's VolleyError.
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, cacheResponseListener::onResponse,
                error -> cacheErrorListener.onErrorResponse(new com.dortefen.ralsavex.framework.network.volley.VolleyError(error)));

        rq.add(request);
    }
}
