/*
 * Fetches the current user's profile from getmyprofile and returns it on a GetMyProfileEvent. The
 * event is dropped when isFree is false. Otherwise startExecute runs, a queue is chosen (the
 * event's own, or a new Volley queue on the application context), and one request with no
 * parameter map is added. The callbacks set a result code — 1 for a parsed profile, 0 for null, -1
 * on onFail, -2 on onError — and hand the event to finish, with the failure paths also copying the
 * response's error message.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyProfileEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

/**
 * GetMyProfileModule：获取个人资料信息
 *
 */
public class GetMyProfileModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyProfileEvent event) {
        if (Wormhole.check(-944452535)) {
            Wormhole.hook("9f9630aa75fe36ba6e7cb157b3542328");
        }
        if (!isFree) return;

        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        // A missing queue is replaced by a new one built on the application context, and that same
        // queue is passed to the request and used to add it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        // mUrl is inherited and rewritten on every call before the request is built.
        mUrl = Config.SERVER_URL + "getmyprofile";

        // null is passed where the other handlers give a parameter map, so this module adds no
        // parameters to the request.
        requestQueue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<GetMyProfileVo>(GetMyProfileVo.class) {
            @Override
            public void onSuccess(GetMyProfileVo result) {
                handleProfileResponse(result);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1746241706)) {
                    Wormhole.hook("09f7bc9a007682708a7895f43ac5fad6");
                }
                event.setResult(null);
                event.setResultCode(-2);
                event.setErrMsg(this.getErrMsg());
                GetMyProfileModule.this.finish(event);
            }

            @Override
            public void onFail(String data) {
                if (Wormhole.check(-65408261)) {
                    Wormhole.hook("4d1214375a0644d0ee2bb91694d9811a");
                }
                event.setResult(null);
                event.setResultCode(-1);
                event.setErrMsg(this.getErrMsg());
                GetMyProfileModule.this.finish(event);
            }

            private void handleProfileResponse(GetMyProfileVo result) {
                if (Wormhole.check(-990067866)) {
                    Wormhole.hook("8c9cb2e005f977d2f95894ba33a75c40");
                }
                // The code is set from the null check and the result is then set unconditionally,
                // so code 0 always goes with a null result.
                if (result == null) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                event.setResult(result);
                GetMyProfileModule.this.finish(event);
            }
        }, requestQueue, null));
    }
}
