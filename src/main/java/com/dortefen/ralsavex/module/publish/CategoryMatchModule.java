package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.CategoryListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.CategoryVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The categories that match the publish page's title (getRecommendCate, as AutoMatchCategoryModule
 * asks it; the event's name is the title). They go to the event's categories; a failure leaves
 * them null.
 */
public class CategoryMatchModule extends EventModule {

    public void onEventBackgroundThread(final CategoryListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        mUrl = Config.SERVER_URL + "getRecommendCate";
        Map<String, String> params = new HashMap<String, String>();
        params.put("title", event.getName());
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<CategoryVo[]>(CategoryVo[].class) {
            @Override
            public void onSuccess(CategoryVo[] categories) {
                if (categories != null) {
                    event.setCategories(new ArrayList<CategoryVo>(Arrays.asList(categories)));
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                finish(event);
            }
        }, requestQueue, null));
    }
}
