/*
 * Forwards the event's own parameter map, unchanged, to the HTTPS wechatauth endpoint and stores
 * the parsed WxAndUserInfoVo or an error message on the same event. The request queue is resolved
 * first, and then startExecute marks the event as running. Each response callback traces its
 * outcome through LegoUtils under the keyInfo and wechatAccessHasGetToken keys before calling
 * finish once. When isFree is false the event is ignored without startExecute or finish.
 */
package com.dortefen.ralsavex.module.login;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.login.GetWXAndUserInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.login.vo.WxAndUserInfoVo;

public class GetWXAndUserInfoModule extends BaseModule {

    public void onEventBackgroundThread(final GetWXAndUserInfoEvent wxEvent) {
        if (Wormhole.check(395589383)) {
            Wormhole.hook("b389ade7ac9f840b408a359b9e92487a");
        }

        if (isFree) {
            RequestQueue requestQueue = wxEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            startExecute(wxEvent);

            String requestUrl = Config.HTTPS_SERVER_URL + "wechatauth";

            // This overload of getRequest takes no queue argument; the request is still added to
            // the queue resolved above.
            requestQueue.add(ZZStringRequest.getRequest(requestUrl, wxEvent.getParams(), new ZZStringResponse<WxAndUserInfoVo>(WxAndUserInfoVo.class) {

                @Override
                public void onSuccess(WxAndUserInfoVo wxAndUserInfoVo) {
                    if (Wormhole.check(1270389869)) {
                        Wormhole.hook("26ab52e5f7a3dbe9cd6292bde75fb9e9");
                    }
                    // The trace and the log both tolerate a null response object, which is still
                    // stored on the event as it is.
                    LegoUtils.trace("keyInfo", "wechatAccessHasGetToken", "response", wxAndUserInfoVo == null ? "response is null" : wxAndUserInfoVo.toString());
                    ZLog.i("GetWXAndUserInfoModule onSuccess " + wxAndUserInfoVo);
                    wxEvent.setWxAndUserInfoVo(wxAndUserInfoVo);
                    GetWXAndUserInfoModule.this.finish(wxEvent);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-808595422)) {
                        Wormhole.hook("1555a86d0f841c50278baecd30db92a3");
                    }
                    ZLog.i("GetWXAndUserInfoModule onError " + error);
                    LegoUtils.trace("keyInfo", "wechatAccessHasGetToken", "error", error == null ? "error is null" : error.getMessage());
                    // Transport errors get the fixed login-failure text rather than the error's
                    // own message, which only goes to the trace.
                    wxEvent.setErrMsg("登录失败");
                    GetWXAndUserInfoModule.this.finish(wxEvent);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(-1758383033)) {
                        Wormhole.hook("db1c1cf6bc54a610d8c275a9ba4b6aa1");
                    }
                    // getCode() and getErrMsg() are read from this response object, not parsed
                    // from jsonString here.
                    ZLog.i("GetWXAndUserInfoModule onFail " + getCode());
                    LegoUtils.trace("keyInfo", "wechatAccessHasGetToken", "fail", getErrMsg());
                    // An empty body always yields the fixed text. Otherwise the server's errMsg is
                    // used unless it is empty, so a non-empty body with an empty getErrMsg() still
                    // gives 登录失败.
                    if (TextUtils.isEmpty(jsonString)) {
                        wxEvent.setErrMsg("登录失败");
                    } else {
                        wxEvent.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "登录失败" : getErrMsg());
                    }

                    GetWXAndUserInfoModule.this.finish(wxEvent);
                }
            }));

        }
    }


}
