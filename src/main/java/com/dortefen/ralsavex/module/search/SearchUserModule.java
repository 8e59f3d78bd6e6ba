/*
 * Searches users for a SearchUserEvent through the searchUser endpoint, using the event's
 * parameters. It stores the parsed SearchUserVo array on the event as a list. The queue comes from
 * the event or is newly built. The request is tagged with the SearchEvent class name, which
 * SearchModule.cancel also uses. Each callback calls finish(event); on error and failure it does
 * so before writing its log line.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchEvent;
import com.dortefen.ralsavex.event.search.SearchUserEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class SearchUserModule extends BaseModule {

    /**
     * Runs only while the module is free, and startExecute is called before the request is
     * prepared.
     */
    public void onEventBackgroundThread(final SearchUserEvent event) {
        if (Wormhole.check(-517324359)) {
            Wormhole.hook("f9eefc0dbcaa3c527815f399117a2fa8");
        }
        if (isFree) {
            startExecute(event);


            ZZStringRequest postRequest;


            mUrl = Config.SERVER_URL + "searchUser";
            Map<String, String> params = event.getParams();
            RequestQueue requestQueue = event.getRequestQueue();
            if (null == requestQueue) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            requestQueue.cancelAll(mUrl);
            XLog.i("搜索地址_url：" + mUrl);
            XLog.i("搜索参数_params：" + params);
            postRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchUserVo[]>(SearchUserVo[].class) {
                @Override
                public void onSuccess(SearchUserVo[] searchResultVos) {
                    if (Wormhole.check(1929091876)) {
                        Wormhole.hook("aa3d28f6009e5828983fdcadef423190");
                    }
                    // A null array finishes the event without setting user results. An empty array
                    // is still copied, so the event then holds an empty list, unlike SearchModule,
                    // which skips empty arrays.
                    if (null == searchResultVos) {
                        XLog.i("搜索结果_onSuccess：null");
                        finish(event);
                    } else {
                        XLog.i("搜索结果_onSuccess：" + searchResultVos.length);
                        // new ArrayList copies the fixed-size Arrays.asList view into a list the
                        // event can change.
                        event.setUserVos(new ArrayList<SearchUserVo>(Arrays.asList(searchResultVos)));
                        finish(event);
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1316869131)) {
                        Wormhole.hook("e04e21cf9c239fed335800a11713db30");
                    }
                    finish(event);
                    XLog.i("搜索结果_onError：" + error.toString());
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(-849149891)) {
                        Wormhole.hook("0d40e73810baebd4e3c531b9e7681c1a");
                    }
                    finish(event);
                    XLog.i("搜索结果_onFail：" + jsonString);
                }
            });
            // This uses the same tag as SearchModule's requests, so cancelling by that tag on a
            // shared queue also matches user searches.
            postRequest.setTag(SearchEvent.class.getCanonicalName());
            requestQueue.add(postRequest);
        }
    }
}
