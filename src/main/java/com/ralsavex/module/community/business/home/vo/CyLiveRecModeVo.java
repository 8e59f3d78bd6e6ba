/*
 * Holds a live recommendation block: a title, an "all" entry with its link, and the list of live
 * items. Only getters are shown.
 */
package com.ralsavex.module.community.business.home.vo;

import java.util.List;

public class CyLiveRecModeVo {
    private String all;
    private String jumpUrl;
    private List<CyLiveRecLiveItemVo> liveList;
    private String title;

    public String getAll() {
        return all;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<CyLiveRecLiveItemVo> getLiveList() {
        return liveList;
    }

    public String getTitle() {
        return title;
    }
}
