package com.dortefen.ralsavex.module.search;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchExtraEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SearchUtil;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;

/**
 * The search boxes' default words (getsearchconfigdata, as SearchDefaultWordModule asks them): a
 * reply replaces the words SearchUtil hands out (the home page then shows a new hint) and goes to
 * the event's data; a failure keeps the words held before.
 */
public class SearchExtraModule extends BaseModule {

    public void onEventBackgroundThread(final SearchExtraEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        mUrl = Config.SERVER_URL + "getsearchconfigdata";
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        queue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<SearchDefaultWordVo>(SearchDefaultWordVo.class) {
            @Override
            public void onSuccess(SearchDefaultWordVo vo) {
                if (vo != null) {
                    SearchUtil.setSearchDefaultWordVo(vo);
                    event.setData(vo);
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                finish(event);
            }
        }, queue, null));
    }
}
