package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.base.bean.VillageVo;

import internal.app.core.event.village.VillageListEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One page of the villages around the location page's map centre (getAbstractVillageList, the
 * request GetAbstractVillageListModule sends for the registry's village list; the keys are the
 * event's fields). errCode 100 with the villages, -100 with the server's message on a failure.
 */
public class NearVillageListModule extends BaseModule {

    public void onEventBackgroundThread(final VillageListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("latitude", event.latitude);
        params.put("longitude", event.longitude);
        // The village picked by a search, when there is one.
        if (event.villageId != null) {
            params.put("address", event.address);
            params.put("villageName", event.villageName);
            params.put("villageId", event.villageId);
        }
        params.put("pageNo", String.valueOf(event.pageNo));
        params.put("pageSize", String.valueOf(event.pageSize));
        mUrl = Config.SERVER_URL + "getAbstractVillageList";
        queue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<VillageVo[]>(VillageVo[].class) {
            @Override
            public void onSuccess(VillageVo[] villages) {
                if (villages != null) {
                    event.villages = Arrays.asList(villages);
                }
                event.setErrCode(100);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrCode(-100);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrCode(-100);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, queue, null));
    }
}
