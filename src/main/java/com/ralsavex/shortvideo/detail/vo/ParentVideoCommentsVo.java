/*
 * Holds one page of video comments: the CommentItemVo list, a total count and an offset string for
 * the next page, with plain accessors. @Keep stops code shrinking from removing or renaming its
 * members.
 */
package com.ralsavex.shortvideo.detail.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class ParentVideoCommentsVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 评论总数
     */
    private String commentCountAll;

    /**
     * 评论列表
     */
    private List<CommentItemVo> comments;

    /**
     * 下一页
     */
    private String offset;

    public String getCommentCountAll() {
        return commentCountAll;
    }

    public List<CommentItemVo> getComments() {
        return comments;
    }

    public String getOffset() {
        return offset;
    }

    public void setCommentCountAll(String commentCountAll) {
        this.commentCountAll = commentCountAll;
    }

    public void setComments(List<CommentItemVo> comments) {
        this.comments = comments;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

}
