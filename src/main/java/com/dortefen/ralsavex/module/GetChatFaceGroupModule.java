/*
 * Requests the chat face groups from getchatfacegroup with an empty parameter map and stores the
 * faceGroup of the reply on the event. Every outcome sets a result and a code on the event, then
 * sends the event back to the main thread with callBackToMainThread and calls endExecute. Codes: 1
 * with the face groups, 0 when the reply or its faceGroup is null, -1 on server failure and -2 on
 * a network error.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetChatFaceGroupEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.GetChatFaceGroupVo;

import java.util.HashMap;

/**
 * 获取聊天的表情信息
 */

public class GetChatFaceGroupModule extends BaseModule {

    public void onEventBackgroundThread(final GetChatFaceGroupEvent event) {
        if (Wormhole.check(1660549181)) {
            Wormhole.hook("f466814959559932de74dfd62e9d0cf1");
        }
        // There is no isFree check here, so each event starts a request even while another one is
        // running.
        startExecute(event);

        HashMap<String, String> params = new HashMap<String, String>();

        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getchatfacegroup", params,
                new ZZStringResponse<GetChatFaceGroupVo>(GetChatFaceGroupVo.class) {

                    @Override
                    public void onSuccess(GetChatFaceGroupVo info) {
                        deliverFaceGroup(info);
                    }

                    void deliverFaceGroup(GetChatFaceGroupVo info) {
                        if (Wormhole.check(-1730868822)) {
                            Wormhole.hook("1fe4c840f2a17376f6ea9218ba1026e5");
                        }
                        // A reply that parsed but carries no faceGroup is treated the same as a
                        // null reply.
                        if (info == null || info.faceGroup == null) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            event.setResult(info.faceGroup);
                            event.setResultCode(1);
                        }
                        // The callback is posted before endExecute, in the same order used by both
                        // error paths.
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(477371411)) {
                            Wormhole.hook("b875f0c62e99960626116be7cf073971");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(final String errMsg) {
                        if (Wormhole.check(-1425550658)) {
                            Wormhole.hook("ad81864a0a6398abf20bd86f602905bc");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        endExecute();
                    }

                }, event.getRequestQueue(), null);
        // The event must carry a request queue: there is no fallback queue here, and add is called
        // on it directly.
        event.getRequestQueue().add(request);
    }
}
