/*
 * Serves a HomeDataEvent from the "getinfoindex" endpoint. When the action type is -1, a cached
 * reply is first replayed on the main thread; then the network request is made with the event's
 * params. A successful parse is tagged with the event's A/B test value, traced when it holds group
 * data, and placed on the event. For action type -1 its response text is also cached under the URL
 * plus this class's name. Data type 0 marks the cached delivery and -1 every network outcome;
 * error code 0 means success and -1 means error or failure.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.HomeDataEvent;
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
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.home.HomeVo;

public class HomeDataModule extends BaseModule {
    /**
     * Reads back the entry that onHomeDataLoaded writes under mUrl plus the class name. It returns
     * for any action type other than -1, and prints and ignores any exception so the request below
     * still runs.
     */
    private void interceptor(HomeDataEvent e) {
        if (Wormhole.check(995808800)) {
            Wormhole.hook("1799e3fb91400840ba1707928719c021");
        }
        if (e.getActionType() != -1) {
            return;
        }

        try {
            String cacheData = AndroidCache.get(AppUtils.context).getAsString(mUrl + HomeDataModule.class.getName());
            HomeVo homeVo = JsonHelper.fromJson4ZZObject(cacheData, HomeVo.class);
            if (homeVo != null) {
                e.setDataType(0);
                e.setHomeVo(homeVo);
                e.setErrCode(0);
                // The cached HomeVo reaches the main thread before the request is even queued. A
                // network callback later finishes the same event with the fresh result.
                e.callBackToMainThread();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drops the event when isFree is false; neither startExecute nor finish runs.
     */
    public void onEventBackgroundThread(HomeDataEvent event) {
        if (Wormhole.check(1068692065)) {
            Wormhole.hook("14598000072b4080d59d8fe19864a98d");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        // Set before interceptor because the cache key depends on it. Because the key also
        // includes the class name, this module keeps its own cached copy apart from the other
        // getinfoindex modules.
        mUrl = Config.SERVER_URL + "getinfoindex";
        interceptor(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        queue.add(ZZStringRequest.getRequest(mUrl, event.getParams(), new ZZStringResponse(HomeVo.class) {
            @Override
            public void onSuccess(Object jsonString) {
                onHomeDataLoaded((HomeVo) jsonString);
            }

            // Error code -1 and data type -1 are written, and any HomeVo placed by interceptor
            // stays on the event.
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(42469992)) {
                    Wormhole.hook("ca321a5735f8dbf1fe248fe7a8adbb23");
                }
                event.setErrCode(-1);
                event.setDataType(-1);
                HomeDataModule.this.finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                if (Wormhole.check(921934646)) {
                    Wormhole.hook("b06e36e2780fec1e7a9507adfb93a308");
                }
                event.setErrCode(-1);
                event.setDataType(-1);
                HomeDataModule.this.finish(event);
            }

            public void onHomeDataLoaded(HomeVo vo) {
                if (Wormhole.check(-304273837)) {
                    Wormhole.hook("d9f3f73f021154eaac623316b410d4d0");
                }
                if (vo != null) {
                    // The A/B value is set only on the parsed object. The cache holds the response
                    // text, so a HomeVo later read back by interceptor does not carry the value
                    // from this line.
                    vo.setZzqABTest(event.getAbTest());
                    event.setHomeVo(vo);
                    // Tracing needs only one of the two groups: with group null and groupB
                    // present, the trace still fires.
                    if(null!=vo.getGroup()||vo.getGroupB()!=null){
                        LegoUtils.trace("homePage","groupData","abt",event.getAbTest());
                    }
                }
                final String result;
                if (event.getActionType() == -1) {
                    result = getResponseStr();
                    // Results of 35 characters or fewer are not cached, so the previous entry
                    // survives; a 36-character result replaces it.
                    if (result != null && result.length() > 35) {// 防止存储空数据
                        try {
                            AndroidCache.get(AppUtils.context).put(HomeDataModule.this.mUrl + HomeDataModule.class.getName(), result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Marks a network success with data type -1 and error code 0, even when the parsed
                // HomeVo was null.
                event.setDataType(-1);
                event.setErrCode(0);
                HomeDataModule.this.finish(event);
            }
        }, queue, null));
    }
}
