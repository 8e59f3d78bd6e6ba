package com.dortefen.ralsavex.module.search;

// Fetches the recommendations of a SearchRecommendEvent (same endpoint as SearchResultRecoModule); sent by NativeSearchResultActivityV2.

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchRecommendEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.ArrayList;
import java.util.List;

import shared.legacy.main.vo.search.RecoSearchWordVo;

public class SearchRecommendPageModule extends BaseModule {

    public void onEventBackgroundThread(final SearchRecommendEvent event) {
        if (isFree) {
            startExecute(event);
            RequestQueue eventRequestQueue = event.getRequestQueue();
            if (null == eventRequestQueue) {
                eventRequestQueue = Volley.newRequestQueue(AppUtils.context);
            }

            mUrl = Config.SERVER_URL + "recommendforsearch";
            ZZStringRequest request = ZZStringRequest.getRequest(mUrl, event.getParams(),
                    new ZZStringResponse<RecommendReply>(RecommendReply.class, true) {
                        @Override
                        public void onSuccess(RecommendReply data) {
                            if (data != null) {
                                if (data.infos == null) {
                                    data.infos = new ArrayList<SearchResultVo>(0);
                                } else {
                                    for (SearchResultVo vo : data.infos) {
                                        if (vo != null) vo.isRecommend = true;
                                    }
                                }
                                event.setRecoSearchWord(data.recoSearchWord);
                                event.setResultList(data.infos);
                            }
                            finish(event);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            event.setResultCode(-1);
                            finish(event);
                        }

                        @Override
                        public void onFail(String jsonString) {
                            event.setResultCode(getCode());
                            finish(event);
                        }
                    });
            request.setTag(SearchRecommendEvent.class.getCanonicalName());
            eventRequestQueue.add(request);
        }
    }

    /** The reply of recommendforsearch as this page reads it. */
    public static class RecommendReply {
        public List<SearchResultVo> infos;
        public RecoSearchWordVo recoSearchWord;
    }
}
