/*
 * Fetches the punishment record for a user id and source in the background and stores the parsed
 * UserPunishVo on the event. startExecute runs before the queue check. The request is then built
 * with the event's queue and added to that same queue. Each of the three response callbacks logs
 * and calls finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.HandleUserPunishEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UserPunishVo;

import java.util.HashMap;
import java.util.Map;

public class HandleUserPunishModule extends BaseModule{

    private static final String TAG = "HandleUserPunishModule";

    /**
     * Asks for punishment info for event.getUid() and source, only while isFree is set. An event
     * without a request queue gets a new one; it is read twice, once to build the request and once
     * to enqueue it.
     */
    public void onEventBackgroundThread(final HandleUserPunishEvent event) {
        if(Wormhole.check(902424373)){Wormhole.hook("57518a03f5cd833c62ad46aede011318");}
        if(isFree) {
            Logger.d(TAG, "开始请求数据");
            startExecute(event);
            if (event.getRequestQueue() == null) {
                // The new queue is written back to the event, so both reads of
                // event.getRequestQueue() below return it. This module uses AppUtils.context where
                // the others use getApplicationContent().
                event.setRequestQueue(Volley.newRequestQueue(AppUtils.context));
            }
            String url = Config.SERVER_URL+"getuserpunish";

            Map<String, String> params = new HashMap<>();
            // The server parameter key is getuid, not uid.
            params.put("getuid", event.getUid());
            params.put("source", event.getSource());
            ZZStringRequest request = ZZStringRequest.getRequest(
                    url,
                    params,
                    new ZZStringResponse<UserPunishVo>(UserPunishVo.class){
                        @Override
                        public void onSuccess(UserPunishVo vo) {
                            onUserPunishLoaded(vo);
                        }


                        public void onUserPunishLoaded(UserPunishVo vo) {
                            if(Wormhole.check(1219274990)){Wormhole.hook("b97847bb0d982f9714b2311ffc435bed");}
                            // The raw response text from getResponseStr() is logged at error level
                            // even on success.
                            Logger.e(TAG, "违禁词接口返回：" + getResponseStr());
                            // A null vo is still written, which overwrites any earlier event data
                            // with null.
                            event.setData(vo);
                            finish(event);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            if(Wormhole.check(-1099889224)){Wormhole.hook("e7384e26b9cd003668edb22dccc32ce2");}
                            // Failure paths only log and leave the event data unset, and the event
                            // is still finished on every path.
                            Logger.e(TAG, "onError" + error);
                            finish(event);
                        }

                        @Override
                        public void onFail(String response) {
                            if(Wormhole.check(69307907)){Wormhole.hook("c4c3899c446bbee5bfd0e9e3d574d0d0");}
                            Logger.e(TAG, "onFail" + response);
                            finish(event);
                        }
                    },
                    event.getRequestQueue(),
                    null
            );
            event.getRequestQueue().add(request);

        }
    }

}
