/*
 * Sends the baby details carried by an AddBabyInfoEvent to the server's setbabyinfo endpoint on a
 * background thread and writes the outcome back onto the same event. The handler acts only when
 * isFree is set. It calls startExecute, builds the form parameters, and queues a ZZStringRequest
 * whose callbacks each fill in a message and then call finish(event). A parsed reply leads to
 * setMsg, while a network error or a failed reply leads to setErrMsg, so the caller can tell the
 * cases apart by which field is set.
 */
package com.dortefen.ralsavex.module.user;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.user.AddBabyInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.OnlyMsgVo;

import java.util.HashMap;
import java.util.Map;

public class AddBabyInfoModule extends BaseModule {


    public void onEventBackgroundThread(final AddBabyInfoEvent event) {
        if (Wormhole.check(794738180)) {
            Wormhole.hook("42339e9180f3372fdcef44666b14690c");
        }
        // When isFree is false the event is dropped: no request is sent and finish is never called
        // for it.
        if (isFree) {
            startExecute(event);
            String url = Config.SERVER_URL + "setbabyinfo";
            Map<String, String> params = new HashMap<>();
            // The four parameter values come straight from the event getters, and the isborn key
            // is filled from getIsbirth.
            params.put("gender", event.getGender());
            params.put("isborn", event.getIsbirth());
            params.put("birthtime", event.getBirthtime());
            params.put("source", event.getSource());
            ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(OnlyMsgVo.class) {
                public void handleResponse(OnlyMsgVo onlyMsgVo) {
                    if (Wormhole.check(2031279064)) {
                        Wormhole.hook("724cf99770ee601b9c283c6c365a3660");
                    }
                    // A server message wins when present. A null reply or an empty msg falls back
                    // to the local success tip, so setMsg always gets text.
                    event.setMsg(onlyMsgVo != null && !StringUtils.isNullOrEmpty(onlyMsgVo.getMsg()) ?
                            onlyMsgVo.getMsg() : AppUtils.getString(R.string.add_baby_info_success_tip));
                    AddBabyInfoModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-454445559)) {
                        Wormhole.hook("8bd5c971c26c419e819230b6de808e2b");
                    }
                    event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
                    AddBabyInfoModule.this.finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(-16457440)) {
                        Wormhole.hook("94015da61d66bbe5089248e6c305fbc9");
                    }
                    // This is the opposite order to onError: the response's own error message is
                    // used if it is non-empty, otherwise the generic add-failure tip.
                    event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ?
                            AppUtils.getString(R.string.add_baby_info_fail_tip) : getErrMsg());
                    AddBabyInfoModule.this.finish(event);
                }

                @Override
                public void onSuccess(Object o) {
                    handleResponse((OnlyMsgVo) o);
                }
            }, event.getRequestQueue(), null);
            event.getRequestQueue().add(request);
        }

    }


}
