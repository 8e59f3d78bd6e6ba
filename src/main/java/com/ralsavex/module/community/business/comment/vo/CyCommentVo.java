/*
 * Wraps one page of comments: the main list of top-level comments, a separate goodsComments list,
 * a CyPostContentHandleVo, an offset string and a total-count string. The total is stored as text,
 * and refreshCommentCountAll recomputes it from the main list. Call refreshCommentCountAll after
 * any change to that list, or the count stays out of step with it.
 */
package com.ralsavex.module.community.business.comment.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Class description：评论外层
 */
@Keep
public class CyCommentVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String commentCountAll;

    /**
     * Both setAllComments and setComments assign this same field, so either one replaces the list
     * that refreshCommentCountAll later measures.
     */
    private List<CyCommentFirstItemVo> comments;

    private List<CyCommentFirstItemVo> goodsComments;

    private CyPostContentHandleVo handle;

    private String offset;

    public String getCommentCountAll() {
        return commentCountAll;
    }

    public List<CyCommentFirstItemVo> getComments() {
        return comments;
    }

    public List<CyCommentFirstItemVo> getGoodsComments() {
        return goodsComments;
    }

    public CyPostContentHandleVo getHandle() {
        return handle;
    }

    public String getOffset() {
        return offset;
    }

    public void refreshCommentCountAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Counts only the main comments list, never goodsComments; for example, five items give
        // "5". The size comes from the collection utility's getSize, so a null list is handed to
        // that helper rather than dereferenced here.
        commentCountAll = String.valueOf(UtilRegistry.getCollectionUtil().getSize(comments));
    }

    public void setAllComments(List<CyCommentFirstItemVo> comments) {
        this.comments = comments;
    }

    public void setCommentCountAll(String commentCountAll) {
        this.commentCountAll = commentCountAll;
    }

    public void setComments(List<CyCommentFirstItemVo> comments) {
        this.comments = comments;
    }

    public void setGoodsComments(List<CyCommentFirstItemVo> goodsComments) {
        this.goodsComments = goodsComments;
    }

    public void setHandle(CyPostContentHandleVo handle) {
        this.handle = handle;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
