/*
 * Logs a user in through the HTTPS login endpoint and stores the resulting AccountVo or an error
 * message on the event. It sends the third-party identity carried on the event (openId, unionId,
 * platform type, access and refresh tokens) plus device, signature and channel data gathered here.
 * After the queue is resolved, startExecute marks the event as running, and every callback calls
 * finish once. A fail reply whose code equals REFRESH_TOKEN_OVERDUE_CODE also flags the event's
 * refresh token as expired, clears it, and may send the user to LoginActivity through
 * refreshTokenByUser. When isFree is false, nothing is sent and the event is left untouched.
 */
package com.dortefen.ralsavex.module.login;

import android.os.Build;
import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

public class LoginModule extends BaseModule {
    /**
     * SERVER返回的refreshToken过期
     */
    public static final int REFRESH_TOKEN_OVERDUE_CODE = -2;

    /**
     * Opens LoginActivity over the current top activity only when the event asks for a token
     * refresh and an activity is on top; otherwise it does nothing.
     */
    private void refreshTokenByUser(final LoginEvent loginEvent) {
        if (Wormhole.check(2127921007)) {
            Wormhole.hook("eb90d3931db0cd8e3b60369cef82374b");
        }

        if (loginEvent.isNeedRefreshToken() && BaseActivity.getTopActivity() != null) {
            LoginActivity.JumpToLoginActivity(BaseActivity.getTopActivity(), 0);
        }
    }

    public void onEventBackgroundThread(final LoginEvent loginEvent) {
        if (Wormhole.check(19335528)) {
            Wormhole.hook("ea5cc5dce731e0e1ecd48042c905d9c5");
        }

        if (isFree) {
            RequestQueue requestQueue = loginEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            startExecute(loginEvent);

            String url = Config.HTTPS_SERVER_URL + "login";

            Map<String, String> params = new HashMap<>();

            params.put("openId", loginEvent.getOpenId());
            params.put("unionId", loginEvent.getUnionId());
            params.put("type", String.valueOf(loginEvent.getPlatformType()));
            // osVersion is the numeric SDK level as text, for example "30", not a release name.
            params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            params.put("city", loginEvent.getCity());
            params.put("deviceToken", AndroidUtil.getDeviceID());
            params.put("sign", AppUtils.getSingInfo());
            params.put("accessToken", loginEvent.getAccessToken());
            // A missing privilege is put in as a null value rather than left out; HashMap accepts
            // null values.
            params.put("privilege", loginEvent.getPrivilege() == null ? null : loginEvent.getPrivilege().toString());
            params.put("refreshToken", loginEvent.getRefreshToken());
            params.put("channel", AppUtils.getChannel());

            // tokens are left out of the log
            Map<String, String> loggedParams = new HashMap<>(params);
            loggedParams.remove("accessToken");
            loggedParams.remove("refreshToken");
            Logger.d("asdf", "登录参数：" + loggedParams);

            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<AccountVo>(AccountVo.class) {

                @Override
                public void onSuccess(AccountVo accountVo) {
                    if (Wormhole.check(2144268521)) {
                        Wormhole.hook("f4d983f50271ad778a8a67a8ff45d402");
                    }
                    Logger.d(LoginModule.this.getTokenName(), "登录成功:" + accountVo);
                    loginEvent.setLoginVo(accountVo);
                    LoginModule.this.finish(loginEvent);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-2052229015)) {
                        Wormhole.hook("bc7b8d5ff782e90f97229c4216ae4583");
                    }
                    Logger.d("asdf", "登录失败onError：" + error);
                    // Network errors always report the fixed login-failure text.
                    loginEvent.setErrMsg("登录失败");
                    LoginModule.this.finish(loginEvent);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(-850685736)) {
                        Wormhole.hook("401c4dfcffd0e3a3dd822db4a526a903");
                    }
                    Logger.d("asdf", "登录失败onFail：" + getCode());
                    // An empty body gives the fixed text; otherwise the server's errMsg is used
                    // when it is not empty.
                    if (TextUtils.isEmpty(jsonString)) {
                        loginEvent.setErrMsg("登录失败");
                    } else {
                        loginEvent.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "登录失败" : getErrMsg());
                    }

                    // The overdue check runs after errMsg is set and before finish, so the event
                    // already carries the message, the flag and the cleared token when finish is
                    // called.
                    if (REFRESH_TOKEN_OVERDUE_CODE == getCode()) {
                        // refreshToken失效时跳转至登录页面,并将refreshToken重置为空
                        loginEvent.setIsRefreshTokenOverdue(true);
                        loginEvent.setRefreshToken("");
                        LoginModule.this.refreshTokenByUser(loginEvent);
                    }

                    LoginModule.this.finish(loginEvent);
                }
            }));

        }
    }

}
