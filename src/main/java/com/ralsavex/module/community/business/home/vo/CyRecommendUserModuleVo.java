/*
 * Holds a recommended user module: title, an "all" text, a jump URL and the list of
 * CyRecUserItemVo entries, all read through getters only.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyRecommendUserModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * all
     */
    private String all;
    /**
     * jumpUrl
     */
    private String jumpUrl;
    /**
     * recommendUserList
     */
    private List<CyRecUserItemVo> recommendUserList;
    /**
     * title
     */
    private String title;

    public String getAll() {
        return all;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Returns the recommendUserList field, although the getter name differs from the field name.
     */
    public List<CyRecUserItemVo> getRecommendList() {
        return recommendUserList;
    }

    public String getTitle() {
        return title;
    }
}
