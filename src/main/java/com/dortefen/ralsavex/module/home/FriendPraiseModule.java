package com.dortefen.ralsavex.module.home;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.friend.FriendPraiseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.MessageVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Praises a friend circle entry of a user (praisefriend, the request PraiseFriendModule
 * sends): the server's code (0 on success) and text, or -1 and a fixed text when no answer came.
 */
public class FriendPraiseModule extends BaseModule {

    public void onEventBackgroundThread(final FriendPraiseEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("msgid", String.valueOf(event.getMsgId()));
        params.put("userid", String.valueOf(event.getUserid()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "praisefriend", params, new ZZStringResponse<MessageVo>(MessageVo.class) {
            @Override
            public void onSuccess(MessageVo vo) {
                if (vo != null) {
                    event.setErrCode(getCode());
                    event.setErrMsg(vo.getText());
                } else {
                    event.setErrCode(-1);
                    event.setErrMsg("夸奖失败");
                }
                finish(event);
            }

            @Override
            public void onFail(String fail) {
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrCode(-1);
                event.setErrMsg("夸奖失败");
                finish(event);
            }
        }, requestQueue, null));
    }
}
