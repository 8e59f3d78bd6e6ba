package com.dortefen.ralsavex.vo.login;

/**
 * The WeChat answer to a token refresh: the new access token, its lifetime in seconds, the
 * refresh token and the user's openid. Field names follow the JSON keys.
 */
public class RefreshTokenVo {

    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }
}
