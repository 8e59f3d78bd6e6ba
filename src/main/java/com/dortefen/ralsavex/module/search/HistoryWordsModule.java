package com.dortefen.ralsavex.module.search;

import app.legacy.main.module.HistoryWordsRequest;
import app.util.StringNumberUtils;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchHistory;

/**
 * The search page's history (getsearchrecordv2, as app.search.SearchHistoryLoader names it): the
 * records go to words and the reply's defaultLines (3 when absent) to count. On an error or a
 * failure the words stay null and the server's message goes to errMsg.
 */
public class HistoryWordsModule extends BaseModule {

    public void onEventBackgroundThread(final HistoryWordsRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = "https://app.market.example/mk/transfer/" + "getsearchrecordv2";
        queue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<SearchHistory>(SearchHistory.class) {
            @Override
            public void onSuccess(SearchHistory history) {
                if (history != null) {
                    event.words = history.searchRecord;
                    event.count = StringNumberUtils.parseIntOr(history.defaultLines, 3);
                }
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
