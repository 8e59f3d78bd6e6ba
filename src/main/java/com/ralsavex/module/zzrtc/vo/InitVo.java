/*
 * Holds the values handed to the RTC module at initialization: app and device identity, client and
 * environment type, the IM login token and the user with its source. Plain getters and setters,
 * with no validation or defaults beyond Java's.
 */
package com.ralsavex.module.zzrtc.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * RTC 使用初始化时传递的参数
 */

public class InitVo {
    /**
     * Static hook field of the Robust hot-patch library; it is null until something outside this
     * class sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * AppId
     */
    private String appId;
    /**
     * 客户端类型
     */
    private String clientType;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 环境类型
     */
    private int envType;
    /**
     * IM 登录态的 token
     */
    private String imToken;
    /**
     * 用户 id
     */
    private String userId;
    /**
     * 用户来源
     */
    private String userSource;


    public String getAppId() {
        return this.appId;
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * envType is a primitive int, so an InitVo whose setter was never called reports 0 rather than
     * an unset value.
     */
    public int getEnvType() {
        return this.envType;
    }

    public String getImToken() {
        return this.imToken;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserSource() {
        return this.userSource;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnvType(int envType) {
        this.envType = envType;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }
}
