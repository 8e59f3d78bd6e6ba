/*
 * Loads the home top banner, serving a recent local copy first and then always refreshing from the
 * network. If the last successful fetch is within the cache window, the cached JSON is parsed and
 * sent to the main thread with isCache true. The network request is sent either way. A non-null
 * response updates the timestamp in shared preferences, rewrites the cache keyed by the URL and is
 * set on the event with isCache false. Failures finish the event without touching the banner.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetTopBannerEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.vo.home.HomeBannerVo;

/**
 * Description:Home topbanner数据
 * <p>
 */

public class GetTopBannerModule extends BaseModule {
    private final String TAG = getClass().getSimpleName();
    /**
     * 缓存有效期
     */
    private static long CACHE_EXPIRES_TIME = 1 * 60 * 60 * 1000 * 10;

    /**
     * Serves the cached banner while the cache is still valid.
     */
    private void interceptor(GetTopBannerEvent event) {
        if (Wormhole.check(-1849866440)) {
            Wormhole.hook("2cd56e5597dea7d3ccaf4900eb6e995b");
        }

        // The timestamp defaults to 0 when no fetch has been recorded, so the difference below is
        // huge and the cache is skipped on first use.
        long time = SharedPreferenceUtils.getInstance().getLong("last_get_top_banner_time", 0l);
        long nowTime = System.currentTimeMillis();

        // The window is 1*60*60*1000*10 = 36,000,000 ms, ten hours. A banner fetched 9 hours ago
        // is served from cache, while one fetched 11 hours ago is not.
        if (nowTime - time < CACHE_EXPIRES_TIME) {
            try {
                AndroidCache acache = AndroidCache.get(AppUtils.context);
                // The cache key is mUrl, so onEventBackgroundThread must set mUrl before calling
                // this method.
                String json = acache.getAsString(mUrl);
                HomeBannerVo vo = JsonHelper.fromJson(json, HomeBannerVo.class);
                if (vo != null) {
                    event.setIsCache(true);
                    event.setHomeBannerVo(vo);
                    // Delivers the cached banner early, while the event is still in progress; the
                    // network callbacks later finish the same event.
                    event.callBackToMainThread();
                }
            } catch (Exception e) {
                // Any failure reading or parsing the cache is printed and ignored, leaving the
                // network fetch to supply data.
                e.printStackTrace();
            }
        }
    }

    public void onEventBackgroundThread(final GetTopBannerEvent event) {
        if (Wormhole.check(-1559927397)) {
            Wormhole.hook("4c859a84f260bfa9a35fddd6a61df783");
        }

        if (isFree) {
            startExecute(event);
            // Must precede interceptor, which reads this field as its cache key; otherwise it
            // would read a stale or null URL.
            mUrl = Config.SERVER_URL + "gettopbanner";
            interceptor(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(AppUtils.context);

            requestQueue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<HomeBannerVo>(HomeBannerVo.class) {

                @Override
                public void onSuccess(HomeBannerVo vo) {
                    onTopBannerLoaded(vo);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-533545272)) {
                        Wormhole.hook("4a9f44f590decd9aa963617ff656efe2");
                    }

                    finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-1328686259)) {
                        Wormhole.hook("3adde97df320d21d9c8138fe9297bb0d");
                    }

                    finish(event);
                }

                public void onTopBannerLoaded(HomeBannerVo vo) {
                    if (Wormhole.check(461098402)) {
                        Wormhole.hook("1641d68ad952e3893fac7ff9b7030d23");
                    }

                    if (vo != null) {
                        long lastTime = System.currentTimeMillis();
                        // The timestamp is recorded for any non-null response, before the length
                        // check decides whether the JSON is cached.
                        SharedPreferenceUtils.getInstance().setLong("last_get_top_banner_time", lastTime);
                        String json = JsonHelper.toJson(vo);
                        // Only JSON longer than 35 characters is written; shorter output leaves
                        // the earlier cache entry in place.
                        if (json != null && json.length() > 35) {
                            try {
                                AndroidCache acache = AndroidCache.get(AppUtils.context);
                                // The outer module's mUrl is the same key interceptor reads, so
                                // the next event can find this entry.
                                acache.put(GetTopBannerModule.this.mUrl, json);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // isCache false marks this as fresh network data, replacing any cached
                        // banner delivered earlier.
                        event.setIsCache(false);
                        event.setHomeBannerVo(vo);
                    }

                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
