/*
 * Wraps a post detail response: the post content as a list of recommend items, the publisher's id,
 * and a user flag from which isMaster is derived.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

/**
 * des 帖子详情
 */
public class CyPostDetailVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CyHomeRecommendItemVo> postContent;
    /**
     * 帖子发布者id
     */
    private String postUid;

    /**
     * 用户身份
     */
    private String userFlag;
    /**
     * 对应 userFlag=2
     */
    private boolean isMaster;

    public List<CyHomeRecommendItemVo> getPostContent() {
        return postContent;
    }

    public String getPostUid() {
        return postUid;
    }

    public String getUserFlag() {
        return userFlag;
    }

    /**
     * Returns a patched result when Robust supplies one; otherwise it is true only when userFlag
     * equals "2", so "1", "" or null yield false.
     */
    public boolean isMaster() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52878, new Class[0], Boolean.TYPE);
        if(proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
        return "2".equals(getUserFlag());
    }

}
