/*
 * Holds the follow count, fan count and a badge flag as strings, and turns the flag into a
 * show-or-hide decision for the badge icon.
 */
package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.utils.StringUtil;

/**
 * function:我的关注用户相关数据实体封装
 */
public class FollowStats {
    private String followCount;
    private String fansCount;
    private String hasBadge;

    public String getFollowCount() {
        return followCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    /**
     * 获取权威认证
     */
    public String getHasBadge() {
        return hasBadge;
    }

    /**
     * 是否显示权威认证标记
     */
    public boolean isShowUpIcon() {
        // The result is true only when the flag is exactly "1"; null, empty, "0" or any other text
        // such as "2" all leave it false.
        boolean value = false;
        if (!StringUtil.isNullOrEmpty(getHasBadge())) {
            if (getHasBadge().equals("1")) {
                value = true;
            } else if (getHasBadge().equals("0")) {
                value = false;
            }
        }
        return value;
    }
}
