/*
 * Holds an access token and its expiry, a refresh token, openid, unionid, scope, country,
 * language, a code, a state value and an error code in private fields with plain accessors; no
 * method here computes or checks anything.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class WxVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The capital first letter lets setErrCode assign the field directly, with no clash against
     * its lower-case parameter errCode.
     */
    private int ErrCode;

    private String access_token;
    /**
     * Stored and returned exactly as set; no unit or conversion is applied here.
     */
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String country;
    private String lang;
    private String code;
    private String state;
    private String unionid;

    public String getAccessToken() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public int getErrCode() {
        return ErrCode;
    }

    public int getExpiresIn() {
        return expires_in;
    }

    public String getLang() {
        return lang;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getState() {
        return state;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setErrCode(int errCode) {
        ErrCode = errCode;
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

}
