/*
 * Holds growth-value module data as four strings exposed through getters; the growth value stays
 * text, so any numeric use must parse it and handle null.
 */
package com.dortefen.ralsavex.vo.myself;

/**
 * 成长值模块的实体
 */

public class MemberLevel {
    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 用户等级
     */
    private String levelDesc;
    /**
     * 用户成长值
     */
    private String growthValue;
    /**
     * 用户等级图标
     */
    private String levelIconUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getLevelIconUrl() {
        return levelIconUrl;
    }
}
