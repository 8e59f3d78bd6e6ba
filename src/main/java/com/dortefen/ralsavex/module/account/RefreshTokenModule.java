/*
 * Refreshes the WeChat OAuth access token when a LogoutEvent arrives. It builds a GET URL from the
 * app id, the grant type and the stored refresh token. The reply goes to RefreshTokenListener, or
 * on network error to RefreshTokenErrorListener, and both of them call finish on the event.
 */
package com.dortefen.ralsavex.module.account;

import com.dortefen.ralsavex.event.login.LogoutEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.StringRequest;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;

public class RefreshTokenModule extends EventModule {
    public RefreshTokenModule() {
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(LogoutEvent event) {
        // Skipped entirely unless isFree is true.
        if (isFree) {
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getContext());
            }
            startExecute(event);
            String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
            String params = "?appid=YOUR_WECHAT_APP_ID";
            String params2 = params + "&grant_type=refresh_token";
            // The URL is built in steps so that params2, the part without the token, can be logged
            // on its own.
            String params3 = params2 + "&refresh_token=" + LoginInfo.getInstance().getRefreshToken2();
            // The refresh token itself is not logged
            Logger.log("asdf", "刷新refreshToken URL：" + url + params2);
            // A plain StringRequest is used here, not ZZStringRequest, so the listener receives
            // the raw JSON string and parses it itself.
            StringRequest stringRequest = new StringRequest(url + params3
                    , new RefreshTokenListener(this, event)
                    , new RefreshTokenErrorListener(this, event));
            queue.add(stringRequest);
        }
    }
}
