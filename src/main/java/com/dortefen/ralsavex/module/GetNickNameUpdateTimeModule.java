/*
 * Requests the nickname update time from the server with no parameters and attaches the result to
 * the event. After the busy check the module starts execution and sends a GET request whose body
 * is decoded into GetNicknameUpdateTimeVo. Every outcome ends in finish with the event. No result
 * code is ever set: success shows as data on the event, and failure as an error message taken from
 * the response object.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetNicknameUpdateTimeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GetNicknameUpdateTimeVo;

import java.util.HashMap;
import java.util.Map;

public class GetNickNameUpdateTimeModule extends BaseModule {

    public void onEventBackgroundThread(final GetNicknameUpdateTimeEvent event) {
        if(Wormhole.check(-1677362889)){Wormhole.hook("c19ebe645ddb9bc41c58e7fa634e4317");}
        // While the module is busy the event is ignored; nothing is set on it and finish is not
        // called.
        if (!isFree) {
            return;
        }

        RequestQueue requestQueue = event.getRequestQueue();

        if (requestQueue == null) {
            // The queue is built on AppUtils.context here, and only when the event did not supply
            // one.
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        startExecute(event);

        final String url = Config.SERVER_URL + "getnicknameupdatetime";
        // The empty map is still passed to getRequest, so the request carries no query parameters.
        final Map<String, String> param = new HashMap<>();

        ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse<GetNicknameUpdateTimeVo>(GetNicknameUpdateTimeVo.class) {
            public void handleUpdateTime(GetNicknameUpdateTimeVo vo) {
                if(Wormhole.check(828690784)){Wormhole.hook("30aefa3c1fef02d5e7cec9f94cd3aa3c");}
                // A null decoded object leaves the event's data as it was, so a receiver has to
                // check for data rather than rely on a result code.
                if (vo != null) {
                    event.setData(vo);
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if(Wormhole.check(-457479596)){Wormhole.hook("2c3965a754d8217ebdabf6e33f9d0966");}
                // The message comes from the response object's getErrMsg, not from the VolleyError
                // argument; both error paths fill it the same way before finish.
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String errorMsg) {
                if(Wormhole.check(-13197702)){Wormhole.hook("7bb038dfa874899fd39b31dabe8fb875");}
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(GetNicknameUpdateTimeVo Obj) {
                handleUpdateTime(Obj);
            }
        }, requestQueue, null);

        requestQueue.add(request);
    }
}
