/*
 * Holds a user's level display data, namely growth value, description, icon link and jump link, as
 * plain strings with getters and setters and no checks.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;

public class UserLevelVo {

    /**
     * Kept as a string rather than a number, so any parsing or formatting is left to callers.
     */
    private String growthValue;
    private String jumpUrl;
    private String levelDesc;
    private String levelIconUrl;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getGrowthValue() {
        return growthValue;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public String getLevelIconUrl() {
        return levelIconUrl;
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setLevelIconUrl(String levelIconUrl) {
        this.levelIconUrl = levelIconUrl;
    }
}
