/*
 * Loads a user's profile through the query endpoint and returns it on the event, and refreshes the
 * cached user when the profile belongs to the signed-in user. After the isFree guard and
 * startExecute, a user id of zero or less is rejected at once: the uids from the parameter, login
 * info, memory and database are traced, and code -1 is returned without sending any request.
 * Otherwise it builds getUid and an optional infocateid, makes sure the event has a queue, and
 * queues the request. Every path after startExecute ends with callBackToMainThread() and then
 * endExecute().
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetHomePageInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.UserVo;
import com.ralsavex.login.vo.UserLoginInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取个人信息
 * <p>
 */
public class GetHomePageInfoModule extends BaseModule {

    /**
     * Turns a null uid into a readable marker, so the traced values passed through it show text
     * instead of null.
     */
    private String formatUid(String uid){
		if (Wormhole.check(-1756598276)) {Wormhole.hook("12a2597d28f562afcd3b17f4cf3d83e5");};
        return uid == null ? "uid is null" : uid;
    }
    public void onEventBackgroundThread(final GetHomePageInfoEvent event) {
		if (Wormhole.check(-1096059629)) {Wormhole.hook("e02b404e34930283fee5a58d177ca0ad");};
        if (!isFree) {
            return;
        }
        startExecute(event);
        // Ids of 0 or below end the call here with code -1, the same code used for server
        // failures, so receivers see both cases the same way.
        if(event.getUserId() <= 0){
            // String.valueOf on the numeric id never yields null, so the first formatUid call
            // passes the number through unchanged; for example, an id of 0 is traced as "0".
            LegoUtils.trace("PAGEHOMEPAGE",
                    "QUERYUIDISZERO",
                    "uidParam", formatUid(String.valueOf(event.getUserId())),
                    "uidLoginInfo", formatUid(LoginInfo.getInstance().getUid()),
                    "uidMemory", formatUid(UserLoginInfo.UID),
                    "uidDatabase", LoginInfo.getInstance().getUidFromDb(),
                    "fromType", event.getFromType());
            event.setResult(null);
            event.setResultCode(-1);
            event.callBackToMainThread();
            endExecute();
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Ids of 0 or less have already returned above, so getUid here is the event's own id; for
        // example, 42 is sent as "42".
        params.put("getUid", event.getUserId() > 0 ? String.valueOf(event.getUserId()) : LoginInfo.getInstance().getUid());
        // infocateid is added only when it is non-empty; otherwise the key is left out of the
        // request entirely.
        if (!StringUtils.isEmpty(event.getInfoCateId())) {
            params.put("infocateid", event.getInfoCateId());
        }
        // A missing queue is created and stored on the event, because both the request builder and
        // the add call below read the queue from the event.
        if (event.getRequestQueue() == null) {
            event.setRequestQueue(Volley.newRequestQueue());
        }
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "query", params,
                new ZZStringResponse<UserVo>(UserVo.class) {

                    public void onUserInfoLoaded(UserVo user) {
						if (Wormhole.check(-1026762556)) {Wormhole.hook("3a5426b3cf1a53e9efe9936268aab4ec");};
                        if (user != null) {
                            // The uid is set from the requested id rather than taken from the
                            // reply, so the returned object carries the id that was asked for.
                            user.setUid(event.getUserId());
                            event.setResultCode(1);
                            // The cached user is replaced only when the requested id matches the
                            // signed-in uid as strings. For example, 42 against "42" updates the
                            // cache, while another user's profile leaves it unchanged.
                            if (StringUtils.isEqual(String.valueOf(event.getUserId()), LoginInfo.getInstance().getUid())) {
                                UserUtil.getInstance().updateUserVo(user);
                            }
                        } else {
                            event.setResultCode(0);
                        }
                        event.setResult(user);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
						if (Wormhole.check(-1588446672)) {Wormhole.hook("d90d3a4faa828cc720e2a5627b191c5c");};
                        // Error and failure clear the result: -2 marks a transport error and -1 a
                        // server failure.
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String requestResult) {
						if (Wormhole.check(136688254)) {Wormhole.hook("c6235abd1692b0d0d4588cff94875809");};
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onSuccess(UserVo object) {
                        onUserInfoLoaded(object);
                    }

                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
