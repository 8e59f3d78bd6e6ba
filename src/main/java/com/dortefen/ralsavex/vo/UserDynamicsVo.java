/*
 * Pairs a dynamic user profile with that user's list of moments, both set and read through plain
 * accessors with no checks.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class UserDynamicsVo  {
    private DynamicUserInfoVo userInfo;

    private List<DynamicVo> moments;

    public List<DynamicVo> getMoments() {
        return moments;
    }

    public DynamicUserInfoVo getUserInfo() {
        return userInfo;
    }

    public void setMoments(List<DynamicVo> moments) {
        this.moments = moments;
    }

    public void setUserInfo(DynamicUserInfoVo userInfo) {
        this.userInfo = userInfo;
    }
}
