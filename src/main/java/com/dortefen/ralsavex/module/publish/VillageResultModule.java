/*
 * Searches villages page by page: a VillageResultEvent supplies the page number, page size,
 * business id and search text, which are posted to getVillagesByCity. The reply is parsed as a
 * VillageResultVo array. startExecute precedes the request and finish runs in every callback, so
 * the event completes however the call ends. Only success with a non-null body stores results in
 * the event, as a resizable ArrayList.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.VillageResultEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Village
 * 小区结果查询
 *
 */
public class VillageResultModule extends BaseModule {

    public void onEventBackgroundThread(final VillageResultEvent event) {
        if (Wormhole.check(306772929)) {
            Wormhole.hook("d0394e4388f6723bfa1bcff1c963a09b");
        }
        // A false isFree drops the event before startExecute, so neither a request nor finish
        // happens for it.
        if (!isFree) return;
        Logger.d("VillageResultModule", "开始请求数据");
        startExecute(event);
        String url = Config.SERVER_URL + "getVillagesByCity";
        Map<String, String> params = new HashMap<>();
        // Page number and size are converted with String.valueOf. For example, page 2 with size 20
        // sends pagenum=2 and pagesize=20.
        params.put("pagenum", String.valueOf(event.getPageNum()));//页码
        params.put("pagesize", String.valueOf(event.getPageSize()));//页面大小
        // businessid and villagename are put exactly as the event holds them, with no emptiness
        // check, so null or "" values go into the map unchanged.
        params.put("businessid", event.getBusinessID());//业务ID
        params.put("villagename", event.getVillageName());//搜索文字

        ZZStringRequest request = ZZStringRequest.getRequest(url, params,
                new ZZStringResponse<VillageResultVo[]>(VillageResultVo[].class) {

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(583837054)) {
                            Wormhole.hook("ffb7dbbfb30aeb26772b27e6bcf4d894");
                        }
                        Logger.d("VillageResultModule", "onErrorResponse " + error);
                        // On a network error only a log line is written, and the event finishes
                        // with no results set.
                        finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (Wormhole.check(179771121)) {
                            Wormhole.hook("1d8f0188efe5693bf595e01d3835f79d");
                        }
                        Logger.d("VillageResultModule", "onFailure " + errMsg);
                        finish(event);
                    }

                    @Override
                    public void onSuccess(VillageResultVo[] vos) {
                        if (Wormhole.check(-691891757)) {
                            Wormhole.hook("1b6bc49697dc6d28085fb4151ff08cca");
                        }
                        // A null body leaves the list unset. An array logs only its type and
                        // identity, not its items.
                        Logger.d("VillageResultModule", "onSuccess " + vos);
                        if (vos != null) {
                            // Copying the fixed-size Arrays.asList view into an ArrayList gives
                            // the event a list it can change.
                            event.setVillageResultVos(new ArrayList<>(Arrays.asList(vos)));
                        }
                        finish(event);

                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);

    }

}
