/*
 * Requests the category-to-service name map for a LegacyEvent, sending the locally recorded
 * version. The reply goes to CateServiceResponse, which finishes the event. Requests carry a fixed
 * tag, so a new call cancels any pending request with that tag on the same queue.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.BannerListEvent;
import com.dortefen.ralsavex.event.LegacyEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.utils.cache.CateServiceCacheKeys;

import java.util.HashMap;

@Deprecated
public class CateServiceLoader extends EventModule {
    public void onEventBackgroundThread(LegacyEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.appContext);
        }
        // Cancels queued requests tagged with BannerListEvent's canonical name, the tag this
        // request also gets below. Any other request sharing that tag is cancelled as well.
        requestQueue.cancelAll(BannerListEvent.class.getCanonicalName());

        startExecute(event);
        CacheManager cacheManager = CacheManager.getInstance();

        HashMap<String, String> params = new HashMap<>(1);
        String localCacheId = cacheManager.getString(CateServiceCacheKeys.LOCAL_VERSION_KEY);
        // "-1" is sent when no local version is recorded.
        params.put("ver", localCacheId == null || localCacheId.isEmpty() ? "-1" : localCacheId);

        mUrl = NetworkConfig.transferUrl + "getCateService";

        // String.class matches the cast in CateServiceResponse.onSuccess.
        ZZStringResponse cacheResponseListener = new CateServiceResponse(this, String.class, event);

        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, cacheResponseListener, requestQueue, null);
        request.setTag(BannerListEvent.class.getCanonicalName());
        requestQueue.add(request);
    }
}
