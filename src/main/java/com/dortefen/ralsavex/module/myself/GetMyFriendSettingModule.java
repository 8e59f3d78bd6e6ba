/*
 * Queries the user's friendship settings from queryFriendshipSetting and returns them on a
 * GetMyFriendSettingEvent. startExecute runs first with no isFree check. One request with an empty
 * parameter map is then built with, and added to, the event's request queue. The callback maps the
 * outcome to a result code: 1 with the parsed MyFriendSettingVo, 0 when parsing yields null, -1
 * from onFail and -2 from onError, with a null result on every non-success path. Every path calls
 * callBackToMainThread before endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyFriendSettingEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.MyFriendSettingVo;

import java.util.HashMap;
import java.util.Map;

/**
 * GetMyFriendSettingModule：获取我的好友设置信息
 *
 */
public class GetMyFriendSettingModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyFriendSettingEvent event) {
        if (Wormhole.check(391130169)) {
            Wormhole.hook("04304dc4b96a1430dd9652b67f2879e5");
        }
        startExecute(event);

        // The map stays empty, so the endpoint is called with no parameters but with a non-null
        // map.
        Map<String, String> params = new HashMap<String, String>();
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "queryFriendshipSetting", params,
                new ZZStringResponse<MyFriendSettingVo>(MyFriendSettingVo.class) {

                    @Override
                    public void onSuccess(MyFriendSettingVo result) {
                        handleFriendSettingResponse(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-354556882)) {
                            Wormhole.hook("65fc46b3bad0122fb2a44fb4207738c8");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        // No error message is put on the event here, so a caller can tell failures
                        // apart only by the code, -2 against -1.
                        event.callBackToMainThread();
                        GetMyFriendSettingModule.this.endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(245740961)) {
                            Wormhole.hook("2d879172d2f11cd0283b60681dbf31bb");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        GetMyFriendSettingModule.this.endExecute();
                    }

                    private void handleFriendSettingResponse(MyFriendSettingVo result) {
                        if (Wormhole.check(1649444532)) {
                            Wormhole.hook("7f376369e7e25e180a3d0dce53449394");
                        }
                        // A null parse result is its own outcome, code 0, distinct from a
                        // transport error or an onFail.
                        if (result == null) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            event.setResult(result);
                            event.setResultCode(1);
                        }
                        event.callBackToMainThread();
                        GetMyFriendSettingModule.this.endExecute();
                    }
                }, event.getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
