package com.dortefen.ralsavex.module.cate;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.category.FeedDataEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of FeedDataEvent for the category page's feed. The endpoint is named nowhere; "getcatefeed" follows the get* naming of the sibling cate requests.
 */
public class FeedDataModule extends BaseModule {

    public void onEventBackgroundThread(final FeedDataEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("source", event.getSource());
        params.put("pagenum", String.valueOf(event.getPageNum()));
        params.put("pagesize", "20");

        mUrl = Config.SERVER_URL + "getcatefeed";
        ZZStringRequest request = ZZStringRequest
                .getRequest(mUrl, params, new ZZStringResponse<MainCategoryNearGoodsVo>(MainCategoryNearGoodsVo.class) {
                    @Override
                    public void onSuccess(MainCategoryNearGoodsVo vo) {
                        event.setFeedList(vo == null ? null : vo.infos);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }
                }, queue, null);
        request.setTag(FeedDataEvent.REQ_TAG);
        queue.add(request);
    }
}
