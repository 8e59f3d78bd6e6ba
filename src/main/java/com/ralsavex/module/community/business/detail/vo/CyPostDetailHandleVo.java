/*
 * Holds a post's like count, like status and comment count as strings, and derives from the status
 * whether the post is liked.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CyPostDetailHandleVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String likeNum;
    private String likeStatus;                 //点赞状态：1已点赞
    private String commentNum;
    private boolean isLike;             //是否点赞

    /**
     * Robust's PatchProxy runs first, and if a patch supports this method its boolean is returned;
     * otherwise likeStatus decides: "1" gives true, while "0", "" or null give false.
     */
    public boolean isLike() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52876, new Class[0], Boolean.TYPE);
        if(proxy.isSupported) return ((Boolean) proxy.result).booleanValue();
        return "1".equals(getLikeStatus());
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }
}
