/*
 * Holds a recommended-user list with a title and a link to the full list, and decides whether the
 * recommendation block should appear based on how many users it holds.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.data.model.UserProfile2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 获取推荐达人VO
 */
public class GetHomeDarenUKNotIncludeMeVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 推荐达人列表实体类
     */
    private List<UserProfile2> darenList;
    /**
     * 全部达人url
     */
    private String allDarenUrl;
    /**
     * 达人标题
     */
    private String title;

    public String getAllDarenUrl() {
        return allDarenUrl;
    }

    public List<UserProfile2> getDarenList() {
        return darenList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 是否需要显示推荐达人：达人数量大于2时显示
     */
    public boolean isNeedShowTalentRecommend() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32623, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported)
            return (boolean) proxyResult.result;
        // Needs at least three entries: e.g. 3 users shows the block, 2 hides it; the size comes
        // from the registry's collection util.
        return UtilRegistry.getCollectionUtil().getSize(darenList) > 2;
    }

    public void setAllDarenUrl(String allDarenUrl) {
        this.allDarenUrl = allDarenUrl;
    }

    /**
     * Replaces the list, which changes the next isNeedShowTalentRecommend result.
     */
    public void setDarenList(List<UserProfile2> darenList) {
        this.darenList = darenList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
