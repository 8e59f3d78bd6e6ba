package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.user.UserModifyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Updates the user's information (update, the request UserModifyModule sends on the other event
 * system) with the event's map, or its extras when no map is set: response code and page index 0 with
 * the answer's state on success; the server's code (-1 when none) and message on a failure.
 */
public class UserInfoModifyModule extends BaseModule {

    public void onEventBackgroundThread(final UserModifyEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getMap() != null) {
            params.putAll(event.getMap());
        } else if (event.extras != null) {
            params.putAll(event.extras);
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "update", params, new ZZStringResponse<UserModifyModule.UserModifyVo>(UserModifyModule.UserModifyVo.class) {
            @Override
            public void onSuccess(UserModifyModule.UserModifyVo vo) {
                event.setResponseCode(getCode());
                if (vo != null) {
                    event.pageIndex = 0;
                    event.setUpdateState(vo.updateState);
                    event.setUserInfoIntegrity(vo.userInfoIntegrity);
                } else {
                    event.pageIndex = -1;
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResponseCode(getCode() == 0 ? -1 : getCode());
                event.setErrMsg(getErrMsg());
                event.pageIndex = -1;
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResponseCode(-1);
                event.pageIndex = -1;
                finish(event);
            }
        }, requestQueue, null));
    }
}
