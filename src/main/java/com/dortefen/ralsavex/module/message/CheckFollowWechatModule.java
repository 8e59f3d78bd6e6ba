/*
 * Asks the server's checkfollowwechat endpoint whether the user follows the WeChat official
 * account and reports a Boolean on the event. No parameters are sent, and the reply is parsed into
 * CheckFollowVo. Each callback sets a result and a result code, calls callBackToMainThread, then
 * endExecute, closing the startExecute done first. Codes are -2 for a network error, -1 for a
 * server failure, 0 for empty data and 1 when data came back.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.CheckFollowWechatEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.CheckFollowVo;

import java.util.HashMap;

/**
 * 检查用户是否关注了微信公众号
 */
public class CheckFollowWechatModule extends BaseModule {
    public void onEventBackgroundThread(CheckFollowWechatEvent event) {
        if (Wormhole.check(1310458801)) {
            Wormhole.hook("474a122743a98fa7f2a6a599f0569339");
        }

        startExecute(event);
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "checkfollowwechat", new HashMap<String, String>(), new ZZStringResponse<CheckFollowVo>(CheckFollowVo.class, false) {
            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(102215551)) {
                    Wormhole.hook("32479e56b010e6c045434390c13cd742");
                }
                // Error and failure leave the result null rather than false, so main-thread
                // handlers must tell null apart from a false answer.
                event.setResult(null);
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String data) {
                if (Wormhole.check(-2015543181)) {
                    Wormhole.hook("2421323f865033cb050ef48b331a4802");
                }
                event.setResult(null);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(CheckFollowVo data) {
                handleFollowResult(data);
            }

            private void handleFollowResult(CheckFollowVo data) {
                if (Wormhole.check(826600016)) {
                    Wormhole.hook("151d051e9f3689ed632d00b801c7df2f");
                }
                // Code 1 only says data was returned; the follow state is in the result. Example:
                // isFollow 1 gives code 1 and true, isFollow 0 gives code 1 and false, null data
                // gives code 0 and false.
                if (data == null) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                event.setResult(data == null ? false :
                        data.isFollow == 1);
                event.callBackToMainThread();
                endExecute();
            }
        }, event.getRequestQueue(), null);
        // The event's queue is used without a null check, so the event must carry one; it is the
        // same queue handed to getRequest.
        event.getRequestQueue().add(request);
    }
}
