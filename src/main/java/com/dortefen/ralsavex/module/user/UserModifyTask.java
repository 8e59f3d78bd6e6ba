package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.user.UserModifyEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import java.util.HashMap;
import java.util.Map;

import app.event2.EventTask;
import app.util.AppHelper;

/**
 * The profile page's update of the user's information on the class mapping table's system (update,
 * the request UserModifyModule sends) with the event's extras: page index 0 with the answer's state
 * on success, -1 and the server's message when the update did not go through.
 */
public class UserModifyTask extends EventTask {

    public void onEventBackgroundThread(final UserModifyEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String, String> params = new HashMap<>();
        if (event.extras != null) {
            params.putAll(event.extras);
        }
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "update", params,
                new ZZStringResponse<UserModifyModule.UserModifyVo>(UserModifyModule.UserModifyVo.class) {
                    @Override
                    public void onSuccess(UserModifyModule.UserModifyVo vo) {
                        event.pageIndex = vo == null ? -1 : 0;
                        if (vo != null) {
                            event.setUpdateState(vo.updateState);
                            event.setUserInfoIntegrity(vo.userInfoIntegrity);
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        event.pageIndex = -1;
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        event.pageIndex = -1;
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }
                }, requestQueue, null));
    }
}
