package com.dortefen.ralsavex.module.search;

import app.search.model.PriceFilter;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.search.SearchFilterEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

import java.util.ArrayList;

/**
 * The search result filter's config (getfilterconfig, as PriceRangeModule asks it). On an error or
 * a failure the filter gets the app's own price ranges instead, as PriceRangeModule gives them.
 */
public class SearchFilterModule extends BaseModule {

    public void onEventBackgroundThread(final SearchFilterEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "getfilterconfig";
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<SearchFilterVo>(SearchFilterVo.class) {
            @Override
            public void onSuccess(SearchFilterVo vo) {
                event.searchFilterVo = vo;
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.searchFilterVo = localRanges();
                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                event.searchFilterVo = localRanges();
                finish(event);
            }
        });
        request.setShouldCache(true);
        requestQueue.add(request);
    }

    private static SearchFilterVo localRanges() {
        SearchFilterVo vo = new SearchFilterVo();
        vo.priceRange = new ArrayList<>();
        for (String price : AppUtils.context.getResources().getStringArray(R.array.zz_price_range)) {
            vo.priceRange.add(new PriceFilter(price));
        }
        return vo;
    }
}
