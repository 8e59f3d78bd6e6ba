/*
 * Followed-live block of a live card: title, subtitle, a jump URL with its label, and lists of
 * portrait and cover image strings.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 卡片直播 我关注的直播
 *
 */
public class HomeLiveAttentionVo {
    private String title;
    private String subTitle;
    private String goUrl;
    private String goTitle;
    /**
     * Both lists are returned as held, without copying.
     */
    private List<String> portraits;
    private List<String> covers;

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getPortraits() {
        return portraits;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getGoTitle() {
        return goTitle;
    }

    public List<String> getCovers() {
        return covers;
    }
}
