/*
 * Event announcing a login-state change. It carries a type code from the constants 1 to 8, an
 * untyped payload, a login token and a success flag, each set on its own through its setter.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 通知登录事件
 * <p/>
 */
public class LoginStateNotifyEvent extends BaseEvent {

    /**
     * 登录页 被踢
     */
    public static final int KICK_LOGIN_PAGE_TYPE = 1;
    /**
     * 绑定手机页 被踢
     */
    public static final int KICK_BIND_TEL_PAGE_TYPE = 2;
    /**
     * 姓名页 被踢
     */
    public static final int KICK_BINE_NAME_PAGE_TYPE = 3;
    /**
     * 启动主线接口
     */
    public static final int LAUNCH_TYPE = 4;
    /**
     * 重新登录
     */
    public static final int RELOGIN_TYPE = 5;
    /**
     * 登录页
     */
    public static final int LOGIN_PAGE_TYPE = 6;
    /**
     * 绑定手机页
     */
    public static final int BIND_TEL_PAGE_TYPE = 7;
    /**
     * 姓名页
     */
    public static final int BINE_NAME_PAGE_TYPE = 8;

    /**
     * Stays 0 until setType is called, a value none of the constants use.
     */
    private int type = 0;

    /**
     * Untyped payload; readers cast it to whatever the sender stored.
     */
    private Object objects;

    private String loginToken;

    /**
     * false until setIsLoginSuccess changes it.
     */
    private boolean isLoginSuccess;

    public String getLoginToken() {
        return loginToken;
    }

    /**
     * Reads the type field; the matching setter is setType, not setLoginType.
     */
    public int getLoginType() {
        return type;
    }

    public Object getObjects() {
        return objects;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setIsLoginSuccess(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setObjects(Object objects) {
        this.objects = objects;
    }

    public void setType(int mType) {
        this.type = mType;
    }

}
