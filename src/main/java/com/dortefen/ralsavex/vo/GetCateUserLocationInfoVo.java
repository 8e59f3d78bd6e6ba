/*
 * Holds two display strings describing the user's location and city, set and read through plain
 * accessors; neither is derived or validated here, so both may be null.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 获取用户城市、用户区域详细信息Vo类
 */
public class GetCateUserLocationInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 用户位置描述
     */
    private String userLocateDesc;
    /**
     * 用户城市描述
     */
    private String userCityDesc;

    public String getUserCityDesc() {
        return userCityDesc;
    }

    public String getUserLocateDesc() {
        return userLocateDesc;
    }

    public void setUserCityDesc(String userCityDesc) {
        this.userCityDesc = userCityDesc;
    }

    public void setUserLocateDesc(String userLocateDesc) {
        this.userLocateDesc = userLocateDesc;
    }
}
