/*
 * Fetches share information belonging to the user's friends from getshareinfobelongmyfriends and
 * returns it in a GetMyFriendShareInfoEvent. The handler calls startExecute unconditionally. It
 * then builds a request with an empty parameter map on the event's queue and adds it to that same
 * queue. The response callback sets the result and a code — 1 for a parsed object, 0 for null, -1
 * on onFail, -2 on onError — and then calls callBackToMainThread followed by endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyFriendShareInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * GetMyFriendShareInfoModule：获取我的好友分享信息
 *
 */
public class GetMyFriendShareInfoModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyFriendShareInfoEvent event) {
        if (Wormhole.check(1679985115)) {
            Wormhole.hook("c4b3689ec7cf77c0161af21d226f6812");
        }
        startExecute(event);

        // An empty map rather than null is passed, so no query parameters are added.
        Map<String, String> params = new HashMap<String, String>();
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getshareinfobelongmyfriends", params,
                new ZZStringResponse<MyFriendShareInfoVo>(MyFriendShareInfoVo.class) {

                    @Override
                    public void onSuccess(MyFriendShareInfoVo result) {
                        handleFriendShareInfoResponse(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-1035540266)) {
                            Wormhole.hook("a770cf04c142d0beb41ff57ec93f1f47");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        GetMyFriendShareInfoModule.this.endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        // onFail receives the response data string but does not use it; the event
                        // sees code -1 and a null result.
                        if (Wormhole.check(768864712)) {
                            Wormhole.hook("c8e94a4bda30e962f13ad73313e54330");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        GetMyFriendShareInfoModule.this.endExecute();
                    }

                    private void handleFriendShareInfoResponse(MyFriendShareInfoVo result) {
                        if (Wormhole.check(2000934240)) {
                            Wormhole.hook("207684cb3d0c19b173d09d7dcb12735f");
                        }
                        // A null result is still called back, with code 0; each of the four paths
                        // ends in exactly one callBackToMainThread and one endExecute.
                        if (result == null) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            event.setResult(result);
                            event.setResultCode(1);
                        }
                        event.callBackToMainThread();
                        GetMyFriendShareInfoModule.this.endExecute();
                    }
                }, event.getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
