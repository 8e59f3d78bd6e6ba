/*
 * Requests the grab-red-package dialog data from "getAvailBigRedListByGroupID4R" using the event's
 * params unchanged. It puts either the parsed LanrotixRobRedPackageDialogVo or an error message on
 * the event and then calls finish. The work runs only when isFree is set, and startExecute comes
 * before the request is built. Each of the three callbacks ends in finish, so every started event
 * is closed.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetRobRedPackageDialogEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class GetRobRedPackageDialogModule extends BaseModule {
    private String url = Config.SERVER_URL + "getAvailBigRedListByGroupID4R";

    public void onEventBackgroundThread(final GetRobRedPackageDialogEvent event) {
        if (Wormhole.check(2066105964)) {
            Wormhole.hook("7dab0699469f70119e54370c92e493e1");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        // A queue from the event is reused; otherwise a new one is created from the application
        // context for this single request.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // onSuccess casts the parsed object to LanrotixRobRedPackageDialogVo, so the class passed
        // to ZZStringResponse must stay the same.
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(LanrotixRobRedPackageDialogVo.class) {


            public void handleRobDialogSuccess(LanrotixRobRedPackageDialogVo data) {
                if (Wormhole.check(-467219727)) {
                    Wormhole.hook("8d623e930439a1ffa314be9fd414426c");
                }
                // All three callbacks in this module log under the text
                // GetPublishRedPackageDialogModule, so log searches for this request must use that
                // name.
                ZLog.i("GetPublishRedPackageDialogModule onSuccess " + data);
                // The data is stored without a null check, and errMsg is not set on this path.
                event.setLanrotixRobRedPackageDialogVo(data);
                GetRobRedPackageDialogModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1608151117)) {
                    Wormhole.hook("fe75f3df71c42171a9b932622d375646");
                }
                ZLog.i("GetPublishRedPackageDialogModule onError " + error.toString());
                // Only the Volley error's message reaches the event.
                event.setErrMsg(error.getMessage());
                GetRobRedPackageDialogModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(1919534313)) {
                    Wormhole.hook("2a8bec3e353b4f08bc95698013734e8f");
                }
                ZLog.i("GetPublishRedPackageDialogModule onFail " + errCode);
                // The response's own message is used when it has text; otherwise the localized
                // fail_tip string is used.
                event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.fail_tip) : getErrMsg());
                GetRobRedPackageDialogModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handleRobDialogSuccess((LanrotixRobRedPackageDialogVo) o);
            }
        }, requestQueue, null);

        // The request goes out only once it is queued; the callbacks fire later on the queue's
        // schedule.
        requestQueue.add(request);

    }
}
