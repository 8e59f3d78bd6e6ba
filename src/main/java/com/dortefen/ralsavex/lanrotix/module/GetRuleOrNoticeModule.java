/*
 * Fetches a group's rule and notice data from "getgroupnoticerule" using the event's params, and
 * stores the parsed LanrotixNoticeRuleVo or an error message on the event. The work runs only
 * while isFree is set, with startExecute first. Every callback path ends in finish, so the event
 * is closed once per request.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetRuleOrNoticeEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Module: 获得规则和提示的Module
 */
public class GetRuleOrNoticeModule extends BaseModule {

    /**
     * The endpoint is fixed from Config.SERVER_URL when the module is constructed.
     */
    private String url = Config.SERVER_URL + "getgroupnoticerule";

    public void onEventBackgroundThread(final GetRuleOrNoticeEvent event) {
        if (Wormhole.check(1884330414)) {
            Wormhole.hook("0121b6324abda01143c1c972b3f559fa");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        // A queue from the event is preferred; without one, a new queue is built from the
        // application context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // The reply is parsed into LanrotixNoticeRuleVo, and onSuccess casts to that same class
        // before delegating to handleRuleSuccess.
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(LanrotixNoticeRuleVo.class) {

            public void handleRuleSuccess(LanrotixNoticeRuleVo data) {
                if (Wormhole.check(22867160)) {
                    Wormhole.hook("b78d75d0876961c9afbd35ed6d8fd439");
                }
                ZLog.i("GetRuleOrNoticeModule onSuccess " + data);
                // A null result is stored as is, and errMsg is left unset on success.
                event.setLanrotixNoticeRuleVo(data);
                GetRuleOrNoticeModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-166434097)) {
                    Wormhole.hook("890e29a364f6e784cba54c1beb032c66");
                }
                ZLog.i("GetRuleOrNoticeModule onError " + error.toString());
                // The event gets the Volley error's message, while the full error goes to the log.
                event.setErrMsg(error.getMessage());
                GetRuleOrNoticeModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(-203683019)) {
                    Wormhole.hook("3fd4409794474e64d6d82d2c54c299c7");
                }
                ZLog.i("GetRuleOrNoticeModule onFail " + errCode);
                // Any server text from getErrMsg() is not consulted here. The event always gets
                // the localized fail_tip string, and errCode reaches only the log.
                event.setErrMsg(AppUtils.getString(R.string.fail_tip));
                GetRuleOrNoticeModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handleRuleSuccess((LanrotixNoticeRuleVo) o);
            }
        }, requestQueue, null);

        requestQueue.add(request);
    }

}
