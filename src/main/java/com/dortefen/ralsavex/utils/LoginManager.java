package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.os.Build;

import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.ralsavex.login.vo.UserLoginInfo;

import java.util.Map;

/**
 * The login state as callers ask for it: uid, tokens and whether someone is signed in, read from
 * LoginInfo / UserLoginInfo; plus the cookie helpers for requests and web pages.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    private LoginInfo info() {
        return LoginInfo.getInstance();
    }

    public boolean haveLogged() {
        return info().haveLogged();
    }

    public String getUid() {
        return info().getUid();
    }

    public String getPortrait() {
        return info().getPortrait();
    }

    public String getNickName() {
        return info().getNickName();
    }

    public String getPpu() {
        return info().getPpu();
    }

    public String getPRE_UID() {
        return UserLoginInfo.getInstance().getPRE_UID();
    }

    public boolean isUidChanged() {
        return info().isUidChanged();
    }

    public String getRefreshToken() {
        return info().getRefreshToken();
    }

    public long getRefreshTime() {
        return info().getRefreshTime();
    }

    public void setPPU(String ppu, boolean isEncrypted) {
        info().setPpu(ppu, isEncrypted);
    }

    /**
     * isPassivity: the user was signed out by the server (kicked out), not by choice.
     */
    public void logout(boolean isPassivity) {
        info().logout(isPassivity, isPassivity ? "passive" : "active");
    }

    /**
     * Signs in again with the stored WeChat tokens (platform type 2), as the WeChat login page does.
     */
    public void loginByWechat(String scene, RequestQueue requestQueue, Context context) {
        UserLoginInfo loginInfo = UserLoginInfo.getInstance();
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.setRequestQueue(requestQueue);
        loginEvent.setOpenId(loginInfo.getOpenID());
        loginEvent.setUnionId(loginInfo.getUnionID());
        loginEvent.setPlatformType(2);
        loginEvent.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        loginEvent.setDeviceToken(DeviceInfo.getUniqueId());
        loginEvent.setChannel(loginInfo.getAccessToken());
        loginEvent.setReferrer(loginInfo.getRefreshToken());
        EventManager.dispatchEvent(loginEvent);
    }

    /**
     * The login cookies for a page the app trusts are written into the WebView.
     */
    public static void prepareTrustedUrl(Context context, String url) {
        LoginInfo.syncCookies(context, url);
    }

    /**
     * A page the app does not trust gets no login cookies: they are removed for its url.
     */
    public static void prepareUntrustedUrl(Context context, String url) {
        LoginInfo.clearCookies(context, url);
    }

    /**
     * Cookie, CSRF and sign headers for a request of the signed-in user.
     */
    public static Map<String, String> getRequestHeaders() {
        return LoginInfo.getHeaders();
    }

    public static Map<String, String> getCookieMap() {
        return LoginInfo.getHeaders();
    }
}
