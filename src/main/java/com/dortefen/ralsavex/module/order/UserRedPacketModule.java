/*
 * Fetches the logged-in user's red packet data from the userred endpoint, sending no parameters. A
 * successful result is handed to UserRedPacketNotify.setRedPack rather than stored on the event.
 * Errors and failures are only logged. The login check comes after startExecute, so a user who is
 * not logged in still gets a finish call, just without any network access. Every path that passes
 * the isFree check ends with finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.UserRedPacketEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.instantnotify.UserRedPacketNotify;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.order.UserRedPacketVo;

/**
 * 用户红包
 */
public class UserRedPacketModule extends BaseModule {

    /**
     * Logs a start marker, then checks login before any queue is chosen.
     */
    public void onEventBackgroundThread(final UserRedPacketEvent userRedPacketEvent) {
        if (Wormhole.check(539195173)) {
            Wormhole.hook("2fa7cbd39825b9aa0337dd7ca4bfca8d");
        }

        // When isFree is false the event is neither started nor finished.
        if (!isFree) {
            return;
        }

        startExecute(userRedPacketEvent);

        ZLog.d("-----------------start----------------------");

        //未登录
        if (!LoginInfo.getInstance().haveLogged()) {
            // Finishes the event immediately when no user is logged in, which still gives callers
            // a completion for the event.
            finish(userRedPacketEvent);
            ZLog.d("未登录,取消userred网络访问");
            return;
        }

        RequestQueue requestQueue = userRedPacketEvent.getRequestQueue();

        // Falls back to a queue built from the application context when the event brings none.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }


        // mUrl is not declared in this class and is set again on every call.
        mUrl = Config.SERVER_URL + "userred";

        // No form parameters are sent, and the response is built without the extra true flag the
        // other order modules pass.
        requestQueue.add(ZZStringRequest.getRequest(mUrl,
                null, new ZZStringResponse<UserRedPacketVo>(UserRedPacketVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-95978125)) {
                            Wormhole.hook("977cfbc7ff25bab0fafd23f0ec80e268");
                        }
                        // The error is only logged after finishing, so the last red packet data
                        // given to UserRedPacketNotify stays in place.
                        UserRedPacketModule.this.finish(userRedPacketEvent);
                        ZLog.d("UserRedPacketVo Error = " + error.toString());
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(1753767799)) {
                            Wormhole.hook("08a2ba1eb2db93fcfaa6bca1b90d3d09");
                        }
                        // A failure is handled like an error: the event is finished and the raw
                        // JSON is logged.
                        UserRedPacketModule.this.finish(userRedPacketEvent);
                        ZLog.d("UserRedPacketVo Fail = " + jsonString);
                    }

                    @Override
                    public void onSuccess(UserRedPacketVo resultObj) {
                        handleRedPacketVo(resultObj);
                    }

                    public void handleRedPacketVo(UserRedPacketVo data) {
                        if (Wormhole.check(1542161656)) {
                            Wormhole.hook("21661febdd1d9d90f26e291c391c4f1e");
                        }
                        // Passes the parsed data, even if null, to UserRedPacketNotify before
                        // finishing the event.
                        UserRedPacketNotify.setRedPack(data);
                        ZLog.d("UserRedPacketVo Success = " + data);

                        UserRedPacketModule.this.finish(userRedPacketEvent);

                    }
                }, requestQueue, null));

    }
}
