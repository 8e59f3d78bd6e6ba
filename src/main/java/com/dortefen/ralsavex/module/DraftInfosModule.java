/*
 * Fetches the current user's draft infos from the transfer endpoint on a background thread and
 * returns the outcome on the same event. The handler claims itself with startExecute and sends the
 * request. Whichever Volley callback fires fills in a result code and payload, then calls
 * callBackToMainThread and endExecute. Codes: 1 for a non-empty list, 0 for a null body or empty
 * list, -1 for a failed response, -2 for a transport error.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.home.GetMyDraftInfosEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.WaitSoldListVo;
import com.dortefen.ralsavex.vo.DraftInfoListVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.List;

public class DraftInfosModule extends BaseEventHandler {

    public void onEventBackgroundThread(GetMyDraftInfosEvent event) {
        if (Wormhole.check(234699089)) Wormhole.hook("0a395bdf89dad99191dfdc903f987764", event);
        // A busy handler drops the event: no request is sent and no callback reaches the main
        // thread.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // With no queue on the event, a new one is built from the application context.
            requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }
        HashMap<String, String> params = new HashMap<String, String>();
        String url = AppConfig.transferUrl + "getMyDraftInfos";
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<WaitSoldListVo>(WaitSoldListVo.class) {
            @Override
            public void onSuccess(WaitSoldListVo data) {
                if (Wormhole.check(1912342830)) Wormhole.hook("23c4063bfa76607ea0ca112a93e597de", data);
                // A null body yields code 0 and leaves draft infos and data unset on the event.
                if (data == null) {
                    event.setResultCode(0);
                } else {
                    List<DraftInfoListVo> list = data.getDraftInfos();
                    // An empty list also yields 0, but the list and body are still stored, so
                    // getData tells this case apart from a null body.
                    if (ListUtils.isEmpty(list)) {
                        event.setResultCode(0);

                    } else {
                        event.setResultCode(1);
                    }
                    event.setDraftInfos(list);
                    event.setData(data);
                }
                // The main-thread callback precedes endExecute in every branch, so the event is
                // complete before the handler is released.
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String reason) {
                if (Wormhole.check(253800808)) Wormhole.hook("381323105818569a0128c31c3b52e619", reason);
                event.setResult(null);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1482808917)) Wormhole.hook("edae7a2e345309361560de3aa42bc003", error);
                event.setResult(null);
                // Only the error path sets a user-facing message (that the posted information
                // can't be saved); onFail sets none.
                event.setErrMsg("发布君出错啦，发布的信息将无法保存");
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
            }
        }, event.getRequestQueue(), null);
        requestQueue.add(request);
    }
}
