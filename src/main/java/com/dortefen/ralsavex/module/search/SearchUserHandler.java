/*
 * Runs a user search. On a SearchUserEvent it posts the event's own parameters to "searchUser",
 * and SearchUserResponse stores the results on the event and finishes it. The handler extends
 * BaseModule and keeps the URL in the inherited mUrl field.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.event.search.SearchUserEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LogUtil;
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import java.util.Map;

/**
 * Description: 搜索用户
 */
public class SearchUserHandler extends BaseModule {

    public void onEventBackgroundThread(SearchUserEvent event){
        // Events that arrive while a search is running are dropped.
        if(!isFree) return;
        startExecute(event);
        mUrl = NetworkConfig.transferUrl + "searchUser";
        Map<String, String> params = event.getParams();
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.appContext);
        }
        // Cancels any requests in this queue whose tag equals the URL string, before the new
        // request is added.
        requestQueue.cancelAll(mUrl);
        LogUtil.log("搜索地址_url："+mUrl);
        LogUtil.log("搜索参数_params："+params);
        ZZStringRequest request = ZZStringRequest.getRequest(
                mUrl,
                params,
                new SearchUserResponse(this, SearchUserVo[].class, event),
                requestQueue,
                null);
        // Tags the request with SearchResultEvent's canonical class name, so a cancelAll with that
        // tag can remove it.
        request.setTag(SearchResultEvent.class.getCanonicalName());
        requestQueue.add(request);
    }
}
