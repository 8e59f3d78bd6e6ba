package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.DescriptionEvent;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.AreaDataLoader;
import com.dortefen.ralsavex.utils.cache.CacheManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the full area list; AppInfoResponseListener writes it to a local file.
 */
public class AllDispLocalModule extends EventModule {

    public AllDispLocalModule() {
        Class<Hack> hack = Hack.class;
    }

    /**
     * 不要更改方法名以及参数列表，否则无法相应event；
     */
    public void onEvent(DescriptionEvent event) {
        // Busy modules ignore the event entirely.
        if (isFree) {
            // 获取队列
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue();
            }
            mUrl = NetworkConfig.transferUrl + "getAllDispLocal";
            Map<String, String> params = new HashMap<>();
            // A missing or empty cached version is sent as "-1" rather than as an empty parameter.
            String version = CacheManager.getInstance().getString(AreaDataLoader.areaLocalVersionKey);
            if (version == null || version.length() == 0) {
                version = "-1";
            }
            params.put("ver", version);
            // Both listeners call finish, so the event is completed on success, bad data and
            // network error alike.
            // The listeners are written against the app's own Volley types, so the request's
            // callbacks are passed on to them, the error wrapped as the app's VolleyError.
            AppInfoResponseListener responseListener = new AppInfoResponseListener(this, event);
            AppInfoErrorListener errorListener = new AppInfoErrorListener(this, event);
            queue.add(ZZStringRequest.getRequest(mUrl, params, responseListener::onResponse,
                    error -> errorListener.onErrorResponse(new com.dortefen.ralsavex.framework.network.volley.VolleyError(error))));
        }
    }
}
