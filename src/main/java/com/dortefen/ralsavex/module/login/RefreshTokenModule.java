/*
 * Renews the stored WeChat OAuth tokens by calling WeChat's refresh_token endpoint with the
 * refresh token held in LoginInfo, and writes a successful reply back into LoginInfo. Unlike the
 * other login modules, it uses a plain StringRequest and parses the body itself with Gson.
 * startExecute runs before the request, and both the response listener and the error listener end
 * in finish, so the event is closed whatever the outcome. Nothing is stored on the event itself.
 */
package com.dortefen.ralsavex.module.login;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.login.RefreshTokenEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.framework.network.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.StringRequest;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.login.RefreshTokenVo;

public class RefreshTokenModule extends BaseModule {

    public void onEventBackgroundThread(final RefreshTokenEvent refreshEvent) {
        if (Wormhole.check(1700343689)) {
            Wormhole.hook("cc17ff6a81f85492e3153c14e87dff1a");
        }

        if (isFree) {
            RequestQueue requestQueue = refreshEvent.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            startExecute(refreshEvent);

            String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
            url = url + "?appid=WECHAT_APP_ID_PLACEHOLDER";
            url = url + "&grant_type=refresh_token";
            // the refresh token is appended after logging so it stays out of the log
            Logger.d("asdf", "刷新refreshToken URL：" + url);
            // The refresh token is read from LoginInfo at this moment, not from the event.
            url = url + "&refresh_token=" + LoginInfo.getInstance().getRefreshToken();

            requestQueue.add(new StringRequest(url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    if (Wormhole.check(355199109)) {
                        Wormhole.hook("7068ef748cdfe4cccc5ab0c2298a7581");
                    }
                    Logger.d("asdf", "刷新refreshToken");
                    Gson gson = new Gson();
                    RefreshTokenVo refreshTokenVo;
                    // A parse failure, or any other exception inside this block, is only printed,
                    // so finish below still runs and LoginInfo keeps its old values.
                    try {
                        refreshTokenVo = gson.fromJson(response, RefreshTokenVo.class);
                        Logger.d("asdf", "刷新成功");
                        // An error reply (errcode and errmsg, no access token) leaves LoginInfo as
                        // it was. expires_in is in seconds and is stored in milliseconds, e.g. 7200
                        // becomes 7200000.
                        if (refreshTokenVo.getAccess_token() != null) {
                            LoginInfo.getInstance().setExpires(refreshTokenVo.getExpires_in() * 1000);
                            // Only the access token, refresh token and openid from the reply are
                            // passed; the remaining slots get null or -1.
                            LoginInfo.getInstance().updateWXInfo(refreshTokenVo.getAccess_token(),refreshTokenVo.getRefresh_token(), null, refreshTokenVo.getOpenid(), null, -1,
                                    null, null,null, null, null, null, null, null,null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish(refreshEvent);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    if (Wormhole.check(-40837802)) {
                        Wormhole.hook("c88c8de4bc8bae68a89d9a0ac227d07f");
                    }
                    // On a network error LoginInfo is left unchanged and the event is finished
                    // with no result.
                    finish(refreshEvent);
                }
            }));

        }
    }

}
