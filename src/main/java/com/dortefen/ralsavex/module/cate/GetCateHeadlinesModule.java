package com.dortefen.ralsavex.module.cate;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.category.GetCateHeadlinesEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.maincate.vo.MainCategoryHeadlinesArticleVo;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of GetCateHeadlinesEvent for the category headlines tab. The endpoint is named nowhere; "getcateheadlines" follows the get*info naming of the sibling cate requests.
 */
public class GetCateHeadlinesModule extends BaseModule {

    public void onEventBackgroundThread(final GetCateHeadlinesEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("pagenum", String.valueOf(event.getPageNum()));
        params.put("position", String.valueOf(event.getPosition()));

        mUrl = Config.SERVER_URL + "getcateheadlines";
        ZZStringRequest request = ZZStringRequest
                .getRequest(mUrl, params, new ZZStringResponse<MainCategoryHeadlinesArticleVo[]>(MainCategoryHeadlinesArticleVo[].class) {
                    @Override
                    public void onSuccess(MainCategoryHeadlinesArticleVo[] articles) {
                        event.setArticleList(articles == null ? null : Arrays.asList(articles));
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        finish(event);
                    }
                }, queue, null);
        request.setTag(GetCateHeadlinesEvent.REQ_TAG);
        queue.add(request);
    }
}
