/*
 * Sends an invite-to-verify request for a target user id in the background. Instead of
 * finish(event), each callback reports back itself. It sets a response code (0 on success, -1 on
 * Volley error or server fail), calls event.callBackToMainThread(), then calls endExecute(), which
 * pairs with the startExecute call made before the request.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.InviteFriendVerifyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.InviteMessageVo;

import java.util.HashMap;
import java.util.Map;

public class InviteFriendVerifyModule extends BaseModule {
    public void onEventBackgroundThread(final InviteFriendVerifyEvent event) {
        if(Wormhole.check(-1704166325)){Wormhole.hook("378084d77cbae1ecee971ee733768a54");}
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                // A freshly made queue lives only in this local variable, so the event's own queue
                // stays null.
                queue = Volley.newRequestQueue(AppUtils.context);
            }
            mUrl = Config.SERVER_URL + "invitefriendtoverify";

            Map<String, String> params = new HashMap<>();
            params.put("toUserId", event.getUserId());
            ZZStringRequest request = ZZStringRequest.getRequest(
                    mUrl,
                    params,
                    new ZZStringResponse<InviteMessageVo>(InviteMessageVo.class) {
                        @Override
                        public void onSuccess(InviteMessageVo vo) {
                            onInviteMessageLoaded(vo);
                        }

                        public void onInviteMessageLoaded(InviteMessageVo vo) {
                            if(Wormhole.check(-573673182)){Wormhole.hook("2808411f04ea2ab2fc6c064a2c70ec53");}
                            // The result is stored even when null, and code 0 is set regardless,
                            // so a null result with code 0 can reach the caller.
                            event.setResult(vo);
                            event.setResponseCode(0);
                            event.callBackToMainThread();
                            // endExecute follows callBackToMainThread on each of the three paths.
                            endExecute();
                        }

                        @Override
                        public void onError(VolleyError error) {
                            if(Wormhole.check(-1089142094)){Wormhole.hook("4017f65aa9290ea645d4eceecadb3e5c");}
                            event.setResponseCode(-1);
                            event.callBackToMainThread();
                            endExecute();
                        }

                        @Override
                        public void onFail(String response) {
                            if(Wormhole.check(-1098261552)){Wormhole.hook("6cb4e7c601d64a5056577f49546d347c");}
                            event.setResponseCode(-1);
                            // Only the server-fail path carries a message, taken from getErrMsg();
                            // a Volley error leaves errMsg as it was.
                            event.setErrMsg(getErrMsg());
                            event.callBackToMainThread();
                            endExecute();
                        }
                    },
                    queue,
                    null
            );
            queue.add(request);
        }
    }
}
