/*
 * Handles a BusinessAndVillageEvent by sending its latitude and longitude to the
 * getBusinessInfoForInfo endpoint and storing the returned BusinessAndVillageVo on the same event.
 * When the module is not free, the event is ignored. Otherwise startExecute marks it, the request
 * is enqueued on the event's own request queue, and each response callback finishes the event.
 * Only the success path puts data on the event; error and failure just log before finishing.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.BusinessAndVillageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

import java.util.HashMap;
import java.util.Map;

public class BusinessAndVillageModule extends BaseModule {

    public void onEventBackgroundThread(final BusinessAndVillageEvent businessAndVillageEvent) {
        if (Wormhole.check(1471998506)) {
            Wormhole.hook("486aecf49d66054bfbe83e26d3b3149b");
        }

        if (!isFree) {
            return;
        }

        startExecute(businessAndVillageEvent);

        String reqUrl = Config.SERVER_URL + "getBusinessInfoForInfo";

        Map<String, String> params = new HashMap<String, String>();
        // Both coordinates are turned into text with String.valueOf, and the longitude goes out
        // under the key lng rather than lon.
        params.put("lat", String.valueOf(businessAndVillageEvent.getLatitude()));
        params.put("lng", String.valueOf(businessAndVillageEvent.getLongitude()));

        ZLog.i("获取区域、商圈、小区id参数 " + params);

        ZZStringRequest request  = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<BusinessAndVillageVo>(BusinessAndVillageVo.class) {

            @Override
            public void onSuccess(BusinessAndVillageVo businessAndVillageVo) {
                if (Wormhole.check(2010728611)) {
                    Wormhole.hook("95edcb25786a2316a2f20551ef48ac4c");
                }
                ZLog.i("BusinessAndVillageModule onSuccess ");
                // Unlike the array-based modules, the parsed object is handed to the setter
                // without a null check.
                businessAndVillageEvent.setBusinessAndVillageVo(businessAndVillageVo);
                BusinessAndVillageModule.this.finish(businessAndVillageEvent);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (Wormhole.check(-1136403085)) {
                    Wormhole.hook("7ee8207b5d4d6197c902d7e20a91fd1c");
                }
                ZLog.i("BusinessAndVillageModule onError " + volleyError.toString());
                // No error message or code is stored, so after an error the event carries only
                // what it had before the request.
                BusinessAndVillageModule.this.finish(businessAndVillageEvent);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(2125183525)) {
                    Wormhole.hook("5bc3e111cb016093587be39b08051dad");
                }
                ZLog.i("BusinessAndVillageModule onFail " + errMsg);
                // The errMsg is logged but not copied onto the event.
                BusinessAndVillageModule.this.finish(businessAndVillageEvent);
            }

        }, businessAndVillageEvent.getRequestQueue(), null);

        businessAndVillageEvent.getRequestQueue().add(request);
    }
}
