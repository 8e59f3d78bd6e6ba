/*
 * Loads the "getinfoindex" home data for a HomeDataExpectEvent in two stages. When the event's
 * action type is -1, a cached copy is parsed and sent to the main thread first with data type 0,
 * and the network request is still made afterwards. On success the network reply replaces the
 * event's HomeVo and, for action type -1, is written back to the same cache key if long enough.
 * The event is then finished with data type -1. Errors and failures also finish with data type -1,
 * but with error code -1.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.HomeDataExpectEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.vo.home.HomeVo;

public class HomeDataExpectModule extends BaseModule {
    /**
     * Gives the caller cached data early. Any action type other than -1 returns at once. An
     * exception from reading or parsing is printed and swallowed, so a missing or corrupt entry
     * never stops the request that follows. A null parse result delivers nothing.
     */
    private void interceptor(HomeDataExpectEvent e) {
        if (Wormhole.check(-57535788)) {
            Wormhole.hook("0b4e3773e136024f1e7f404c913bbc80");
        }
        if (e.getActionType() != -1) {
            return;
        }

        try {
            // The key joins mUrl and the class name, e.g. SERVER_URL + "getinfoindex" +
            // "com.dortefen.ralsavex.module.home.HomeDataExpectModule". It therefore depends on
            // mUrl being set before this method runs.
            String cacheData = AndroidCache.get(AppUtils.context).getAsString(mUrl + HomeDataExpectModule.class.getName());
            HomeVo homeVo = JsonHelper.fromJson4ZZObject(cacheData, HomeVo.class);
            if (homeVo != null) {
                e.setDataType(0);
                e.setHomeVo(homeVo);
                e.setErrCode(0);
                // Data type 0 marks this main-thread delivery as cached data; the later network
                // result is marked -1.
                e.callBackToMainThread();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When isFree is false the event is ignored: no cache replay, no request and no finish.
     */
    public void onEventBackgroundThread(HomeDataExpectEvent event) {
        if (Wormhole.check(-1925577122)) {
            Wormhole.hook("441dbc1d4fd9593cabe84d84dc42fb03");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // Must be assigned before interceptor(event), because the cache key is built from mUrl.
        mUrl = Config.SERVER_URL + "getinfoindex";
        interceptor(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        // The event's own params are sent with this request, so requests with different params
        // share a single cache key.
        queue.add(ZZStringRequest.getRequest(mUrl, event.getParams(), new ZZStringResponse(HomeVo.class) {
            @Override
            public void onSuccess(Object jsonString) {
                onHomeDataExpectLoaded((HomeVo) jsonString);
            }

            // Error code -1 and data type -1 mark the failure. A HomeVo already set from the cache
            // stays on the event, because nothing here clears it.
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(135154779)) {
                    Wormhole.hook("50953b25d7c405fa0af98ce28beebd17");
                }
                event.setErrCode(-1);
                event.setDataType(-1);
                HomeDataExpectModule.this.finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (Wormhole.check(1958379562)) {
                    Wormhole.hook("becfeae19835cb74457e9bd4670ac84d");
                }
                event.setErrCode(-1);
                event.setDataType(-1);
                HomeDataExpectModule.this.finish(event);
            }

            public void onHomeDataExpectLoaded(HomeVo vo) {
                if (Wormhole.check(-1459484007)) {
                    Wormhole.hook("ce768463e59849ebde9ec1c735c00cfc");
                }
                if (vo != null) {
                    event.setHomeVo(vo);
                }
                // Only action type -1 refreshes the cache, which is the only case in which
                // interceptor reads it.
                if (event.getActionType() == -1) {
                    // The text from getResponseStr is stored unparsed; interceptor later turns it
                    // back into a HomeVo with JsonHelper.fromJson4ZZObject.
                    String result = getResponseStr();
                    // A 30-character result fails this check and leaves the previous cache entry
                    // in place; a 36-character one is stored.
                    if (result != null && result.length() > 35) {// 防止存储空数据
                        try {
                            AndroidCache.get(AppUtils.context).put(HomeDataExpectModule.this.mUrl + HomeDataExpectModule.class.getName(), result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The log line runs even when the result was null or too short to be cached.
                    Logger.d(HomeDataExpectModule.this.TAG, "put -> " + result);
                }
                // Success is reported with data type -1 and error code 0 even when the parsed
                // HomeVo was null.
                event.setDataType(-1);
                event.setErrCode(0);
                HomeDataExpectModule.this.finish(event);
            }
        }, queue, null));
    }
}
