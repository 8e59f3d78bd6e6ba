/*
 * One home banner entry: an image address, a jump address and a post id. Only getters exist, and
 * none of the three fields has a setter.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyHomeBannerItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String imgUrl;
    private String jumpUrl;
    private String postId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }
}
