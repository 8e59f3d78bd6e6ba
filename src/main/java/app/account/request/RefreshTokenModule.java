/*
 * Refreshes the stored OAuth2 login by calling the refresh_token endpoint with the refresh token
 * held in LoginInfo. It then writes the new access token, refresh token, openid and expiry back
 * into LoginInfo. The EmptyEvent carries no data of its own; it only supplies an optional
 * RequestQueue and is passed to finish when the request ends. Both the success listener and the
 * error listener end with finish(event), so a reply that fails to parse still finishes the task.
 */
package app.account.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.login.RefreshTokenVo;

import app.event2.EventTask;
import app.model.event.EmptyEvent;
import app.util.AppHelper;
import app.util.JsonUtils2;
import common2.DebugLog;

/**
 * 刷新token模块
 */
public class RefreshTokenModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final EmptyEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25362, new Class[]{EmptyEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // A fresh queue from the application context is used only when the event has none.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null)
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        startExecute(event);

        // 拼接刷新refreshToken的URL
        StringBuilder builder = new StringBuilder();
        builder.append("https://api.weixin.qq.com/sns/oauth2/refresh_token");
        builder.append("?appid=YOUR_WECHAT_APP_ID");

        builder.append("&grant_type=refresh_token");
        // The refresh token is read from LoginInfo at call time, not from the event.
        builder.append("&refresh_token=").append(LoginInfo.getInstance().getRefreshToken());
        String refreshURL = builder.toString();
        // the refresh token is kept out of the log
        DebugLog.info("asdf", "刷新refreshToken URL：" +
                refreshURL.substring(0, refreshURL.indexOf("&refresh_token=")));

        StringRequest request = new StringRequest(refreshURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String arg0) {
                        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 25366, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        try {
                            // Any exception from parsing or from the LoginInfo updates below is
                            // caught and printed, and finish still runs afterwards. An example is
                            // a NullPointerException when Gson yields null for an empty body.
                            RefreshTokenVo refreshTokenVo =
                                    JsonUtils2.getGson2().fromJson(arg0,
                                            RefreshTokenVo.class);
                            DebugLog.info("asdf", "刷新成功");
                            LoginInfo loginInfo = LoginInfo.getInstance();
                            // OAuth2 gives expires_in in seconds, so it is scaled to milliseconds:
                            // 7200 becomes 7200000.
                            long expires = refreshTokenVo.getExpires_in() * 1000;
                            // setExpires runs only when PatchProxy does not report the LoginInfo
                            // call as supported.
                            if (!PatchProxy.proxy(new Object[]{expires}, loginInfo, LoginInfo.changeQuickRedirect, false, 28481, new Class[]{long.class}, Void.TYPE).isSupported) {
                                loginInfo.setExpires(expires);
                            }
                            // Only the access token, refresh token and openid come from the reply.
                            // The other arguments are null, apart from a -1.
                            LoginInfo.getInstance().updateWXInfo(refreshTokenVo.getAccess_token(),
                                    refreshTokenVo.getRefresh_token(),
                                    null, refreshTokenVo.getOpenid(), null, -1, null,
                                    null, null, null, null, null, null, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish(event);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 25368, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error leaves LoginInfo unchanged and just ends the task.
                finish(event);

            }
        });
        requestQueue.add(request);

    }
}
