package com.dortefen.ralsavex.module.account;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.login.LogoutEvent;
import com.dortefen.ralsavex.framework.network.volley.Response;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.login.RefreshTokenVo;

/**
 * Success listener for the token refresh. It parses the JSON reply and stores the new tokens in
 * LoginInfo.
 */
class RefreshTokenListener implements Response.Listener {
    final RefreshTokenModule module;

    final LogoutEvent event;

    RefreshTokenListener(RefreshTokenModule module, LogoutEvent event) {
        this.module = module;
        this.event = event;
        // Intentional reference to the hackdex class; the variable is unused.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(Object response) {
        parseRefreshResponse((String)response);
    }

    public void parseRefreshResponse(String response){
        // The response carries tokens, so it is not logged
        Logger.log("asdf", "刷新refreshToken");
        Gson gson = new Gson();
        RefreshTokenVo refreshTokenVo = null;
        try {
            refreshTokenVo = gson.fromJson(response, RefreshTokenVo.class);
            Logger.log("asdf", "刷新成功");
            // An error reply (errcode and errmsg, no access token) leaves LoginInfo as it was.
            // expires_in is in seconds and is stored in milliseconds, e.g. 7200 becomes 7200000.
            if (refreshTokenVo.getAccess_token() != null) {
                LoginInfo.getInstance().setValidDuration(refreshTokenVo.getExpires_in() * 1000);
                // Only the access token, refresh token and openid are supplied; the remaining
                // arguments are null or -1.
                LoginInfo.getInstance().updateWxInfo(refreshTokenVo.getAccess_token(),
                        refreshTokenVo.getRefresh_token(),
                        null,
                        refreshTokenVo.getOpenid(),
                        null,
                        -1,
                        null,
                        null,null,null,null,null,null,null,null);
            }
        } catch (Exception e) {
            // A parse failure, or a null result from Gson on an empty body, lands here and skips
            // the LoginInfo update.
            e.printStackTrace();
        }
        module.finish(event);
    }
}
