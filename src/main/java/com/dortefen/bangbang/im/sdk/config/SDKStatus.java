/*
 * Eagerly created singleton that holds the login server's ip and port through plain getters and
 * setters. Nothing here checks the values, and until they are set the port reads 0 and the ip
 * reads null.
 */
package com.dortefen.bangbang.im.sdk.config;

/**
 * SDK状态
 */
public class SDKStatus {
    private static SDKStatus ourInstance = new SDKStatus();

    public static SDKStatus getInstance() {
        return ourInstance;
    }

    private SDKStatus() {
    }

    /**
     * 登陆服务Ip地址
     */
    String mLoginServerIp;

    public int getLoginServerPort() {
        return mLoginServerPort;
    }

    public void setLoginServerPort(int loginServerPort) {
        mLoginServerPort = loginServerPort;
    }

    /**
     * 登陆服务端口号
     */
    int mLoginServerPort;

    public String getLoginServerIp() {
        return mLoginServerIp;
    }

    public void setLoginServerIp(String loginServerIp) {
        mLoginServerIp = loginServerIp;
    }
}
