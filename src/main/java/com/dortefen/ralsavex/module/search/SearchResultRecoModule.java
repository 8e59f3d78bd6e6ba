/*
 * Requests search recommendations for a SearchResultRecoEvent from the recommendforsearch
 * endpoint, using the event's parameters. It writes the recommendation word and the result list
 * back into the event. Every non-null returned item gets isRecommend set to true before the list
 * is handed over. The request is tagged with the SearchEvent class name, the same tag
 * SearchModule.cancel uses, and each callback calls finish(event).
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchEvent;
import com.dortefen.ralsavex.event.search.SearchResultRecoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchResultVoV2;

import java.util.ArrayList;
import java.util.Map;

public class SearchResultRecoModule extends BaseModule {

    /**
     * Runs only while the module is free. The queue is a local variable, taken from the event or
     * newly built.
     */
    public void onEventBackgroundThread(final SearchResultRecoEvent event) {
        if (Wormhole.check(-1703391083)) {
            Wormhole.hook("0685f910d269eebae516953c221c8e2b");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue eventRequestQueue = event.getRequestQueue();
            if (null == eventRequestQueue) {
                eventRequestQueue = Volley.newRequestQueue(AppUtils.context);
            }

            mUrl = Config.SERVER_URL + "recommendforsearch";
            Map<String, String> params = event.getParams();

            ZZStringRequest getSearchRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchResultVoV2>(SearchResultVoV2.class, true) {
                @Override
                public void onSuccess(SearchResultVoV2 data) {
                    if (Wormhole.check(-95730008)) {
                        Wormhole.hook("2d14fa2116077b921600b7595074ba2f");
                    }
                    // A null body finishes the event without setting the word or the list.
                    if (data == null) {
                        finish(event);
                    } else {
                        // A missing list becomes an empty one. Otherwise each non-null item is
                        // flagged with isRecommend, and null entries stay in the list unchanged.
                        // For example, a list [a, null, b] keeps all three entries, with only a
                        // and b flagged.
                        if (data.infos == null) {
                            data.infos = new ArrayList<SearchResultVo>(0);
                        } else {
                            for (SearchResultVo vo : data.infos) {
                                if (vo != null) vo.isRecommend = true;
                            }
                        }
                        event.setRecoSearchWord(data.recoSearchWord);
                        event.setResultVoList(data.infos);
                        finish(event);
                    }

                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(56608556)) {
                        Wormhole.hook("16f446078716653effe1a183e4b942cc");
                    }
                    finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(469144146)) {
                        Wormhole.hook("ab36001648a7177ceeced26084eb3cf0");
                    }
                    finish(event);
                }
            });
            // This shares the SearchEvent tag, so a cancelAll with that tag on the same queue, as
            // in SearchModule.cancel, also matches this request.
            getSearchRequest.setTag(SearchEvent.class.getCanonicalName());
            eventRequestQueue.add(getSearchRequest);
        }
    }
}
