/*
 * Requests the list of group labels when a GroupLabelEvent arrives. It posts an empty parameter
 * map to the getgrouplabels endpoint and parses the reply as a GroupLabelListVo. Unlike the other
 * fetches in this package, it records the outcome in the event's error code: 0 with the data on
 * success, -1 on error or failure. Every callback then calls finish(event), and startExecute runs
 * first only when the inherited isFree flag is set.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GroupLabelEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.GroupLabelListVo;

import java.util.HashMap;

public class GroupLabelModule extends BaseModule {
    public void onEventBackgroundThread(final GroupLabelEvent event) {
        if (Wormhole.check(1319145028)) {
            Wormhole.hook("7c9f72ae0c7c308303c7cdabf4ee0817");
        }
        // With isFree false nothing is started or finished, so the event is ignored by this
        // module.
        if (isFree) {
            Logger.e("GroupLabelModule", "开始请求数据");
            startExecute(event);
            ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getgrouplabels", new HashMap<String, String>(), new ZZStringResponse<GroupLabelListVo>(GroupLabelListVo.class) {
                @Override
                public void onSuccess(GroupLabelListVo groupLabelListVo) {
                    if (Wormhole.check(951590607)) {
                        Wormhole.hook("ee58e03418af81e6a2086c9e61407844");
                    }
                    Logger.e("GroupLabelModule", "onSuccess" + groupLabelListVo.toString());
                    // The error code is set explicitly to 0 here, so a listener can rely on it
                    // rather than on whatever value the event started with.
                    event.setErrCode(0);
                    event.setData(groupLabelListVo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-461258565)) {
                        Wormhole.hook("e0c817945e9a71b2b806a89ee860b361");
                    }
                    Logger.e("GroupLabelModule", "onError" + volleyError);
                    // Transport errors and server-reported failures both map to the same -1 code,
                    // so listeners cannot tell them apart from the code alone.
                    event.setErrCode(-1);
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(1654837802)) {
                        Wormhole.hook("6ed0b9576c02188b8e6ffbfcd94cd2b0");
                    }
                    Logger.e("GroupLabelModule", "onFail" + s);
                    event.setErrCode(-1);
                    // The event's data is left unset on this path; only errCode -1 signals the
                    // failure.
                    finish(event);
                }
            }, event.getRequestQueue(),null);
            event.getRequestQueue().add(request);
        }
    }
}
