/*
 * Fetches the sections of a group when a GroupSectionListEvent arrives. It sends three parameters
 * taken from the event, groupid, from and infoid, to the getgroupsectionlist endpoint and parses
 * the reply as a GroupSectionListVo. The work is gated by the inherited isFree flag, and
 * startExecute runs before the request. Each callback ends with finish(event), but only onSuccess
 * stores data, so an error or failure completes the event with its data unset.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GroupSectionListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;

import java.util.HashMap;
import java.util.Map;

public class GroupSectionListModule extends BaseModule {
    public void onEventBackgroundThread(final GroupSectionListEvent event) {
        if (Wormhole.check(1018747998)) {
            Wormhole.hook("bbb37b27aaa1e48cfe433fff890e4f71");
        }
        if (isFree) {
            Logger.e("GroupSectionListModule", "开始请求数据");
            startExecute(event);
            String url = Config.SERVER_URL + "getgroupsectionlist";
            Map<String, String> params = new HashMap<>();
            // All three values are copied from the event unchecked; whatever the getters return is
            // what goes into the request map.
            params.put("groupid", event.getGroupId());
            params.put("from", event.getFrom());
            params.put("infoid", event.getInfoId());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<GroupSectionListVo>(GroupSectionListVo.class) {
                @Override
                public void onSuccess(GroupSectionListVo sectionListVo) {
                    if (Wormhole.check(1893013602)) {
                        Wormhole.hook("79c1560f0e10b0598265be589cc40171");
                    }
                    // The success path writes no log entry, unlike the error and failure paths.
                    event.setData(sectionListVo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1340881221)) {
                        Wormhole.hook("b91de662bc957b6776b5eed72aa5c5de");
                    }
                    Logger.e("GroupSectionListModule", "onError" + volleyError);
                    // No error code or data is written here, so finish is the only signal
                    // listeners receive.
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(67347040)) {
                        Wormhole.hook("a8e72fc9dd463292e47a50626a100180");
                    }
                    Logger.e("GroupSectionListModule", "onFail" + s);
                    finish(event);
                }
            }, event.getRequestQueue(),null);
            // Enqueuing on the event's Volley RequestQueue dispatches the request built above.
            event.getRequestQueue().add(request);
        }
    }
}
