/*
 * Groups the three parts of a post detail: author data, the post body, and the like and comment
 * state; each getter returns its field unchanged, possibly null.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyPostDetailContentVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private CyPostDetailUserVo user;
    private CyPostDetailContentPostVo post;
    private CyPostDetailHandleVo handle;

    public CyPostDetailHandleVo getHandle() {
        return handle;
    }

    public CyPostDetailContentPostVo getPost() {
        return post;
    }

    public CyPostDetailUserVo getUser() {
        return user;
    }
}
