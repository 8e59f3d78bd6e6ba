/*
 * Posts a LoginStateNotifyEvent through EventProxy with the given token and extra object, success
 * read from LoginInfo at send time, and a static login type. Call setLoginType first; the value
 * stays for later events until it is changed.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.login.LoginStateNotifyEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;

/**
 * LoginEventUtil
 *
 */

public class LoginEventUtil {

    /**
     * 登录的渠道
     */
    private static int loginType;

    /**
     * 通知登录状态
     */
    public static void sendLoginEvent(String token, Object extra) {
        LoginStateNotifyEvent loginStateNotifyEvent = new LoginStateNotifyEvent();
        loginStateNotifyEvent.setType(loginType);
        loginStateNotifyEvent.setLoginToken(token);
        loginStateNotifyEvent.setIsLoginSuccess(LoginInfo.getInstance().haveLogged());
        loginStateNotifyEvent.setObjects(extra);
        EventProxy.post(loginStateNotifyEvent);
    }

    /**
     * 设置事件type
     *
     * @param type 事件type
     */
    public static void setLoginType(int type) {
        loginType = type;
    }
}
