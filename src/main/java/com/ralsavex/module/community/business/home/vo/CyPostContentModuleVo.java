/*
 * Groups one post's parts: comment, group, action counts, live info, post body, product list and
 * author. Apart from getters, refreshHandle is the one method. It updates the existing handle in
 * place, so anything holding that same handle object sees the new values.
 */
package com.ralsavex.module.community.business.home.vo;

import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoVo;

import java.util.List;

public class CyPostContentModuleVo {
    private CyCommentVo comment;
    private CyPostContentGroupVo group;
    private CyPostContentHandleVo handle;
    private CySingleLiveVo live;
    private CyPostContentVo post;
    private List<CyProductInfoVo> productInfoList;
    private CyPostContentUserVo user;

    public CyCommentVo getComment() {
        return comment;
    }

    public CyPostContentGroupVo getGroup() {
        return group;
    }

    public CyPostContentHandleVo getHandle() {
        return handle;
    }

    public CySingleLiveVo getLive() {
        return live;
    }

    public CyPostContentVo getPost() {
        return post;
    }

    public List<CyProductInfoVo> getProductInfoList() {
        return productInfoList;
    }

    public CyPostContentUserVo getUser() {
        return user;
    }

    /**
     * Requires both handle and newHandleVo to be non-null. Copies like count, like status, comment
     * count and share info. viewNum is left unchanged.
     */
    public void refreshHandle(CyPostContentHandleVo newHandleVo) {
        handle.setLikeNum(newHandleVo.getLikeNum());
        handle.setLikeStatus(newHandleVo.getLikeStatus());
        // Copies through getCommentNum, so the stored value becomes the already formatted text
        // rather than the raw count. The next getCommentNum call parses that text again.
        handle.setCommentNum(newHandleVo.getCommentNum());
        handle.setShareInfo(newHandleVo.getShareInfo());
    }

}
