/*
 * Tip shown with a praise list: a title and a link, held in plain fields and read by
 * GetPraiseListVo, which substitutes "" when the tip itself is absent.
 */
package com.ralsavex.module.im.vo.contact;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 互动点赞tip
 */
public class InteractPriseTipVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 提示文本
     */
    private String title;
    /**
     * 提示跳转链接
     */
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
