/*
 * Loads the user's draft list from the getMyDraftInfos endpoint and reports it on the event as a
 * result code, the draft list and the whole WaitSoldListVo. The codes are -2 for a network error
 * with a fixed user message, -1 for a server-side failure, 0 for no body or an empty list, and 1
 * for at least one draft. Results go back through event.callBackToMainThread() followed by
 * endExecute(), not through finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetMyDraftInfosEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.DraftInfoListVo;
import com.dortefen.ralsavex.vo.WaitSoldListVo;

import java.util.HashMap;
import java.util.List;

/**
 * 获取草稿列表
 *
 */
public class GetMyDraftInfosModule extends BaseModule {
    /**
     * While isFree is false the method returns before startExecute. Past that point, each response
     * callback below ends with endExecute.
     */
    public void onEventBackgroundThread(final GetMyDraftInfosEvent event) {
        if (Wormhole.check(234699089)) {
            Wormhole.hook("0a395bdf89dad99191dfdc903f987764");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        HashMap<String, String> params = new HashMap<>();

        ZZStringResponse stringResponse = new ZZStringResponse<WaitSoldListVo>(WaitSoldListVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-756072196)) {
                    Wormhole.hook("fb7eb255ad56247346f68e722f5aa75e");
                }
                // A network error clears the result and sets code -2 with a fixed message telling
                // the user that the published information cannot be saved.
                event.setResult(null);
                event.setErrMsg("发布君出错啦，发布的信息将无法保存");
                event.setResultCode(-2);
                event.callBackToMainThread();
                GetMyDraftInfosModule.this.endExecute();
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(1644389126)) {
                    Wormhole.hook("93119e6c2a3e854c37963e61cf504ae2");
                }
                event.setResult(null);
                // On a server-side failure errMsg is ignored and no message is set, unlike the
                // network-error branch.
                event.setResultCode(-1);
                event.callBackToMainThread();
                GetMyDraftInfosModule.this.endExecute();
            }

            @Override
            public void onSuccess(WaitSoldListVo data) {
                handleDraftInfos(data);
            }

            public void handleDraftInfos(WaitSoldListVo data) {
                if (Wormhole.check(-389098524)) {
                    Wormhole.hook("073781b80d3e88b9c4111f3eef1047f8");
                }
                // A null body gives code 0 and leaves draftInfos and data unset. A non-null body
                // whose getDraftInfos() is null or empty also gives code 0, but that list and the
                // body are still stored on the event.
                if (data == null) {
                    event.setResultCode(0);
                } else {
                    List<DraftInfoListVo> draftInfoListVos = data.getDraftInfos();
                    if (ListUtils.isEmpty(draftInfoListVos)) {
                        event.setResultCode(0);
                    } else {
                        event.setResultCode(1);
                    }
                    event.setDraftInfos(draftInfoListVos);
                    event.setData(data);
                }
                // On every branch the callback to the main thread is sent before endExecute.
                event.callBackToMainThread();
                GetMyDraftInfosModule.this.endExecute();
            }
        };

        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getMyDraftInfos", params, stringResponse, event.getRequestQueue(), null);
        requestQueue.add(request);
    }

}
