package com.dortefen.ralsavex.module.search;

import app.legacy.main.module.search.HotWordsRankingRequest;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.HotWordsRankingVo;

/**
 * The search page's hot words ranking (gethotwordsrankinglist, as app.search.HotWordsLoader names
 * it): the ranking goes to the event's data; an error or a failure leaves it null, with the
 * message in errMsg.
 */
public class HotWordsRankingModule extends BaseModule {

    public void onEventBackgroundThread(final HotWordsRankingRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = "https://app.market.example" + "/mk/v2/mklogic/gethotwordsrankinglist";
        queue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<HotWordsRankingVo>(HotWordsRankingVo.class) {
            @Override
            public void onSuccess(HotWordsRankingVo vo) {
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
