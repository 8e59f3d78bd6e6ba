/*
 * Fetches baby information for the logged-in user and puts the first entry of the returned list on
 * a GetBabyInfoEvent. The user id from LoginInfo is the only request parameter. This module builds
 * and queues the request on the event's request queue directly, with no fallback queue. Success
 * with an empty list, server failure and network error all finish the event, and the two failure
 * paths also set an error message for display.
 */
package com.dortefen.ralsavex.module.setting;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.setting.GetBabyInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.BabyInfoVoList;

import java.util.HashMap;
import java.util.Map;

public class GetBabyInfoModule extends BaseModule {
    /**
     * Sends the current user's uid under the key "uids". The id is read at call time, so it
     * reflects whoever is logged in when the event is handled.
     */
    private Map<String, String> getMap() {
        if (Wormhole.check(-772274366)) {
            Wormhole.hook("3a36f0862b98c9610f2dd7f5ebf5b5bb");
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uids", LoginInfo.getInstance().getUid());
        return map;
    }

    public void onEventBackgroundThread(final GetBabyInfoEvent event) {
        if (Wormhole.check(717385450)) {
            Wormhole.hook("5f38607d4affe9699b8055130a6d3fd8");
        }
        // When isFree is false, the event is neither started nor finished.
        if (isFree) {
            startExecute(event);
            // The response uses a raw ZZStringResponse, so onSuccess receives an Object and casts
            // it to BabyInfoVoList; the class passed here must match that cast.
            ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getbabyinfos", getMap(), new ZZStringResponse(BabyInfoVoList.class) {
                @Override
                public void onSuccess(Object obj) {
                    onBabyInfoLoaded((BabyInfoVoList) obj);
                }

                @Override
                public void onFail(final String reason) {
                    if (Wormhole.check(1255235100)) {
                        Wormhole.hook("614e6547571a9b848d1c022b8adb5db3");
                    }
                    // Prefers the server-supplied text from getErrMsg and falls back to the local
                    // get_baby_info_fail_tip string when that text is null or empty.
                    event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.get_baby_info_fail_tip) : getErrMsg());
                    GetBabyInfoModule.this.finish(event);
                }
                
                public void onBabyInfoLoaded(BabyInfoVoList obj) {
                    if (Wormhole.check(967573065)) {
                        Wormhole.hook("37230263c2754bf08a46b30a0c74dc37");
                    }
                    // Only the first entry is kept. A null body, a null list or an empty list
                    // leaves the baby info unset but still finishes the event, and sets no error
                    // message.
                    if (obj != null && obj.getList() != null && obj.getList().size() > 0) {
                        event.setBabyInfoVo(obj.getList().get(0));
                    }
                    GetBabyInfoModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1379807024)) {
                        Wormhole.hook("4085dccdd619892f8477baeffb31187b");
                    }
                    // Network errors always use the generic retry message and ignore any server
                    // text.
                    event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
                    GetBabyInfoModule.this.finish(event);
                }
            }, event.getRequestQueue(), null);
            // The request is added to the same queue it was built with, and a null queue from the
            // event is not replaced here.
            event.getRequestQueue().add(request);
        }
    }
}
