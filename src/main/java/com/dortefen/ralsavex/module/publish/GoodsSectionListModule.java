package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GoodsSectionListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.GoodsSectionModuleVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The sections a group's goods item may move to (getgroupsectionlist, with the group and item as
 * GroupSectionListModule sends them, and the event's query type). The sections go to the event's
 * data; a failure leaves it null.
 */
public class GoodsSectionListModule extends BaseModule {

    public void onEventBackgroundThread(final GoodsSectionListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("groupid", event.getGroupId());
        params.put("infoid", event.getInfoId());
        params.put("querytype", event.getQueryType());
        mUrl = Config.SERVER_URL + "getgroupsectionlist";
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<GoodsSectionModuleVo>(GoodsSectionModuleVo.class) {
            @Override
            public void onSuccess(GoodsSectionModuleVo vo) {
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
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, queue, null));
    }
}
