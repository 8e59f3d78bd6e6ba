/*
 * Holds two location descriptions as plain strings, one from the phone's IP or GPS and one located
 * by the server.
 */
package com.dortefen.ralsavex.vo;

public class UserLocationVo {
    /**
     * 手机ip或者gps所在城市
     */
    private String userCityDesc;
    /**
     * 服务端获取的ip位置
     */
    private String userLocateDesc;

    public String getUserCityDesc() {
        return userCityDesc;
    }

    public String getUserLocateDesc() {
        return userLocateDesc;
    }
}
