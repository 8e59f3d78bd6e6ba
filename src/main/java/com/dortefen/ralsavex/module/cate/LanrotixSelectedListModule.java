package com.dortefen.ralsavex.module.cate;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.maincate.LanrotixSelectedListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedVo;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a page of LanrotixSelectedListEvent for the category tab's circle picks. The endpoint is named nowhere; "getgroupbestlist" follows the get*info naming of the sibling cate requests and the VO's groupBestList.
 */
public class LanrotixSelectedListModule extends BaseModule {

    public static final int RESULT_SUCCESS = 0;

    public static final int RESULT_FAIL = -1;

    public void onEventBackgroundThread(final LanrotixSelectedListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("pagenum", String.valueOf(event.getStartPage()));
        params.put("lastpage", String.valueOf(event.getLastPage()));

        mUrl = Config.SERVER_URL + "getgroupbestlist";
        ZZStringRequest request = ZZStringRequest
                .getRequest(mUrl, params, new ZZStringResponse<MainCategoryLanrotixSelectedVo>(MainCategoryLanrotixSelectedVo.class) {
                    @Override
                    public void onSuccess(MainCategoryLanrotixSelectedVo vo) {
                        event.setResultCode(RESULT_SUCCESS);
                        event.setResultVo(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        event.setResultCode(RESULT_FAIL);
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        event.setResultCode(RESULT_FAIL);
                        finish(event);
                    }
                }, queue, null);
        request.setTag(LanrotixSelectedListEvent.class.getName());
        queue.add(request);
    }
}
