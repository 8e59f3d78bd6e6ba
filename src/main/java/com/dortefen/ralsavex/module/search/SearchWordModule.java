package com.dortefen.ralsavex.module.search;

import app.legacy.main.module.search.SearchWordRequest;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchWordVo;

import java.util.HashMap;

/**
 * One page of the search page's recommended words (getsearchword, with the keys that
 * app.search.SearchWordTask sends): the words go to the event's data; an error or a failure
 * leaves it null, with the message in errMsg.
 */
public class SearchWordModule extends BaseModule {

    public void onEventBackgroundThread(final SearchWordRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = "https://app.shop.example/api/transfer/" + "getsearchword";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", event.pageNum);
        params.put("abValue", event.channel);
        params.put("from", event.fromValue);
        if (event.extraWords != null && !event.extraWords.isEmpty()) {
            params.put("backgroundWords", event.extraWords);
        }
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchWordVo>(SearchWordVo.class) {
            @Override
            public void onSuccess(SearchWordVo vo) {
                event.setData(vo);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(msg);
                finish(event);
            }
        }, queue, null));
    }
}
